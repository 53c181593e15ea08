/*
 * Tests the grid screen end to end: its layout, a tap through to the pager, the pager's default
 * position and back control, the privacy page, the rate prompt and interstitial pacing.
 * MainActivity's ad fields are static, so resetSharedAdState clears them before each test.
 * countLogs is also used by BothScreensTest to check ad log lines.
 */
package com.Telsalor.strawberry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetSharedAdState() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    private SecongPage open() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        // Runs main-thread work posted during setup, so those callbacks have finished before a
        // test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void gridLaysOutTheUrlsInThreeColumns() {
        RecyclerView grid = open().findViewById(R.id.rcv_main);
        assertEquals(123, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // At least one full row of three cells was actually laid out, not just counted by the
        // adapter.
        assertTrue(grid.getChildCount() >= 3);
    }

    @Test
    public void tapOnACellOpensThePagerAtThatImage() {
        SecongPage page = open();
        RecyclerView grid = page.findViewById(R.id.rcv_main);
        // Position 4 must already be laid out, or findViewHolderForAdapterPosition returns null.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(123, list.size());
        // Position 4 holds the fifth image, so the grid's URLs are numbered from 1.
        assertTrue(list.get(4).endsWith("/strawberry5.jpg"));
        // The tap went through showInterstitial once, which counts every call in the shared
        // static.
        assertEquals(1, MainActivity.clickCounterAd);

        // Building the pager from the captured intent tests both ends of the pos and list handoff.
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        assertEquals(123, viewPager.getAdapter().getCount());
        assertEquals(4, viewPager.getCurrentItem());
        assertTrue(viewPager.getChildCount() > 0);
    }

    @Test
    public void pagerWithoutPosOpensAtTheFirstImageAndBackFinishesIt() {
        ArrayList<String> list = new ArrayList<>();
        list.add("https://images.example/a.jpg");
        list.add("https://images.example/b.jpg");
        Intent intent = new Intent().putStringArrayListExtra("list", list);
        // The intent has no pos extra, so the pager must open at page 0.
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        assertEquals(0, ((ViewPager) pager.findViewById(R.id.view_pager)).getCurrentItem());

        pager.findViewById(R.id.liner_image_back).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void privacyOpensInfoPageWithItsText() {
        SecongPage page = open();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());

        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        ViewGroup content = info.findViewById(android.R.id.content);
        // Assumes the privacy TextView is the first child of InfoPage's layout root.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void ratePromptShowsOnTheThirdLaunchOnly() {
        // AppRate is a process-wide singleton: start its counts afresh, as a new install would.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        // Only the first launch is checked for no dialog; after the third launch a dialog must be
        // showing.
        open();
        assertNull(ShadowDialog.getLatestDialog());
        open();
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void interstitialShowsOnEverySecondCallOnceLoaded() {
        SecongPage page = open();
        String shown = "interstitial shown " + page.getString(R.string.Interstitial_Ad_Unit_ID);
        // Two calls before idling show nothing, because the posted onAdLoaded callback has not run
        // yet; idle then lets it run.
        page.showInterstitial();
        page.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, countLogs("InterstitialAd", shown));

        // Once the ad has loaded, call 3 shows nothing and call 4 shows it, so a show happens only
        // when the count is even.
        page.showInterstitial();
        assertEquals(0, countLogs("InterstitialAd", shown));
        page.showInterstitial();
        assertEquals(1, countLogs("InterstitialAd", shown));
        assertEquals(4, MainActivity.clickCounterAd);
    }

    /**
     * Exact message match, so other lines logged under the same tag are not counted.
     */
    static int countLogs(String tag, String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }
}
