/*
 * Callback that delivers a job's title, city, experience, CTC and description as separate strings.
 */
package com.lorverex.model.listner;

public interface JobDetailListner {
    void getJobTitle(String jobTitle);
    void getCity(String city);
    void getExperience(String experience);
    void getCTC(String ctc);
    void getDesc(String desc);
}
