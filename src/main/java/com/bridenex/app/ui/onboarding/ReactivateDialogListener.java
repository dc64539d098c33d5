/*
 * Dialog callback that holds a ReactivateAccountFragment. onCancel and onConfirm both have empty
 * bodies, so closing the dialog either way triggers nothing here.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.setup.DialogHelper;

class ReactivateDialogListener implements DialogHelper.DialogCallback {

    final ReactivateAccountFragment fragment;

    ReactivateDialogListener(ReactivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }
}
