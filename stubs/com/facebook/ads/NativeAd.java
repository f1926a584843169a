/*
 * Stand-in for the Audience Network SDK, which cannot be reached here: no ad is fetched.
 */
package com.facebook.ads;

import android.view.View;

import java.util.List;

/**
 * A placeholder native ad, numbered in the order its manager loaded it.
 */
public class NativeAd implements Ad {
    private final int number;

    NativeAd(int number) {
        this.number = number;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public String getAdvertiserName() {
        return "Advertiser " + number;
    }

    public String getAdBodyText() {
        return "Placeholder ad " + number;
    }

    public String getAdSocialContext() {
        return "Placeholder context " + number;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * A placeholder opens nothing when clicked.
     */
    public void registerViewForInteraction(NativeAdLayout layout, MediaView media, MediaView icon, List<View> clickableViews) {
    }
}
