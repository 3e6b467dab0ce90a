/*
 * Tests for OTP confirmation. confirm() saves user id 5, starts the activity, types the code and
 * taps confirm. A verified reply must post user_id and otp, save every returned user field, open
 * the location screen in a new task and hide the progress bar. A 401 JSON reply must toast the
 * server's message and stay, and a bare 401 status must also clear the progress bar. An empty code
 * must toast and send nothing.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.view.View;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OtpActivityTest extends AppTest {

    private OtpActivity confirm(String code) {
        UserInfo.setUserId(app(), 5);
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class).setup().get();
        type(activity, R.id.otp_view, code);
        click(activity, R.id.confirm);
        return activity;
    }

    @Test
    public void fourDigitsVerifySaveTheUserAndOpenLocation() throws Exception {
        answer("{\"status\":200,\"msg\":\"OTP verified\",\"user\":{\"id\":5,\"full_name\":\"Asha Rao\","
                + "\"email\":\"asha@mail.in\",\"phone\":\"9990001111\",\"gender\":\"Female\",\"city\":\"Pune\","
                + "\"state\":\"MH\",\"user_image\":\"a.jpg\"}}");
        OtpActivity activity = confirm("4821");
        RecordedRequest request = request();
        // user_id and otp are read as query parameters of the POST, not from its body.
        assertEquals("POST /mobile/api/otp-verify 5 4821", request.getMethod() + " " + request.getRequestUrl().encodedPath()
                + " " + request.getRequestUrl().queryParameter("user_id") + " " + request.getRequestUrl().queryParameter("otp"));
        Intent[] started = new Intent[1];
        // The array carries the started intent out of the lambda, which can only capture
        // effectively final locals.
        idleUntil(() -> (started[0] = nextStarted(activity)) != null);
        assertEquals(LocationActivity.class.getName(), started[0].getComponent().getClassName());
        // Masking with the flag checks that NEW_TASK is set whatever other flags the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("Asha Rao|asha@mail.in|9990001111|Female|Pune|MH|a.jpg", String.join("|",
                UserInfo.getFullName(app()), UserInfo.getEmail(app()), UserInfo.getPhoneNumber(app()),
                UserInfo.getGender(app()), UserInfo.getCity(app()), UserInfo.getState(app()),
                UserInfo.getUserImage(app())));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void wrongCodeSaysTheServersMessageAndStays() throws Exception {
        answer("{\"status\":401,\"msg\":\"Invalid OTP\"}");
        OtpActivity activity = confirm("1111");
        // The first request is taken and discarded so the retry's request is the next one taken.
        request();
        idleUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertNull(nextStarted(activity));

        // A 401 with no body takes the error path; the test only requires the progress bar to be
        // hidden again.
        server.enqueue(new MockResponse().setResponseCode(401));
        click(activity, R.id.confirm);
        request();
        idleUntil(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void noCodeAsksForItAndSendsNothing() throws Exception {
        OtpActivity activity = confirm("");
        assertEquals("Enter your OTP", ShadowToast.getTextOfLatestToast());
        // Waiting a full second and getting null shows the empty code sent nothing.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        assertNull(nextStarted(activity));
    }
}
