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

/**
 * Mixes BlModel rows with Facebook native ad rows. Every fifth position after 0 is an ad.
 */
public class BlDataRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {


    private Context context;
    private ArrayList<BlModel> marrayList;
    /*  facebook natavi*/
    List<NativeAd> mAdItems;
    NativeAdsManager nativeAdsManager;

    /**
     * Changing this moves both the ad positions and the i / 5 - 1 ad index below.
     */
    private static final int AD_DISPLY_FREQUENCY = 5;
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;



    public BlDataRecyclerViewAdapter(Context context, ArrayList<BlModel> arrayList, NativeAdsManager nativeAdsManager) {
        this.context = context;
        this.marrayList = arrayList;
        this.nativeAdsManager = nativeAdsManager;
        mAdItems = new ArrayList<>();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (i == AD_TYPE) {
            NativeAdLayout nativeAdLayout = (NativeAdLayout) layoutInflater.inflate(R.layout.native_ad_unit, parent, false);
            holder = new UnifiedFbHolder(nativeAdLayout);

        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_data_sample_layout, parent, false);
            holder = new DataMyViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        int item = getItemViewType(i);
        if (item != POST_TYPE) {
            if (item == AD_TYPE) {
                NativeAd ad;
                // Ad index is position / 5 - 1, so position 10 gives 1. A cached ad is reused only
                // when mAdItems already holds more entries than that index.
                int adIndex = i / AD_DISPLY_FREQUENCY - 1;
                if (mAdItems.size() > adIndex) {
                    ad = mAdItems.get(adIndex);
                } else {
                    // Takes a fresh ad from the manager. It is cached only if non-null and not
                    // invalidated, and an invalidated ad is not shown either.
                    ad = nativeAdsManager.nextNativeAd();
                    if (ad != null && !ad.isAdInvalidated()) {
                        mAdItems.add(ad);
                    }
                }

                UnifiedFbHolder holder2 = (UnifiedFbHolder) holder;
                // Clears old AdOptionsView so a recycled holder does not stack several.
                holder2.adChoicesContainer.removeAllViews();
                // With no valid ad, only the choices container is cleared. The text views keep what
                // the holder last showed.
                if (ad != null && !ad.isAdInvalidated()) {
                    holder2.tvAdTitle.setText(ad.getAdvertiserName());
                    holder2.tvAdBody.setText(ad.getAdBodyText());
                    holder2.tvAdSocialContext.setText(ad.getAdSocialContext());
                    holder2.tvAdSponsorLebel.setText("sponsored");
                    holder2.btnCallToAction.setText(ad.getAdCallToAction());
                    // INVISIBLE keeps the button's space, so the layout does not shift between
                    // ads.
                    holder2.btnCallToAction.setVisibility(ad.hasCallToAction()?View.VISIBLE:View.INVISIBLE);

                    AdOptionsView adOptionsView = new AdOptionsView(context, ad,holder2.nativeAdLayout);
                    holder2.adChoicesContainer.addView(adOptionsView,0);
                    List<View> clickAbleViews = new ArrayList<>();
                    clickAbleViews.add(holder2.mvAdIcon);
                    clickAbleViews.add(holder2.mvAdMedia);
                    clickAbleViews.add(holder2.btnCallToAction);
                    // Only icon, media and call-to-action react to clicks. Title and body do not.
                    ad.registerViewForInteraction(holder2.nativeAdLayout,holder2.mvAdMedia,holder2.mvAdIcon,clickAbleViews);
                }
            }

        } else {
            try {


                // Position i less the ad rows before it indexes marrayList. An index past the list
                // end throws, and the catch leaves the row as it last was.
                int index = i - i / AD_DISPLY_FREQUENCY;
                final DataMyViewHolder myOwnViewHolder1 = (DataMyViewHolder) holder;
                myOwnViewHolder1.amountText.setText(marrayList.get(index).getMiniute());
                myOwnViewHolder1.priceText.setText(marrayList.get(index).getTaka());
                myOwnViewHolder1.timeText.setText(marrayList.get(index).getTime());
                myOwnViewHolder1.buyCode.setText(marrayList.get(index).getBuy());
                myOwnViewHolder1.balanceCode.setText(marrayList.get(index).getBalance());


                myOwnViewHolder1.buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // buyButton dials the buy code shown in buyCode. The text is read at click
                        // time.
                        String phoneCallUri = "tel:" + Uri.encode(myOwnViewHolder1.buyCode.getText().toString());
                        Toast.makeText(context, "Please Confirm # before dial", Toast.LENGTH_SHORT).show();
                        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneCallUri));
                        context.startActivity(phoneCallIntent);

                    }
                });
                myOwnViewHolder1.balanceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // balanceButton dials the balance code shown in balanceCode.
                        String phoneCallUri = "tel:" + Uri.encode(myOwnViewHolder1.balanceCode.getText().toString());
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
        // The list size plus the ad rows between its offers. It stays the same as ads get
        // cached.
        return marrayList.size() + (marrayList.size() - 2) / (AD_DISPLY_FREQUENCY - 1);
    }
    @Override
    public int getItemViewType(int position) {
        // Positions 5, 10, 15 give AD_TYPE. Positions 0–4 and 6–9 give POST_TYPE.
        return position % AD_DISPLY_FREQUENCY ==0 && position !=0?AD_TYPE:POST_TYPE;
    }



    public static class DataMyViewHolder extends RecyclerView.ViewHolder {

        /**
         * buyCode and balanceCode show the codes, and buyButton and balanceButton dial them.
         */
        private TextView amountText, priceText, timeText;
        private Button buyCode, buyButton, balanceCode, balanceButton;

        public DataMyViewHolder(@NonNull View itemView) {
            super(itemView);

            amountText = itemView.findViewById(R.id.gp_data_sample_miniute_Id);
            priceText = itemView.findViewById(R.id.gp_data_sample_taka_Id);
            timeText = itemView.findViewById(R.id.gp_data_sample_meyad_Id);
            buyCode = itemView.findViewById(R.id.gp_data_sample_buy_Id);
            buyButton = itemView.findViewById(R.id.gp_data_sample_kinun_Id);
            balanceCode = itemView.findViewById(R.id.gp_data_sample_balane_code_Id);
            balanceButton = itemView.findViewById(R.id.gp_data_sample_balance_Id);


        }
    }
}
