/*
 * Shows three swipeable subscription pages and a purchase button, with dot indicators that follow
 * the current page. onCreate injects the presenter, binds the views and attaches itself as the
 * presenter's SubscriptionView. It then builds a pager adapter over three page fragments. Swipes
 * come back through onPageSelected, which redraws the indicators, and the button goes to
 * presenter.purchase(), which answers through onSubscriptionPurchased.
 */
package com.bridenex.app.ui.subscription;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridenex.app.di.ComponentHolder;

import io.bridenex.live.R;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, SubscriptionView {
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The view at index i is the dot for page i, so this list and the fragment list below must
     * stay in the same order and length.
     */
    @BindViews({R.id.image_view_indicator_1, R.id.image_view_indicator_2, R.id.image_view_indicator_3})
    List<ImageView> indicatorImageViews;

    SubscriptionPresenter presenter;

    /**
     * The view binding wires this to the button, and the presenter reports the outcome through
     * onSubscriptionPurchased.
     */
    @OnClick(R.id.button_subscription)
    protected void onSubscriptionButtonClicked() {
        presenter.purchase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        ComponentHolder.get().inject(this);
        // The layout must already be set, because binding looks the annotated views up in it.
        ButterKnife.bind(this);
        // Needs the presenter field filled by the injection step above; with the order swapped
        // this would throw a NullPointerException.
        presenter.attachView(this);

        SubscriptionFragment first = SubscriptionFragment.newInstance(getString(R.string.subscription_1_title), getString(R.string.subscription_1_body), R.drawable.background_subscription_1);
        SubscriptionFragment second = SubscriptionFragment.newInstance(getString(R.string.subscription_2_title), getString(R.string.subscription_2_body), R.drawable.background_subscription_2);
        SubscriptionFragment third = SubscriptionFragment.newInstance(getString(R.string.subscription_3_title), getString(R.string.subscription_3_body), R.drawable.background_subscription_3);

        List<SubscriptionFragment> fragments = new ArrayList<>(3);
        fragments.add(first);
        fragments.add(second);
        fragments.add(third);
        SubscriptionPagerAdapter adapter = new SubscriptionPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        // Window.setEnterTransition exists only from API 21, and passing null turns off the enter
        // transition for this window.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setEnterTransition(null);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 1 gives indicator 0 unselected, 1 selected and 2 unselected. Each call
        // fetches a fresh drawable for every view.
        for (int i = 0; i < indicatorImageViews.size(); i++) {
            ImageView imageView = indicatorImageViews.get(i);

            if (position == i) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.indicator_selected));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.indicator_not_selected));
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onSubscriptionPurchased() {
        Toast.makeText(this, "Subscription Purchased", Toast.LENGTH_SHORT).show();
    }
}
