/*
 * Shows a login form and a registration form in one layout, switching between them by visibility,
 * and offers a forgot-password dialog. Each form checks its fields locally, showing a toast for
 * the first empty one, and only then calls the matching ApiManager method with the activity as
 * listener. The listener callbacks show or hide the shared progress bar. On a completion of 1 they
 * open the next screen and finish this one, and the registering flag, set just before each login
 * or register call, decides which screen that is.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import com.lorverex.R;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.ResponseProgressListner;

public class AuthrizationActivity extends AppCompatActivity implements ResponseProgressListner {

    private LinearLayout loginLinear, registerLinear;
    /**
     * Fields ending in _login belong to the login form and those ending in _reg to the
     * registration form.
     */
    private EditText email_login, password_login, name_reg, email_reg, password_reg, phone_reg, city_reg, state_reg, referCode_reg;
    private RadioButton male_reg, female_reg;
    /**
     * One progress bar is shared by the login, register and forgot-password calls.
     */
    private ProgressBar auth_pB;
    /**
     * Login and register both complete with 1; this tells which screen to open next.
     */
    private boolean registering;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_authrization);
        loginLinear = findViewById(R.id.loginLinear);
        registerLinear = findViewById(R.id.registerLinear);
        email_login = findViewById(R.id.email_login);
        password_login = findViewById(R.id.password_login);
        name_reg = findViewById(R.id.name_reg);
        male_reg = findViewById(R.id.male_reg);
        female_reg = findViewById(R.id.female_reg);
        email_reg = findViewById(R.id.email_reg);
        password_reg = findViewById(R.id.password_reg);
        phone_reg = findViewById(R.id.phone_reg);
        city_reg = findViewById(R.id.city_reg);
        state_reg = findViewById(R.id.state_reg);
        referCode_reg = findViewById(R.id.referCode_reg);
        auth_pB = findViewById(R.id.auth_pB);

        // Only visibility changes, so text typed into the hidden form is still there when the user
        // switches back.
        findViewById(R.id.showRegister_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginLinear.setVisibility(View.GONE);
                registerLinear.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.showLogin_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerLinear.setVisibility(View.GONE);
                loginLinear.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyLogin();
            }
        });
        findViewById(R.id.register_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyRegister();
            }
        });
        findViewById(R.id.forgot_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgotDialog();
            }
        });
    }

    /**
     * Trimmed values are checked in order, so with both fields empty only "Email Required" shows;
     * the email format is not checked.
     */
    private void verifyLogin() {
        String email = email_login.getText().toString().trim();
        // Trimming means a password with leading or trailing spaces is sent without them.
        String password = password_login.getText().toString().trim();
        if (email.equals("")) {
            Toast.makeText(this, "Email Required", Toast.LENGTH_SHORT).show();
        } else if (password.equals("")) {
            Toast.makeText(this, "Password Required", Toast.LENGTH_SHORT).show();
        } else {
            // Set before the call so that a completion of 1 opens LocationActivity.
            registering = false;
            // The activity is passed both as the first argument and as the listener that receives
            // the three callbacks.
            ApiManager.loginApi(this, email, password, this);
        }
    }

    /**
     * Gender is the text of whichever radio button is checked, male first; with neither checked it
     * is "", and the gender check below stops the submit.
     */
    private void verifyRegister() {
        String gender = male_reg.isChecked() ? male_reg.getText().toString()
                : female_reg.isChecked() ? female_reg.getText().toString() : "";
        // Checks run top to bottom and only the first problem is reported. For example, with a
        // name given, no gender and an empty email, only "Please Select Gender" shows. The refer
        // code is the only field allowed to be empty.
        if (name_reg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Full Name Required", Toast.LENGTH_SHORT).show();
        } else if (gender.equals("")) {
            Toast.makeText(this, "Please Select Gender", Toast.LENGTH_SHORT).show();
        } else if (email_reg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Email Required", Toast.LENGTH_SHORT).show();
        } else if (password_reg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Password Required", Toast.LENGTH_SHORT).show();
        } else if (phone_reg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Phone Number Required", Toast.LENGTH_SHORT).show();
        } else if (city_reg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "City Required", Toast.LENGTH_SHORT).show();
        } else if (state_reg.getText().toString().trim().equals("")) {
            Toast.makeText(this, "State Required", Toast.LENGTH_SHORT).show();
        } else {
            // The bundle keys match the JSON keys of User, plus password.
            Bundle bundle = new Bundle();
            bundle.putString("full_name", name_reg.getText().toString().trim());
            bundle.putString("gender", gender);
            bundle.putString("email", email_reg.getText().toString().trim());
            bundle.putString("password", password_reg.getText().toString().trim());
            bundle.putString("phone", phone_reg.getText().toString().trim());
            bundle.putString("city", city_reg.getText().toString().trim());
            bundle.putString("state", state_reg.getText().toString().trim());
            // Put in even when empty, as an empty string.
            bundle.putString("refer_code", referCode_reg.getText().toString().trim());
            // Set before the call so that a completion of 1 opens OtpActivity.
            registering = true;
            ApiManager.registerApi(this, bundle, this);
        }
    }

    private void forgotDialog() {
        // Inflated with no parent because the dialog, not a layout, becomes its container.
        View view = getLayoutInflater().inflate(R.layout.forgot_password_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        final EditText forgot_email_et = view.findViewById(R.id.forgot_email_et);
        Button okBtn = view.findViewById(R.id.okBtnForgot);
        Button cancelBtn = view.findViewById(R.id.cancelBtnForgot);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = forgot_email_et.getText().toString().trim();
                // An empty email keeps the dialog open and shows a toast; a filled one closes the
                // dialog first and then sends the request.
                if (email.equals("")) {
                    Toast.makeText(AuthrizationActivity.this, "Email Required", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // registering is not changed here, so if this call completes with 1, the
                    // screen opened follows the last login or register attempt, or
                    // LocationActivity when neither has been sent, since the flag starts false.
                    ApiManager.forgetPassApi(AuthrizationActivity.this, email, AuthrizationActivity.this);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onResponseInProgress() {
        auth_pB.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseCompleted(Object response) {
        // A completion that is not an Integer is ignored and leaves the progress bar showing.
        if (response instanceof Integer) {
            auth_pB.setVisibility(View.GONE);
            // Any integer other than 1 hides the bar but stays on this screen.
            if ((int) response == 1) {
                // For example, registering true opens OtpActivity and false opens
                // LocationActivity.
                startActivity(new Intent(this, registering ? OtpActivity.class : LocationActivity.class));
                // Finishing removes this screen from the back stack.
                finish();
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes responseCode) {
        // Each listed failure hides the bar, and only NO_INTERNET also shows a toast. Any other
        // code reaches default and leaves the bar visible.
        switch (responseCode) {
            case API_ERROR:
                auth_pB.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                auth_pB.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case STATUS_0:
                auth_pB.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                auth_pB.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
