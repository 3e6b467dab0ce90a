/*
 * Gson fills each field from the JSON key named in its annotation, and a key missing from the
 * answer leaves its field null.
 */
package com.lorverex.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the home answer: the expiry flag, banners and jobs.
 */
public class HomeResponseModel {
    /**
     * Kept as text rather than a boolean, so any test of it has to compare strings.
     */
    @SerializedName("account_expired")
    @Expose
    private String account_expired;
    @SerializedName("banners")
    @Expose
    private List<BannerData> banners;
    @SerializedName("jobs")
    @Expose
    private List<JobList> jobs;

    public String getAccount_expired() {
        return account_expired;
    }

    public List<BannerData> getBanners() {
        return banners;
    }

    public List<JobList> getJobs() {
        return jobs;
    }
}
