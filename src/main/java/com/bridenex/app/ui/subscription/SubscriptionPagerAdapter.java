/*
 * Hands a fixed list of subscription page fragments to a ViewPager by position.
 */
package com.bridenex.app.ui.subscription;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SubscriptionPagerAdapter extends FragmentPagerAdapter {
    private final List<SubscriptionFragment> fragments;

    public SubscriptionPagerAdapter(FragmentManager fragmentManager, List<SubscriptionFragment> fragments) {
        super(fragmentManager);
        // The list is kept by reference, so later changes to the caller's list change what the
        // pager sees.
        this.fragments = fragments;
    }

    // number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // fragment shown on the given page
    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount()-1, and any other value throws
        // IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }
}
