/*
 * Binds SearchActivity's back button, search field, spinner and result list from the activity's
 * layout into its fields, and clears them again on unbind. It wires no click handlers, because the
 * activity sets its own back listener.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverex.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Uses the decor view as the root, so lookups cover the whole window.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.backSearch = Utils.findRequiredViewAsType(source, R.id.backSearch, "field 'backSearch'", ImageView.class);
    target.search_eT = Utils.findRequiredViewAsType(source, R.id.search_eT, "field 'search_eT'", EditText.class);
    target.searchProgress = Utils.findRequiredViewAsType(source, R.id.searchProgress, "field 'searchProgress'", ProgressBar.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.searchRecycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backSearch = null;
    target.search_eT = null;
    target.searchProgress = null;
    target.searchRecycler = null;
  }
}
