/*
 * Closes its dialog and does nothing else; the sneak-peek prompt's cancel button uses it.
 */
package com.bridenex.app.setup;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
