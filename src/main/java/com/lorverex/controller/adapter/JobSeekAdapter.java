/*
 * Lists job-seek applications in a RecyclerView, one job_seek_list row each. A bound row shows the
 * listing type, the job specification and a status label derived from the status code. Tapping the
 * card opens AppnDetailActivity with the application's details as string extras. Extras that apply
 * only to tuition go out as empty strings, so the detail screen gets the same keys that
 * TuitionAdapter sends.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorverex.R;
import com.lorverex.model.pojo.applicationListing.JobSeekApplication;
import com.lorverex.view.activity.AppnDetailActivity;

import java.util.List;

public class JobSeekAdapter extends RecyclerView.Adapter<JobSeekAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor; when null, getItemCount reports zero rows and no
     * bind happens.
     */
    private List<JobSeekApplication> jobSeekApplicationList;
    private Context context;

    public JobSeekAdapter(Context context, List<JobSeekApplication> jobSeekApplicationList) {
        this.context = context;
        this.jobSeekApplicationList = jobSeekApplicationList;
    }

    @NonNull
    @Override
    public JobSeekAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.job_seek_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull JobSeekAdapter.ViewHolder holder, final int position) {
        // Read once and made final so the click listener below captures this application object
        // instead of looking the position up again later.
        final JobSeekApplication application = jobSeekApplicationList.get(position);
        holder.jobSeekRegType.setText(application.getListing_type());
        holder.jobSeekJobSpec.setText(application.getJob_specification());

        // Status codes map to labels: "0" and "1" both show PENDING, "2" SUCCESS, "3" CANCELLED
        // and "4" FAILED. Any other value clears the label, so a recycled row keeps no old status.
        switch (application.getStatus()) {
            case "0":
                holder.jobSeekStatus.setText("PENDING");
                break;
            case "1":
                holder.jobSeekStatus.setText("PENDING");
                break;
            case "2":
                holder.jobSeekStatus.setText("SUCCESS");
                break;
            case "3":
                holder.jobSeekStatus.setText("CANCELLED");
                break;
            case "4":
                holder.jobSeekStatus.setText("FAILED");
                break;
            default:
                holder.jobSeekStatus.setText("");
                break;
        }

        holder.jobSeekCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, AppnDetailActivity.class);
                // Type "jobSeek" tells the detail screen which kind of application the extras
                // describe; classStu and subStu stay blank because they belong to tuition.
                intent.putExtra("type","jobSeek");
                intent.putExtra("fullName",application.getFull_name());
                intent.putExtra("contactNo",application.getPhone());
                // The raw status code is sent, not the label shown in the row.
                intent.putExtra("applicationStatus",application.getStatus());
                intent.putExtra("classStu","");
                intent.putExtra("subStu","");
                intent.putExtra("email",application.getEmail());
                intent.putExtra("pAddress",application.getPermanent_address());
                intent.putExtra("cAddress",application.getCorresponding_address());
                // jobTitle carries the job specification, the same text shown in the row.
                intent.putExtra("jobTitle",application.getJob_specification());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return jobSeekApplicationList != null ? jobSeekApplicationList.size() : 0;
    }

    /**
     * Holder for one job_seek_list row; ButterKnife.bind fills its four fields through the
     * generated binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jobSeekCard)
        CardView jobSeekCard;
        @BindView(R.id.jobSeekStatus)
        TextView jobSeekStatus;
        @BindView(R.id.jobSeekRegType)
        TextView jobSeekRegType;
        @BindView(R.id.jobSeekJobSpec)
        TextView jobSeekJobSpec;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
