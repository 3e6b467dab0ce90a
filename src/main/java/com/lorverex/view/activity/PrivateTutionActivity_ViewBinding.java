/*
 * Binds PrivateTutionActivity's views into its fields and sends taps on the side menu view to the
 * activity's onBack method. The constructor must run after the activity's content view is set,
 * because every lookup fails on a missing id or a view of the wrong type. unbind reverses the work
 * and may run only once.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverex.R;

public class PrivateTutionActivity_ViewBinding implements Unbinder {
  private PrivateTutionActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds the activity.
   */
  private View viewSideMenu;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  @UiThread
  public PrivateTutionActivity_ViewBinding(PrivateTutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateTutionActivity_ViewBinding(final PrivateTutionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message string names the field in the error.
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    target.pvtTuition_pB = Utils.findRequiredViewAsType(source, R.id.pvtTuition_pB, "field 'pvtTuition_pB'", ProgressBar.class);
    target.tutionType_rG = Utils.findRequiredViewAsType(source, R.id.tutionType_rG, "field 'tutionType_rG'", RadioGroup.class);
    target.student_rB = Utils.findRequiredViewAsType(source, R.id.student_rB, "field 'student_rB'", RadioButton.class);
    target.parent_rB = Utils.findRequiredViewAsType(source, R.id.parent_rB, "field 'parent_rB'", RadioButton.class);
    target.nameTuition_eT = Utils.findRequiredViewAsType(source, R.id.nameTuition_eT, "field 'nameTuition_eT'", EditText.class);
    target.mobTuition_eT = Utils.findRequiredViewAsType(source, R.id.mobTuition_eT, "field 'mobTuition_eT'", EditText.class);
    target.classTuition_eT = Utils.findRequiredViewAsType(source, R.id.classTuition_eT, "field 'classTuition_eT'", EditText.class);
    target.subjectTuition_eT = Utils.findRequiredViewAsType(source, R.id.subjectTuition_eT, "field 'subjectTuition_eT'", EditText.class);
    target.tutionApply_txt = Utils.findRequiredViewAsType(source, R.id.tutionApply_txt, "field 'tutionApply_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onBack'");
    viewSideMenu = view;
    // The debouncing listener ignores further taps until the main thread runs its reset, so a
    // quick double tap calls onBack once.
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
    PrivateTutionActivity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHeaderText = null;
    target.pvtTuition_pB = null;
    target.tutionType_rG = null;
    target.student_rB = null;
    target.parent_rB = null;
    target.nameTuition_eT = null;
    target.mobTuition_eT = null;
    target.classTuition_eT = null;
    target.subjectTuition_eT = null;
    target.tutionApply_txt = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // finished activity reachable.
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
