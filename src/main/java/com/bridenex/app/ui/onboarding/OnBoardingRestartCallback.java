/*
 * Dialog callback whose confirm restarts onboarding from its first screen: it finishes the current
 * activity and launches a new OnBoardingActivity. Cancel does nothing.
 */
package com.bridenex.app.ui.onboarding;

import android.content.Intent;

import com.bridenex.app.setup.DialogHelper;

class OnBoardingRestartCallback implements DialogHelper.DialogCallback {
  final OnBoardingActivity activity;

  OnBoardingRestartCallback(OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    // finish only marks the activity to close, so its context can still start the new instance on
    // the next line.
    activity.finish();
    Intent intent = new Intent(activity, OnBoardingActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public void onCancel() {

  }
}
