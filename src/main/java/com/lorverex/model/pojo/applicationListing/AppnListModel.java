/*
 * Gson fills both lists from the JSON arrays under the annotated keys. Either list is null when
 * its key is missing, and an empty array gives an empty list.
 */
package com.lorverex.model.pojo.applicationListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a user's job-seek and tuition applications.
 */
public class AppnListModel {
    /**
     * The Java field name differs from the JSON key, so only the annotation ties the two together.
     */
    @SerializedName("job_seek_applications")
    @Expose
    private List<JobSeekApplication> jobSeekApplications;
    @SerializedName("tuition_applications")
    @Expose
    private List<TuitionApplication> tuitionApplications;

    public List<JobSeekApplication> getJobSeekApplications() {
        return jobSeekApplications;
    }

    public List<TuitionApplication> getTuitionApplications() {
        return tuitionApplications;
    }
}
