/*
 * Connects JobDetailPageActivity's annotated fields to views in a layout, and undoes that later.
 * The constructor finds each required view by id under the given root, stores it in the matching
 * field, and wires the side menu to onBack. unbind nulls those fields and detaches that listener.
 * Each binding can be unbound only once.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverex.R;

public class JobDetailPageActivity_ViewBinding implements Unbinder {
  private JobDetailPageActivity target;

  private View viewSideMenu;

  @UiThread
  public JobDetailPageActivity_ViewBinding(JobDetailPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailPageActivity_ViewBinding(final JobDetailPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view is of another class.
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    target.jobTitle_detail = Utils.findRequiredViewAsType(source, R.id.jobTitle_detail, "field 'jobTitle_detail'", TextView.class);
    target.jobSalary_detail = Utils.findRequiredViewAsType(source, R.id.jobSalary_detail, "field 'jobSalary_detail'", TextView.class);
    target.jobExp_detail = Utils.findRequiredViewAsType(source, R.id.jobExp_detail, "field 'jobExp_detail'", TextView.class);
    target.jobLoc_detail = Utils.findRequiredViewAsType(source, R.id.jobLoc_detail, "field 'jobLoc_detail'", TextView.class);
    target.jobDesc_detail = Utils.findRequiredViewAsType(source, R.id.jobDesc_detail, "field 'jobDesc_detail'", TextView.class);
    target.jobDetail_pB = Utils.findRequiredViewAsType(source, R.id.jobDetail_pB, "field 'jobDetail_pB'", ProgressBar.class);
    target.applyJob_btn = Utils.findRequiredViewAsType(source, R.id.applyJob_btn, "field 'applyJob_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onBack'");
    viewSideMenu = view;
    // The debouncing listener ignores clicks that come in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailPageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHeaderText = null;
    target.jobTitle_detail = null;
    target.jobSalary_detail = null;
    target.jobExp_detail = null;
    target.jobLoc_detail = null;
    target.jobDesc_detail = null;
    target.jobDetail_pB = null;
    target.applyJob_btn = null;

    // Removing the listener stops the side menu view from holding the activity through the
    // listener's captured target.
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
