/*
 * Gson-mapped search response holding a status code plus job and tuition result lists, read from
 * the JSON keys status, jobs and tuitions.
 */
package com.lorverex.model.pojo.searchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchModel {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("jobs")
    @Expose
    private List<SearchJob> jobs = null;
    @SerializedName("tuitions")
    @Expose
    private List<SearchTuition> tuitions = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<SearchJob> getJobs() {
        return jobs;
    }

    public void setJobs(List<SearchJob> jobs) {
        this.jobs = jobs;
    }

    public List<SearchTuition> getTuitions() {
        return tuitions;
    }

    public void setTuitions(List<SearchTuition> tuitions) {
        this.tuitions = tuitions;
    }
}
