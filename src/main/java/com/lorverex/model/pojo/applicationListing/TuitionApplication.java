/*
 * Gson fills five String fields of one tuition application, and the getters return them unchanged.
 */
package com.lorverex.model.pojo.applicationListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one tuition application; application_status is a code from "0" to "4".
 */
public class TuitionApplication {
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The JSON key is class, a reserved word in Java, so the field takes another name and the
     * annotation maps it.
     */
    @SerializedName("class")
    @Expose
    private String classStudent;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Its key differs from the status key of JobSeekApplication even though both hold the same
     * kind of code.
     */
    @SerializedName("application_status")
    @Expose
    private String application_status;

    public String getFull_name() {
        return full_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getClassStudent() {
        return classStudent;
    }

    public String getSubject() {
        return subject;
    }

    public String getApplication_status() {
        return application_status;
    }
}
