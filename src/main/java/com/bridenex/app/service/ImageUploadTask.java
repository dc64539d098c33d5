/*
 * Uploads one file synchronously on the task's background thread and reduces the outcome to one
 * boolean: true only for a 2xx reply, false for any other status or any exception. onPostExecute
 * then calls exactly one callback method.
 */
package com.bridenex.app.service;

import android.os.AsyncTask;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * PUTs a photo file to the signed upload URL, then reports the outcome on the main thread.
 */
public class ImageUploadTask extends AsyncTask<String, Void, Boolean> {

    public interface UploadCallback {
        void onSuccess();

        void onFailure();
    }

    private final String url;
    private final File file;
    private final UploadCallback callback;

    public ImageUploadTask(String url, File file, UploadCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The varargs params are not read; url and file come from the constructor, and the body is
        // always labelled image/jpeg.
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // try-with-resources closes the response after its status is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
