/*
 * Positive-button handler for the partner-preferences dialog; a tap only dismisses the dialog.
 */
package com.bridenex.app.ui.main.account;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final AccountFragment fragment;

    DismissDialogListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
