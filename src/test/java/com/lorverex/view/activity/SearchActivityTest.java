/*
 * Tests for the search screen. The activity loads all jobs once with a GET. Typing in the search
 * box filters them by title, case-insensitively, with no new request. The test lays out the
 * filtered list, taps both clickable views of the only remaining row to check that each opens its
 * job, and then checks that a title with no match empties the list and toasts.
 */
package com.lorverex.view.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lorverex.AppTest;
import com.lorverex.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class SearchActivityTest extends AppTest {

    @Test
    public void loadedJobsFilterByTitleAndRowsOpenTheirJob() throws Exception {
        // Only the first job has ctc, experience and city; the other two carry just id and title,
        // so rows must bind with fields absent.
        answer("{\"status\":200,\"jobs\":[{\"id\":1,\"title\":\"Android Developer\",\"ctc\":\"6 LPA\",\"experience\":\"2\","
                + "\"city\":\"Pune\"},{\"id\":2,\"title\":\"iOS Developer\"},{\"id\":3,\"title\":\"Accountant\"}],\"tuitions\":[]}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecordedRequest request = request();
        assertEquals("GET /mobile/api/get-search-data", request.getMethod() + " " + request.getPath());
        RecyclerView recycler = activity.findViewById(R.id.searchRecycler);
        idleUntil(() -> recycler.getAdapter() != null);
        assertEquals(3, recycler.getAdapter().getItemCount());

        // "DEVELOPER" matches both "Android Developer" and "iOS Developer", so the match ignores
        // case and need not start the title.
        type(activity, R.id.search_eT, "DEVELOPER");
        assertEquals(2, recycler.getAdapter().getItemCount());
        type(activity, R.id.search_eT, "ios");
        assertEquals(1, recycler.getAdapter().getItemCount());
        // A 0 spec is UNSPECIFIED; measuring and laying out makes the RecyclerView bind its rows
        // so a view holder can be found.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        // After the "ios" filter position 0 is "iOS Developer", id 2, which is the jobid both taps
        // must carry.
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
        for (int view : new int[]{R.id.jobDetail, R.id.viewJobCard}) {
            row.itemView.findViewById(view).performClick();
            Intent started = nextStarted(activity);
            assertEquals(JobDetailPageActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(2, started.getIntExtra("jobid", 0));
        }

        // No title contains "plumber", so the list empties and "Not Found" is toasted.
        type(activity, R.id.search_eT, "plumber");
        assertEquals(0, recycler.getAdapter().getItemCount());
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }
}
