/*
 * Wraps a status code and one nested Job; the job is null when its key is missing.
 */
package com.lorverex.model.pojo.jobDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the job-detail answer.
 */
public class JobDetailResponse {
    /**
     * Boxed, so an absent status stays null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("job")
    @Expose
    private Job job;

    public Integer getStatus() {
        return status;
    }

    public Job getJob() {
        return job;
    }
}
