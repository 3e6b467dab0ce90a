/*
 * Lets the signed-in user send a private tuition request. The form is prefilled with the stored
 * name and phone, the radio group records who is posting, and the apply button checks the fields
 * before sending them as a Bundle through ApiManager.pvtTuitionApi, with this activity as the
 * listener. A completed response of Integer 1 hides the progress bar and shows a non-cancelable
 * confirmation dialog whose OK leaves the screen, while failure codes only hide the bar. postedBy
 * is the state shared between the radio listener and verifyFields.
 */
package com.lorverex.view.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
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

import com.lorverex.R;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.sharedpreference.UserInfo;

public class PrivateTutionActivity extends AppCompatActivity implements ResponseProgressListner {
    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;

    private LayoutInflater layoutInflater;
    /**
     * Holds the label text of the chosen radio button; empty means no choice has been made yet,
     * and verifyFields rejects that case first.
     */
    private String postedBy = "";
    @BindView(R.id.nameTuition_eT)
    EditText nameTuition_eT;
    @BindView(R.id.student_rB)
    RadioButton student_rB;
    @BindView(R.id.parent_rB)
    RadioButton parent_rB;
    @BindView(R.id.tutionType_rG)
    RadioGroup tutionType_rG;
    @BindView(R.id.mobTuition_eT)
    EditText mobTuition_eT;

    @BindView(R.id.classTuition_eT)
    EditText classTuition_eT;

    @BindView(R.id.subjectTuition_eT)
    EditText subjectTuition_eT;

    @BindView(R.id.tutionApply_txt)
    TextView tutionApply_txt;

    @BindView(R.id.pvtTuition_pB)
    ProgressBar pvtTuition_pB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_tution);
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(PrivateTutionActivity.this);
        toolbarHeaderText.setText("Private Tuition");

        // The prefilled values stay editable, so verifyFields reads the fields again instead of
        // using the stored values.
        nameTuition_eT.setText(UserInfo.getFullName(this));
        mobTuition_eT.setText(UserInfo.getPhoneNumber(this));
        tutionType_rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (student_rB.isChecked()) {
                    postedBy = student_rB.getText().toString();
                } else if (parent_rB.isChecked()) {
                    postedBy = parent_rB.getText().toString();
                }
            }
        });
        tutionApply_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyFields();
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so with no option chosen and an
     * empty name only "Please Select one option" appears. Fields are trimmed only for the
     * emptiness test, and the Bundle gets the untrimmed text, so " Maths " is sent with its
     * spaces.
     */
    private void verifyFields() {
        if (postedBy.equals("")) {
            Toast.makeText(this, "Please Select one option", Toast.LENGTH_SHORT).show();
        } else if (nameTuition_eT.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Full Name Required", Toast.LENGTH_SHORT).show();
        } else if (mobTuition_eT.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Contact No Required", Toast.LENGTH_SHORT).show();
        } else if (classTuition_eT.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Class Name Required", Toast.LENGTH_SHORT).show();
        } else if (subjectTuition_eT.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Subject Required", Toast.LENGTH_SHORT).show();
        } else {
            String user_id = String.valueOf(UserInfo.getUserId(PrivateTutionActivity.this));
            Bundle bundle = new Bundle();
            // These keys are what ApiManager.pvtTuitionApi receives. posted_by carries the radio
            // button's label, so changing that label's text changes the value that is sent.
            bundle.putString("user_id", user_id);
            bundle.putString("posted_by", postedBy);
            bundle.putString("full_name", nameTuition_eT.getText().toString());
            bundle.putString("phone", mobTuition_eT.getText().toString());
            bundle.putString("class", classTuition_eT.getText().toString());
            bundle.putString("subject", subjectTuition_eT.getText().toString());

            // Shown before the call and hidden only in the response callbacks below.
            pvtTuition_pB.setVisibility(View.VISIBLE);

            ApiManager.pvtTuitionApi(this, bundle, this);
        }
    }

    /**
     * The dialog is non-cancelable, so the only way out is the OK text, which calls onBackPressed
     * to finish the activity underneath.
     */
    private void tutionDialog() {
        View view = layoutInflater.inflate(R.layout.tution_dialog, null, false);
        AlertDialog alertBox = new AlertDialog.Builder(PrivateTutionActivity.this)
                .setView(view)
                .create();
        alertBox.setCancelable(false);

        TextView message_txt = view.findViewById(R.id.tutionDialogTxt);
        TextView ok_txt = view.findViewById(R.id.tutionOKTxt);

        message_txt.setText("Thanks for choosing Bright Tutors\nOur representative will contact you soon.");
        ok_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        alertBox.show();
    }

    @OnClick(R.id.sideMenu)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object response) {

        // Any other completed value leaves the progress bar showing and no dialog appears.
        if (response instanceof Integer && (int) response == 1) {
            pvtTuition_pB.setVisibility(View.GONE);
            tutionDialog();
        }
    }

    @Override
    public void onResponseFailed(FailureCodes error) {
        // Each listed code hides the progress bar so the user can tap apply again; only
        // NO_INTERNET shows a message, and the other failures show nothing.
        switch (error) {
            case RESPONSE_NULL:
                pvtTuition_pB.setVisibility(View.GONE);
                break;
            case STATUS_0:
                pvtTuition_pB.setVisibility(View.GONE);
                break;
            case API_ERROR:
                pvtTuition_pB.setVisibility(View.GONE);
                break;
            case NO_INTERNET: {
                pvtTuition_pB.setVisibility(View.GONE);
                Toast.makeText(PrivateTutionActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
