/*
 * Drives HomeActivity under Robolectric as a user would: it checks the launcher target, the list
 * size and banner, what the row buttons dial, the way to MainActivity, the exit prompt and the
 * filling of native ad rows. Every test but the first uses the home field, which JUnit builds
 * again for each test, so nothing carries over between tests. Clicks and dial checks go through
 * the Screens helpers.
 */
package com.obnero.banglalinksimoffer;

import static com.obnero.banglalinksimoffer.Screens.click;
import static com.obnero.banglalinksimoffer.Screens.clickInRow;
import static com.obnero.banglalinksimoffer.Screens.dialed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * setup() takes the activity through creation to a resumed, visible state, so its list and
     * banner exist when a test starts.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void launcherShowsAllOffersAndBanner() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Proves that the manifest's launcher entry is HomeActivity, not just that HomeActivity
        // can be built.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity launched = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        RecyclerView list = launched.findViewById(R.id.home_recyclerViewId);
        // The count covers every adapter position, including ad rows such as position 5 that the
        // last test checks, not only offers.
        assertEquals(55, list.getAdapter().getItemCount());
        ViewGroup banner = launched.findViewById(R.id.home_banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void rowButtonsDialBuyAndBalanceCodes() {
        // dialed pops the started intent, so each later check sees only the intent from its own
        // click.
        clickInRow(home, R.id.home_recyclerViewId, 0, R.id.gp_sample_kinun_Id);
        assertEquals("*121*36#", dialed(home));
        assertEquals("Please Confirm # before dial", ShadowToast.getTextOfLatestToast());

        clickInRow(home, R.id.home_recyclerViewId, 1, R.id.gp_sample_balance_Id);
        assertEquals("*5000*500#", dialed(home));
    }

    @Test
    public void categoryOpensMainActivity() {
        // findViewsWithText matches any view whose text contains the label, ignoring case, and the
        // first match is clicked.
        click(home, "ক্যাটাগরি");
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeClosing() {
        // The negative button must close the prompt and keep the activity open; idle() runs the
        // dialog's posted click handling before the checks.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // A second back press opens a new dialog, which is again taken as the latest one.
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void nativeAdsFillTheirRowsOnceLoaded() {
        RecyclerView list = home.findViewById(R.id.home_recyclerViewId);
        TextView title = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.native_ad_titleId);
        // The native ads arrive on the main looper only after InterstitialAd.LOAD_MILLIS, so the
        // ad row is still empty here.
        assertEquals("", title.getText().toString());

        // The row is looked up again after the looper runs, because the adapter may rebind it into
        // a new holder once the ads arrive.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(5).itemView;
        // NativeAdsManager numbers its ads from 1 in load order, so the first ad slot showing ad 1
        // means it took the first ad handed out.
        assertEquals("Advertiser 1", ((TextView) row.findViewById(R.id.native_ad_titleId)).getText().toString());
        assertEquals("Placeholder ad 1", ((TextView) row.findViewById(R.id.native_ad_bodyId)).getText().toString());
        assertEquals("sponsored", ((TextView) row.findViewById(R.id.native_ad_sponsorLevelId)).getText().toString());
    }
}
