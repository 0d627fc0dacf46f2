/*
 * Robolectric tests that drive the app's screens as a user would: the start chain from splash
 * through onboarding to the host, the host's tabs, the navigation drawer's items and the welcome
 * page's language choice. Compose screens are worked through their semantics trees: tap finds a
 * node by test tag in one activity's content, clickText finds it by shown text across every
 * window, and both run the node's click action directly. Koin is stopped after each test so the
 * next one can start it again.
 */
package com.calvadex.circuitsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void firstRunGoesThroughOnboardingThenTheSplashOpensTheHost() throws InterruptedException {
        // a favourite's launcher shortcut that starts the app for the first time reaches the host
        Intent shortcut = new Intent(Intent.ACTION_VIEW).putExtra("shortcut_circuit_item_id", "w1");
        // The shortcut's action and extra must survive the whole chain; they are checked again on
        // the intent that finally opens the host.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        Intent first = next(splash);
        assertEquals(OnboardingActivity.class.getName(), first.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, first).setup().get();
        ShadowLooper.idleMainLooper();
        tap(onboarding, "onboarding:skip_button");
        Intent host = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), host.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, host.getAction());
        assertEquals("w1", host.getStringExtra("shortcut_circuit_item_id"));

        // A second start without extras, after onboarding was skipped, goes straight to the host.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HostActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    /** The screen the activity starts; the splash starts it once its start-up work (on IO) is done. */
    public static Intent next(Activity activity) throws InterruptedException {
        // Each round runs the main looper first, so results posted back to it get handled; 200
        // rounds with 25 ms pauses give about five seconds before the AssertionError.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(25);
        }
        throw new AssertionError("no screen started");
    }

    /** Runs the click action of the Compose node with the test tag, as a tap does. */
    private static void tap(Activity activity, String tag) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the Compose root is the first child of the content view's first child; any other
        // layout there makes this cast fail.
        RootForTest root = (RootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The list grows while the index walks it, giving a breadth-first search over the unmerged
        // tree, where tags on inner nodes are still visible.
        List<SemanticsNode> nodes = new ArrayList<>(List.of(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
            nodes.addAll(node.getChildren());
        }
        throw new AssertionError(tag);
    }

    @Test
    public void everyTabOpensAndTheHostKeepsRunning() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Visits pages 1 to 4, comes back to 3 and ends on 0; smooth scrolling is off, so each
        // switch takes effect at once.
        for (int tab : new int[]{1, 2, 3, 4, 3, 0}) {
            host.binding.pager.setCurrentItem(tab, false);
            ShadowLooper.idleMainLooper();
            assertNotNull(((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(tab));
        }
        assertFalse(host.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Opening without animation lets isDrawerOpen hold as soon as the looper is idle.
        host.binding.drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue(host.binding.drawer.isDrawerOpen(GravityCompat.START));
        int[] items = {R.id.navigation_menu_settings, R.id.navigation_menu_about};
        Class<?>[] screens = {AppSettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            host.binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            // getNextStartedActivity hands out intents in start order, so each item is checked
            // against the screen it has just started.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theWelcomePagesLanguageListAppliesTheChosenLanguage() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Clicks the first node showing English and then the second; as popup windows are searched
        // last, the second is found in the list the first click opened.
        clickText("English", 0);
        clickText("English", 1);
        // Mode 0 is MODE_PRIVATE; the chosen tag must be stored under locale_language and also be
        // set as the app-wide locale list.
        assertEquals("en", onboarding.getSharedPreferences("locale_preferences", 0).getString("locale_language", null));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    /** Runs the click of the first clickable node at or above the nth node (in all windows, popups last) showing text. */
    private static void clickText(String text, int nth) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            // Each root view's tree is walked breadth-first by appending children while iterating,
            // and every Compose root met on the way contributes its semantics tree.
            List<View> views = new ArrayList<>(List.of(WindowManagerGlobal.getInstance().getRootView(name)));
            for (int i = 0; i < views.size(); i++) {
                if (views.get(i) instanceof RootForTest) nodes.add(((RootForTest) views.get(i)).getSemanticsOwner().getUnmergedRootSemanticsNode());
                else if (views.get(i) instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        List<SemanticsNode> found = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            // Nodes without text get an empty list, and a match needs one text entry equal to the
            // whole string.
            if (nodes.get(i).getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of())
                    .stream().anyMatch(s -> s.getText().equals(text))) found.add(nodes.get(i));
            nodes.addAll(nodes.get(i).getChildren());
        }
        // The node showing the text may not be clickable itself, so the climb goes up to the
        // nearest ancestor that has a click action.
        SemanticsNode node = found.get(nth);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // a bounded run: an open popup keeps posting to the main looper, so it never goes idle here
        for (int i = 0; i < 300; i++) shadowOf(Looper.getMainLooper()).runOneTask();
    }
}
