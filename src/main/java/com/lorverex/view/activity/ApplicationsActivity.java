/*
 * Screen that lists a user's job-seek and tuition applications in two tabs. onCreate sets up both
 * RecyclerViews and calls api, which passes the stored user id to ApiManager.getAppnList with this
 * activity as both the progress listener and the list listener. The list callbacks only store
 * lists in fields; onResponseCompleted then builds the adapters from those fields, so the adapters
 * show whatever lists were delivered before completion was reported. Tab clicks swap which
 * RecyclerView is visible and restyle the two tab labels.
 */
package com.lorverex.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorverex.R;
import com.lorverex.controller.adapter.JobSeekAdapter;
import com.lorverex.controller.adapter.TuitionAdapter;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.AppnListListner;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.pojo.applicationListing.JobSeekApplication;
import com.lorverex.model.pojo.applicationListing.TuitionApplication;
import com.lorverex.model.sharedpreference.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResponseProgressListner as a raw type, so onResponseCompleted receives Object and
 * must check the type itself.
 */
public class ApplicationsActivity extends AppCompatActivity implements ResponseProgressListner, AppnListListner {
    @BindView(R.id.tuitionAppn)
    TextView tuitionAppn;
    @BindView(R.id.jobSeekAppn)
    TextView jobSeekAppn;
    @BindView(R.id.applnProgress)
    ProgressBar applnProgress;
    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.jobSeekRecycler)
    RecyclerView jobSeekRecycler;
    @BindView(R.id.tuitionRecycler)
    RecyclerView tuitionRecycler;
    @BindView(R.id.noApplicationTxt)
    TextView noApplicationTxt;
    private JobSeekAdapter jobSeekAdapter;
    private TuitionAdapter tuitionAdapter;
    /**
     * Start empty so the adapters get a non-null list if completion arrives with no list callback;
     * getJobSeekList may replace this with null.
     */
    private List<JobSeekApplication> jobSeekApplicationList = new ArrayList<>();
    private List<TuitionApplication> tuitionApplicationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applications);
        ButterKnife.bind(this);
        toolbarHeaderText.setText("Application Status");
        // Nested scrolling off so that, inside a scrolling parent, the parent does the scrolling;
        // not focusable so the list does not take focus and scroll itself into view.
        jobSeekRecycler.setFocusable(false);
        jobSeekRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jobSeekRecycler.setItemAnimator(new DefaultItemAnimator());
        jobSeekRecycler.setNestedScrollingEnabled(false);
        tuitionRecycler.setFocusable(false);
        tuitionRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tuitionRecycler.setItemAnimator(new DefaultItemAnimator());
        tuitionRecycler.setNestedScrollingEnabled(false);
        // The request starts only after both RecyclerViews have layout managers, because the
        // response handler attaches adapters to them.
        api();
    }

    @OnClick(R.id.sideMenu)
    public void onBack() {
        onBackPressed();
    }

    /**
     * Selects the job-seek tab: highlights its label, dims the tuition label and shows only the
     * job-seek list.
     */
    @OnClick(R.id.jobSeekAppn)
    public void onJobSeek() {
        jobSeekAppn.setBackground(getResources().getDrawable(R.drawable.gradient_pink));
        jobSeekAppn.setTextColor(getResources().getColor(R.color.light_grey_blue));
        tuitionAppn.setBackgroundColor(getResources().getColor(R.color.transparent));
        tuitionAppn.setTextColor(getResources().getColor(R.color.pink));
        jobSeekRecycler.setVisibility(View.VISIBLE);
        tuitionRecycler.setVisibility(View.GONE);
    }

    @OnClick(R.id.tuitionAppn)
    public void onTuitionClk() {
        tuitionAppn.setBackground(getResources().getDrawable(R.drawable.gradient_pink));
        tuitionAppn.setTextColor(getResources().getColor(R.color.white));
        jobSeekAppn.setBackgroundColor(getResources().getColor(R.color.transparent));
        jobSeekAppn.setTextColor(getResources().getColor(R.color.pink));
        tuitionRecycler.setVisibility(View.VISIBLE);
        jobSeekRecycler.setVisibility(View.GONE);
    }

    private void api() {
        // The id comes from stored preferences and is sent as a string, e.g. 42 becomes "42".
        ApiManager.getAppnList(this, String.valueOf(UserInfo.getUserId(ApplicationsActivity.this)), this, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void getJobSeekList(List<JobSeekApplication> jobSeekList) {
        // Only stores the list; nothing is shown until onResponseCompleted runs.
        jobSeekApplicationList = jobSeekList;
    }

    @Override
    public void getTuitionList(List<TuitionApplication> tuitionList) {
        tuitionApplicationList = tuitionList;
    }

    @Override
    public void onResponseInProgress() {
        applnProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseCompleted(Object response) {
        // Acts only on an Integer response equal to 1; any other value leaves the progress bar
        // showing and sets no adapters.
        if (response instanceof Integer && ((Integer) response) == 1) {
            applnProgress.setVisibility(View.GONE);
            // A null job-seek list shows the empty message instead of an adapter; the tuition list
            // is handed to its adapter either way.
            if (jobSeekApplicationList == null) {
                noApplicationTxt.setVisibility(View.VISIBLE);
            } else {
                jobSeekAdapter = new JobSeekAdapter(this, jobSeekApplicationList);
                jobSeekRecycler.setAdapter(jobSeekAdapter);
                jobSeekAdapter.notifyDataSetChanged();
            }
            tuitionAdapter = new TuitionAdapter(this, tuitionApplicationList);
            tuitionRecycler.setAdapter(tuitionAdapter);
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Every failure code shows the empty message and hides the progress bar; only NO_INTERNET
        // also shows a toast.
        noApplicationTxt.setVisibility(View.VISIBLE);
        switch (failureCodes) {
            case API_ERROR:
                applnProgress.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                applnProgress.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                applnProgress.setVisibility(View.GONE);
                break;
            case STATUS_0:
                applnProgress.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
