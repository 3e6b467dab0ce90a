/*
 * Every field, status included, is a String that Gson fills from the matching snake-case key, and
 * the getters return them unchanged. Compared with a tuition application, it adds listing_type,
 * email, job_specification and two addresses, and it has no class or subject.
 */
package com.lorverex.model.pojo.applicationListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one job-seek application; status is a code from "0" to "4".
 */
public class JobSeekApplication {
    @SerializedName("listing_type")
    @Expose
    private String listing_type;
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("job_specification")
    @Expose
    private String job_specification;
    /**
     * The two addresses come from separate keys and are kept apart; nothing here copies one into
     * the other.
     */
    @SerializedName("permanent_address")
    @Expose
    private String permanent_address;
    @SerializedName("corresponding_address")
    @Expose
    private String corresponding_address;
    /**
     * The code stays text, so it must be compared as a string such as "2", not as the number 2.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getListing_type() {
        return listing_type;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getJob_specification() {
        return job_specification;
    }

    public String getPermanent_address() {
        return permanent_address;
    }

    public String getCorresponding_address() {
        return corresponding_address;
    }

    public String getStatus() {
        return status;
    }
}
