package com.calvadex.circuitsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.calvadex.circuitsimulator.about.AboutActivity;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.onboarding.base.OnboardingActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;
import com.calvadex.circuitsimulator.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void firstRunGoesThroughOnboardingThenTheSplashOpensTheHost() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent first = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), first.getComponent().getClassName());
        Robolectric.buildActivity(OnboardingActivity.class, first).setup();

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(HostActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        host.binding.drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue(host.binding.drawer.isDrawerOpen(GravityCompat.START));
        int[] items = {R.id.navigation_menu_settings, R.id.navigation_menu_about};
        Class<?>[] screens = {AppSettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            host.binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
