/*
 * Shows a fixed list of mobile call, SMS and bundle offers in a RecyclerView, with Facebook
 * Audience Network banner, native and interstitial ads and a Unity Ads interstitial around it.
 * onCreate starts the ad SDKs and begins loading the banner, interstitial and Unity placement. It
 * then builds the offer list and gives it, with the NativeAdsManager, to the adapter. When native
 * ads arrive, onAdsLoaded redraws the list. Leaving through the back button or system back runs
 * showAd, which prefers the Facebook interstitial and otherwise shows Unity; onDestroy frees the
 * banner and interstitial.
 */
package com.obnero.banglalinksimoffer;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;
import com.obnero.banglalinksimoffer.Model.BlModel;
import com.obnero.banglalinksimoffer.adapter.BlMiniuteRecyclerViewAdapter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * Implementing NativeAdsManager.Listener lets the native ad manager report a finished batch
 * straight to onAdsLoaded and onAdError on this activity.
 */
public class BlMinuteDisplayActivity extends AppCompatActivity implements NativeAdsManager.Listener {
    private AdView minute_adView;
    private InterstitialAd interstitialAd;
    BlMiniuteRecyclerViewAdapter adapter;
    ArrayList<BlModel> firstItem;
    private RecyclerView MiniuteRecyclerView;
    private ImageView minute_backButton;
    /**
     * This native ad manager is shared with the adapter, so ads it loads are available to the list
     * rows.
     */
    NativeAdsManager nativeAdsManager;
    /**
     * The Unity placement that UnityIns loads and showAd shows.
     */
    private final String instAd = "Interstitial_Android";
    /**
     * Passed with testMode to UnityAds.initialize in UnityIns.
     */
    private String unityAppId = "YOUR_UNITY_GAME_ID";
    private boolean testMode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bl_minute_display);
        // Keeps the display from sleeping while this screen is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Audience Network is initialized before any of its banner, interstitial or native objects
        // are created below.
        AudienceNetworkAds.initialize(this);
        fbbannerad();
        fbIns();
        UnityIns();

        // The on-screen back arrow calls onBackPressed, so it follows the same exit and ad path as
        // the system back key.
        minute_backButton=findViewById(R.id.minute_bckId);
        minute_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Requests up to 5 native ads for the unit id from resources; the same manager instance is
        // then handed to the adapter.
        nativeAdsManager =new NativeAdsManager(this,getResources().getString(R.string.facebook_native_ad_unit_id),5);
        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);

        // Each BlModel gets five strings in order: offer text, price, validity text, one code and
        // a second code that is the same in every entry here. Insertion order is display order,
        // and an entry added twice becomes two separate rows.
        firstItem= new ArrayList<>();
        firstItem.add(new BlModel("১৯ মিনিট","১২ টাকা" ,"মেয়াদ : ২ দিন" ,"*121*12#" , "*121*100#"));
        firstItem.add(new BlModel("২৮  মিনিট","১৭ টাকা" ,"মেয়াদ : ২ দিন" ,"*121*17#" , "*121*100#"));
        firstItem.add(new BlModel("৪৫  মিনিট","২৭ টাকা" ,"মেয়াদ : ৩ দিন" ,"*121*27#" , "*121*100#"));
        firstItem.add(new BlModel("৫৫  মিনিট","৩৪ টাকা" ,"মেয়াদ : ৪ দিন" ,"*121*34#" , "*121*100#"));
        firstItem.add(new BlModel("৯০  মিনিট","৫৭ টাকা" ,"মেয়াদ : ৭ দিন" ,"*121*57#" , "*121*100#"));
        firstItem.add(new BlModel("৯০  মিনিট","৫৭ টাকা" ,"মেয়াদ : ৭ দিন" ,"*121*57#" , "*121*100#"));
        firstItem.add(new BlModel("১২০  মিনিট","৭৪ টাকা" ,"মেয়াদ : ৭ দিন" ,"*121*74#" , "*121*100#"));
        firstItem.add(new BlModel("১৭৫  মিনিট","১০৭ টাকা" ,"মেয়াদ : ১৫ দিন" ,"*166*175#" , "*121*100#"));
        firstItem.add(new BlModel("২৫০  মিনিট","১৫৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*157#" , "*121*100#"));
        firstItem.add(new BlModel("৩০০  মিনিট","১৯৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*197#" , "*121*100#"));
        firstItem.add(new BlModel("৩০০  মিনিট","১৯৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*197#" , "*121*100#"));
        firstItem.add(new BlModel("৩৪০  মিনিট","২০৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*207#" , "*121*100#"));
        firstItem.add(new BlModel("৪৬০  মিনিট","২৯৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*297#" , "*121*100#"));
        firstItem.add(new BlModel("৫১০  মিনিট","৩০৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*307#" , "*121*100#"));
        firstItem.add(new BlModel("১০১০  মিনিট","৬০৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*607#" , "*121*100#"));
        firstItem.add(new BlModel("১০১০  মিনিট","৬০৭ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*607#" , "*121*100#"));
        firstItem.add(new BlModel("৩০ SMS","৩ টাকা" ,"মেয়াদ : ৩ দিন" ,"*121*1013#" , "*121*100#"));
        firstItem.add(new BlModel("১৫০ MB + ২৫ মিনিট + ১০ SMS","২৮ টাকা" ,"মেয়াদ : ৪ দিন" ,"*166*28#" , "*121*100#"));
        firstItem.add(new BlModel("৩০ SMS","৭ টাকা" ,"মেয়াদ : ৭ দিন" ,"*166*770#" , "*121*100#"));
        firstItem.add(new BlModel("৩০০ MB + ৩৫ মিনিট + ১০ SMS","৩৮ টাকা" ,"মেয়াদ : ৭ দিন" ,"*121*38#" , "*121*100#"));
        firstItem.add(new BlModel("৩০০ MB + ৩৫ মিনিট + ১০ SMS","৩৮ টাকা" ,"মেয়াদ : ৭ দিন" ,"*121*38#" , "*121*100#"));
        firstItem.add(new BlModel("১ GB + ৮০ মিনিট + ১০ SMS","৯৮ টাকা" ,"মেয়াদ : ৭ দিন" ,"*121*98#" , "*121*100#"));
        firstItem.add(new BlModel("২০০ SMS","১৫ টাকা" ,"মেয়াদ : ১৫ দিন" ,"*121*15#" , "*121*100#"));
        firstItem.add(new BlModel("৫০০ SMS","৩০ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*30#" , "*121*100#"));
        firstItem.add(new BlModel("১ GB + ১৯০ মিনিট + ৩০ SMS","১৯৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*198#" , "*121*100#"));
        firstItem.add(new BlModel("১ GB + ১৯০ মিনিট + ৩০ SMS","১৯৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*198#" , "*121*100#"));
        firstItem.add(new BlModel("২ GB + ২৫০ মিনিট + ৩০ SMS","২৮৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*288#" , "*121*100#"));
        firstItem.add(new BlModel("৬ GB + ২০০ মিনিট + ৩০ SMS","২৯৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*298#" , "*121*100#"));
        firstItem.add(new BlModel("৪ GB + ৪৫০ মিনিট + ৩০ SMS","৪৮৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*121*488#" , "*121*100#"));
        firstItem.add(new BlModel("১৫ GB + ৫০০ মিনিট + ৩০ SMS","৫৯৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*598#" , "*121*100#"));
        firstItem.add(new BlModel("১৫ GB + ৫০০ মিনিট + ৩০ SMS","৫৯৮ টাকা" ,"মেয়াদ : ৩০ দিন" ,"*166*598#" , "*121*100#"));



        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size,
        // so it can skip re-measuring itself on updates.
        MiniuteRecyclerView=findViewById(R.id.miniute_recyclerViewId);
        MiniuteRecyclerView.setHasFixedSize(true);
        MiniuteRecyclerView.setLayoutManager(new LinearLayoutManager(BlMinuteDisplayActivity.this));
        // The adapter is created only after the list is filled and receives the list and the
        // native ad manager.
        adapter = new BlMiniuteRecyclerViewAdapter(BlMinuteDisplayActivity.this, firstItem,nativeAdsManager);
        MiniuteRecyclerView.setAdapter(adapter);


    }

    @Override
    public void onAdsLoaded() {
        // Native ads may finish loading after the list is on screen; notifyDataSetChanged rebinds
        // every row so the adapter can use the newly loaded ads.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0,0);
        // showAd runs on every exit, after super.onBackPressed and before finish.
        showAd();
        finish();
    }
    @Override
    protected void onDestroy() {
        // The null checks cover the case where onCreate stopped before the ads were created;
        // destroy releases the SDK resources the ads hold.
        if (minute_adView != null) {
            minute_adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public void fbbannerad(){
        // The banner is 50dp high and is placed into the container in the layout below.
        minute_adView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The layout view with this id must be a LinearLayout, or this assignment throws a
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.gpminiute_banner_container);
        adContainer.addView(minute_adView);
        minute_adView.loadAd();
    }





    private void fbIns(){

        AudienceNetworkAds.initialize(this);

        // The interstitial unit id is read from a string resource, unlike the banner placement,
        // which is written inline.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));

        // Every callback is empty, so load success is never tracked here; showAd checks isAdLoaded
        // instead.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Loading starts while the screen is created, so the interstitial can be ready by the time
        // the user leaves.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    private void UnityIns() {
        // Unity is initialized, then the placement load is requested right away; the listener's
        // callbacks do nothing, so readiness is not tracked here.
        UnityAds.initialize(this,unityAppId,testMode);
        UnityAds.load(instAd);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            }
        });

    }


    // Shows the Facebook interstitial if loaded, otherwise falls back to Unity Ads
    private  void showAd(){

        // The Facebook interstitial is shown only when it exists and has finished loading; any
        // other case goes to Unity.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();

        } else {
            interstitialAd.isAdLoaded();
            // After showing the Unity placement it is loaded again, so the placement is requested
            // for any later show.
            UnityAds.show(this, instAd);
            UnityAds.load(instAd);
        }

    }


}
