/*
 * Builds the app's custom views with the Robolectric application context and checks what they
 * show. The first test covers a category name read from an attribute set and an icon picked by a
 * boolean. The second covers a row of indicator dots where only the chosen one gets the selected
 * drawable. The third covers a photo slot cleared while its load is still pending. Drawables are
 * compared by the resource id Robolectric recorded when it created them.
 */
package com.bridenex.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.bridenex.live.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * The custom views inflate their layouts from the resource apk and read their styleable attributes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void profileCategoryShowsTheNameFromItsAttributeAndTheStatusIcon() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.categoryName, "Personal details")
                .build();
        ProfileCategoryView view = new ProfileCategoryView(context, attrs);

        assertEquals("Personal details", view.getCategoryNameTextView().getText().toString());

        view.setStatusIcon(true);
        assertEquals(R.drawable.ic_check_circle_white_24dp, shownDrawable(view.statusImageView));
        view.setStatusIcon(false);
        assertEquals(R.drawable.ic_create_white_24dp, shownDrawable(view.statusImageView));
    }

    @Test
    public void indicatorMarksOnlyTheCurrentDotAndRefillsAfterClearing() {
        IndicatorView view = new IndicatorView(context);
        // Three dots with index 1 marked, which is what assertDots(view.layout, 1, 3) checks.
        view.addIndicators(3, 1);
        assertDots(view.layout, 1, 3);

        view.setSelected(2);
        assertDots(view.layout, 2, 3);

        // removeAllViews clears only the dots, so the inner layout still takes new ones.
        view.removeAllViews();
        assertEquals(1, view.getChildCount());
        // Expecting exactly two dots afterwards shows the three earlier ones were removed, not
        // kept in front of the new ones.
        view.addIndicators(2, 0);
        assertDots(view.layout, 0, 2);
    }

    @Test
    public void clearedPhotoSlotKeepsItsAddIconWhenAnEarlierLoadFinishes() throws Exception {
        File picture = new File(context.getCacheDir(), "slot.png");
        // A real 8 x 8 PNG on disk, so Picasso has a file it can decode for both slots.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        SelectProfilePhotoView slot = new SelectProfilePhotoView(context);
        SelectProfilePhotoView other = new SelectProfilePhotoView(context);
        slot.loadPath(picture.getPath());
        other.loadPath(picture.getPath());
        // Cleared right after loadPath and before the test lets the main looper run, so a result
        // for the earlier load can only be delivered after the clear.
        slot.clearPhoto();

        // Picasso serves both loads of the picture together; once the other slot shows it, the work is done.
        long end = System.currentTimeMillis() + 10_000;
        while (other.addImageView.getVisibility() == View.VISIBLE) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor advances Robolectric's clock and runs the tasks posted to the main looper,
            // where Picasso delivers its results; the sleep gives Picasso's background threads
            // real time to decode.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Even though the shared load has finished, the cleared slot holds no drawable and its add
        // icon stays visible.
        assertNull(slot.imageView.getDrawable());
        assertEquals(View.VISIBLE, slot.addImageView.getVisibility());
    }

    private static void assertDots(LinearLayout layout, int selected, int count) {
        assertEquals(count, layout.getChildCount());
        for (int i = 0; i < count; i++) {
            // With selected 2 and count 3, dots 0 and 1 expect indicator_not_selected and dot 2
            // expects indicator_selected.
            int expected = i == selected ? R.drawable.indicator_selected : R.drawable.indicator_not_selected;
            assertEquals("dot " + i, expected, shownDrawable((ImageView) layout.getChildAt(i)));
        }
    }

    private static int shownDrawable(ImageView imageView) {
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }
}
