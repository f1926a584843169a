/*
 * Checks the list screens from a user's side: data rows dial their buy and balance codes, a code
 * row shows its texts and dials its code, and the minute screen's back button shows an ad before
 * closing. The two back tests differ only in whether the Facebook interstitial has loaded. After
 * runToEndOfTasks it has, and it is shown instead of Unity. Without that, the Unity
 * Interstitial_Android placement is shown.
 */
package com.obnero.banglalinksimoffer;

import static com.obnero.banglalinksimoffer.Screens.clickInRow;
import static com.obnero.banglalinksimoffer.Screens.dialed;
import static com.obnero.banglalinksimoffer.Screens.recordUnityAds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void dataRowButtonsDialBuyAndBalanceCodes() {
        BlDataActivity data = Robolectric.buildActivity(BlDataActivity.class).setup().get();
        clickInRow(data, R.id.data_recyclerViewId, 0, R.id.gp_data_sample_kinun_Id);
        assertEquals("*121*18#", dialed(data));
        assertEquals("Please Confirm # before dial", ShadowToast.getTextOfLatestToast());

        clickInRow(data, R.id.data_recyclerViewId, 0, R.id.gp_data_sample_balance_Id);
        assertEquals("*5000*500#", dialed(data));

        // clickInRow scrolls to each position first, so rows below the first screen get a view
        // holder; 6 and 11 come just after the ad slots at 5 and 10 that the adapter test shows.
        clickInRow(data, R.id.data_recyclerViewId, 3, R.id.gp_data_sample_kinun_Id);
        assertEquals("*121*13#", dialed(data));
        clickInRow(data, R.id.data_recyclerViewId, 6, R.id.gp_data_sample_kinun_Id);
        assertEquals("*121*36#", dialed(data));
        clickInRow(data, R.id.data_recyclerViewId, 11, R.id.gp_data_sample_balance_Id);
        assertEquals("*5000*500#", dialed(data));
    }

    @Test
    public void codeRowShowsItsCodeAndDialsIt() {
        BlCodeActivity code = Robolectric.buildActivity(BlCodeActivity.class).setup().get();
        // Position 1 is read without scrolling, so it must be laid out on the first screen.
        View row = ((RecyclerView) code.findViewById(R.id.code_recyclerViewId)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("নাম্বার চেক", ((TextView) row.findViewById(R.id.gp_code_sample_what_Id)).getText().toString());
        assertEquals("*511#", ((TextView) row.findViewById(R.id.gp_code_sample_code_Id)).getText().toString());
        assertEquals("চেক করুন", ((TextView) row.findViewById(R.id.gp_code_sample_check_Id)).getText().toString());

        clickInRow(code, R.id.code_recyclerViewId, 1, R.id.gp_code_sample_check_Id);
        assertEquals("*511#", dialed(code));
    }

    @Test
    public void backShowsLoadedFacebookInterstitial() {
        BlMinuteDisplayActivity minute = Robolectric.buildActivity(BlMinuteDisplayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // The private field is read by name, so renaming interstitialAd in the activity breaks
        // this test.
        InterstitialAd interstitial = ReflectionHelpers.getField(minute, "interstitialAd");
        assertTrue(interstitial.isAdLoaded());
        // The recorder goes in after setup so that it replaces the listener the screen installed.
        List<String> unityShown = recordUnityAds();

        minute.findViewById(R.id.minute_bckId).performClick();
        // InterstitialAd.show clears its loaded flag, so false proves the interstitial was shown;
        // an empty Unity list proves Unity was not shown as well.
        assertFalse(interstitial.isAdLoaded());
        assertTrue(unityShown.isEmpty());
        assertTrue(minute.isFinishing());
    }

    @Test
    public void backBeforeFacebookLoadsShowsUnity() {
        BlMinuteDisplayActivity minute = Robolectric.buildActivity(BlMinuteDisplayActivity.class).setup().get();
        // No looper run here, so the interstitial's delayed load is still pending and not loaded.
        List<String> unityShown = recordUnityAds();

        minute.findViewById(R.id.minute_bckId).performClick();
        // Had the placement not been ready, UnityAds.show would have recorded SHOW_ERROR instead,
        // so this also proves the screen loaded Interstitial_Android.
        assertEquals(Arrays.asList("Interstitial_Android"), unityShown);
        assertTrue(minute.isFinishing());
    }
}
