package com.bridenex.app.ui.main;

import io.realm.Realm;

import com.bridenex.app.setup.DialogHelper;

class UpdateErrorListener implements DialogHelper.DialogCallback {

    final MainActivity activity;

    UpdateErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry repeats the profile save with the default Realm instance and the activity's
     * preferences.
     */
    @Override
    public void onConfirm() {
        activity.presenter.saveUser(Realm.getDefaultInstance(), activity.preferences);
    }

    @Override
    public void onCancel() {}
}
