/*
 * Collects a job posting from the user and sends it to the server through
 * ApiManager.jobProviderApi, with the outcome coming back through the ResponseProgressListner
 * callbacks this activity implements. Name, phone and email are prefilled from UserInfo, and the
 * radio group copies the checked button's label into postedBy. Tapping the submit view runs
 * verifyFields, which stops at the first empty field with a toast. Otherwise it packs every field
 * into a Bundle, shows the progress bar and starts the call. A status of 1 in onResponseCompleted
 * hides the bar and opens a confirmation dialog whose OK button closes the screen.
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

@SuppressWarnings("ALL")
public class JobProviderActivity extends AppCompatActivity implements ResponseProgressListner {

    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.jobProvider_rG)
    RadioGroup jobProvider_rG;
    @BindView(R.id.owner_rB)
    RadioButton owner_rB;
    @BindView(R.id.represent_rB)
    RadioButton represent_rB;
    @BindView(R.id.nameJobProvider)
    EditText nameJobProvider;
    @BindView(R.id.phnJobProvider)
    EditText phnJobProvider;
    @BindView(R.id.emailJobProvider)
    EditText emailJobProvider;
    @BindView(R.id.comName_jobProvider)
    EditText comName_jobProvider;
    @BindView(R.id.comAdd_jobProvider)
    EditText comAdd_jobProvider;
    @BindView(R.id.jobName_jobProvider)
    EditText jobName_jobProvider;
    @BindView(R.id.jobDesc_jobProvider)
    EditText jobDesc_jobProvider;
    @BindView(R.id.ctc_jobProvider)
    EditText ctc_jobProvider;
    @BindView(R.id.exp_jobProvider)
    EditText exp_jobProvider;
    @BindView(R.id.city_jobProvider)
    EditText city_jobProvider;
    @BindView(R.id.jobProvider_pB)
    ProgressBar jobProvider_pB;
    @BindView(R.id.jobProviderApply)
    TextView jobProviderApply;

    /**
     * Holds the displayed text of the checked radio button and is sent as posted_by. It stays
     * empty until the user picks one, and verifyFields treats empty as "no choice". Changing the
     * button labels in the layout therefore changes the value sent.
     */
    String postedBy = "";
    /**
     * Set in onCreate and used by jobProviderDialog, so the dialog cannot be built before onCreate
     * has run.
     */
    private LayoutInflater layoutInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_provider);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every @BindView field is null until this line runs.
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(JobProviderActivity.this);

        toolbarHeaderText.setText("Job Provider");
        // These are only starting values; the user may edit them, and the trimmed edited text is
        // what gets submitted.
        nameJobProvider.setText(UserInfo.getFullName(JobProviderActivity.this));
        phnJobProvider.setText(UserInfo.getPhoneNumber(JobProviderActivity.this));
        emailJobProvider.setText(UserInfo.getEmail(JobProviderActivity.this));
        // The listener reads isChecked on both buttons instead of using checkedId. If neither
        // button is checked, postedBy keeps its previous value.
        jobProvider_rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (owner_rB.isChecked()) {
                    postedBy = owner_rB.getText().toString();
                } else if (represent_rB.isChecked()) {
                    postedBy = represent_rB.getText().toString();
                }
            }
        });
        jobProviderApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyFields();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and reports only the first one that is missing. Each
     * check trims first, so input of only spaces, such as "   ", counts as empty. Only presence is
     * checked; the phone, email, CTC and experience formats are not checked.
     */
    private void verifyFields() {
        if (postedBy.equals("")) {
            Toast.makeText(this, "Please Select one option", Toast.LENGTH_SHORT).show();
        } else if (nameJobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Name Required", Toast.LENGTH_SHORT).show();
        } else if (phnJobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Phone Number Required", Toast.LENGTH_SHORT).show();
        } else if (emailJobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Email Address Required", Toast.LENGTH_SHORT).show();
        } else if (comName_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Company Name Required", Toast.LENGTH_SHORT).show();
        } else if (comAdd_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Company Address Required", Toast.LENGTH_SHORT).show();
        } else if (jobName_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Job Title Required", Toast.LENGTH_SHORT).show();
        } else if (jobDesc_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Job Description Required", Toast.LENGTH_SHORT).show();
        } else if (ctc_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Overall CTC Required", Toast.LENGTH_SHORT).show();
        } else if (exp_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Overall Experience Required", Toast.LENGTH_SHORT).show();
        } else if (city_jobProvider.getText().toString().trim().equals("")) {
            Toast.makeText(this, "City Required", Toast.LENGTH_SHORT).show();
        } else {
            // The same trimmed values that passed the checks above are read again here for
            // sending.
            String name = nameJobProvider.getText().toString().trim();
            String phn = phnJobProvider.getText().toString().trim();
            String email = emailJobProvider.getText().toString().trim();
            String comName = comName_jobProvider.getText().toString().trim();
            String comAdd = comAdd_jobProvider.getText().toString().trim();
            String jobName = jobName_jobProvider.getText().toString().trim();
            String jobDesc = jobDesc_jobProvider.getText().toString().trim();
            String ctc = ctc_jobProvider.getText().toString().trim();
            String exp = exp_jobProvider.getText().toString().trim();
            String city = city_jobProvider.getText().toString().trim();

            // The keys are the parameter names handed to ApiManager. The user id is sent as text,
            // so an id of 42 becomes "42".
            Bundle bundle = new Bundle();
            bundle.putString("user_id", String.valueOf(UserInfo.getUserId(this)));
            bundle.putString("posted_by", postedBy);
            bundle.putString("author_name", name);
            bundle.putString("phone", phn);
            bundle.putString("email", email);
            bundle.putString("company", comName);
            bundle.putString("company_address", comAdd);
            bundle.putString("job_title", jobName);
            bundle.putString("ctc", ctc);
            bundle.putString("experience", exp);
            bundle.putString("city", city);
            bundle.putString("job_description", jobDesc);
            // The bar is shown before the call starts. It is hidden again by onResponseCompleted
            // on status 1, or by onResponseFailed.
            jobProvider_pB.setVisibility(View.VISIBLE);

            // The activity passes itself both as the context and as the listener that receives the
            // progress, completion and failure callbacks.
            ApiManager.jobProviderApi(this, bundle, this);

        }
    }

    /**
     * Builds the success dialog from the tution_dialog layout and sets new text into its two
     * TextViews.
     */
    private void jobProviderDialog() {
        View layout = layoutInflater.inflate(R.layout.tution_dialog, null, false);
        AlertDialog jobDialog = new AlertDialog.Builder(this)
                .setView(layout)
                .create();
        // With setCancelable(false), back and outside taps do not close the dialog, so the OK text
        // is the only way out.
        jobDialog.setCancelable(false);
        TextView dialogTxt = layout.findViewById(R.id.tutionDialogTxt);
        TextView okTxt = layout.findViewById(R.id.tutionOKTxt);
        dialogTxt.setText("Thanks for choosing TKL Pvt. Ltd\nOur representative will contact you soon.");
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jobDialog.dismiss();
                // onBackPressed goes through onBack, so OK closes the dialog and also finishes the
                // activity.
                onBackPressed();
            }
        });
        jobDialog.show();
    }

    /**
     * Bound to the sideMenu view through the binding class. The hardware back key also routes
     * here, so both simply finish with no confirmation.
     */
    @OnClick(R.id.sideMenu)
    public void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object response) {
        // The instanceof test guards the unboxing cast. Only an Integer equal to 1 hides the bar
        // and shows the dialog; any other value leaves the screen unchanged.
        if (response instanceof Integer) {
            int status = (int) response;
            if (status == 1) {
                jobProvider_pB.setVisibility(View.GONE);
                jobProviderDialog();
            }
        }

    }

    @Override
    public void onResponseFailed(FailureCodes responseCode) {
        // Each listed failure code hides the progress bar, and only NO_INTERNET also tells the
        // user why. An unlisted code falls to default and leaves the bar visible.
        switch (responseCode) {
            case API_ERROR:
                jobProvider_pB.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                jobProvider_pB.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case STATUS_0:
                jobProvider_pB.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                jobProvider_pB.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
