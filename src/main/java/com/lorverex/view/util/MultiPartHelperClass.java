package com.lorverex.view.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    /**
     * The path of a picked file to send: a file: Uri's own path, or for a content: Uri a copy of
     * its content in the cache folder under the given name.
     */
    public static String getFilePath(Context context, Uri uri, String name) throws IOException {
        if (!"content".equals(uri.getScheme()))
            return uri.getPath();
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
