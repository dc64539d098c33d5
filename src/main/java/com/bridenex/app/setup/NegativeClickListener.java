/*
 * Negative-button handler that calls the callback's onCancel and then dismisses the dialog. With a
 * null callback it does neither.
 */
package com.bridenex.app.setup;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final DialogHelper.DialogCallback callback;

    NegativeClickListener(DialogHelper.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onCancel();
            dialog.dismiss();
        }
    }
}
