/*
 * Feeds a RecyclerView with job listings, one jobs_list row per JobList entry. onCreateViewHolder
 * inflates a row and lets ButterKnife fill the holder's fields. onBindViewHolder copies title,
 * ctc, experience and city into those fields. It also makes both the detail block and the card
 * open JobDetailPageActivity with the listing's id. The list and context given to the constructor
 * are kept by reference and shared by every bind and click.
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
import com.lorverex.model.pojo.JobList;
import com.lorverex.view.activity.JobDetailPageActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeJobAdapter extends RecyclerView.Adapter<HomeJobAdapter.HomeJObViewHolder> {
    /**
     * The empty list is replaced by whatever the constructor receives, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<JobList> jobLists=new ArrayList<>();
    private Context context;

    public HomeJobAdapter(Context c, List<JobList> jobLists){
        this.context=c;
        this.jobLists=jobLists;

    }
    @NonNull
    @Override
    public HomeJobAdapter.HomeJObViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jobs_list, viewGroup,false);

        HomeJObViewHolder holder=new HomeJObViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeJobAdapter.HomeJObViewHolder holder, final int position) {

        holder.title.setText(jobLists.get(position).getTitle());
        holder.ctc.setText(jobLists.get(position).getCtc());
        holder.exp.setText(jobLists.get(position).getExperience());
        holder.location.setText(jobLists.get(position).getCity());
        holder.jobDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both click targets start the same screen, passing the id of the listing at the
                // bound position under the extra key "jobid".
                Intent intent=new Intent(context,JobDetailPageActivity.class);
                intent.putExtra("jobid", jobLists.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.viewJobCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,JobDetailPageActivity.class);
                intent.putExtra("jobid", jobLists.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of a NullPointerException.
        return jobLists != null ? jobLists.size() : 0;
    }

    /**
     * Holder for one jobs_list row; ButterKnife.bind fills its six fields through the generated
     * binding, so the fields cannot be private.
     */
    public  class HomeJObViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jobDetail)
        LinearLayout jobDetail;
        @BindView(R.id.viewJobCard)
        CardView viewJobCard;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ctc)
        TextView ctc;
        @BindView(R.id.exp)
        TextView exp;
        @BindView(R.id.location)
        TextView location;

        public HomeJObViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
