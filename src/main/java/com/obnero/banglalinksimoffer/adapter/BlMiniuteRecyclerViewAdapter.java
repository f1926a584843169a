/*
 * Fills a RecyclerView from a list of BlModel offers, with a Facebook native ad row at every fifth
 * position after the first (5, 10, 15). getItemViewType picks the row kind. onCreateViewHolder
 * inflates native_ad_unit or bl_minute_sample_layout for it. onBindViewHolder maps the position
 * either to an ad slot or back to a list index. Ads are pulled from the caller's NativeAdsManager
 * when first needed and cached in mAdItems, so a slot keeps its ad when rebound. Each offer row's
 * two buttons open the dialer with the code shown beside them.
 */
package com.obnero.banglalinksimoffer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.obnero.banglalinksimoffer.Model.BlModel;
import com.obnero.banglalinksimoffer.R;

import java.util.ArrayList;
import java.util.List;

public class BlMiniuteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {


    private Context context;
    private ArrayList<BlModel> arrayList;
    /*  facebook natavi*/
    List<NativeAd> mAdItems;
    /**
     * Supplied by the caller. It is only read through nextNativeAd, when an ad slot has no cached
     * ad yet.
     */
    NativeAdsManager nativeAdsManager;

    /**
     * Sets both where ads appear and the i / 5 - 1 index into mAdItems.
     */
    private static final int AD_DISPLY_FREQUENCY = 5;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct.
     */
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;



    public BlMiniuteRecyclerViewAdapter(Context context, ArrayList<BlModel> arrayList, NativeAdsManager nativeAdsManager) {
        this.context = context;
        this.arrayList = arrayList;
        this.nativeAdsManager = nativeAdsManager;
        mAdItems = new ArrayList<>();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Here i is the view type from getItemViewType, not a position.
        if (i == AD_TYPE) {
            // The cast needs native_ad_unit's root to be a NativeAdLayout, which is also what
            // UnifiedFbHolder's constructor takes.
            NativeAdLayout nativeAdLayout = (NativeAdLayout) layoutInflater.inflate(R.layout.native_ad_unit, parent, false);
            holder = new UnifiedFbHolder(nativeAdLayout);

        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_minute_sample_layout, parent, false);
            holder = new MyViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        int item = getItemViewType(i);
        if (item != POST_TYPE) {
            if (item == AD_TYPE) {
                NativeAd ad;
                // Position 15 maps to ad index 2. An ad is reused only if mAdItems is already
                // longer than that index.
                int adIndex = i / AD_DISPLY_FREQUENCY - 1;
                // Appending keeps the cache index equal to adIndex only while slots are first
                // bound in rising order. Then slot 5 fills index 0 and slot 10 fills index 1.
                if (mAdItems.size() > adIndex) {
                    ad = mAdItems.get(adIndex);
                } else {
                    // An ad that is not cached leaves the slot empty in mAdItems, so the next bind
                    // of this slot asks the manager again.
                    ad = nativeAdsManager.nextNativeAd();
                    if (ad != null && !ad.isAdInvalidated()) {
                        mAdItems.add(ad);
                    }
                }

                UnifiedFbHolder holder2 = (UnifiedFbHolder) holder;
                // Clearing first keeps at most one AdOptionsView in the container across rebinds,
                // since one is added at index 0 below.
                holder2.adChoicesContainer.removeAllViews();
                // A null or invalidated ad clears only the choices container. The texts stay from
                // the previous bind.
                if (ad != null && !ad.isAdInvalidated()) {
                    holder2.tvAdTitle.setText(ad.getAdvertiserName());
                    holder2.tvAdBody.setText(ad.getAdBodyText());
                    holder2.tvAdSocialContext.setText(ad.getAdSocialContext());
                    // The sponsor label is a fixed English string and does not come from the ad.
                    holder2.tvAdSponsorLebel.setText("sponsored");
                    holder2.btnCallToAction.setText(ad.getAdCallToAction());
                    // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has
                    // no call to action.
                    holder2.btnCallToAction.setVisibility(ad.hasCallToAction()?View.VISIBLE:View.INVISIBLE);

                    AdOptionsView adOptionsView = new AdOptionsView(context, ad,holder2.nativeAdLayout);
                    holder2.adChoicesContainer.addView(adOptionsView,0);
                    List<View> clickAbleViews = new ArrayList<>();
                    clickAbleViews.add(holder2.mvAdIcon);
                    clickAbleViews.add(holder2.mvAdMedia);
                    clickAbleViews.add(holder2.btnCallToAction);
                    // Only the icon, media view and call-to-action button in clickAbleViews
                    // respond to taps. The title and body text do not.
                    ad.registerViewForInteraction(holder2.nativeAdLayout,holder2.mvAdMedia,holder2.mvAdIcon,clickAbleViews);
                }
            }

        } else {
            try {

                // The list index leaves out the ad rows before i. An out-of-range index is caught
                // and logged, and the row is not updated.
                int index = i - i / AD_DISPLY_FREQUENCY;
                final MyViewHolder myOwnViewHolder = (MyViewHolder) holder;
                // Position 7 gives index 7 - 7 / 5 = 6, because one ad row sits at position 5
                // before it.
                myOwnViewHolder.amountText.setText(arrayList.get(index).getMiniute());
                myOwnViewHolder.priceText.setText(arrayList.get(index).getTaka());
                myOwnViewHolder.timeText.setText(arrayList.get(index).getTime());
                myOwnViewHolder.buyCode.setText(arrayList.get(index).getBuy());
                myOwnViewHolder.balanceCode.setText(arrayList.get(index).getBalance());


                // Listeners are replaced on every bind, and they read the button text only when
                // clicked, so a recycled holder dials the row it now shows.
                myOwnViewHolder.buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the buy code from buyCode's current text. The toast asks the user
                        // to check the # first.
                        String phoneCallUri = "tel:" + Uri.encode(myOwnViewHolder.buyCode.getText().toString());
                        Toast.makeText(context, "Please Confirm # before dial", Toast.LENGTH_SHORT).show();
                        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneCallUri));
                        context.startActivity(phoneCallIntent);

                    }
                });
                myOwnViewHolder.balanceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the balance code from balanceCode's current text.
                        String phoneCallUri = "tel:" + Uri.encode(myOwnViewHolder.balanceCode.getText().toString());
                        Toast.makeText(context, "Please Confirm # before dial", Toast.LENGTH_SHORT).show();
                        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneCallUri));
                        context.startActivity(phoneCallIntent);

                    }
                });


            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }



    }

    @Override
    public int getItemCount() {
        // Counts list rows plus the ad slots between them, so caching an ad never changes it.
        return arrayList.size() + (arrayList.size() - 2) / (AD_DISPLY_FREQUENCY - 1);
    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 is excluded because 0 % 5 is also 0, so the list always opens with an offer
        // row.
        return position % AD_DISPLY_FREQUENCY ==0 && position !=0?AD_TYPE:POST_TYPE;
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * buyButton and balanceButton dial the codes shown in buyCode and balanceCode.
         */
        private TextView amountText, priceText, timeText;
        private Button buyCode, buyButton, balanceCode, balanceButton;

        /**
         * The seven views of bl_minute_sample_layout are looked up once per holder, when it is
         * created.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            amountText = itemView.findViewById(R.id.gp_sample_miniute_Id);
            priceText = itemView.findViewById(R.id.gp_sample_taka_Id);
            timeText = itemView.findViewById(R.id.gp_sample_meyad_Id);
            buyCode = itemView.findViewById(R.id.gp_sample_buy_Id);
            buyButton = itemView.findViewById(R.id.gp_sample_kinun_Id);
            balanceCode = itemView.findViewById(R.id.gp_sample_balane_code_Id);
            balanceButton = itemView.findViewById(R.id.gp_sample_balance_Id);


        }
    }
}
