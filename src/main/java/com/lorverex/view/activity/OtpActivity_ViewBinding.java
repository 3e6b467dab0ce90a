/*
 * Connects OtpActivity's annotated view fields and click handlers for ButterKnife. The constructor
 * looks up each required view under the given root, assigns it to the activity, and attaches
 * debounced listeners that call onConfirm and onBack. unbind undoes this by nulling the target's
 * fields and detaching the listeners, and it may run only once.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorverex.R;

import in.aabhasjindal.otptextview.OtpTextView;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  private View viewConfirm;

  private View viewSideMenu;

  @UiThread
  public OtpActivity_ViewBinding(OtpActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted name
    // appears in that error.
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpView'", OtpTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirm'");
    viewConfirm = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call onConfirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.sideMenu, "method 'onBack'");
    viewSideMenu = view;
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
    OtpActivity target = this.target;
    // A second unbind throws here rather than calling setOnClickListener on views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpView = null;
    target.progressBar = null;
    target.toolbarHeaderText = null;

    // Removing the listeners stops the views from holding references back to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
