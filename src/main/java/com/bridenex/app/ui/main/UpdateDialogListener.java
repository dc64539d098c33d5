/*
 * Dialog callback whose confirm starts an ACTION_VIEW intent through the MainActivity held by the
 * wrapped UpdateListener.
 */
package com.bridenex.app.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.bridenex.app.setup.DialogHelper;

/**
 * Update opens this app's store listing. The dialog has no cancel button.
 */
class UpdateDialogListener implements DialogHelper.DialogCallback {

    final UpdateListener listener;

    UpdateDialogListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        // The URL ends in the running package name, so it points at whatever id this build is
        // installed under.
        MainActivity activity = listener.activity;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    @Override
    public void onCancel() {
    }
}
