/*
 * Tests for the job-posting form. form() saves a user id, name, phone and email, starts the
 * activity, and types the seven remaining fields, leaving the poster-type radio choice unset. One
 * test picks Owner, posts, and checks the url-encoded body field by field and in order, plus the
 * thanks dialog and that OK finishes the activity. It then repeats with Representative. The other
 * test blanks each field in turn, checks its toast, and checks that no request reaches the server.
 */
package com.lorverex.view.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JobProviderActivityTest extends AppTest {

    /**
     * Ten field ids in the order validation reports them; index i pairs with messages[i], so both
     * arrays must keep the same length and order. The first three are not typed but expected to be
     * prefilled from UserInfo.
     */
    private static final int[] FIELDS = {R.id.nameJobProvider, R.id.phnJobProvider, R.id.emailJobProvider,
            R.id.comName_jobProvider, R.id.comAdd_jobProvider, R.id.jobName_jobProvider, R.id.jobDesc_jobProvider,
            R.id.ctc_jobProvider, R.id.exp_jobProvider, R.id.city_jobProvider};

    /**
     * Name, phone and email come only from UserInfo, so the posted body proves the form prefills
     * them from the saved user.
     */
    private JobProviderActivity form() {
        UserInfo.setUserId(app(), 5);
        UserInfo.setFullName(app(), "Asha");
        UserInfo.setPhoneNumber(app(), "9876543210");
        UserInfo.setEmail(app(), "asha@x.in");
        JobProviderActivity activity = Robolectric.buildActivity(JobProviderActivity.class).setup().get();
        type(activity, R.id.comName_jobProvider, "Acme");
        type(activity, R.id.comAdd_jobProvider, "Delhi");
        type(activity, R.id.jobName_jobProvider, "Driver");
        type(activity, R.id.jobDesc_jobProvider, "Drives");
        type(activity, R.id.ctc_jobProvider, "3L");
        type(activity, R.id.exp_jobProvider, "2y");
        type(activity, R.id.city_jobProvider, "Noida");
        return activity;
    }

    @Test
    public void postsEveryFieldWithTheChosenLabelAndThanks() throws Exception {
        JobProviderActivity activity = form();
        click(activity, R.id.owner_rB);
        answer("{\"status\":200,\"msg\":\"ok\"}");
        click(activity, R.id.jobProviderApply);
        RecordedRequest request = request();
        assertEquals("POST /mobile/api/job", request.getMethod() + " " + request.getPath());
        // The body order is fixed, with job_description last even though it is typed fourth. The
        // "@" in the email is percent-encoded as %40.
        assertEquals("user_id=5&posted_by=Owner&author_name=Asha&phone=9876543210&email=asha%40x.in"
                + "&company=Acme&company_address=Delhi&job_title=Driver&ctc=3L&experience=2y&city=Noida"
                + "&job_description=Drives", request.getBody().readUtf8());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tutionDialogTxt)).getText().toString()
                .startsWith("Thanks for choosing"));
        dialog.findViewById(R.id.tutionOKTxt).performClick();
        // Tapping the dialog's OK text finishes the activity.
        assertTrue(activity.isFinishing());

        // A second activity reuses the same saved user; only posted_by should differ, checked as
        // the substring "&posted_by=Representative&".
        JobProviderActivity other = form();
        click(other, R.id.represent_rB);
        answer("{\"status\":200,\"msg\":\"ok\"}");
        click(other, R.id.jobProviderApply);
        assertTrue(request().getBody().readUtf8().contains("&posted_by=Representative&"));
    }

    @Test
    public void eachMissingAnswerToastsItsMessageAndSendsNothing() throws Exception {
        JobProviderActivity activity = form();
        // No radio button is checked yet, so the option check fires before any field check.
        click(activity, R.id.jobProviderApply);
        assertEquals("Please Select one option", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.owner_rB);
        String[] messages = {"Name Required", "Phone Number Required", "Email Address Required",
                "Company Name Required", "Company Address Required", "Job Title Required",
                "Job Description Required", "Overall CTC Required", "Overall Experience Required", "City Required"};
        for (int i = 0; i < FIELDS.length; i++) {
            TextView field = activity.findViewById(FIELDS[i]);
            CharSequence kept = field.getText();
            // Whitespace-only text must count as missing.
            field.setText("  ");
            click(activity, R.id.jobProviderApply);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            // Restoring each field before the next step leaves exactly one blank field per tap, so
            // each toast names exactly that field.
            field.setText(kept);
        }
        // Waiting half a second and getting null shows that none of the eleven taps (one without
        // an option, ten with a blank field) sent a request.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }
}
