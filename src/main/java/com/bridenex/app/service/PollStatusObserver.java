/*
 * Drives photo status polling. Each response posts an ApplyStatusRunnable to the main looper, then
 * the status decides whether the service polls again. The static retryCounts map holds the
 * attempts left for each photoId.
 */
package com.bridenex.app.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bridenex.app.service.responses.PhotoStatusResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PollStatusObserver implements Observer<PhotoStatusResponse> {
    final ApiServiceImpl service;
    final String photoId;

    PollStatusObserver(ApiServiceImpl service, String photoId) {
        this.service = service;
        this.photoId = photoId;

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(PhotoStatusResponse photoStatusResponse) {
        boolean retry = false;
        if (photoStatusResponse != null && photoStatusResponse.getData() != null) {
            PhotoStatusResponse.PhotoStatus data = photoStatusResponse.getData();
            String status = data.getStatus();
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted before the switch, so the local image receives every status that arrives,
            // failed included.
            handler.post(new ApplyStatusRunnable(this, status, data));
            // Compared in lower case, so "Complete" also matches; any status outside the four
            // cases leaves retry false.
            switch (status.toLowerCase()) {
                case "complete":
                    ApiServiceImpl.retryCounts.remove(photoId);
                    retry = false;
                    break;
                case "queued":
                case "processing":
                    retry = true;
                    break;
                case "failed":
                    retry = false;
                    break;

            }
        }
        // Poll again while the photo is still queued or processing and attempts remain
        if (retry) {
            // Example: with 3 stored, a queued result stores 2, waits 45 seconds on the current
            // thread and polls again with 2. With 1 stored, the result is 0, so the entry is
            // removed and polling stops.
            int retryCount = ApiServiceImpl.retryCounts.get(photoId) - 1;
            if (retryCount > 0) {
                ApiServiceImpl.retryCounts.put(photoId, retryCount);
                try {
                    Thread.sleep(45000);
                } catch (InterruptedException e) {
                    Log.e(ApiServiceImpl.TAG, e.getMessage());
                }
                service.pollPhotoStatus(photoId, retryCount);
            } else {
                ApiServiceImpl.retryCounts.remove(photoId);
            }
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
