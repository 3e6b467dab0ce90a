/*
 * Wires the four view fields of a JobSeekAdapter row holder to views found by id under the row's
 * root, and clears them on unbind. The constructor fills every field before the holder is used.
 * unbind nulls the fields and the stored target, so a second call throws IllegalStateException.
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

public class JobSeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobSeekAdapter.ViewHolder target;

  @UiThread
  public JobSeekAdapter$ViewHolder_ViewBinding(JobSeekAdapter.ViewHolder target, View source) {
    this.target = target;

    target.jobSeekCard = Utils.findRequiredViewAsType(source, R.id.jobSeekCard, "field 'jobSeekCard'", CardView.class);
    target.jobSeekStatus = Utils.findRequiredViewAsType(source, R.id.jobSeekStatus, "field 'jobSeekStatus'", TextView.class);
    target.jobSeekRegType = Utils.findRequiredViewAsType(source, R.id.jobSeekRegType, "field 'jobSeekRegType'", TextView.class);
    target.jobSeekJobSpec = Utils.findRequiredViewAsType(source, R.id.jobSeekJobSpec, "field 'jobSeekJobSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; throwing makes a double release show up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobSeekCard = null;
    target.jobSeekStatus = null;
    target.jobSeekRegType = null;
    target.jobSeekJobSpec = null;
  }
}
