/*
 * Looks up AppnDetailActivity's views by id and writes them straight into its fields, then wires
 * the sideMenu view to onBack. The one-argument constructor searches the activity's whole window,
 * and the two-argument one searches whatever root it is given. The binding keeps the target and
 * the sideMenu view until unbind, which clears both and may run only once.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverex.R;

public class AppnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the same activity's fields; it is null after unbind.
   */
  private AppnDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set below.
   */
  private View viewSideMenu;

  @UiThread
  public AppnDetailActivity_ViewBinding(AppnDetailActivity target) {
    // The decor view is the root of the window, so every view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppnDetailActivity_ViewBinding(final AppnDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is absent from the
    // layout or the view has another type, so all fifteen views must exist.
    target.fullName_jobSeek = Utils.findRequiredViewAsType(source, R.id.fullName_jobSeek, "field 'fullName_jobSeek'", TextView.class);
    target.email_jobSeek = Utils.findRequiredViewAsType(source, R.id.email_jobSeek, "field 'email_jobSeek'", TextView.class);
    target.contact_jobSeek = Utils.findRequiredViewAsType(source, R.id.contact_jobSeek, "field 'contact_jobSeek'", TextView.class);
    target.pAddress_jobSeek = Utils.findRequiredViewAsType(source, R.id.pAddress_jobSeek, "field 'pAddress_jobSeek'", TextView.class);
    target.cAddress_jobSeek = Utils.findRequiredViewAsType(source, R.id.cAddress_jobSeek, "field 'cAddress_jobSeek'", TextView.class);
    target.jobTitle_jobSeek = Utils.findRequiredViewAsType(source, R.id.jobTitle_jobSeek, "field 'jobTitle_jobSeek'", TextView.class);
    target.jobStatus_jobSeek = Utils.findRequiredViewAsType(source, R.id.jobStatus_jobSeek, "field 'jobStatus_jobSeek'", TextView.class);
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    // The job-seek and tuition groups each get their own container and text views; both sets are
    // bound whichever kind of application is shown.
    target.jobSeekLinear = Utils.findRequiredViewAsType(source, R.id.jobSeekLinear, "field 'jobSeekLinear'", LinearLayout.class);
    target.tuitionLinear = Utils.findRequiredViewAsType(source, R.id.tuitionLinear, "field 'tuitionLinear'", LinearLayout.class);
    target.fullName_tuition = Utils.findRequiredViewAsType(source, R.id.fullName_tuition, "field 'fullName_tuition'", TextView.class);
    target.contact_tuition = Utils.findRequiredViewAsType(source, R.id.contact_tuition, "field 'contact_tuition'", TextView.class);
    target.class_tuition = Utils.findRequiredViewAsType(source, R.id.class_tuition, "field 'class_tuition'", TextView.class);
    target.sub_tuition = Utils.findRequiredViewAsType(source, R.id.sub_tuition, "field 'sub_tuition'", TextView.class);
    target.tuitionStatus_tuition = Utils.findRequiredViewAsType(source, R.id.tuitionStatus_tuition, "field 'tuitionStatus_tuition'", TextView.class);
    // The quoted text names the method for the error raised if sideMenu is missing.
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onBack'");
    viewSideMenu = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // calls onBack once.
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
    // A local copy lets the fields be cleared after this.target is set to null.
    AppnDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that reads them once unbind has run
    // meets null.
    target.fullName_jobSeek = null;
    target.email_jobSeek = null;
    target.contact_jobSeek = null;
    target.pAddress_jobSeek = null;
    target.cAddress_jobSeek = null;
    target.jobTitle_jobSeek = null;
    target.jobStatus_jobSeek = null;
    target.toolbarHeaderText = null;
    target.jobSeekLinear = null;
    target.tuitionLinear = null;
    target.fullName_tuition = null;
    target.contact_tuition = null;
    target.class_tuition = null;
    target.sub_tuition = null;
    target.tuitionStatus_tuition = null;

    // The listener refers to target, so removing it breaks the view's link to the activity.
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
