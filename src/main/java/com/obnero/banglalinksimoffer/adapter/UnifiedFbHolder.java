/*
 * Holds the views of one inflated native_ad_unit. The adapters fill them with NativeAd text and
 * register them for interaction without looking them up again. The root NativeAdLayout is kept
 * because AdOptionsView and registerViewForInteraction both take it.
 */
package com.obnero.banglalinksimoffer.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.obnero.banglalinksimoffer.R;

public class UnifiedFbHolder extends RecyclerView.ViewHolder {
    public TextView tvAdTitle;
    public TextView tvAdBody;
    public TextView tvAdSocialContext;
    public TextView tvAdSponsorLebel;
    public Button btnCallToAction;
    /**
     * mvAdMedia and mvAdIcon are passed to registerViewForInteraction as the media view and the
     * icon view, in that order, and both go in the clickable list.
     */
    public MediaView mvAdMedia;
    public MediaView mvAdIcon;


    //Fb Layout
    public NativeAdLayout nativeAdLayout;
    /**
     * Receives the AdOptionsView on each bind. The adapters empty it first, so a recycled holder
     * shows only the current ad's choices view.
     */
    public LinearLayout adChoicesContainer;


    public UnifiedFbHolder(NativeAdLayout itemView) {
        super(itemView);

        nativeAdLayout = itemView;

        //Fb Ads
        mvAdMedia = itemView.findViewById(R.id.native_ad_mediaId);
        tvAdTitle = itemView.findViewById(R.id.native_ad_titleId);
        tvAdBody = itemView.findViewById(R.id.native_ad_bodyId);
        tvAdSocialContext = itemView.findViewById(R.id.native_ad_social_contextId);
        tvAdSponsorLebel = itemView.findViewById(R.id.native_ad_sponsorLevelId);
        btnCallToAction = itemView.findViewById(R.id.native_ad_call_to_actionId);
        mvAdIcon = itemView.findViewById(R.id.native_ad_iconId);
        adChoicesContainer = itemView.findViewById(R.id.choices_containerId);





    }
}
