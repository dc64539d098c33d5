/*
 * Dialog callback whose confirm opens MainActivity and finishes the onboarding activity. Its
 * cancel does nothing.
 */
package com.bridenex.app.ui.onboarding;

import android.content.Intent;

import com.bridenex.app.setup.DialogHelper;
import com.bridenex.app.ui.main.MainActivity;

class MainActivityNavigationCallback implements DialogHelper.DialogCallback {
  final OnBoardingActivity activity;

  MainActivityNavigationCallback(OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    Intent intent = new Intent(activity, MainActivity.class);
    // Finishing right after starting MainActivity removes onboarding from the back stack, so
    // pressing back from the main screen does not return here.
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public void onCancel() {
  }
}
