/*
 * Shows search results as job rows in a RecyclerView, reusing the jobs_list layout and the ids of
 * the home job list. Binding fills title, ctc, experience and city from the SearchJob at the
 * position. Both the detail block and the card open JobDetailPageActivity with that job's id.
 * updateList replaces the whole list and asks RecyclerView to rebind all rows.
 */
package com.lorverex.controller.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorverex.R;
import com.lorverex.model.pojo.searchModel.SearchJob;
import com.lorverex.view.activity.JobDetailPageActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    /**
     * Replaced wholesale by updateList; when null, the adapter reports zero rows.
     */
    private List<SearchJob> searchJobList;
    private Context context;

    public SearchAdapter(Context context, List<SearchJob> searchJobList) {
        this.context = context;
        this.searchJobList = searchJobList;
    }

    @NonNull
    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jobs_list, viewGroup,false);

        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapter.ViewHolder holder, final int position) {
        holder.titleSearch.setText(searchJobList.get(position).getTitle());
        holder.ctcSearch.setText(searchJobList.get(position).getCtc());
        holder.expSearch.setText(searchJobList.get(position).getExperience());
        holder.locationSearch.setText(searchJobList.get(position).getCity());
        holder.jobDetailSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target screen and "jobid" key as the home job list, so both lists open the
                // same detail view.
                Intent intent=new Intent(context,JobDetailPageActivity.class);
                intent.putExtra("jobid", searchJobList.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.viewJobCardSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,JobDetailPageActivity.class);
                intent.putExtra("jobid", searchJobList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }
    /**
     * The caller's list is kept by reference. notifyDataSetChanged makes RecyclerView recount
     * through getItemCount and rebind every visible row, since no finer change data is given.
     * Passing null empties the list.
     */
    public void updateList(List<SearchJob> updatedList) {
        searchJobList = updatedList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        return searchJobList != null ? searchJobList.size() : 0;
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jobDetail)
        LinearLayout jobDetailSearch;
        @BindView(R.id.viewJobCard)
        CardView viewJobCardSearch;
        @BindView(R.id.title)
        TextView titleSearch;
        @BindView(R.id.ctc)
        TextView ctcSearch;
        @BindView(R.id.exp)
        TextView expSearch;
        @BindView(R.id.location)
        TextView locationSearch;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
