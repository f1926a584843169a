/*
 * Shows a list of mobile data-pack offers and wraps it with Facebook and Unity ads. onCreate turns
 * on the Audience Network, adds a banner, starts loading a Facebook interstitial and a Unity
 * interstitial, and builds a NativeAdsManager that asks for five native ads. It then fills a fixed
 * offer list and hands the list and the manager to the adapter. When the native ads arrive,
 * onAdsLoaded redraws the list. Leaving by the toolbar back button or the system back both go
 * through onBackPressed, which tries the Facebook interstitial first, falls back to Unity, and
 * then finishes the activity.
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
import com.obnero.banglalinksimoffer.adapter.BlDataRecyclerViewAdapter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * Implementing NativeAdsManager.Listener lets this activity get the native ad load result, once
 * setListener(this) is called in onCreate.
 */
public class BlDataActivity extends AppCompatActivity implements NativeAdsManager.Listener{

    private AdView data_adView;
     /**
      * Offer rows, passed to the adapter in the order they are added in onCreate.
      */
     ArrayList<BlModel> firstItem;
    private RecyclerView dataRecyclerView;
    private ImageView data_backButton;
    NativeAdsManager nativeAdsManager;
    BlDataRecyclerViewAdapter adapter;
    private InterstitialAd data_interstitialAd;
    /**
     * Used together with testMode by UnityAds.initialize in UnityIns.
     */
    private String unityAppId = "YOUR_UNITY_GAME_ID";
    private boolean testMode = false;
    /**
     * The Unity placement name used to load, show and reload the interstitial.
     */
    private final String instAd = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bl_data);
        // Keeps the display awake while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // The Audience Network is set up here, before the banner, interstitial and native ad
        // objects are created below.
        AudienceNetworkAds.initialize(this);

        // Ad setup comes before the list is built, so the banner container and ad loads are under
        // way while the offers are filled in.
        fbbannerad();
        fbIns();
        UnityIns();
        data_backButton=findViewById(R.id.data_bckId);
        data_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The last argument, 5, is the number of native ads asked for in one load.
        nativeAdsManager=new NativeAdsManager(this, getResources().getString(R.string.facebook_native_ad_unit_id), 5);

        nativeAdsManager.loadAds();
        nativeAdsManager.setListener(this);
        firstItem =new ArrayList<>();
        // Arguments in order: pack size, price, validity text, a dial code for the pack, and a
        // second code that is the same in every row.
        firstItem.add(new BlModel("২০০ MB","১৮ টাকা","৩ দিন","*121*18#","*5000*500#"));
        firstItem.add(new BlModel("৫০০ MB","২৩ টাকা","৩ দিন","*121*23#","*5000*500#"));
        firstItem.add(new BlModel("৫০০ MB(Toffee Internet Pack)","৯ টাকা","মেয়াদ : ৪ দিন","*121*309#","*5000*500#"));
        firstItem.add(new BlModel("৭৫ MB","১৩ টাকা","মেয়াদ : ৪ দিন","*121*13#","*5000*500#"));
        firstItem.add(new BlModel("১ জিবি","৩৬ টাকা","মেয়াদ : ৪ দিন","*121*36#","*5000*500#"));
        firstItem.add(new BlModel("১ জিবি","৩৬ টাকা","মেয়াদ : ৪ দিন","*121*36#","*5000*500#"));
        firstItem.add(new BlModel("১.৫ জিবি","৪১ টাকা","মেয়াদ : ৪ দিন","*121*41#","*5000*500#"));
        firstItem.add(new BlModel("৩ জিবি","৫৮ টাকা","মেয়াদ : ৪ দিন","*121*58#","*5000*500#"));
        firstItem.add(new BlModel("৪.৫ জিবি","৬৪ টাকা","মেয়াদ : ৪ দিন","*121*64#","*5000*500#"));
        firstItem.add(new BlModel("১ GB (Toffee Internet Pack)","১৬ টাকা","৭ দিন","*121*16#","*5000*500#"));
        firstItem.add(new BlModel("১ GB (Toffee Internet Pack)","১৬ টাকা","৭ দিন","*121*16#","*5000*500#"));
        firstItem.add(new BlModel("৫০০ MB","৪২ টাকা","৭ দিন","*121*42#","*5000*500#"));
        firstItem.add(new BlModel("২ GB (Student Internet Pack)","৫০ টাকা","৭ দিন","*5000*50#","*5000*500#"));
        firstItem.add(new BlModel("২ জিবি","৮৯ টাকা","মেয়াদ : ৭ দিন","*121*89#","*5000*500#"));
        firstItem.add(new BlModel("৪ জিবি","১০৮ টাকা","মেয়াদ : ৭ দিন","*121*108#","*5000*500#"));
        firstItem.add(new BlModel("৪ জিবি","১০৮ টাকা","মেয়াদ : ৭ দিন","*121*108#","*5000*500#"));
        firstItem.add(new BlModel("৭ জিবি","১১৪ টাকা","মেয়াদ : ৭ দিন","*121*114#","*5000*500#"));
        firstItem.add(new BlModel("২০ জিবি","১২৯ টাকা","মেয়াদ : ৭ দিন","*121*129#","*5000*500#"));
        firstItem.add(new BlModel("২২ জিবি","১৪৯ টাকা","মেয়াদ : ৭ দিন","*121*149#","*5000*500#"));
        firstItem.add(new BlModel("২৫ জিবি","১৬৯ টাকা","মেয়াদ : ৭ দিন","*121*169#","*5000*500#"));
        firstItem.add(new BlModel("৫ জিবি (Toffee Internet Pack)","৪৬ টাকা","মেয়াদ : ৩০ দিন","*121*46#","*5000*500#"));
        firstItem.add(new BlModel("৫ জিবি (Toffee Internet Pack)","৪৬ টাকা","মেয়াদ : ৩০ দিন","*121*46#","*5000*500#"));
        firstItem.add(new BlModel("১৫ জিবি (Toffee Internet Pack)","৪৬ টাকা","মেয়াদ : ৩০ দিন","*5000*296#","*5000*500#"));
        firstItem.add(new BlModel("২.৫ GB","২০৯ টাকা","৩০ দিন","*121*209#","*5000*500#"));
        firstItem.add(new BlModel("৩ GB","২৪৯ টাকা","৩০ দিন","*121*249#","*5000*500#"));
        firstItem.add(new BlModel("৬ GB","২৯৯ টাকা","৩০ দিন","*121*299#","*5000*500#"));
        firstItem.add(new BlModel("৬ GB","২৯৯ টাকা","৩০ দিন","*121*299#","*5000*500#"));
        firstItem.add(new BlModel("৫০ GB","৩০০ টাকা","৩০ দিন","*5000*300#","*5000*500#"));
        firstItem.add(new BlModel("৪০ GB","৩৯৯ টাকা","৩০ দিন"," *121*399#","*5000*500#"));
        firstItem.add(new BlModel("৪৫ GB","৬৯৯ টাকা","৩০ দিন","*121*699#","*5000*500#"));
        firstItem.add(new BlModel("৫৫ GB","৯৯৯ টাকা","৩০ দিন","*121*999#","*5000*500#"));
        firstItem.add(new BlModel("৫৫ GB","৯৯৯ টাকা","৩০ দিন","*121*999#","*5000*500#"));



        dataRecyclerView=findViewById(R.id.data_recyclerViewId);
        // Tells the RecyclerView that its own size does not change with the adapter's contents, so
        // item changes need not relayout the whole view.
        dataRecyclerView.setHasFixedSize(true);
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The manager is passed in before any native ads have loaded, so the adapter sees the
        // loaded ads only when onAdsLoaded asks it to redraw.
        adapter=new BlDataRecyclerViewAdapter(this,firstItem,nativeAdsManager);
        dataRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onAdsLoaded() {
        // Rebinds every row now that the native ads from nativeAdsManager are ready.
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed native load is ignored, and no redraw follows it.
     */
    @Override
    public void onAdError(AdError adError) {

    }
    @Override
    public void onBackPressed() {
        // The super call starts closing the activity. The steps below then turn off the exit
        // animation, request an interstitial and call finish explicitly.
        super.onBackPressed();
        // Passing 0 for both enter and exit animations makes the screen change instantly.
        overridePendingTransition(0,0);
        showAd();
        finish();

    }

    @Override
    protected void onDestroy() {
        // Ad objects are destroyed to free their resources. The null checks cover the case where
        // onDestroy runs before they were created.
        if(data_adView!=null) {data_adView.destroy();}
        if(data_interstitialAd!=null) {data_interstitialAd.destroy();}
        super.onDestroy();
    }

    public void  fbbannerad() {
        // A 50dp-high Facebook banner. The string argument is its placement id.
        data_adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.gpdata_banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(data_adView);

        // Request an ad
        data_adView.loadAd();
    }
    private void  fbIns() {
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the fb_instanstial_ads string resource.
        data_interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // The load is asynchronous, so showAd may run before it completes and then take the Unity
        // branch.
        data_interstitialAd.loadAd(
                data_interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
    private void  UnityIns() {

        // The Unity SDK must be initialized before the placement is loaded on the next line.
        UnityAds.initialize(this, unityAppId, testMode);
        UnityAds.load(instAd);
        IUnityAdsListener adsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementID) {
            }

            @Override
            public void onUnityAdsStart(String placementID) {

            }

            @Override
            public void onUnityAdsFinish(String placementID, UnityAds.FinishState finishState) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        };
        // The listener is set after the load request, and all of its callbacks are empty.
        UnityAds.setListener(adsListener);

    }

    // Shows the Facebook interstitial if loaded, otherwise falls back to Unity Ads
    private void showAd(){
        // The Facebook interstitial is shown only when it exists and has finished loading. In
        // every other case control goes to Unity.
        if (data_interstitialAd != null && data_interstitialAd.isAdLoaded()) {
            data_interstitialAd.show();
        }else {
            data_interstitialAd.isAdLoaded();
            // Unity is asked to show the instAd placement loaded in UnityIns.
            UnityAds.show(this,instAd);
            // Requests a fresh Unity ad so the placement has content again after this showing.
            UnityAds.load(instAd);
        }
    }
}
