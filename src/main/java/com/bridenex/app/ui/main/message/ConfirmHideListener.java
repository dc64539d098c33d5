/*
 * Confirms a warning dialog by logging the user out through ProfileHelper with the fragment's
 * preferences and Realm. Only after that does it ask the presenter to clear that warning's
 * metadata by its id, with the match and unmatched ids null.
 */
package com.bridenex.app.ui.main.message;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.setup.ProfileHelper;

class ConfirmHideListener implements DialogInterface.OnClickListener {

    final MessageFragment fragment;
    final MetaDataResponse.Warning warning;

    ConfirmHideListener(MessageFragment fragment, MetaDataResponse.Warning warning) {
        this.fragment = fragment;
        this.warning = warning;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FragmentActivity activity = fragment.getActivity();
        ProfileHelper.logout(activity, fragment.sharedPreferences, fragment.realm);
        fragment.presenter.clearMetaData(null, null, warning.getId());
    }
}
