/*
 * Builds alert dialogs in the app theme. One is a generic confirm/cancel alert that reports to a
 * DialogCallback, and the other is a sign-up prompt shown only to sneak-peek users. In the generic
 * alert, both buttons share one callback, wrapped by PositiveClickListener and
 * NegativeClickListener.
 */
package com.bridenex.app.setup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import io.bridenex.live.R;
import io.realm.Realm;

public class DialogHelper {

    public static void showAlert(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable, DialogCallback callback) {
        android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppTheme_AlertDialog);

        dialogBuilder.setCancelable(cancelable);

        DialogInterface.OnClickListener positive = new PositiveClickListener(callback);
        DialogInterface.OnClickListener negative = new NegativeClickListener(callback);

        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        // A null button text leaves that button out; for example, a null negativeText gives a
        // single-button alert.
        if (positiveText != null) {
            dialogBuilder.setPositiveButton(positiveText, positive);
        }
        if (negativeText != null) {
            dialogBuilder.setNegativeButton(negativeText, negative);
        }
        // The cast requires context to be an Activity, and any other Context throws
        // ClassCastException. No dialog is shown if the activity is finishing.
        Activity activity = (Activity) context;

        if (!activity.isFinishing()) {
            dialogBuilder.show();
        }
    }

    public interface DialogCallback {

        void onConfirm();

        void onCancel();
    }

    /**
     * Returns true when the prompt was shown, so the caller can tell whether a dialog is now in
     * front; false means nothing was displayed.
     */
    public static boolean showSneakPeekIfNeeded(Context context, SharedPreferences preferences, Realm realm) {
        boolean isSneakPeekUser = AppPrefs.isSneakPeek(preferences);
        if (isSneakPeekUser) {
            android.support.v7.app.AlertDialog.Builder dialogBuilder = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppTheme_AlertDialog);
            dialogBuilder.setMessage(R.string.sneak_peak_message);
            dialogBuilder.setTitle(R.string.sneak_peek_title);
            dialogBuilder.setPositiveButton(R.string.sign_up, new SignUpClickListener(preferences, context, realm));
            dialogBuilder.setNegativeButton(R.string.cancel, new DismissClickListener());
            dialogBuilder.show();
            return true;
        }

        return false;
    }

}
