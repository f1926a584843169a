/*
 * Stand-in for the Audience Network SDK, which cannot be reached here: no ad is fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Loads a number of placeholder native ads, which arrive on the main looper after
 * InterstitialAd.LOAD_MILLIS.
 */
public class NativeAdsManager {
    private final int count;
    private final Queue<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.count = count;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (int i = 1; i <= count; i++) {
                ads.add(new NativeAd(i));
            }
            if (listener != null) {
                listener.onAdsLoaded();
            }
        }, InterstitialAd.LOAD_MILLIS);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each loaded ad once, then null.
     */
    public NativeAd nextNativeAd() {
        return ads.poll();
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
