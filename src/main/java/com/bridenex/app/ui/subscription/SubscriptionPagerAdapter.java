package com.bridenex.app.ui.subscription;

import android.support.v4.app.D;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class SubscriptionPagerAdapter extends D {
    private final List<SubscriptionFragment> fragments;

    public SubscriptionPagerAdapter(FragmentManager fragmentManager, List<SubscriptionFragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    // number of pages
    @Override
    public int a() {
        return fragments.size();
    }

    // fragment shown on the given page
    @Override
    public Fragment b(int position) {
        return fragments.get(position);
    }
}
