/*
 * Wires the six view fields of a HomeJobAdapter row holder to views found by id under the row's
 * root, and clears them again on unbind. The constructor must run before any field is read. unbind
 * can run only once, because it nulls the stored target and a second call then throws
 * IllegalStateException.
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

public class HomeJobAdapter$HomeJObViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled by the constructor; unbind sets this to null to mark the binding as
   * released.
   */
  private HomeJobAdapter.HomeJObViewHolder target;

  @UiThread
  public HomeJobAdapter$HomeJObViewHolder_ViewBinding(HomeJobAdapter.HomeJObViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.jobDetail = Utils.findRequiredViewAsType(source, R.id.jobDetail, "field 'jobDetail'", LinearLayout.class);
    target.viewJobCard = Utils.findRequiredViewAsType(source, R.id.viewJobCard, "field 'viewJobCard'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ctc = Utils.findRequiredViewAsType(source, R.id.ctc, "field 'ctc'", TextView.class);
    target.exp = Utils.findRequiredViewAsType(source, R.id.exp, "field 'exp'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJobAdapter.HomeJObViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobDetail = null;
    target.viewJobCard = null;
    target.title = null;
    target.ctc = null;
    target.exp = null;
    target.location = null;
  }
}
