/*
 * Binds ProfileActivity's profile form views into its fields and wires two taps: the profile image
 * calls onChangeProfilePic and the side menu calls onBack. The constructor looks up each view from
 * the given root and throws if an id is missing or a view has the wrong class. unbind clears the
 * fields and both listeners and may be called only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners.
   */
  private View viewProfileImage;

  private View viewSideMenu;

  /**
   * Looks up views under the window's decor view, which covers the whole activity layout.
   */
  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarHeaderText = Utils.findRequiredViewAsType(source, R.id.toolbarHeaderText, "field 'toolbarHeaderText'", TextView.class);
    // The image is fetched once as a plain View and then cast, because it serves both as a field
    // and as a click target; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.profileImage_iV, "field 'profileImage_iV' and method 'onChangeProfilePic'");
    // castView throws if the view found is not a CircleImageView.
    target.profileImage_iV = Utils.castView(view, R.id.profileImage_iV, "field 'profileImage_iV'", CircleImageView.class);
    viewProfileImage = view;
    // Debounced, so a rapid double tap calls onChangeProfilePic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeProfilePic();
      }
    });
    target.nameProfile_eT = Utils.findRequiredViewAsType(source, R.id.nameProfile_eT, "field 'nameProfile_eT'", EditText.class);
    target.genderProfile_rG = Utils.findRequiredViewAsType(source, R.id.genderProfile_rG, "field 'genderProfile_rG'", RadioGroup.class);
    target.male_rB = Utils.findRequiredViewAsType(source, R.id.male_rB, "field 'male_rB'", RadioButton.class);
    target.female_rB = Utils.findRequiredViewAsType(source, R.id.female_rB, "field 'female_rB'", RadioButton.class);
    target.emailProfile_eT = Utils.findRequiredViewAsType(source, R.id.emailProfile_eT, "field 'emailProfile_eT'", EditText.class);
    target.phoneProfile_eT = Utils.findRequiredViewAsType(source, R.id.phoneProfile_eT, "field 'phoneProfile_eT'", EditText.class);
    target.cityProfile_eT = Utils.findRequiredViewAsType(source, R.id.cityProfile_eT, "field 'cityProfile_eT'", EditText.class);
    target.stateProfile_eT = Utils.findRequiredViewAsType(source, R.id.stateProfile_eT, "field 'stateProfile_eT'", EditText.class);
    target.profileSave = Utils.findRequiredViewAsType(source, R.id.profileSave, "field 'profileSave'", TextView.class);
    target.profileProgress = Utils.findRequiredViewAsType(source, R.id.profileProgress, "field 'profileProgress'", ProgressBar.class);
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
    ProfileActivity target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarHeaderText = null;
    target.profileImage_iV = null;
    target.nameProfile_eT = null;
    target.genderProfile_rG = null;
    target.male_rB = null;
    target.female_rB = null;
    target.emailProfile_eT = null;
    target.phoneProfile_eT = null;
    target.cityProfile_eT = null;
    target.stateProfile_eT = null;
    target.profileSave = null;
    target.profileProgress = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // activity reachable.
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
