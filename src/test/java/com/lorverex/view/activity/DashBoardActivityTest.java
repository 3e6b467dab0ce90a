/*
 * Robolectric tests for the home screen. The home() helper does four things: it saves user id 5,
 * sets the shared coordinates, and stubs a home reply whose account_expired flag the caller picks.
 * It then starts the activity and checks that the request path is built from that id and those
 * coordinates. One test lays out the job list and taps the second row to check the job-detail
 * launch. The other checks that an expired account shows a dialog whose positive button opens the
 * plans page.
 */
package com.lorverex.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorverex.AppTest;
import com.lorverex.R;
import com.lorverex.model.constants.Constants;
import com.lorverex.model.sharedpreference.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashBoardActivityTest extends AppTest {

    /**
     * expired is spliced between quotes, so the reply carries "true" or "false" as a JSON string,
     * not a boolean.
     */
    private DashBoardActivity home(String expired) throws InterruptedException {
        UserInfo.setUserId(app(), 5);
        // Constants.latitude and Constants.longitude are static and must be set before setup,
        // because they go straight into the query: 18.5 and 73.8 become
        // latitude=18.5&longitude=73.8.
        Constants.latitude = 18.5;
        Constants.longitude = 73.8;
        answer("{\"account_expired\":\"" + expired + "\",\"banners\":[{\"image\":\"http://localhost/b.png\"}],"
                + "\"jobs\":[{\"id\":11,\"title\":\"Cook\",\"ctc\":\"2 LPA\",\"experience\":\"1 year\",\"city\":\"Pune\"},"
                + "{\"id\":12,\"title\":\"Driver\",\"ctc\":\"3 LPA\",\"experience\":\"2 years\",\"city\":\"Pune\"}]}");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertEquals("/mobile/api/home?user_id=5&jobs_type=all&latitude=18.5&longitude=73.8", request().getPath());
        RecyclerView jobs = activity.findViewById(R.id.homeJobRecycler);
        // The reply is handled asynchronously, so returning before the adapter is attached would
        // let callers read an empty list.
        idleUntil(() -> jobs.getAdapter() != null);
        return activity;
    }

    @Test
    public void homeShowsBannersAndJobsAndATapOpensTheJob() throws Exception {
        DashBoardActivity activity = home("false");
        RecyclerView jobs = activity.findViewById(R.id.homeJobRecycler);
        assertEquals(2, jobs.getAdapter().getItemCount());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.homePager)).getAdapter().getCount());
        // A RecyclerView binds no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition(1) returns null.
        jobs.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        jobs.layout(0, 0, 1000, 2000);
        // Position 1 is the second job in the reply, "Driver" with id 12, which is why the detail
        // intent must carry jobid 12.
        View row = jobs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Driver", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.viewJobCard).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(JobDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("jobid", 0));
        // With account_expired "false" no dialog may be up; getLatestDialog can be null if none
        // was ever created, so both cases pass.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void expiredAccountIsSentToThePlans() throws Exception {
        DashBoardActivity activity = home("true");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the button's click run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent plans = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("Our Plans", plans.getStringExtra("header"));
        // Only the suffix is checked, so the test does not depend on the base URL.
        assertTrue(plans.getStringExtra("url").endsWith("/plans"));
    }
}
