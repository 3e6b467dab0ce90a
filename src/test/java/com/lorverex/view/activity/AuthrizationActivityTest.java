/*
 * Exercises the sign-in screen against the mock server. Login and register send form-encoded
 * POSTs. A refusal in the body or an HTTP error opens nothing, while a good answer stores the user
 * and opens the next screen. Empty fields are refused without a request, and the forgot-password
 * dialog sends the email. The OTP screen is also checked to send the user id and code as query
 * parameters.
 */
package com.lorverex.view.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthrizationActivityTest extends AppTest {

    /**
     * A successful answer for user 9, reused for login, register and OTP verification; the
     * assertions on id 9 and the name Asha Rao come from it.
     */
    private static final String USER = "{\"status\":200,\"msg\":\"ok\",\"user\":{\"id\":9,\"full_name\":\"Asha Rao\","
            + "\"email\":\"asha@x.in\",\"phone\":\"98\",\"gender\":\"Female\",\"city\":\"Pune\",\"state\":\"MH\","
            + "\"user_image\":\"\",\"refer_code\":\"REF9\"}}";

    private AuthrizationActivity start() {
        return Robolectric.buildActivity(AuthrizationActivity.class).setup().get();
    }

    /** An HTTP error without a body still ends the progress and opens nothing. */
    private void failsOnHttpError(AuthrizationActivity activity, int button) throws Exception {
        // request() consumes this call, so later requests in the test line up with their answers.
        server.enqueue(new MockResponse().setResponseCode(500));
        click(activity, button);
        request();
        idleUntil(() -> activity.findViewById(R.id.auth_pB).getVisibility() == View.GONE);
        assertNull(nextStarted(activity));
    }

    private static String opened(AuthrizationActivity activity) throws InterruptedException {
        // Waiting for the screen to finish gives the answer time to arrive; the started Intent is
        // then read and removed.
        idleUntil(() -> activity.isFinishing());
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void loginSavesUserAndOpensLocationButARefusalOnlySaysWhy() throws Exception {
        AuthrizationActivity activity = start();
        type(activity, R.id.email_login, "asha@x.in");
        type(activity, R.id.password_login, "pw1");
        // An HTTP 200 reply whose body status is 401: the msg is shown as a toast and nothing
        // opens.
        answer("{\"status\":401,\"msg\":\"Invalid email or password\"}");
        click(activity, R.id.login_btn);
        RecordedRequest login = request();
        assertEquals("POST", login.getMethod());
        // The path keeps a query string while the fields travel in the body, with @ encoded as
        // %40.
        assertTrue(login.getPath().startsWith("/mobile/api/login?"));
        assertEquals("email=asha%40x.in&password=pw1", login.getBody().readUtf8());
        idleUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(activity));
        // The same screen then gets an HTTP 500 before the good answer is tried.
        failsOnHttpError(activity, R.id.login_btn);

        answer(USER);
        click(activity, R.id.login_btn);
        request();
        assertEquals(LocationActivity.class.getName(), opened(activity));
        // The stored id and name come from the user object in USER.
        assertEquals(9, UserInfo.getUserId(app()));
        assertEquals("Asha Rao", UserInfo.getFullName(app()));
    }

    @Test
    public void registerThenOtpOpensLocation() throws Exception {
        AuthrizationActivity activity = start();
        click(activity, R.id.showRegister_txt);
        type(activity, R.id.name_reg, "Asha");
        click(activity, R.id.female_reg);
        type(activity, R.id.email_reg, "asha@x.in");
        type(activity, R.id.password_reg, "pw1");
        type(activity, R.id.phone_reg, "98");
        type(activity, R.id.city_reg, "Pune");
        type(activity, R.id.state_reg, "MH");
        // The error case runs first, so the successful register is the second request.
        failsOnHttpError(activity, R.id.register_btn);
        answer(USER);
        click(activity, R.id.register_btn);
        RecordedRequest register = request();
        assertTrue(register.getPath().startsWith("/mobile/api/register?"));
        // The fields go in this fixed order, and refer_code is sent even when empty.
        assertEquals("full_name=Asha&gender=Female&email=asha%40x.in&password=pw1&phone=98&city=Pune&state=MH&refer_code=",
                register.getBody().readUtf8());
        // Registering opens OtpActivity, not the location screen.
        assertEquals(OtpActivity.class.getName(), opened(activity));

        // Built without an Intent, yet it sends user_id 9, the id from the register answer.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
        type(otp, R.id.otp_view, "1234");
        answer(USER);
        click(otp, R.id.confirm);
        HttpUrl verify = request().getRequestUrl();
        // OTP verification puts user_id and otp in the query string of /mobile/api/otp-verify.
        assertEquals("/mobile/api/otp-verify", verify.encodedPath());
        assertEquals("9", verify.queryParameter("user_id"));
        assertEquals("1234", verify.queryParameter("otp"));
        // peekNextStartedActivity waits without consuming, so nextStarted can still read the
        // Intent.
        idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(LocationActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
    }

    @Test
    public void missingFieldIsRefusedBeforeSending() {
        AuthrizationActivity activity = start();
        type(activity, R.id.email_login, "asha@x.in");
        click(activity, R.id.login_btn);
        // With an email but no password, the password check refuses the login.
        assertEquals("Password Required", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.showRegister_txt);
        type(activity, R.id.name_reg, "Asha");
        click(activity, R.id.register_btn);
        // With only a name typed, the gender check fires before any later field is checked.
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent anything to the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void forgotPasswordSendsEmailAndShowsAnswer() throws Exception {
        AuthrizationActivity activity = start();
        click(activity, R.id.forgot_txt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.forgot_email_et)).setText("asha@x.in");
        answer("{\"status\":200,\"msg\":\"Mail sent\"}");
        dialog.findViewById(R.id.okBtnForgot).performClick();
        RecordedRequest forgot = request();
        // Unlike login and register, this path has no query string.
        assertEquals("/mobile/api/forgot-password", forgot.getPath());
        assertEquals("email=asha%40x.in", forgot.getBody().readUtf8());
        idleUntil(() -> "Mail sent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
