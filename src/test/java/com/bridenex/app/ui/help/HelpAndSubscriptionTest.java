/*
 * Robolectric tests of the help and subscription screens. HelpActivity keeps its current fragment
 * under the tag "fragment": a topic button replaces the options list with a HelpFragment and sets
 * the title, and back restores both. One test recreates the activity with a topic open to check
 * that its state survives. SubscriptionActivity's pager must show each page's text and background
 * and mark the matching indicator. Idling a second after each step lets fragment transactions and
 * transitions finish before checking.
 */
package com.bridenex.app.ui.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridenex.app.ui.subscription.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.bridenex.live.R;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HelpAndSubscriptionTest {

    @Test
    public void helpTopicOpensOverTheOptionsAndBackReturnsToThem() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.text_view_title);
        // The options screen's title is the literal "Help".
        assertEquals("Help", title.getText().toString());

        activity.findViewById(R.id.button_free_slot).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(activity.getString(R.string.free_slot), title.getText().toString());
        // The options list and the topic share the tag "fragment", so this lookup returns
        // whichever one is on top.
        HelpFragment topic = (HelpFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        assertEquals(activity.getString(R.string.help_free_slot), topic.textView.getText().toString());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Help", title.getText().toString());
        assertEquals(HelpOptionsFragment.class,
                activity.getSupportFragmentManager().findFragmentByTag("fragment").getClass());
    }

    @Test
    public void openTopicKeepsItsTitleOverOneOptionsListAfterARotation() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        controller.get().findViewById(R.id.button_free_slot).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Recreating the activity acts like a rotation. The topic must come back with its title,
        // and exactly two fragments show the options list was not added a second time.
        HelpActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView title = activity.findViewById(R.id.text_view_title);
        assertEquals(activity.getString(R.string.free_slot), title.getText().toString());
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After back, another topic still opens and sets its own title, so the options list
        // restored after recreation still works.
        activity.findViewById(R.id.button_view_photos).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.blurred_photos), title.getText().toString());
    }

    @Test
    public void subscriptionPagesShowTheirTextAndMoveTheIndicator() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        ShadowLooper.idleMainLooper();

        // Passing false skips the smooth scroll, so the third page becomes current at once.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();

        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        TextView body = page.findViewById(R.id.text_view_body);
        assertEquals(activity.getString(R.string.subscription_3_body), body.getText().toString());
        assertEquals(R.drawable.background_subscription_3, shadowOf(page.getBackground()).getCreatedFromResId());
        // Only the indicator for the current page uses the selected drawable.
        assertEquals(R.drawable.indicator_not_selected, drawableOf(activity, R.id.image_view_indicator_1));
        assertEquals(R.drawable.indicator_selected, drawableOf(activity, R.id.image_view_indicator_3));
    }

    private static int drawableOf(SubscriptionActivity activity, int id) {
        ImageView indicator = activity.findViewById(id);
        // getCreatedFromResId tells which drawable resource the image was loaded from.
        return shadowOf(indicator.getDrawable()).getCreatedFromResId();
    }
}
