/*
 * Robolectric tests of the about screen and of two things the host shows at start: the what's-new
 * dialog, shown once per version code, and the update item in the options menu, shown when the
 * remote config's latest version code is above the installed one. Dialogs are read through
 * ShadowDialog's latest dialog and started screens through the activity shadow. Koin is stopped
 * after each test so the next one can start it again.
 */
package com.calvadex.circuitsimulator.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aboutShowsTheVersionAndItsLinksOpenThroughTheSystem() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.54.0", about.binding.version.getText().toString());
        TextView[] links = {about.binding.contactEmail, about.binding.website, about.binding.github,
                about.binding.privacyPolicy, about.binding.termsOfUse, about.binding.roadmap};
        String[] uris = {"mailto:support@app.example", "https://app.example/", "https://app.example/source",
                "https://app.example/privacy", "https://app.example/terms", "https://app.example/roadmap"};
        // links and uris are paired by index, and each click must start a view intent carrying
        // exactly its URI.
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(uris[i], intent.getDataString());
        }
        about.binding.version.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void whatsNewShowsOncePerVersionCode() {
        Robolectric.buildActivity(HostActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This is version 1.54.0.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        // Clearing the shadow's record means a non-null latest dialog below could only come from
        // the second start.
        ShadowDialog.reset();
        Robolectric.buildActivity(HostActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateItemShowsWhenTheRemoteVersionCodeIsAboveTheInstalledOne() {
        // The assertions take the installed version code as 100: 101 shows the update item, while
        // 100, equal to it, hides it.
        for (long latest : new long[]{101, 100}) {
            // Each pass sets the key's default before a fresh host is built, so that host sees
            // this value.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("latest_version_code", latest));
            HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(latest > 100, host.optionsMenu.findItem(R.id.host_menu_app_update).isVisible());
            // updateChecked must be set after each start, whether or not the item shows.
            assertTrue(host.getPresenter().updateChecked);
            // the menu of another tab shows it too
            host.binding.pager.setCurrentItem(1, false);
            ShadowLooper.idleMainLooper();
            assertEquals(latest > 100, host.optionsMenu.findItem(R.id.host_menu_app_update).isVisible());
        }
    }
}
