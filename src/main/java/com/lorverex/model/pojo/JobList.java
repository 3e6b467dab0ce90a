/*
 * Gson sets the fields straight from one job's JSON keys. There are no setters, so the rest of the
 * code can only read the values, and SearchJob extends this class to reuse the same fields.
 */
package com.lorverex.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one job in the home list.
 */
public class JobList {
    /**
     * Primitive, so an answer without an id key gives 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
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

    public int getId() {
        return id;
    }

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
}
