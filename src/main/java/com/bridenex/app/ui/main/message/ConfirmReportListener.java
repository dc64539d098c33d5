package com.bridenex.app.ui.main.message;

import android.content.DialogInterface;

import com.bridenex.app.service.responses.MetaDataResponse;

/**
 * Dismisses the dialog, then clears the selected warning's metadata by its id, with null match and
 * unmatched ids.
 */
class ConfirmReportListener implements DialogInterface.OnClickListener {

    final MessageFragment fragment;
    final MetaDataResponse.Warning warning;

    ConfirmReportListener(MessageFragment fragment, MetaDataResponse.Warning warning) {
        this.fragment = fragment;
        this.warning = warning;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.presenter.clearMetaData(null, null, warning.getId());
    }
}
