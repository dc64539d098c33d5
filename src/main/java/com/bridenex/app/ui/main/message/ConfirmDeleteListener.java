package com.bridenex.app.ui.main.message;

import android.content.DialogInterface;

import com.bridenex.app.service.responses.MetaDataResponse;

/**
 * Dismisses the dialog, then sends the selected warning's id as the message, with null user and
 * match ids.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final MessageFragment fragment;
    final MetaDataResponse.Warning selectedItem;

    ConfirmDeleteListener(MessageFragment fragment, MetaDataResponse.Warning selectedItem) {
        this.fragment = fragment;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.presenter.sendMessage(null, null, selectedItem.getId());
    }
}
