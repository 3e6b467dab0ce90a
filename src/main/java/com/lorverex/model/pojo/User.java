/*
 * Gson fills the nine fields, one per annotated JSON key, and the getters return them unchanged.
 * The class has no setters and no logic, and its getter names keep the snake-case key names.
 */
package com.lorverex.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user that login, registration, OTP and profile answers carry.
 */
public class User {
    /**
     * Primitive, so an answer that lacks id gives 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Stored as whatever string the answer sends; nothing here checks or expands it.
     */
    @SerializedName("user_image")
    @Expose
    private String user_image;
    /**
     * Same key name as the refer_code entry that the registration form puts in its bundle.
     */
    @SerializedName("refer_code")
    @Expose
    private String refer_code;

    public int getId() {
        return id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getRefer_code() {
        return refer_code;
    }
}
