// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: just the members that the
// app calls, with plain behaviour and no network.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
