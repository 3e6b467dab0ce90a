/*
 * Checks the applications screen. It loads /application/<user id> and fills separate job-seek and
 * tuition lists, with tabs that swap their visibility. Tapping a row opens a detail screen. When
 * the answer is an HTTP error, is not JSON, or lacks the job-seek list, the screen falls back to
 * the empty text.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.sharedpreference.UserInfo;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ApplicationsActivityTest extends AppTest {

    private ApplicationsActivity applications() throws Exception {
        // User id 5 is expected as the last path segment of the request.
        UserInfo.setUserId(app(), 5);
        ApplicationsActivity activity = Robolectric.buildActivity(ApplicationsActivity.class).setup().get();
        // Consumes the load request, so later request() calls see only newer ones.
        assertEquals("/mobile/api/application/5", request().getPath());
        return activity;
    }

    private static AppnDetailActivity tapFirst(ApplicationsActivity activity, int recyclerId, int cardId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Measuring and laying out at 1000 by 2000 pixels makes the RecyclerView bind its first
        // rows; before layout, findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(cardId).performClick();
        // The detail screen is built from the Intent the card started, so it shows that row.
        Intent intent = nextStarted(activity);
        return Robolectric.buildActivity(AppnDetailActivity.class, intent).setup().get();
    }

    private static String text(AppnDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothListsInTheirTabsAndOpensARowsDetails() throws Exception {
        // Two job-seek rows, the second holding only a status, and one tuition row.
        answer("{\"job_seek_applications\":[{\"listing_type\":\"Gold\",\"full_name\":\"Asha\",\"phone\":\"98\","
                + "\"email\":\"a@x.in\",\"job_specification\":\"Driver\",\"permanent_address\":\"Delhi\","
                + "\"corresponding_address\":\"Noida\",\"status\":\"0\"},{\"status\":\"1\"}],"
                + "\"tuition_applications\":[{\"full_name\":\"Ravi\",\"phone\":\"97\",\"class\":\"X\","
                + "\"subject\":\"Maths\",\"application_status\":\"2\"}]}");
        ApplicationsActivity activity = applications();
        RecyclerView jobSeek = activity.findViewById(R.id.jobSeekRecycler);
        RecyclerView tuition = activity.findViewById(R.id.tuitionRecycler);
        // Both lists come from one answer, so the job-seek count is checked once the tuition
        // adapter exists.
        idleUntil(() -> tuition.getAdapter() != null);
        assertEquals(2, jobSeek.getAdapter().getItemCount());
        assertEquals(1, tuition.getAdapter().getItemCount());

        AppnDetailActivity detail = tapFirst(activity, R.id.jobSeekRecycler, R.id.jobSeekCard);
        // Status "0" shows as PENDING, and the contact and address fields gain their labels.
        assertEquals("Asha|a@x.in|Contact : 98|Permanent Address : Delhi|Corresponding Address : Noida|Driver|PENDING",
                String.join("|", text(detail, R.id.fullName_jobSeek), text(detail, R.id.email_jobSeek),
                        text(detail, R.id.contact_jobSeek), text(detail, R.id.pAddress_jobSeek),
                        text(detail, R.id.cAddress_jobSeek), text(detail, R.id.jobTitle_jobSeek),
                        text(detail, R.id.jobStatus_jobSeek)));
        // A job-seek detail hides the tuition section, and the tuition detail below hides the
        // job-seek one.
        assertEquals(View.GONE, detail.findViewById(R.id.tuitionLinear).getVisibility());

        click(activity, R.id.tuitionAppn);
        assertEquals(View.VISIBLE, tuition.getVisibility());
        assertEquals(View.GONE, jobSeek.getVisibility());
        detail = tapFirst(activity, R.id.tuitionRecycler, R.id.tuitionCard);
        // An application_status of "2" shows as SUCCESS.
        assertEquals("Ravi|97|X|Maths|SUCCESS", String.join("|", text(detail, R.id.fullName_tuition),
                text(detail, R.id.contact_tuition), text(detail, R.id.class_tuition),
                text(detail, R.id.sub_tuition), text(detail, R.id.tuitionStatus_tuition)));
        assertEquals(View.GONE, detail.findViewById(R.id.jobSeekLinear).getVisibility());

        click(activity, R.id.jobSeekAppn);
        assertEquals(View.VISIBLE, jobSeek.getVisibility());
        assertEquals(View.GONE, tuition.getVisibility());
    }

    @Test
    public void showsTheEmptyTextWhenTheCallFailsOrHasNoJobSeekList() throws Exception {
        // Three failing shapes, each served to its own fresh activity: a 404, a body that is not
        // JSON, and JSON that has a tuition list but no job_seek_applications.
        MockResponse[] answers = {new MockResponse().setResponseCode(404),
                new MockResponse().setBody("not json"),
                new MockResponse().setBody("{\"tuition_applications\":[]}")};
        for (MockResponse response : answers) {
            server.enqueue(response);
            ApplicationsActivity activity = applications();
            View empty = activity.findViewById(R.id.noApplicationTxt);
            idleUntil(() -> empty.getVisibility() == View.VISIBLE);
            // The progress bar must also be gone, not just the empty text shown.
            assertEquals(View.GONE, activity.findViewById(R.id.applnProgress).getVisibility());
        }
    }

    @Test
    public void detailsOpenedWithoutAKindSayNotFound() {
        // Started without any extras, the detail screen reports this in a toast and hides the
        // job-seek section.
        AppnDetailActivity detail = Robolectric.buildActivity(AppnDetailActivity.class).setup().get();
        assertEquals("Details Not Found !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.jobSeekLinear).getVisibility());
    }
}
