package com.lorverex.view.dialogfragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;
import com.lorverex.view.activity.WebActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class JobSeekerDialogFragmentTest extends AppTest {
    private WebActivity activity;

    private WebActivity openPlans() {
        Intent intent = new Intent(app(), WebActivity.class).putExtra("header", "Our Plans").putExtra("url", "about:blank");
        return activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private String text(JobSeekerDialogFragment form, int id) {
        return ((TextView) form.getView().findViewById(id)).getText().toString();
    }

    private void type(JobSeekerDialogFragment form, int id, String value) {
        ((TextView) form.getView().findViewById(id)).setText(value);
    }

    private void clickIn(JobSeekerDialogFragment form, int id) {
        form.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a document the way the user does: its button, then the picker's answer. */
    private void pick(JobSeekerDialogFragment form, int button, String name, String content) throws Exception {
        File file = new File(app().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        clickIn(form, button);
        Intent picker = nextStarted(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private void fillRest(JobSeekerDialogFragment form) {
        type(form, R.id.jobSpec_eT, "Android developer");
        type(form, R.id.pAddress_eT, "12 MG Road, Pune");
        type(form, R.id.cAddress_eT, "4 FC Road, Pune");
        type(form, R.id.amount_eT, "1500");
    }

    static String part(String body, String name) {
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
        return body.substring(start, body.indexOf("\r\n--", start));
    }

    @Test
    public void plansFormSendsEveryFieldAndBothDocuments() throws Exception {
        UserInfo.setUserId(app(), 5);
        UserInfo.setFullName(app(), "Ravi Kumar");
        UserInfo.setPhoneNumber(app(), "9990001111");
        UserInfo.setEmail(app(), "ravi@mail.test");
        openPlans();
        click(activity, R.id.registerNowBtn);
        JobSeekerDialogFragment form = (JobSeekerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("JobSeekerDialogFragment");
        assertEquals("Ravi Kumar", text(form, R.id.fullName_eT));
        assertEquals("9990001111", text(form, R.id.phone_eT));
        assertEquals("ravi@mail.test", text(form, R.id.email_eT));
        type(form, R.id.listingType_eT, "Job Seeker");
        fillRest(form);
        pick(form, R.id.aadhaar_btn, "aadhaar.pdf", "AADHAAR-BYTES");
        pick(form, R.id.markSheet_btn, "marks.pdf", "MARKS-BYTES");
        assertEquals("aadhaar.pdf", text(form, R.id.aadhaar_txt));
        answer("{\"status\":200,\"msg\":\"ok\"}");
        clickIn(form, R.id.jobSeekSubmit);

        RecordedRequest request = request();
        assertEquals("POST /mobile/api/job-seek", request.getMethod() + " " + request.getPath());
        String body = request.getBody().readUtf8();
        String[][] parts = {{"user_id", "5"}, {"listing_type", "Job Seeker"}, {"full_name", "Ravi Kumar"},
                {"phone", "9990001111"}, {"email", "ravi@mail.test"}, {"job_specification", "Android developer"},
                {"permanent_address", "12 MG Road, Pune"}, {"corresponding_address", "4 FC Road, Pune"},
                {"amount", "1500"}, {"aadhaar_card", "AADHAAR-BYTES"}, {"mark_sheet", "MARKS-BYTES"}};
        for (String[] p : parts) {
            assertEquals(p[0], p[1], part(body, p[0]));
        }
        idleUntil(() -> !form.isAdded());
        assertEquals("Registered Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popUpShowsItsArgumentsAndRefusesMissingMarkSheet() throws Exception {
        PopUpForm form = new PopUpForm();
        Bundle bundle = new Bundle();
        bundle.putString("name", "Asha Rao");
        bundle.putString("email", "asha@mail.test");
        bundle.putString("phone", "8880002222");
        bundle.putString("listing_type", "Tutor");
        form.setArguments(bundle);
        form.show(openPlans().getSupportFragmentManager(), "x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asha Rao", text(form, R.id.fullName_eT));
        assertEquals("asha@mail.test", text(form, R.id.email_eT));
        assertEquals("8880002222", text(form, R.id.phone_eT));
        assertEquals("Tutor", text(form, R.id.listingType_eT));

        fillRest(form);
        pick(form, R.id.aadhaar_btn, "aadhaar.pdf", "AADHAAR-BYTES");
        clickIn(form, R.id.jobSeekSubmit);
        assertEquals("Mark Sheet Required", ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest(300, java.util.concurrent.TimeUnit.MILLISECONDS));
    }
}
