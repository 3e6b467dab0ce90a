/*
 * Collects a one-time code from an OtpTextView and sends it with the stored user id through
 * ApiManager.getOtp, with this activity as the ResponseProgressListner that receives the outcome.
 * The otp field becomes non-empty only when the view reports a complete code, and onConfirm
 * refuses to call the API while it is empty. A completed response of Integer 1 opens
 * LocationActivity in a new task that replaces the back stack.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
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

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

public class OtpActivity extends AppCompatActivity implements ResponseProgressListner{
    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.otp_view)
    OtpTextView otpView;
    /**
     * The empty string stands for "no complete code", and onConfirm tests for exactly this value.
     */
    String otp = "";
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @Override
    protected void onCreate ( Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_otp_activtiy );
        // Must run after setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        toolbarHeaderText.setText("OTP");
        otpView.requestFocusOTP();
        otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // Resets to the empty value whenever the view reports an interaction; only
                // onOTPComplete sets a non-empty code.
                otp = "";
            }
            @Override
            public void onOTPComplete(String enteredOtp) {
                otp = enteredOtp;

            }
        });

    }
    @OnClick(R.id.confirm)
    public void onConfirm(){
        if (!otp.equals("")){
            progressBar.setVisibility(View.VISIBLE);
            ApiManager.getOtp(this, String.valueOf(UserInfo.getUserId(this)), otp,this);
        }else Toast.makeText(this, "Enter your OTP", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.sideMenu)
    public void onBack(){
        this.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object response) {

        // Any other response, including Integer 0 or a non-Integer, leaves the progress bar
        // visible and does nothing else.
        if(response instanceof Integer && (int)response == 1) {
            progressBar.setVisibility(View.GONE);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so pressing
            // back from LocationActivity does not return here.
            Intent i = new Intent( this, LocationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    @Override
    public void onResponseFailed(FailureCodes error) {
        // Each listed failure hides the progress bar, and only NO_INTERNET also shows a message; a
        // code not listed leaves the bar visible.
        switch (error){
            case RESPONSE_NULL: progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0: progressBar.setVisibility(View.GONE);
                break;
            case API_ERROR: progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET: {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(OtpActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
