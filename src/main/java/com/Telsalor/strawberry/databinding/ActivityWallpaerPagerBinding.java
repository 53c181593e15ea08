/*
 * Inflates activity_wallpaer_pager without a parent and finds each pager-screen view by id once,
 * exposing them as fields. Apart from the layout, it matches the grid screen's binding: the root
 * cast to FrameLayout must hold, and any id missing from this layout leaves its field null.
 */
package com.Telsalor.strawberry.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.strawberry.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * What view binding generates from activity_wallpaer_pager.xml, written by hand.
 */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textMore2;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final Space spaceAdFullWallpaper;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final LinearLayout linerImageBack;

    private ActivityWallpaerPagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.text_more2);
        frame2 = rootView.findViewById(R.id.frame2);
        // The grid layout uses the same id for its banner; ids only need to be unique within one
        // layout, so each binding finds its own view.
        adContainerView = rootView.findViewById(R.id.ad_container_view);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        viewPager = rootView.findViewById(R.id.view_pager);
        textButton2 = rootView.findViewById(R.id.text_button2);
        linerImageBack = rootView.findViewById(R.id.liner_image_back);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's layout attributes until setContentView attaches it.
        return new ActivityWallpaerPagerBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
