// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: just the members that the
// app calls, with plain behaviour and no network.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(AdRequestError error);
}
