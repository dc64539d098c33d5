/*
 * Opens OnBoardingActivity in image-editing mode, with both isEdit and editImages set to true,
 * when any photo page is tapped. The tapped position is ignored, and in sneak peek the tap does
 * nothing.
 */
package com.bridenex.app.ui.main.account;

import android.content.Intent;

import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.app.view.ClickableViewPager;

class PhotoClickListener implements ClickableViewPager.ItemClickListener {
    final AccountFragment fragment;

    PhotoClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        if (!fragment.isSneakPeek) {
            Intent i = new Intent(fragment.getActivity(), OnBoardingActivity.class);
            i.putExtra("isEdit", true);
            i.putExtra("editImages", true);
            fragment.startActivity(i);
        }
    }
}
