/*
 * Runs the home screen and its ads. onCreate keeps the screen on, loads a Facebook banner into
 * banner_container, loads a Facebook interstitial and starts Unity Ads with one interstitial
 * placement. Minute, Data and Code open the three list screens with no transition, and Help asks
 * whether to dial 121. Going back, by the header button or the system key, first tries the
 * Facebook interstitial and then falls back to the Unity placement. Declining the Help dialog
 * shows the Unity ad only if one is ready. adView and main_interstitialAd are shared with
 * onDestroy, which releases them.
 */
package com.obnero.banglalinksimoffer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MainActivity extends AppCompatActivity {
    private ImageView main_backButton;


    //    Facebook Banner
    private AdView adView;

    //    Facebook insatanial with Unity Video  ads
    private InterstitialAd main_interstitialAd;
    /**
     * Game ID handed to UnityAds.initialize. With testMode false, the SDK is asked for live ads
     * rather than test ads.
     */
    private String unityAppId = "YOUR_UNITY_GAME_ID";
    private boolean testMode = false;
    /**
     * Placement name used by every Unity load, show and isReady call in this activity, so all of
     * them refer to the same ad.
     */
    private final String instAd = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // FLAG_KEEP_SCREEN_ON stops the display from timing out while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

//  auto launch facebook banner ads
        fbbannerad();

//        facebook insatantial value calling

        fbIns();


//        Unity insatanial value

        UnityIns();




//        Back Button
        main_backButton = findViewById(R.id.main_bckId);
        // The header button goes through onBackPressed, so it triggers the same ad attempt as the
        // system back key.
        main_backButton.setOnClickListener(view -> onBackPressed());




    }
    public void Minute(View view) {

        startActivity(new Intent(this, BlMinuteDisplayActivity.class));
        // Calling overridePendingTransition(0,0) right after startActivity turns off the open
        // animation. Minute, Data and Code all take a View, so they can act as click handlers.
        overridePendingTransition(0,0);
    }

    public void Data(View view) {

        startActivity(new Intent(this, BlDataActivity.class));
        overridePendingTransition(0,0);

    }

    public void Code(View view) {
        startActivity(new Intent(this, BlCodeActivity.class));
        overridePendingTransition(0,0);

    }


    public void Help(View view) {
     customerAlertDialouge();

    }

    /**
     * The positive button opens the dialer with 121 filled in through ACTION_DIAL, which leaves
     * the call to the user and needs no call permission. The negative button only tries a Unity
     * interstitial.
     */
    private void customerAlertDialouge() {
        AlertDialog dialog = new AlertDialog.Builder(this)

                .setNegativeButton("না", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        DisplayInterestitalAds();
                    }

                })
                .setTitle("আপনি কি কাষ্টমার কেয়ার প্রতিনিধির সাথে কথা বলতে চান?")


                .setPositiveButton("হ্যা", (dialogInterface, which) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:121"));
                    startActivity(intent);
                })
                .create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the interstitial before super so the ad SDK stops holding this
        // activity.
        if (adView != null) {
            adView.destroy();
        }
        if (main_interstitialAd != null) {
            main_interstitialAd.destroy();
        }
        super.onDestroy();

    }

    /**
     * The banner is 50dp high and is kept in adView so onDestroy can release it. loadAd is called
     * only after the view is attached to the container.
     */
    public void fbbannerad() {

        adView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Facebook interstitial, or Unity if it is not loaded
        showAd();
        // super runs straight after showAd, without waiting for the interstitial to be dismissed.
        super.onBackPressed();

    }

//    fbinstiatanial method

    private void fbIns() {
//               facebook insatantial

        AudienceNetworkAds.initialize(this);
        // The placement ID comes from the fb_instanstial_ads string resource, and the SDK is
        // initialized on the line above. The listener's callbacks are all empty, so showAd polls
        // isAdLoaded instead of reacting to load events.
        main_interstitialAd = new InterstitialAd(this, getString(R.string.fb_instanstial_ads));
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
        // load the ad
        main_interstitialAd.loadAd(
                main_interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
//    fbins finish

//    Unity instanstial

    private void UnityIns() {

        // Unity is initialized and the instAd placement is requested at once. The listener's
        // callbacks do nothing, so readiness is only learned through isReady.
        UnityAds.initialize(this, unityAppId, testMode);
        UnityAds.load(instAd);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }
        });
    }

    // To show interstitial ads use this method
    private void showAd() {
        // The Facebook interstitial wins when it has finished loading. Otherwise the Unity
        // placement is shown.
        if (main_interstitialAd != null && main_interstitialAd.isAdLoaded()) {
            main_interstitialAd.show();
        } else if (!main_interstitialAd.isAdLoaded()) {

            UnityAds.show(this, instAd);

            // Requests the next Unity ad right after show, so a later back press can have one to
            // display.
            UnityAds.load(instAd);



        }
    }

    private void DisplayInterestitalAds() {

        // isReady guards the show, so declining the dialog with no Unity ad loaded does nothing.
        if (UnityAds.isReady(instAd)) {
            UnityAds.show(this, instAd);
        }

    }



}
