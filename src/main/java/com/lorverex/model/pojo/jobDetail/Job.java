/*
 * Holds the text fields of one job as Gson reads them. Unlike JobList it has no id, and it adds a
 * description.
 */
package com.lorverex.model.pojo.jobDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the job inside a job-detail answer.
 */
public class Job {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("ctc")
    @Expose
    private String ctc;
    @SerializedName("experience")
    @Expose
    private String experience;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Stored exactly as sent; no markup or whitespace is removed here.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getCtc() {
        return ctc;
    }

    public String getExperience() {
        return experience;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }
}
