/*
 * Positive-button handler that calls the callback's onConfirm and then dismisses the dialog. With
 * a null callback it does neither.
 */
package com.bridenex.app.setup;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    final DialogHelper.DialogCallback callback;

    PositiveClickListener(DialogHelper.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
            dialog.dismiss();
        }
    }
}
