package com.bridenex.app.ui.profile;

/**
 * A photo row that can show its upload progress.
 */
interface UploadProgressView {

    void showUploadProgress();
}
