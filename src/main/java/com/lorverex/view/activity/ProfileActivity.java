/*
 * Shows and edits the signed-in user's profile. onCreate fills the form from the values stored in
 * UserInfo, then asks ApiManager for the profile with the activity as listener. Save passes
 * ApiManager only the user id, trimmed name and gender, along with imagePath. Tapping the picture
 * opens a picker, and the result is copied to a file whose path waits in imagePath until the next
 * save. Answers come back through the ResponseProgressListner callbacks: status 2 reloads the form
 * from UserInfo, while status 1 or a failure code named in the switch hides the progress bar that
 * Save showed.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorverex.R;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.sharedpreference.UserInfo;
import com.lorverex.view.util.MultiPartHelperClass;

import java.io.IOException;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity extends AppCompatActivity implements ResponseProgressListner {

    /**
     * Request code matched in onActivityResult, so only the picture picker's result is handled.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.profileImage_iV)
    CircleImageView profileImage_iV;
    @BindView(R.id.nameProfile_eT)
    EditText nameProfile_eT;
    @BindView(R.id.genderProfile_rG)
    RadioGroup genderProfile_rG;
    @BindView(R.id.male_rB)
    RadioButton male_rB;
    @BindView(R.id.female_rB)
    RadioButton female_rB;
    @BindView(R.id.emailProfile_eT)
    EditText emailProfile_eT;
    @BindView(R.id.phoneProfile_eT)
    EditText phoneProfile_eT;
    @BindView(R.id.cityProfile_eT)
    EditText cityProfile_eT;
    @BindView(R.id.stateProfile_eT)
    EditText stateProfile_eT;
    @BindView(R.id.profileSave)
    TextView profileSave;
    @BindView(R.id.profileProgress)
    ProgressBar profileProgress;

    /**
     * Path of the newly picked image; "" sends the update without an image part.
     */
    private String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView, because the @BindView fields and @OnClick handlers
        // are looked up in the inflated layout.
        ButterKnife.bind(this);
        toolbarHeaderText.setText("Profile");
        // The form shows the stored values first, so it is filled before any network answer
        // arrives.
        showProfile();
        profileSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyFields();
            }
        });
        // The user id is sent as its decimal string; for example 5 becomes "5".
        ApiManager.getProfile(this, String.valueOf(UserInfo.getUserId(this)), this);
    }

    private void showProfile() {
        nameProfile_eT.setText(UserInfo.getFullName(this));
        emailProfile_eT.setText(UserInfo.getEmail(this));
        phoneProfile_eT.setText(UserInfo.getPhoneNumber(this));
        cityProfile_eT.setText(UserInfo.getCity(this));
        stateProfile_eT.setText(UserInfo.getState(this));
        String gender = UserInfo.getGender(this);
        // Gender is matched against the radio labels ignoring case, so a stored "male" checks a
        // button labelled "Male". A value that matches neither label leaves both buttons as they
        // were.
        if (male_rB.getText().toString().equalsIgnoreCase(gender)) {
            male_rB.setChecked(true);
        } else if (female_rB.getText().toString().equalsIgnoreCase(gender)) {
            female_rB.setChecked(true);
        }
        String image = UserInfo.getUserImage(this);
        // An empty stored URL skips Glide and keeps whatever image the layout shows.
        if (!image.isEmpty()) {
            Glide.with(this).load(image).into(profileImage_iV);
        }
    }

    private void verifyFields() {
        // Only the name is required; a name of spaces alone counts as empty because of trim.
        if (nameProfile_eT.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Name Required", Toast.LENGTH_SHORT).show();
        } else {
            // The checked button's label is sent as the gender, or "" when neither button is
            // checked.
            String gender = male_rB.isChecked() ? male_rB.getText().toString()
                    : female_rB.isChecked() ? female_rB.getText().toString() : "";
            Bundle bundle = new Bundle();
            bundle.putString("user_id", String.valueOf(UserInfo.getUserId(this)));
            bundle.putString("full_name", nameProfile_eT.getText().toString().trim());
            bundle.putString("gender", gender);
            // The bar stays visible until onResponseCompleted receives 1 or onResponseFailed gets
            // one of its listed codes.
            profileProgress.setVisibility(View.VISIBLE);

            // imagePath is "" unless a pick succeeded, and a failed copy resets it to "".
            ApiManager.updateProfile(this, bundle, imagePath, this);
        }
    }

    @OnClick(R.id.profileImage_iV)
    public void onChangeProfilePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing Intent or an Intent without a Uri is ignored, and the
        // previous imagePath is kept.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The preview shows the picked Uri at once and keeps showing it even if the copy below
            // fails.
            profileImage_iV.setImageURI(uri);
            try {
                // The upload needs a real file, so picked content is copied into the cache.
                imagePath = MultiPartHelperClass.getFilePath(this, uri, "profile_image.jpg");
            } catch (IOException e) {
                imagePath = "";
                Toast.makeText(this, "Image not readable", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.sideMenu)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object response) {
        // Non-Integer answers and statuses other than 1 and 2 change nothing.
        if (response instanceof Integer) {
            int status = (int) response;
            if (status == 1) {
                profileProgress.setVisibility(View.GONE);
            } else if (status == 2) {
                // Status 2 re-reads UserInfo into the form; the response object itself is not
                // read.
                showProfile();
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        switch (failureCodes) {
            case API_ERROR:
                profileProgress.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                profileProgress.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                profileProgress.setVisibility(View.GONE);
                break;
            case STATUS_0:
                profileProgress.setVisibility(View.GONE);
                break;
            // Any other failure code leaves the progress bar as it is.
            default:
                break;
        }
    }
}
