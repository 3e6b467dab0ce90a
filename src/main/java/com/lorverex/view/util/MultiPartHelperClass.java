package com.lorverex.view.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultiPartHelperClass {
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A file part under partName, or null when the file does not exist, so Retrofit leaves the
     * part out.
     */
    public static MultipartBody.Part getMultipartData(File file, String partName) {
        if (!file.exists())
            return null;
        return MultipartBody.Part.createFormData(partName, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }
}
