/*
 * Holds one answer's status code, message and nested user, each filled by Gson and null when its
 * key is absent.
 */
package com.lorverex.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login, OTP and profile answers.
 */
public class LoginResponseModel {
    /**
     * Boxed, so an absent status stays null, and unboxing it would throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("user")
    @Expose
    private User user;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }
}
