/*
 * Stand-in for the Audience Network SDK, which cannot be reached here: no ad is fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The ad choices mark: a small blue square.
 */
public class AdOptionsView extends View {
    private final int sizePx;

    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
        sizePx = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.BLUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(sizePx, sizePx);
    }
}
