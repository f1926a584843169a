/*
 * Checks MainActivity's category buttons, its banner and the help dialog. Each category, clicked
 * by its label, must start the named list activity. The started intent is then used to build that
 * screen, whose list count and banner are checked. The help dialog's yes button dials customer
 * care, and its no button shows the Unity interstitial only while that placement is ready.
 */
package com.obnero.banglalinksimoffer;

import static com.obnero.banglalinksimoffer.Screens.click;
import static com.obnero.banglalinksimoffer.Screens.dialed;
import static com.obnero.banglalinksimoffer.Screens.recordUnityAds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void categoriesOpenTheirListsWithBanner() {
        // Each row holds the label to click, the activity it must start, that screen's list and
        // banner ids, and its expected adapter count.
        Object[][] screens = {
                {"মিনিট অফার", BlMinuteDisplayActivity.class, R.id.miniute_recyclerViewId, R.id.gpminiute_banner_container, 38},
                {"ইন্টারনেট অফার", BlDataActivity.class, R.id.data_recyclerViewId, R.id.gpdata_banner_container, 39},
                {"কোড সমূহ", BlCodeActivity.class, R.id.code_recyclerViewId, R.id.gpcode_banner_container, 7},
        };
        for (Object[] screen : screens) {
            click(main, (String) screen[0]);
            // getNextStartedActivity pops the intent, so each pass sees only the intent from its
            // own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());

            // The screen is built from the intent MainActivity sent, so any extras it carries
            // reach the list activity.
            Activity list = Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(Activity.class), started).setup().get();
            assertEquals(screen[4], ((RecyclerView) list.findViewById((int) screen[2])).getAdapter().getItemCount());
            assertTrue(((ViewGroup) list.findViewById((int) screen[3])).getChildAt(0) instanceof AdView);
        }
        assertTrue(((ViewGroup) main.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void helpYesDialsCustomerCare() {
        click(main, "সাহায্য");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("121", dialed(main));
    }

    @Test
    public void helpNoShowsUnityAdOnlyWhenReady() {
        // The recorder is set before any click, so it sees every Unity show that the no button
        // triggers.
        List<String> shown = recordUnityAds();
        click(main, "সাহায্য");
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Interstitial_Android"), shown);

        click(main, "সাহায্য");
        answer(DialogInterface.BUTTON_NEGATIVE);
        // The first show used up the ready placement; an unchanged list means no second start and
        // no SHOW_ERROR entry, so the screen checked isReady and skipped show.
        assertEquals(Arrays.asList("Interstitial_Android"), shown);
    }

    /**
     * The latest dialog is cast to the androidx AlertDialog, so a platform dialog would fail here;
     * idle() lets the button's posted click reach its listener before the caller checks.
     */
    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
