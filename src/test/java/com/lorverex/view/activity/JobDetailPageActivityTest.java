/*
 * Tests for the job detail screen. open() stubs a job reply, starts the activity with jobid 12 and
 * checks that the GET path carries that id. It waits for the progress bar to be gone as the sign
 * the reply was applied. apply() then stubs the apply-now reply, taps apply and checks the POST.
 * The tests cover three things: that the fields show, that a "Success" reply opens a form fragment
 * filled from the reply's user, and that a "Not Registered" reply shows a dialog.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.VolleySingleton;
import com.lorverex.model.sharedpreference.UserInfo;
import com.lorverex.view.dialogfragment.PopUpForm;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JobDetailPageActivityTest extends AppTest {

    /**
     * Returns the text of the TextView with this id under root; it throws if the view is absent or
     * is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JobDetailPageActivity open() throws Exception {
        UserInfo.setUserId(app(), 5);
        answer("{\"status\":200,\"job\":{\"title\":\"Android Developer\",\"ctc\":\"6 LPA\","
                + "\"experience\":\"2 years\",\"city\":\"Pune\",\"description\":\"Build apps\"}}");
        Intent intent = new Intent(app(), JobDetailPageActivity.class).putExtra("jobid", 12);
        JobDetailPageActivity activity = Robolectric.buildActivity(JobDetailPageActivity.class, intent).setup().get();
        RecordedRequest request = request();
        assertEquals("GET /mobile/api/job/12", request.getMethod() + " " + request.getPath());
        // The progress bar turning GONE is the only signal waited on, so fields are read only
        // after the job reply has been bound.
        idleUntil(() -> activity.findViewById(R.id.jobDetail_pB).getVisibility() == View.GONE);
        return activity;
    }

    private void apply(JobDetailPageActivity activity, String json) throws Exception {
        answer(json);
        click(activity, R.id.applyJob_btn);
        RecordedRequest request = request();
        // The body must be exactly "user_id=5&": the job id travels neither in the body nor in the
        // path. request() here takes the POST, since open() already consumed the GET.
        assertEquals("POST /mobile/api/apply-now user_id=5&",
                request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
    }

    @Test
    public void showsTheJobsFields() throws Exception {
        View root = open().getWindow().getDecorView();
        assertEquals("Android Developer|6 LPA|2 years|Pune|Build apps", String.join("|",
                text(root, R.id.jobTitle_detail), text(root, R.id.jobSalary_detail), text(root, R.id.jobExp_detail),
                text(root, R.id.jobLoc_detail), text(root, R.id.jobDesc_detail)));
    }

    @Test
    public void successfulApplyOpensTheFormFilledFromTheAnswer() throws Exception {
        JobDetailPageActivity activity = open();
        apply(activity, "{\"msg\":\"Success\",\"user\":{\"full_name\":\"Asha Rao\",\"email\":\"asha@mail.in\","
                + "\"phone\":\"9990001111\",\"listing_type\":\"Job Seeker\"}}");
        // A one-element array lets the lambda hand back the fragment it found, because lambdas may
        // only capture effectively final locals.
        Fragment[] form = new Fragment[1];
        // The form fragment is looked up under the tag "example"; it appears only after the apply
        // reply is processed, hence the wait.
        idleUntil(() -> (form[0] = activity.getSupportFragmentManager().findFragmentByTag("example")) != null);
        assertTrue(form[0] instanceof PopUpForm);
        View root = form[0].getView();
        assertEquals("Asha Rao|asha@mail.in|9990001111|Job Seeker", String.join("|", text(root, R.id.fullName_eT),
                text(root, R.id.email_eT), text(root, R.id.phone_eT), text(root, R.id.listingType_eT)));
    }

    @Test
    public void unregisteredApplyOffersTheCall() throws Exception {
        JobDetailPageActivity activity = open();
        // Creating the singleton before counting puts its threads in the baseline, so the equality
        // at the end compares thread counts from after its creation.
        VolleySingleton.getInstance(app());
        long threads = volleyThreads();
        apply(activity, "{\"msg\":\"Not Registered\"}");
        // The dialog's text view is waited on because the dialog appears only after the "Not
        // Registered" reply is handled.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.jobDialogTxt) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the word "register" is required, so the exact wording of the message can change.
        assertTrue(text(dialog, R.id.jobDialogTxt).contains("register"));
        assertEquals(threads, volleyThreads());
    }
}
