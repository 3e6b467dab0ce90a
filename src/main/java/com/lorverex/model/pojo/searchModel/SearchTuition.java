/*
 * Gson fills four fields for each tuition request. It shares names with TuitionApplication but has
 * an id, and it has no phone or status.
 */
package com.lorverex.model.pojo.searchModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one tuition request in the search data.
 */
public class SearchTuition {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("full_name")
    @Expose
    private String full_name;
    /**
     * class is a reserved word in Java, so the field takes another name and the annotation maps
     * the key.
     */
    @SerializedName("class")
    @Expose
    private String classStudent;
    @SerializedName("subject")
    @Expose
    private String subject;

    public int getId() {
        return id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getClassStudent() {
        return classStudent;
    }

    public String getSubject() {
        return subject;
    }
}
