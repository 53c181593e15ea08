// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: just the members that the
// app calls, with plain behaviour and no network.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/** Shows nothing real: a show is logged with its ad unit id. */
public final class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "interstitial shown " + adUnitId);
    }
}
