/*
 * Shows the details of one application, either job-seek or tuition, from string extras on the
 * starting Intent. onCreate reads every extra into fields, then the type extra picks which of two
 * panels is visible and which setter fills it. Any other or missing type hides both panels and
 * shows a toast. Both setters turn the applicationStatus code into a label, with different words
 * for job-seek and tuition.
 */
package com.lorverex.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorverex.R;

public class AppnDetailActivity extends AppCompatActivity {
    @BindView(R.id.fullName_jobSeek)
    TextView fullName_jobSeek;
    @BindView(R.id.email_jobSeek)
    TextView email_jobSeek;
    @BindView(R.id.contact_jobSeek)
    TextView contact_jobSeek;
    @BindView(R.id.pAddress_jobSeek)
    TextView pAddress_jobSeek;
    @BindView(R.id.cAddress_jobSeek)
    TextView cAddress_jobSeek;
    @BindView(R.id.jobTitle_jobSeek)
    TextView jobTitle_jobSeek;
    @BindView(R.id.jobStatus_jobSeek)
    TextView jobStatus_jobSeek;
    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.jobSeekLinear)
    LinearLayout jobSeekLinear;
    @BindView(R.id.tuitionLinear)
    LinearLayout tuitionLinear;
    @BindView(R.id.fullName_tuition)
    TextView fullName_tuition;
    @BindView(R.id.contact_tuition)
    TextView contact_tuition;
    @BindView(R.id.class_tuition)
    TextView class_tuition;
    @BindView(R.id.sub_tuition)
    TextView sub_tuition;
    @BindView(R.id.tuitionStatus_tuition)
    TextView tuitionStatus_tuition;
    /**
     * Filled from extras in onCreate; any extra not supplied stays null.
     */
    private String type;
    private String fullName;
    private String contactNo;
    private String applicationStatus;
    private String email;
    private String pAddress;
    private String cAddress;
    private String jobTitle;
    private String classStu;
    private String subStu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appn_detail);
        ButterKnife.bind(this);
        toolbarHeaderText.setText("Application Details");
        // Without extras all fields stay null, so type matches neither branch and the not-found
        // toast is shown.
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            fullName = getIntent().getStringExtra("fullName");
            contactNo = getIntent().getStringExtra("contactNo");
            applicationStatus = getIntent().getStringExtra("applicationStatus");
            email = getIntent().getStringExtra("email");
            pAddress = getIntent().getStringExtra("pAddress");
            cAddress = getIntent().getStringExtra("cAddress");
            jobTitle = getIntent().getStringExtra("jobTitle");
            classStu = getIntent().getStringExtra("classStu");
            subStu = getIntent().getStringExtra("subStu");
        }
        // The literal comes first, so a null type falls through to the else branch instead of
        // throwing.
        if ("jobSeek".equals(type)) {
            jobSeekLinear.setVisibility(View.VISIBLE);
            tuitionLinear.setVisibility(View.GONE);
            setJobSeekData();
        } else if ("tuition".equals(type)) {
            jobSeekLinear.setVisibility(View.GONE);
            tuitionLinear.setVisibility(View.VISIBLE);
            setTuitionData();
        } else {
            jobSeekLinear.setVisibility(View.GONE);
            tuitionLinear.setVisibility(View.GONE);
            Toast.makeText(this, "Details Not Found !", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the email and address extras; the tuition panel ignores them and uses classStu and
     * subStu instead.
     */
    private void setJobSeekData() {
        fullName_jobSeek.setText(fullName);
        email_jobSeek.setText(email);
        contact_jobSeek.setText("Contact : " + contactNo);
        pAddress_jobSeek.setText("Permanent Address : " + pAddress);
        cAddress_jobSeek.setText("Corresponding Address : " + cAddress);
        jobTitle_jobSeek.setText(jobTitle);
        // Codes map as 0 or 1 to PENDING, 2 to PLACED, 3 to CANCELLED and 4 to NOT PLACED; any
        // other code leaves the label with its layout text.
        switch (applicationStatus) {
            case "0":
            case "1":
                jobStatus_jobSeek.setText("PENDING");
                break;
            case "2":
                jobStatus_jobSeek.setText("PLACED");
                break;
            case "3":
                jobStatus_jobSeek.setText("CANCELLED");
                break;
            case "4":
                jobStatus_jobSeek.setText("NOT PLACED");
                break;
        }
    }

    private void setTuitionData() {
        fullName_tuition.setText(fullName);
        contact_tuition.setText(contactNo);
        class_tuition.setText(classStu);
        sub_tuition.setText(subStu);
        // Same codes as the job-seek panel, but 2 reads SUCCESS and 4 reads FAILED; e.g. "2" shows
        // SUCCESS here and PLACED there.
        switch (applicationStatus) {
            case "0":
            case "1":
                tuitionStatus_tuition.setText("PENDING");
                break;
            case "2":
                tuitionStatus_tuition.setText("SUCCESS");
                break;
            case "3":
                tuitionStatus_tuition.setText("CANCELLED");
                break;
            case "4":
                tuitionStatus_tuition.setText("FAILED");
                break;
        }
    }

    /**
     * The toolbar's sideMenu tap routes here, so it behaves like the system back key.
     */
    @OnClick(R.id.sideMenu)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
