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
                int iteamposition = i / AD_DISPLY_FREQUENCY - 1;
                if (mAdItems.size() > iteamposition) {
                    ad = mAdItems.get(iteamposition);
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
                    clickAbleViews.add(holder2.ivAdIcon);
                    clickAbleViews.add(holder2.mvAdMedia);
                    clickAbleViews.add(holder2.btnCallToAction);
                    // Only icon, media and call-to-action react to clicks. Title and body do not.
                    ad.registerViewForInteraction(holder2.nativeAdLayout,holder2.mvAdMedia,holder2.ivAdIcon,clickAbleViews);
                }
            }

        } else {
            try {


                // Position i less the ad rows before it indexes marrayList. An index past the list
                // end throws, and the catch leaves the row as it last was.
                int index = i - i / AD_DISPLY_FREQUENCY;
                final DataMyViewHolder myOwnViewHolder1 = (DataMyViewHolder) holder;
                myOwnViewHolder1.button1.setText(marrayList.get(index).getMiniute());
                myOwnViewHolder1.button2.setText(marrayList.get(index).getTaka());
                myOwnViewHolder1.button3.setText(marrayList.get(index).getTime());
                myOwnViewHolder1.button4.setText(marrayList.get(index).getBuy());
                myOwnViewHolder1.button6.setText(marrayList.get(index).getBalance());


                myOwnViewHolder1.button5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // button5 dials the buy code shown in button4. The text is read at click
                        // time.
                        String phoneCallUri = "tel:" + Uri.encode(myOwnViewHolder1.button4.getText().toString());
                        Toast.makeText(context, "Please Confirm # before dial", Toast.LENGTH_SHORT).show();
                        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneCallUri));
                        context.startActivity(phoneCallIntent);

                    }
                });
                myOwnViewHolder1.button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // button7 dials the balance code shown in button6.
                        String phoneCallUri = "tel:" + Uri.encode(myOwnViewHolder1.button6.getText().toString());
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
         * button1–3 are TextViews for minute, taka and time. button4 and button6 show codes, and
         * button5 and button7 dial them.
         */
        private TextView button1, button2, button3;
        private Button button4, button5,button6,button7;

        public DataMyViewHolder(@NonNull View itemView) {
            super(itemView);

            button1 = itemView.findViewById(R.id.gp_data_sample_miniute_Id);
            button2 = itemView.findViewById(R.id.gp_data_sample_taka_Id);
            button3 = itemView.findViewById(R.id.gp_data_sample_meyad_Id);
            button4 = itemView.findViewById(R.id.gp_data_sample_buy_Id);
            button5 = itemView.findViewById(R.id.gp_data_sample_kinun_Id);
            button6 = itemView.findViewById(R.id.gp_data_sample_balane_code_Id);
            button7 = itemView.findViewById(R.id.gp_data_sample_balance_Id);


        }
    }
}
