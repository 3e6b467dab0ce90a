/*
 * Callback carrying three separate results: an account-expiry string, a banner list and a job
 * list.
 */
package com.lorverex.model.listner;

import com.lorverex.model.pojo.BannerData;
import com.lorverex.model.pojo.JobList;

import java.util.List;

public interface HomeListner {
    void getAccountExpired(String accountExpired);
    void getBanners(List<BannerData> bannerData);
    void getJobList(List<JobList> jobListing);
}
