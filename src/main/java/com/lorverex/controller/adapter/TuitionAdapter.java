/*
 * Lists tuition applications in a RecyclerView, one tuition_list row each, showing subject, class
 * and a status label. The label comes from the application status code. Tapping the card opens
 * AppnDetailActivity of type "tuition" with name, phone, status, class and subject as extras. The
 * job-only keys go out blank, matching the key set JobSeekAdapter sends.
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
import com.lorverex.model.pojo.applicationListing.TuitionApplication;
import com.lorverex.view.activity.AppnDetailActivity;

import java.util.List;

public class TuitionAdapter extends RecyclerView.Adapter<TuitionAdapter.ViewHolder> {

    /**
     * Held by reference; when null, getItemCount reports zero rows.
     */
    private List<TuitionApplication> tuitionApplicationList;
    private Context context;

    public TuitionAdapter(Context context, List<TuitionApplication> tuitionApplicationList) {
        this.context = context;
        this.tuitionApplicationList = tuitionApplicationList;
    }

    @NonNull
    @Override
    public TuitionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tuition_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TuitionAdapter.ViewHolder holder, final int position) {
        // Made final so the click listener captures this object rather than re-reading the list by
        // position.
        final TuitionApplication application = tuitionApplicationList.get(position);
        holder.tuitionSubject.setText(application.getSubject());
        holder.tuitionClass.setText(application.getClassStudent());

        // Codes map as "0" and "1" to PENDING, "2" to PLACED, "3" to CANCELLED and "4" to NOT
        // PLACED. The status must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (application.getApplication_status()) {
            case "0":
                holder.tuitionStatus.setText("PENDING");
                break;
            case "1":
                holder.tuitionStatus.setText("PENDING");
                break;
            case "2":
                holder.tuitionStatus.setText("PLACED");
                break;
            case "3":
                holder.tuitionStatus.setText("CANCELLED");
                break;
            case "4":
                holder.tuitionStatus.setText("NOT PLACED");
                break;
        }

        holder.tuitionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,AppnDetailActivity.class);
                intent.putExtra("type","tuition");
                intent.putExtra("fullName",application.getFull_name());
                intent.putExtra("contactNo",application.getPhone());
                // The raw status code is sent, not the label shown in the row.
                intent.putExtra("applicationStatus",application.getApplication_status());
                intent.putExtra("classStu",application.getClassStudent());
                intent.putExtra("subStu",application.getSubject());
                // Email, both addresses and job title are blank because they apply only to
                // job-seek applications.
                intent.putExtra("email","");
                intent.putExtra("pAddress","");
                intent.putExtra("cAddress","");
                intent.putExtra("jobTitle","");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return tuitionApplicationList != null ? tuitionApplicationList.size() : 0;
    }

    /**
     * Holder for one tuition_list row; ButterKnife.bind fills its four fields through the
     * generated binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tuitionCard)
        CardView tuitionCard;
        @BindView(R.id.tuitionStatus)
        TextView tuitionStatus;
        @BindView(R.id.tuitionSubject)
        TextView tuitionSubject;
        @BindView(R.id.tuitionClass)
        TextView tuitionClass;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
