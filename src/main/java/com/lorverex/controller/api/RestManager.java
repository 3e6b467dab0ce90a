/*
 * Hands out one Api proxy per process: the first call builds it and every later call returns the
 * same object.
 */
package com.lorverex.controller.api;

import com.lorverex.model.constants.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit Api on Constants.BASE_URL once.
 */
public class RestManager {
    private static Api api;

    public static synchronized Api getInstance() {
        // Gson maps JSON bodies onto the @SerializedName models, so answers arrive as those
        // classes.
        if (api == null)
            api = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
        return api;
    }
}
