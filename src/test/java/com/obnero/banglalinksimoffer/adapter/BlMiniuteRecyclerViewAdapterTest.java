/*
 * Tests BlMiniuteRecyclerViewAdapter and BlDataRecyclerViewAdapter side by side with no activity,
 * by calling getItemViewType, getItemCount, onCreateViewHolder and onBindViewHolder directly. Both
 * get the same 20 offers, whose buy codes embed their index, so a bound row shows which offer it
 * was given. View type 1 marks ad slots at positions 5, 10, 15 and 20. The last test loads three
 * native ads and checks how the slots share them.
 */
package com.obnero.banglalinksimoffer.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;
import com.obnero.banglalinksimoffer.Model.BlModel;
import com.obnero.banglalinksimoffer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlMiniuteRecyclerViewAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    /**
     * This manager is never loaded, so the first two tests run with no native ads at all.
     */
    private final NativeAdsManager manager = new NativeAdsManager(context, "placement", 3);

    private ArrayList<BlModel> offers(int count) {
        ArrayList<BlModel> offers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Offer i gets buy code *121*i#, so the text on a bound row names the offer index
            // directly.
            offers.add(new BlModel("১৯ মিনিট", "১২ টাকা", "মেয়াদ : ২ দিন", "*121*" + i + "#", "*121*100#"));
        }
        return offers;
    }

    private List<RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters(NativeAdsManager manager) {
        // Each call builds new adapters over new offer lists, so no adapter shares offers or state
        // with another.
        return Arrays.asList(
                new BlMiniuteRecyclerViewAdapter(context, offers(20), manager),
                new BlDataRecyclerViewAdapter(context, offers(20), manager));
    }

    @Test
    public void everyFifthPositionAfterTheFirstIsAnAd() {
        for (RecyclerView.Adapter<?> adapter : adapters(manager)) {
            assertEquals(0, adapter.getItemViewType(0));
            assertEquals(0, adapter.getItemViewType(4));
            assertEquals(1, adapter.getItemViewType(5));
            assertEquals(0, adapter.getItemViewType(6));
            assertEquals(1, adapter.getItemViewType(10));
        }
    }

    @Test
    public void offerRowsSkipTheAdSlotsUpToTheLastOffer() {
        int[] buyCodes = {R.id.gp_sample_buy_Id, R.id.gp_data_sample_buy_Id};
        List<RecyclerView.Adapter<RecyclerView.ViewHolder>> adapters = adapters(manager);
        for (int a = 0; a < adapters.size(); a++) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = adapters.get(a);
            // 24 = 20 offers + 4 ad slots at 5, 10, 15 and 20; the last offer lands on 23, so no
            // slot goes past it.
            assertEquals(24, adapter.getItemCount());
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
            // Position 6 has one ad slot before it, so it shows offer 6 − 1 = 5; position 23 has
            // four, so it shows offer 19, the last.
            adapter.onBindViewHolder(row, 6);
            assertEquals("*121*5#", ((TextView) row.itemView.findViewById(buyCodes[a])).getText().toString());
            adapter.onBindViewHolder(row, 23);
            assertEquals("*121*19#", ((TextView) row.itemView.findViewById(buyCodes[a])).getText().toString());
        }
    }

    @Test
    public void eachAdSlotKeepsItsOwnAdAndTheCountStays() {
        for (int a = 0; a < 2; a++) {
            NativeAdsManager adsManager = new NativeAdsManager(context, "placement", 3);
            adsManager.loadAds();
            // loadAds posts its three ads with a delay, so the looper must run before binding or
            // nextNativeAd would return null.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // A new manager on each pass gives each adapter a full set of three ads, since
            // nextNativeAd hands each ad out only once.
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = adapters(adsManager).get(a);
            UnifiedFbHolder ad = (UnifiedFbHolder) adapter.onCreateViewHolder(parent, 1);

            adapter.onBindViewHolder(ad, 5);
            adapter.onBindViewHolder(ad, 10);
            assertEquals("Advertiser 2", ad.tvAdTitle.getText().toString());
            // Rebinding slot 5 brings back ad 1 rather than polling a fourth ad, so the adapter
            // keeps the ad each slot took.
            adapter.onBindViewHolder(ad, 5);
            assertEquals("Advertiser 1", ad.tvAdTitle.getText().toString());
            assertEquals(24, adapter.getItemCount());

            adapter.onBindViewHolder(ad, 15);
            assertEquals("Advertiser 3", ad.tvAdTitle.getText().toString());
            // Slot 15 takes the third and last ad and gets exactly one ad choices view in its
            // container.
            assertEquals(1, ad.adChoicesContainer.getChildCount());

            // The manager is now empty, so slot 20 gets no ad: the title still reads Advertiser 3
            // from the last bind, the ad choices container is emptied and the count stays 24.
            adapter.onBindViewHolder(ad, 20);
            assertEquals("Advertiser 3", ad.tvAdTitle.getText().toString());
            assertEquals(0, ad.adChoicesContainer.getChildCount());
            assertEquals(24, adapter.getItemCount());
        }
    }
}
