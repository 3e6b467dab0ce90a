/*
 * Binds its views with ButterKnife and starts one home-data request for "all", registering itself
 * both as progress listener and as HomeListner. The HomeListner callbacks fill the banner pager
 * and the job list with new adapters, and they show a dialog with no way out but its button when
 * the expiry flag is exactly "true". The buttons open the other screens, and back finishes this
 * activity together with those below it in the task.
 */
package com.lorverex.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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
import com.lorverex.controller.adapter.HomeJobAdapter;
import com.lorverex.controller.adapter.HomePagerAdapter;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.Constants;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.HomeListner;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.pojo.BannerData;
import com.lorverex.model.pojo.JobList;

import java.util.List;

/**
 * Home screen: banners, nearby jobs and buttons to the other screens.
 */
public class DashBoardActivity extends AppCompatActivity implements ResponseProgressListner, HomeListner {
    @BindView(R.id.toolbarHeaderText)
    TextView toolbarHeaderText;
    @BindView(R.id.homePager)
    ViewPager homePager;
    @BindView(R.id.homeJobRecycler)
    RecyclerView homeJobRecycler;
    @BindView(R.id.home_pB)
    ProgressBar home_pB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // Binding comes after setContentView so the views exist, and before the first use of
        // toolbarHeaderText.
        ButterKnife.bind(this);
        toolbarHeaderText.setText("Home");
        // The layout manager is set before any adapter arrives, because a RecyclerView lays out no
        // items without one.
        homeJobRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Runs on every onCreate, so a recreated activity asks for the data again.
        ApiManager.getHomeData(this, "all", this, this);
    }

    /**
     * The seven ids are routed here by the generated binding, which passes the clicked view.
     */
    @OnClick({R.id.search_btn, R.id.applications_btn, R.id.postJob_btn, R.id.tuition_btn,
            R.id.rewards_btn, R.id.profile_btn, R.id.plans_btn})
    public void onNavigate(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.applications_btn:
                startActivity(new Intent(this, ApplicationsActivity.class));
                break;
            case R.id.postJob_btn:
                startActivity(new Intent(this, JobProviderActivity.class));
                break;
            case R.id.tuition_btn:
                startActivity(new Intent(this, PrivateTutionActivity.class));
                break;
            case R.id.rewards_btn:
                startActivity(new Intent(this, MyRewardActivity.class));
                break;
            case R.id.profile_btn:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            // Any id not matched above, which here is plans_btn, opens the plans page.
            default:
                openPlans();
                break;
        }
    }

    /**
     * WebActivity receives the page title under "header" and the address under "url".
     */
    private void openPlans() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("header", "Our Plans");
        intent.putExtra("url", Constants.URL_PLANS);
        startActivity(intent);
    }

    @Override
    public void getAccountExpired(String accountExpired) {
        // The constant comes first so a null flag means not expired instead of throwing. Only the
        // exact text "true" matches, so "True" or "1" shows no dialog.
        if ("true".equals(accountExpired)) {
            // Not cancelable, so back and outside taps cannot dismiss it; only the button closes
            // it.
            new AlertDialog.Builder(this)
                    .setMessage("Your account has expired. Please renew your plan.")
                    .setCancelable(false)
                    .setPositiveButton("Our Plans", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An expired account leaves the home screen for the plans page.
                            openPlans();
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void getBanners(List<BannerData> bannerData) {
        // A new adapter on each call replaces whatever the pager showed before.
        homePager.setAdapter(new HomePagerAdapter(this, bannerData));
    }

    @Override
    public void getJobList(List<JobList> jobListing) {
        // A new adapter on each call replaces the previous job list.
        homeJobRecycler.setAdapter(new HomeJobAdapter(this, jobListing));
    }

    @Override
    public void onBackPressed() {
        // Ends this activity and every activity below it in the task that shares its affinity,
        // instead of returning to the previous screen.
        finishAffinity();
    }

    @Override
    public void onResponseInProgress() {
        home_pB.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseCompleted(Object response) {
        // Only a completion of exactly 1 hides the bar; any other value leaves it showing.
        if (response instanceof Integer && ((Integer) response) == 1) {
            home_pB.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Each listed failure hides the bar, and only NO_INTERNET also shows a toast. Any other
        // code reaches default and leaves the bar visible.
        switch (failureCodes) {
            case API_ERROR:
                home_pB.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                home_pB.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                home_pB.setVisibility(View.GONE);
                break;
            case STATUS_0:
                home_pB.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
