/*
 * Shows a scrolling list of fixed bundle offers (data, minutes, SMS and combo packs), each with an
 * amount, price, validity and two dial codes, alongside Audience Network banner and native ads.
 * onCreate starts the ad SDK, adds the banner, starts loading native ads, builds the offer list
 * and hands it to the adapter together with the NativeAdsManager. When native ads arrive,
 * onAdsLoaded makes the adapter redraw. A back press asks for confirmation before closing the
 * task, and category opens MainActivity.
 */
package com.obnero.banglalinksimoffer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdsManager;
import com.obnero.banglalinksimoffer.Model.BlModel;
import com.obnero.banglalinksimoffer.adapter.BlMiniuteRecyclerViewAdapter;
import com.onesignal.OneSignal;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity implements NativeAdsManager.Listener {
    /**
     * Offer rows in display order, filled once in onCreate and passed to the adapter.
     */
    ArrayList<BlModel> firstItem;
    /**
     * Set by fbbannerad and released in onDestroy.
     */
    private AdView home_adView;
    /**
     * Shared with the adapter, so the ads it loads are the ones the list can show.
     */
    NativeAdsManager nativeAdsManager;
    BlMiniuteRecyclerViewAdapter adapter;
    private RecyclerView homeRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The SDK is initialized before any ad object is created, so it comes ahead of fbbannerad
        // and the NativeAdsManager below.
        AudienceNetworkAds.initialize(this);
        fbbannerad();
        // Requests up to 5 native ads for the unit id read from string resources.
        nativeAdsManager = new NativeAdsManager(this, getResources().getString(R.string.facebook_native_ad_unit_id), 5);
        nativeAdsManager.loadAds();
        // Load results come back through onAdsLoaded or onAdError on this activity.
        nativeAdsManager.setListener(this);

        // These flags let the activity appear over the lock screen and turn the screen on, on top
        // of the keep-screen-on flag above.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );

        // Each BlModel takes five strings: amount, price, validity text, the code to dial for the
        // pack, and a second code shared by its group. Data packs use *5000*500# as the second
        // code, while minute, SMS and combo packs use *121*100#. For example, the first row is 1
        // GB for 36 taka over 4 days, dialed as *121*36#.
        firstItem= new ArrayList<>();
        firstItem.add(new BlModel("১ GB", "৩৬ টাকা","মেয়াদ : ৪ দিন","*121*36#","*5000*500#"));
        firstItem.add(new BlModel("১.৫ GB", "৪১ টাকা","মেয়াদ : ৪ দিন","*121*41#","*5000*500#"));
        firstItem.add(new BlModel("৩ GB", "৫৮ টাকা","মেয়াদ : ৪ দিন","*121*58#","*5000*500#"));
        firstItem.add(new BlModel("৪.৫ GB", "৬৪ টাকা","মেয়াদ : ৪ দিন","*121*64#","*5000*500#"));
        firstItem.add(new BlModel("২ GB", "৮৯ টাকা","মেয়াদ : ৭ দিন","*121*89#","*5000*500#"));
        firstItem.add(new BlModel("৪ GB", "১০৮ টাকা","মেয়াদ : ৭ দিন","*121*108#","*5000*500#"));
        firstItem.add(new BlModel("৪ GB", "১০৮ টাকা","মেয়াদ : ৭ দিন","*121*108#","*5000*500#"));
        firstItem.add(new BlModel("৭ GB", "১১৪ টাকা","মেয়াদ : ৭ দিন","*121*114#","*5000*500#"));
        firstItem.add(new BlModel("২০ GB", "১২৯ টাকা","মেয়াদ : ৭ দিন","*121*129#","*5000*500#"));
        firstItem.add(new BlModel("২২ GB", "১৪৯ টাকা","মেয়াদ : ৭ দিন","*121*149#","*5000*500#"));
        firstItem.add(new BlModel("২৫ GB", "১৬৯ টাকা","মেয়াদ : ৭ দিন","*121*169#","*5000*500#"));
        firstItem.add(new BlModel("২৫ GB", "১৬৯ টাকা","মেয়াদ : ৭ দিন","*121*169#","*5000*500#"));
        firstItem.add(new BlModel("২.৫ GB", "২০৯ টাকা","৩০ দিন","*121*209#","*5000*500#"));
        firstItem.add(new BlModel("৩ GB", "২৪৯ টাকা","৩০ দিন","*121*249#","*5000*500#"));
        firstItem.add(new BlModel("৬ GB", "২৯৯ টাকা","৩০ দিন","*121*299#","*5000*500#"));
        firstItem.add(new BlModel("৫০ GB", "৩০০ টাকা","৩০ দিন","*5000*300#","*5000*500#"));
        firstItem.add(new BlModel("৫০ GB", "৩০০ টাকা","৩০ দিন","*5000*300#","*5000*500#"));

        firstItem.add(new BlModel("৪০ GB", "৩৯৯ টাকা","৩০ দিন"," *121*399#","*5000*500#"));
        firstItem.add(new BlModel("৪৫ GB", "৬৯৯ টাকা","৩০ দিন","*121*699#","*5000*500#"));
        firstItem.add(new BlModel("৫৫ GB", "৯৯৯ টাকা","৩০ দিন","*121*999#","*5000*500#"));
        // Minute packs start here. Their amounts contain two spaces before the unit word, and that
        // spacing is displayed as written.
        firstItem.add(new BlModel("১৯ মিনিট", "১২ টাকা","মেয়াদ : ২ দিন","*121*12#","*121*100#"));
        firstItem.add(new BlModel("২৮  মিনিট", "১৭ টাকা","মেয়াদ : ২ দিন","*121*17#","*121*100#"));
        firstItem.add(new BlModel("৪৫  মিনিট", "২৭ টাকা","মেয়াদ : ৩ দিন","*121*27#","*121*100#"));
        firstItem.add(new BlModel("৫৫  মিনিট", "৩৪ টাকা","মেয়াদ : ৪ দিন","*121*34#","*121*100#"));
        firstItem.add(new BlModel("৯০  মিনিট", "৫৭ টাকা","মেয়াদ : ৭ দিন","*121*57#","*121*100#"));
        firstItem.add(new BlModel("১২০  মিনিট", "৭৪ টাকা","মেয়াদ : ৭ দিন","*121*74#","*121*100#"));
        firstItem.add(new BlModel("১৭৫  মিনিট", "১০৭ টাকা","মেয়াদ : ১৫ দিন","*166*175#","*121*100#"));
        firstItem.add(new BlModel("২৫০  মিনিট", "১৫৭ টাকা","মেয়াদ : ৩০ দিন","*121*157#","*121*100#"));
        firstItem.add(new BlModel("৩০০  মিনিট", "১৯৭ টাকা","মেয়াদ : ৩০ দিন","*166*197#","*121*100#"));
        firstItem.add(new BlModel("৩৪০  মিনিট", "২০৭ টাকা","মেয়াদ : ৩০ দিন","*166*207#","*121*100#"));
        firstItem.add(new BlModel("৪৬০  মিনিট", "২৯৭ টাকা","মেয়াদ : ৩০ দিন","*166*297#","*121*100#"));
        firstItem.add(new BlModel("৫১০  মিনিট", "৩০৭ টাকা","মেয়াদ : ৩০ দিন","*166*307#","*121*100#"));
        firstItem.add(new BlModel("১০১০  মিনিট", "৬০৭ টাকা","মেয়াদ : ৩০ দিন","*121*607#","*121*100#"));

        // SMS and combo packs follow, grouped by validity rather than by price.
        firstItem.add(new BlModel("৩০ SMS", "৩ টাকা","মেয়াদ : ৩ দিন","*121*1013#","*121*100#"));
        firstItem.add(new BlModel("১৫০ MB + ২৫ মিনিট + ১০ SMS", "২৮ টাকা","মেয়াদ : ৪ দিন","*166*28#","*121*100#"));
        firstItem.add(new BlModel("৩০ SMS", "৭ টাকা","মেয়াদ : ৭ দিন","*166*770#","*121*100#"));
        firstItem.add(new BlModel("৩০০ MB + ৩৫ মিনিট + ১০ SMS", "৩৮ টাকা","মেয়াদ : ৭ দিন","*121*38#","*121*100#"));
        firstItem.add(new BlModel("১ GB + ৮০ মিনিট + ১০ SMS", "৯৮ টাকা","মেয়াদ : ৭ দিন","*121*98#","*121*100#"));
        firstItem.add(new BlModel("২০০ SMS", "১৫ টাকা","মেয়াদ : ১৫ দিন","*121*15#","*121*100#"));
        firstItem.add(new BlModel("৫০০ SMS", "৩০ টাকা","মেয়াদ : ৩০ দিন","*121*30#","*121*100#"));
        firstItem.add(new BlModel("১ GB + ১৯০ মিনিট + ৩০ SMS", "১৯৮ টাকা","মেয়াদ : ৩০ দিন","*121*198#","*121*100#"));
        firstItem.add(new BlModel("২ GB + ২৫০ মিনিট + ৩০ SMS", "২৮৮ টাকা","মেয়াদ : ৩০ দিন","*121*288#","*121*100#"));
        firstItem.add(new BlModel("৬ GB + ২০০ মিনিট + ৩০ SMS", "২৯৮ টাকা","মেয়াদ : ৩০ দিন","*166*298#","*121*100#"));
        firstItem.add(new BlModel("৪ GB + ৪৫০ মিনিট + ৩০ SMS", "৪৮৮ টাকা","মেয়াদ : ৩০ দিন","*121*488#","*121*100#"));
        firstItem.add(new BlModel("১৫ GB + ৫০০ মিনিট + ৩০ SMS", "৫৯৮ টাকা","মেয়াদ : ৩০ দিন","*166*598#","*121*100#"));

        homeRecyclerView=findViewById(R.id.home_recyclerViewId);
        // Fixed size means adapter updates do not trigger a RecyclerView re-measure.
        homeRecyclerView.setHasFixedSize(true);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built after the NativeAdsManager exists, so it receives a non-null
        // manager.
        adapter=new BlMiniuteRecyclerViewAdapter(this, firstItem, nativeAdsManager);
        homeRecyclerView.setAdapter(adapter);
    }
    @Override
    public void onAdsLoaded() {
        // A full refresh, so rows that depend on the NativeAdsManager are redrawn once ads are
        // available.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    protected void onDestroy() {
        // destroy releases the banner's resources. The null check covers an onCreate that stopped
        // before fbbannerad ran.
        if (home_adView != null) {
            home_adView.destroy();
        }
        super.onDestroy();
    }

    public void fbbannerad() {
        // Creates a banner 50 dp high. It is built here rather than in the layout, so the
        // container below only needs to be an empty LinearLayout.
        home_adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // The container must exist in activity_home. Otherwise findViewById returns null and
        // addView throws.
        LinearLayout adContainer =findViewById(R.id.home_banner_container);
        adContainer.addView(home_adView);

        home_adView.loadAd();
    }


    /**
     * The public void method taking a View fits an android:onClick handler declared in XML.
     */
    public void category(View view) {
        startActivity(new Intent(HomeActivity.this,MainActivity.class));
        // Passing 0 for both animations makes the switch to MainActivity instant.
        overridePendingTransition(0,0);
    }
    @Override
    public void onBackPressed() {
        try{
            final AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("আপনার দিনটি শুভ হোক...");
            builder.setMessage("আপনি কি বের হয়ে যেতে চান?");
            // A null listener means "No" only dismisses the dialog.
            builder.setNegativeButton("না",null);
            builder.setPositiveButton("হ্যা", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finishAffinity closes this activity and every activity below it in the same
                    // task. finish then covers this one as well.
                    finishAffinity();
                    finish();

                }
            }).show();
        }catch (Exception e){
            // Any exception raised while building or showing the dialog is shown as a short toast
            // with its message, instead of crashing.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onesingnal() {
        // The first argument sets the logcat level to verbose, and the second turns off on-screen
        // alert logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE,OneSignal.LOG_LEVEL.NONE);
    }
}
