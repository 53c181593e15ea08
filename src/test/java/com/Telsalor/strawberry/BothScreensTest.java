/*
 * Runs the same three checks on SecongPage and WallpaerPagerActivity, one SCREENS row at a time.
 * Clicking the store control must start a view intent aimed at the store app. System-bar insets
 * must pad the top text and the bottom frame. The banner must load exactly once after layout, with
 * its spacer matching the banner height. Each row opens a new activity that has a list extra.
 */
package com.Telsalor.strawberry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

/** What the grid and the pager screen each do alike: store link, insets and banner. */
@RunWith(RobolectricTestRunner.class)
public class BothScreensTest {

    /** Each screen with its store control, top text, bottom frame and banner spacer. */
    private static final Object[][] SCREENS = {
            {SecongPage.class, R.id.text_go_market_second_page, R.id.text_more1, R.id.frame1, R.id.SpaceAdsSecondPage},
            {WallpaerPagerActivity.class, R.id.text_button2, R.id.text_more2, R.id.frame2, R.id.spaceAdFullWallpaper},
    };

    /**
     * Element 0 of a row is the activity class, hence the unchecked cast. setup() drives the
     * activity through create, start and resume until visible, so its views and listeners exist
     * when it returns.
     */
    private static Activity open(Object screen) {
        ArrayList<String> list = new ArrayList<>(Collections.nCopies(3, "https://images.example/a.jpg"));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) screen;
        Intent intent = new Intent().putStringArrayListExtra("list", list);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void storeControlsOpenTheDeveloperPageInTheStoreApp() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            activity.findViewById((int) screen[1]).performClick();
            // Returns and consumes the latest started intent; if the click started nothing it is
            // null and the next line throws.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("com.android.vending", intent.getPackage());
            assertTrue(intent.getDataString().contains("/store/apps/developer?id="));
        }
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBottomFrame() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
            // The content frame's first child is the layout root given to setContentView, so
            // insets dispatched here reach any listener on it or its children.
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            ViewCompat.dispatchApplyWindowInsets(root, insets);
            // Top and bottom use different values, 24 and 48, so a swapped side fails.
            assertEquals(24, activity.findViewById((int) screen[2]).getPaddingTop());
            assertEquals(48, activity.findViewById((int) screen[3]).getPaddingBottom());
        }
    }

    @Test
    public void bannerLoadsOnceAfterLayoutAndTheSpacerReservesItsHeight() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            shadowOf(Looper.getMainLooper()).idle();
            View banner = activity.findViewById(R.id.ad_container_view);
            // A second layout pass: the count of exactly 1 below shows that relayout does not
            // trigger another load.
            banner.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
            // BannerAdView.loadAd logs this exact message with its ad unit id, so counting these
            // lines counts loads.
            String loading = "loading banner " + activity.getString(R.string.Banner_Ad_Unit_ID);
            assertEquals(1, SecongPageTest.countLogs("BannerAdView", loading));

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Screen width in dp. For example, 320 px at density 1.0 gives 320 dp; stickySize
            // gives height 50 dp, which is 50 px.
            int widthDp = Math.round(metrics.widthPixels / metrics.density);
            int height = BannerAdSize.stickySize(activity, widthDp).getHeightInPixels(activity);
            assertTrue(height > 0);
            assertEquals(height, activity.findViewById((int) screen[4]).getHeight());
            // Both screens use the same tag and message, so the log must be cleared for the next
            // row to count from zero.
            ShadowLog.clear();
        }
    }
}
