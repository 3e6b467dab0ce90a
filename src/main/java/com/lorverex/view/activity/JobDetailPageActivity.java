/*
 * Shows one job's details and lets the user apply for it. onCreate reads a job id from the
 * launching intent, shows a spinner and asks ApiManager for the job. The activity acts as both the
 * progress listener and the job-detail listener: the setter callbacks store jobTitle, ctc and the
 * rest, and onResponseCompleted with the value 1 copies those fields into the text views. Tapping
 * apply posts the stored user id to the apply-now endpoint. A "Success" reply opens a PopUpForm
 * prefilled with the returned user's details, and any other msg opens a dialog asking the user to
 * call and register.
 */
package com.lorverex.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.lorverex.R;
import com.lorverex.VolleySingleton;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.Constants;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.JobDetailListner;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.sharedpreference.UserInfo;
import com.lorverex.view.dialogfragment.PopUpForm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JobDetailPageActivity extends AppCompatActivity implements ResponseProgressListner, JobDetailListner {

    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.jobTitle_detail)
    TextView jobTitle_detail;
    @BindView(R.id.jobSalary_detail)
    TextView jobSalary_detail;
    @BindView(R.id.jobExp_detail)
    TextView jobExp_detail;
    @BindView(R.id.jobLoc_detail)
    TextView jobLoc_detail;
    @BindView(R.id.jobDesc_detail)
    TextView jobDesc_detail;
    @BindView(R.id.jobDetail_pB)
    ProgressBar jobDetail_pB;
    @BindView(R.id.applyJob_btn)
    Button applyJob_btn;
    /**
     * Job id from the intent extra "jobid". It stays 0 when the extras lack that key, since 0 is
     * the default passed to getIntExtra.
     */
    private int jobid;
    private LayoutInflater layoutInflater;
    /**
     * Filled by the JobDetailListner callbacks and null until its setter runs. These values reach
     * the screen only when onResponseCompleted receives 1.
     */
    private String jobTitle;
    private String ctc;
    private String experience;
    private String city;
    private String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail_page);
        ButterKnife.bind(this);
        layoutInflater = LayoutInflater.from(this);
        toolbarHeaderText.setText("Job Detail");

        // The request is sent only when the intent carries extras; otherwise the detail views stay
        // empty.
        if (getIntent().getExtras() != null) {
            jobid =getIntent().getIntExtra("jobid",0);
            jobDetail_pB.setVisibility(View.VISIBLE);
            // The id is sent as a string, and this activity is passed twice, once as
            // ResponseProgressListner and once as JobDetailListner.
            ApiManager.jobDetailApi(this,String.valueOf(jobid),this,this);
        }
        // Applying first fetches the user's details, and the reply decides between the form and
        // the call-to-register dialog.
        applyJob_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Popup Form
                openApplyJobFormPopUp();
            }
        });
    }

    /**
     * Builds and shows the dialog used when the apply-now reply is not "Success". Its image opens
     * the phone dialer with a number filled in, but does not place the call.
     */
    private void jobDialog() {
        // Inflated with no parent because the AlertDialog builder attaches it through setView.
        View myView = layoutInflater.inflate(R.layout.apply_job_dialog, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(myView).create();
        TextView jobDialogTxt = myView.findViewById(R.id.jobDialogTxt);
        ImageView callNow = myView.findViewById(R.id.callNow);
        jobDialogTxt.setText("You have to get register. Call at below number\n+91-5550100123");
        Glide.with(this).load(R.drawable.call_now_img).into(callNow);
        callNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:5550100123"));
                startActivity(intent);
            }
        });

        alertDialog.show();


    }

    /**
     * Starts the apply flow with the user id stored in UserInfo, using the application context for
     * the request queue and the toasts.
     */
    private void openApplyJobFormPopUp(){
        getuserDetails(String.valueOf(UserInfo.getUserId(getApplicationContext())),getApplicationContext());
    }

    @OnClick(R.id.sideMenu)
    public void onBack() {
        finish();
    }

    /**
     * Back runs the same finish as the side menu button.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onResponseCompleted(Object obj) {
        // Only an Integer equal to 1 updates the screen; any other object or number leaves the
        // spinner showing.
        if (obj instanceof Integer) {
            int value = (int) obj;
            if (value == 1) {
                jobDetail_pB.setVisibility(View.GONE);
                jobTitle_detail.setText(jobTitle);
                jobSalary_detail.setText(ctc);
                jobExp_detail.setText(experience);
                jobLoc_detail.setText(city);
                jobDesc_detail.setText(desc);
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Every listed case hides the spinner, and only NO_INTERNET adds a toast. A code with no
        // case here does nothing and leaves the spinner visible.
        switch (failureCode) {
            case API_ERROR:
                jobDetail_pB.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                jobDetail_pB.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                jobDetail_pB.setVisibility(View.GONE);
                break;
            case STATUS_0:
                jobDetail_pB.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing, because the spinner is already shown in onCreate before the request is sent.
     */
    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void getJobTitle(String jobTitle) {
        this.jobTitle=jobTitle;
    }

    @Override
    public void getCTC(String ctc) {
        this.ctc=ctc;
    }

    @Override
    public void getExperience(String experience) {
        this.experience=experience;
    }

    @Override
    public void getCity(String city) {
        this.city=city;
    }

    @Override
    public void getDesc(String desc) {
        this.desc=desc;
    }
    /**
     * Posts user_id as a form field to BASE_URL plus "apply-now" and shows a cancelable progress
     * dialog until Volley answers. Every reply path dismisses that dialog. On "Success" the nested
     * user object's four fields go into a Bundle for PopUpForm under the keys name, email, phone
     * and listing_type.
     */
    public void getuserDetails(String user_id, Context context){



        // The shared queue's cache is cleared before the request goes through it.
        RequestQueue mRequestQueue = VolleySingleton.getInstance(context).getRequestQueue();

        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Please wait..!!");
        progressDialog.setTitle("Request in Process..");
        progressDialog.show();
        progressDialog.setMax(100);
        progressDialog.setCancelable(true);
        progressDialog.setIcon(R.mipmap.ic_launcher);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.BASE_URL + "apply-now", new Response.Listener<String>() {
             @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when msg is absent, so such a reply lands in
                    // the catch block, not the else branch.
                    if (jsonObject.getString("msg").equals("Success")){
                        progressDialog.dismiss();
                        // If any of these keys is missing, JSONException is thrown after the
                        // dialog has already been dismissed. The catch then dismisses it again and
                        // shows a toast with the parser message.
                        JSONObject user = jsonObject.getJSONObject("user");
                        final String name = user.getString("full_name");
                        final String email = user.getString("email");
                        final String phone = user.getString("phone");
                        final String listing_type = user.getString("listing_type");

                        PopUpForm popUp = new PopUpForm();
                        Bundle bundle = new Bundle();
                        bundle.putString("name",name);
                        bundle.putString("email",email);
                        bundle.putString("phone",phone);
                        bundle.putString("listing_type",listing_type);
                        popUp.setArguments(bundle);

                        // "example" is the tag under which the form is added to the support
                        // fragment manager.
                        popUp.show(getSupportFragmentManager(),"example");

                    } else {
                        progressDialog.dismiss();
                        jobDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(context, "Something went wrong" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            // Network and HTTP errors arrive here, and the toast uses the passed context rather
            // than the activity.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, " Server not Responding ", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();

                params.put("user_id", user_id);
               return params;
            }

        };
        // The cache belongs to the queue that getInstance returns, so this clears it for every
        // other request using that queue too.
        mRequestQueue.getCache().clear();
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

}
