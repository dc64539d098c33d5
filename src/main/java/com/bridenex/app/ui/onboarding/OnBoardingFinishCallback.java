package com.bridenex.app.ui.onboarding;

import com.bridenex.app.setup.DialogHelper;

class OnBoardingFinishCallback implements DialogHelper.DialogCallback {
  final OnBoardingActivity activity;

  OnBoardingFinishCallback(OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    // Cancel closes onboarding without saving; confirm saves with goToMain false and leaves
    // the activity open.
    activity.finish();
  }

  @Override
  public void onConfirm() {
    activity.presenter.saveProfile(activity.realm, false);
  }
}
