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
     * preferences. saveUser sends a detached copy, so the instance is closed once it returns.
     */
    @Override
    public void onConfirm() {
        Realm realm = Realm.getDefaultInstance();
        activity.presenter.saveUser(realm, activity.preferences);
        realm.close();
    }

    @Override
    public void onCancel() {}
}
