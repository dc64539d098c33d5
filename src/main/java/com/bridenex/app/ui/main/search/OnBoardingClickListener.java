/*
 * A click handler that opens the activity built by OnBoardingActivity.createEditIntent from the
 * fragment's activity, preferences and Realm.
 */
package com.bridenex.app.ui.main.search;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bridenex.app.ui.onboarding.OnBoardingActivity;

class OnBoardingClickListener implements View.OnClickListener {

  final SearchFragment fragment;

  OnBoardingClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    FragmentActivity activity = fragment.getActivity();
    Intent intent = OnBoardingActivity.createEditIntent(activity, fragment.preferences, fragment.realm);
    // createEditIntent may return null, and in that case the click does nothing.
    if (intent != null) {
      fragment.startActivity(intent);
    }
  }
}
