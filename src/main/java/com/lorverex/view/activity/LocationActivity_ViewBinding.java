/*
 * Assigns LocationActivity's pinImage field from its window, or from a given root view, and throws
 * if that view is missing or is not an ImageView. unbind clears the field, and a second call
 * throws.
 */
package com.lorverex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverex.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    target.pinImage = Utils.findRequiredViewAsType(source, R.id.pinImage, "field 'pinImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // target doubles as the bound flag, so unbinding twice fails instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinImage = null;
  }
}
