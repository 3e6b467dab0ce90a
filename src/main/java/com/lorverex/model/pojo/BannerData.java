package com.lorverex.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one home banner.
 */
public class BannerData {
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
