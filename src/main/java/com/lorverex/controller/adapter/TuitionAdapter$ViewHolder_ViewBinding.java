/*
 * Wires the four view fields of a TuitionAdapter row holder to views found by id under the row's
 * root, and clears them on unbind. Each required view must exist with the named type or the
 * constructor fails. unbind may run once: it nulls the stored target, so a repeat call throws
 * IllegalStateException.
 */
package com.lorverex.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverex.R;

public class TuitionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; null once unbind has run.
   */
  private TuitionAdapter.ViewHolder target;

  @UiThread
  public TuitionAdapter$ViewHolder_ViewBinding(TuitionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tuitionCard = Utils.findRequiredViewAsType(source, R.id.tuitionCard, "field 'tuitionCard'", CardView.class);
    target.tuitionStatus = Utils.findRequiredViewAsType(source, R.id.tuitionStatus, "field 'tuitionStatus'", TextView.class);
    target.tuitionSubject = Utils.findRequiredViewAsType(source, R.id.tuitionSubject, "field 'tuitionSubject'", TextView.class);
    target.tuitionClass = Utils.findRequiredViewAsType(source, R.id.tuitionClass, "field 'tuitionClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuitionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuitionCard = null;
    target.tuitionStatus = null;
    target.tuitionSubject = null;
    target.tuitionClass = null;
  }
}
