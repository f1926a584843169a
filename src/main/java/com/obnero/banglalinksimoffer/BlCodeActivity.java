/*
 * Shows a fixed list of USSD codes in a RecyclerView, with Facebook Audience Network banner and
 * interstitial ads and a Unity interstitial around it. onCreate sets up all the ads first, then
 * the back button and the list. Pressing back runs showAd, which shows the Facebook interstitial
 * if it has loaded and otherwise asks Unity to show its ad, and then the activity finishes.
 * onDestroy releases both Facebook ad objects.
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
import com.obnero.banglalinksimoffer.Model.BlCodeModel;
import com.obnero.banglalinksimoffer.adapter.BlCodeRecyclerViewAdapter;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class BlCodeActivity extends AppCompatActivity {

    private RecyclerView codeRecyclerView;
    /**
     * The order of this list is the order of the rows, and it is handed straight to the adapter.
     */
    List<BlCodeModel> firstItem;
    private ImageView code_backButton;
    /**
     * Created and loaded in fbIns, shown from showAd on back press, and destroyed in onDestroy.
     */
    private InterstitialAd code_interstitialAd;
//    UnityAds
    private String unityAppId = "YOUR_UNITY_GAME_ID";
    private boolean testMode = false;

    /**
     * The same placement string is used to load and to show the Unity interstitial, so both calls
     * refer to one ad slot.
     */
    private final String placeMentId="Interstitial_Android";
    private AdView code_adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bl_code);

        // Keeps the display awake while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The Audience Network SDK is initialized before any Facebook ad object is built in
        // fbbannerad and fbIns.
        AudienceNetworkAds.initialize(this);
        fbbannerad();
        fbIns();
        UnityIns();

        code_backButton=findViewById(R.id.code_bckId);
        // The button goes through onBackPressed so a tap follows the same ad-then-finish path as
        // the system back key.
        code_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // USSD code list
        firstItem = new ArrayList<>();
        // Each entry holds a label, the USSD code and the action text shown for that row.
        firstItem.add(new BlCodeModel("Balance","*124#","চেক করুন"));
        firstItem.add(new BlCodeModel("নাম্বার চেক","*511#","চেক করুন"));
        firstItem.add(new BlCodeModel("ইমার্জেন্সি Balance","*874#","গ্রহণ করুন"));
        firstItem.add(new BlCodeModel("ইমার্জেন্সি MB","*875#","গ্রহণ করুন"));
        firstItem.add(new BlCodeModel("মিনিট চেক","*121*100#","চেক করুন"));
        firstItem.add(new BlCodeModel("মিনিট চেক","*121*100#","চেক করুন"));
        firstItem.add(new BlCodeModel("ইন্টারনেট চেক","*5000*500#","চেক করুন"));

//      gp RecyclerView
        codeRecyclerView=findViewById(R.id.code_recyclerViewId);
        // The rows are all added before the adapter is set, so the list size stays fixed.
        codeRecyclerView.setHasFixedSize(true);
        codeRecyclerView.setLayoutManager(new LinearLayoutManager(BlCodeActivity.this));
        BlCodeRecyclerViewAdapter adapter = new BlCodeRecyclerViewAdapter(this,firstItem);
        codeRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
        // This runs before finish, so the interstitial is requested while the activity still
        // exists.
        showAd();//call ads to show when click back btn
        finish();
    }

    @Override
    protected void onDestroy() {
//        Banner FBads
        if (code_adView != null) {
            // The null checks cover the case where ad setup did not get as far as creating these
            // objects.
            code_adView.destroy();
        }
        if (code_interstitialAd != null) {
            code_interstitialAd.destroy();
        }
        super.onDestroy();

    }

    //    banner addview
    public void fbbannerad() {
        // A 50dp-high banner is added to the container first and then loaded asynchronously, so it
        // appears only once a fill arrives.
        code_adView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.gpcode_banner_container);
        adContainer.addView(code_adView);
        code_adView.loadAd();
    }
    private void fbIns() {
        AudienceNetworkAds.initialize(this);
        code_interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));
        // Every callback is empty, so the load result is only seen later through isAdLoaded in
        // showAd.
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
        // Loading runs in the background, so the ad may not be ready if the user presses back
        // quickly.
        code_interstitialAd.loadAd(
                code_interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    private void UnityIns(){
        // Unity is initialized before the placement is loaded. The listener is registered after
        // the load call and does nothing with its events.
        UnityAds.initialize(BlCodeActivity.this, unityAppId, testMode);
        UnityAds.load(placeMentId);//place ment key
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

            }
        });
    }

    //    show the fb interstitial, or the Unity one if it isn't loaded
    private void showAd() {
        // Facebook is preferred whenever its interstitial has finished loading.
        if (code_interstitialAd != null && code_interstitialAd.isAdLoaded()) {
            code_interstitialAd.show();
        } else {
            code_interstitialAd.isAdLoaded();
            UnityAds.show(BlCodeActivity.this, placeMentId);//fall back to the Unity interstitial
            // After showing, another Unity ad is requested for the same placement.
            UnityAds.load(placeMentId);
        }
    }
}
