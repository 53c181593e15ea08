/*
 * Starts SecongPage and finishes at once, so Back from the grid leaves the app instead of
 * returning here.
 */
package com.Telsalor.strawberry;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: opens the grid screen and holds the interstitial state that both screens share.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static fields outlive each activity instance; each SecongPage.showInterstitial call adds one
     * here, and the tests reset all three before each case.
     */
    static int clickCounterAd = 0;
    static InterstitialAd mInterstitialAd = null;
    static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
