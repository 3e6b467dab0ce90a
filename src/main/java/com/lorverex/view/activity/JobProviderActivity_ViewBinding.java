/*
 * Connects JobProviderActivity's annotated fields to the views in its layout and routes sideMenu
 * clicks to onBack; unbind undoes all of this. ButterKnife.bind(activity) in onCreate constructs
 * it, so the layout must already be set. Each lookup throws if the id is missing or the view has
 * another type, and the error message quotes the field or method the lookup was for. After unbind
 * the activity's view fields are null, and any later use of them fails.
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

public class JobProviderActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind and serves as the flag that rejects a second unbind.
   */
  private JobProviderActivity target;

  /**
   * Kept only so that unbind can detach the click listener it installed.
   */
  private View viewSideMenu;

  @UiThread
  public JobProviderActivity_ViewBinding(JobProviderActivity target) {
    // The decor view is the root of the whole window, so the toolbar views and the content views
    // are all found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobProviderActivity_ViewBinding(final JobProviderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    target.jobProvider_rG = Utils.findRequiredViewAsType(source, R.id.jobProvider_rG, "field 'jobProvider_rG'", RadioGroup.class);
    target.owner_rB = Utils.findRequiredViewAsType(source, R.id.owner_rB, "field 'owner_rB'", RadioButton.class);
    target.represent_rB = Utils.findRequiredViewAsType(source, R.id.represent_rB, "field 'represent_rB'", RadioButton.class);
    target.nameJobProvider = Utils.findRequiredViewAsType(source, R.id.nameJobProvider, "field 'nameJobProvider'", EditText.class);
    target.phnJobProvider = Utils.findRequiredViewAsType(source, R.id.phnJobProvider, "field 'phnJobProvider'", EditText.class);
    target.emailJobProvider = Utils.findRequiredViewAsType(source, R.id.emailJobProvider, "field 'emailJobProvider'", EditText.class);
    target.comName_jobProvider = Utils.findRequiredViewAsType(source, R.id.comName_jobProvider, "field 'comName_jobProvider'", EditText.class);
    target.comAdd_jobProvider = Utils.findRequiredViewAsType(source, R.id.comAdd_jobProvider, "field 'comAdd_jobProvider'", EditText.class);
    target.jobName_jobProvider = Utils.findRequiredViewAsType(source, R.id.jobName_jobProvider, "field 'jobName_jobProvider'", EditText.class);
    target.jobDesc_jobProvider = Utils.findRequiredViewAsType(source, R.id.jobDesc_jobProvider, "field 'jobDesc_jobProvider'", EditText.class);
    target.ctc_jobProvider = Utils.findRequiredViewAsType(source, R.id.ctc_jobProvider, "field 'ctc_jobProvider'", EditText.class);
    target.exp_jobProvider = Utils.findRequiredViewAsType(source, R.id.exp_jobProvider, "field 'exp_jobProvider'", EditText.class);
    target.city_jobProvider = Utils.findRequiredViewAsType(source, R.id.city_jobProvider, "field 'city_jobProvider'", EditText.class);
    target.jobProvider_pB = Utils.findRequiredViewAsType(source, R.id.jobProvider_pB, "field 'jobProvider_pB'", ProgressBar.class);
    target.jobProviderApply = Utils.findRequiredViewAsType(source, R.id.jobProviderApply, "field 'jobProviderApply'", TextView.class);
    // The message text names the method this view is required for, not a field.
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onBack'");
    viewSideMenu = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not call onBack twice.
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
    JobProviderActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the object no longer holds the activity
    // whatever happens below.
    this.target = null;

    target.toolbarHeaderText = null;
    target.jobProvider_rG = null;
    target.owner_rB = null;
    target.represent_rB = null;
    target.nameJobProvider = null;
    target.phnJobProvider = null;
    target.emailJobProvider = null;
    target.comName_jobProvider = null;
    target.comAdd_jobProvider = null;
    target.jobName_jobProvider = null;
    target.jobDesc_jobProvider = null;
    target.ctc_jobProvider = null;
    target.exp_jobProvider = null;
    target.city_jobProvider = null;
    target.jobProvider_pB = null;
    target.jobProviderApply = null;

    // Removing the listener drops the anonymous class's reference to the activity, held through
    // the captured target.
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
