/*
 * Serves a fixed list of page fragments to a ViewPager: the list order sets each page's position
 * and the list size sets the page count.
 */
package com.bridenex.app.ui.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bridenex.app.ui.common.PageFragment;

import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<PageFragment> fragments;

    /**
     * The list is kept by reference, so later changes to it change the pages served.
     */
    public MainPagerAdapter(final Context context, final FragmentManager fm, final List<PageFragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Every entry must be a Fragment subclass, or this cast throws ClassCastException.
        return (Fragment) fragments.get(position);
    }
}
