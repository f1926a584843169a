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
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BlMiniuteRecyclerViewAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    private final NativeAdsManager manager = new NativeAdsManager(context, "placement", 3);

    private ArrayList<BlModel> offers(int count) {
        return new ArrayList<>(Collections.nCopies(count, new BlModel("১৯ মিনিট", "১২ টাকা", "মেয়াদ : ২ দিন", "*121*12#", "*121*100#")));
    }

    @Test
    public void everyFifthPositionAfterTheFirstIsAnAd() {
        RecyclerView.Adapter<?>[] adapters = {
                new BlMiniuteRecyclerViewAdapter(context, offers(20), manager),
                new BlDataRecyclerViewAdapter(context, offers(20), manager),
        };
        for (RecyclerView.Adapter<?> adapter : adapters) {
            assertEquals(0, adapter.getItemViewType(0));
            assertEquals(0, adapter.getItemViewType(4));
            assertEquals(1, adapter.getItemViewType(5));
            assertEquals(0, adapter.getItemViewType(6));
            assertEquals(1, adapter.getItemViewType(10));
        }
    }

    @Test
    public void offerRowPastTheListEndKeepsWhatItShowed() {
        BlMiniuteRecyclerViewAdapter adapter = new BlMiniuteRecyclerViewAdapter(context, offers(1), manager);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("*121*12#", ((TextView) row.itemView.findViewById(R.id.gp_sample_buy_Id)).getText().toString());
    }

    @Test
    public void adSlotsReuseCachedAdsAndTakeNewOnesUntilNoneAreLeft() {
        manager.loadAds();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        BlMiniuteRecyclerViewAdapter adapter = new BlMiniuteRecyclerViewAdapter(context, offers(20), manager);
        UnifiedFbHolder ad = (UnifiedFbHolder) adapter.onCreateViewHolder(parent, 1);

        adapter.onBindViewHolder(ad, 5);
        adapter.onBindViewHolder(ad, 10);
        assertEquals("Advertiser 2", ad.tvAdTitle.getText().toString());
        assertEquals(22, adapter.getItemCount());

        adapter.onBindViewHolder(ad, 5);
        assertEquals("Advertiser 2", ad.tvAdTitle.getText().toString());
        assertEquals(22, adapter.getItemCount());

        adapter.onBindViewHolder(ad, 15);
        assertEquals("Advertiser 3", ad.tvAdTitle.getText().toString());
        assertEquals(1, ad.adChoicesContainer.getChildCount());

        adapter.onBindViewHolder(ad, 20);
        assertEquals("Advertiser 3", ad.tvAdTitle.getText().toString());
        assertEquals(0, ad.adChoicesContainer.getChildCount());
        assertEquals(23, adapter.getItemCount());
    }
}
