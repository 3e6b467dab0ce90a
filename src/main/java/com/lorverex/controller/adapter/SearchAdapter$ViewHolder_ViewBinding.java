/*
 * Wires the six view fields of a SearchAdapter row holder to views found by id under the row's
 * root, and clears them on unbind. Field names differ from ids: each field ending in Search is
 * found by the id without that suffix, so titleSearch comes from R.id.title. This lets the holder
 * reuse the jobs_list ids. The quoted field name is used only in the error when a required view is
 * missing.
 */
package com.lorverex.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverex.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind then throws.
   */
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.jobDetailSearch = Utils.findRequiredViewAsType(source, R.id.jobDetail, "field 'jobDetailSearch'", LinearLayout.class);
    target.viewJobCardSearch = Utils.findRequiredViewAsType(source, R.id.viewJobCard, "field 'viewJobCardSearch'", CardView.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleSearch'", TextView.class);
    target.ctcSearch = Utils.findRequiredViewAsType(source, R.id.ctc, "field 'ctcSearch'", TextView.class);
    target.expSearch = Utils.findRequiredViewAsType(source, R.id.exp, "field 'expSearch'", TextView.class);
    target.locationSearch = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobDetailSearch = null;
    target.viewJobCardSearch = null;
    target.titleSearch = null;
    target.ctcSearch = null;
    target.expSearch = null;
    target.locationSearch = null;
  }
}
