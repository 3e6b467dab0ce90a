/*
 * Shows a searchable list of jobs. On creation it asks ApiManager for the search data, passing
 * this activity as both the progress listener and the data listener, and it filters the loaded
 * jobs as the user types. getSearchJobList stores the delivered list in joblist.
 * onResponseCompleted with the value 1 hides the spinner and builds SearchAdapter over whatever
 * joblist holds at that moment, so the list has to arrive before that call. Each keystroke
 * rebuilds joblistSearch from joblist and passes it to the adapter.
 */
package com.lorverex.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorverex.R;
import com.lorverex.controller.adapter.SearchAdapter;
import com.lorverex.controller.api.ApiManager;
import com.lorverex.model.constants.FailureCodes;
import com.lorverex.model.listner.ResponseProgressListner;
import com.lorverex.model.listner.SearchDataListner;
import com.lorverex.model.pojo.searchModel.SearchJob;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity implements ResponseProgressListner, SearchDataListner {

    @BindView(R.id.search_eT)
    EditText search_eT;
    @BindView(R.id.searchRecycler)
    RecyclerView searchRecycler;
    @BindView(R.id.searchProgress)
    ProgressBar searchProgress;
    @BindView(R.id.backSearch)
    ImageView backSearch;

    /**
     * Replaced wholesale by getSearchJobList; it starts empty, so filtering before the data
     * arrives finds nothing.
     */
    private List<SearchJob> joblist=new ArrayList<>();
    /**
     * Reused on every filter pass and cleared at the start of each one rather than reallocated.
     */
    private List<SearchJob> joblistSearch=new ArrayList<>();
   private SearchAdapter searchAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        backSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Results come back through the listener methods below.
        ApiManager.getSearchData(this,this,this);
        searchRecycler.setFocusable(false);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRecycler.setItemAnimator(new DefaultItemAnimator());
        searchRecycler.setNestedScrollingEnabled(false);
        addTextListener();
    }
    private void addTextListener() {

        search_eT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // keep the loaded jobs whose title contains the query, ignoring case

                query = query.toString().toLowerCase();

                joblistSearch.clear();


                for (int i = 0; i < joblist.size(); i++) {
                    if(joblist.get(i) != null)
                    {
                        final String text = joblist.get(i).getTitle().toLowerCase();
                        // Titles of zero or one character never match. An empty query matches
                        // every longer title, so clearing the field lists those titles again.
                        if (text.length() > 1 && text.contains(query)) {

                            joblistSearch.add(joblist.get(i));
                        }
                    }
                }
                Log.d("filterflower", "size: " + joblistSearch.size());

                // the adapter exists only once the search data has loaded
                if (searchAdapter != null) {
                    searchAdapter.updateList(joblistSearch);
                }
                // The toast fires on each keystroke that leaves no match, including when no data
                // has loaded yet.
                if(joblistSearch.size()==0)
                {
                    Toast.makeText(SearchActivity.this, "Not Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();

    }
    @Override
    public void onResponseInProgress() {
        searchProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseCompleted(Object object) {
        // Only the integer 1 counts as a finished load; any other object leaves the spinner
        // visible.
        if(object instanceof Integer){
            if((int)object==1){
                searchProgress.setVisibility(View.GONE);
                // The adapter is built over joblist itself, not over the filtered list, so the
                // full set shows until the user types.
                searchAdapter = new SearchAdapter(this,joblist);
                searchRecycler.setAdapter(searchAdapter);
            }

        }
    }

    @Override
    public void getSearchJobList(List<SearchJob> searchResponse) {
        // Stores the reference only; nothing is shown until onResponseCompleted builds the
        // adapter.
        this.joblist=searchResponse;
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Each listed failure hides the spinner; only NO_INTERNET also tells the user.
        switch (failureCodes){
            case STATUS_0:
                searchProgress.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                searchProgress.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
                searchProgress.setVisibility(View.GONE);
                break;
            case API_ERROR:
                searchProgress.setVisibility(View.GONE);
                break;
        }
    }
}
