/*
 * A pager adapter that serves fragments from a list the caller supplies, one page per element in
 * list order.
 */
package com.bridenex.app.ui.main.search;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

  private List<Fragment> fragments;

  public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);

    this.fragments = fragments;
  }

  @Override
  public int getCount() {
    // The list is held by reference, so the page count follows later changes to the caller's list.
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }
}
