/*
 * Callback that delivers the job-seek and tuition application lists separately;
 * ApplicationsActivity stores each one as it arrives.
 */
package com.lorverex.model.listner;

import com.lorverex.model.pojo.applicationListing.JobSeekApplication;
import com.lorverex.model.pojo.applicationListing.TuitionApplication;

import java.util.List;

public interface AppnListListner {
    void getJobSeekList(List<JobSeekApplication> jobSeekList);
    void getTuitionList(List<TuitionApplication> tuitionList);
}
