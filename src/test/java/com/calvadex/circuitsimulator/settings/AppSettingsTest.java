/*
 * Robolectric tests that drive the Compose settings screen through its semantics tree instead of
 * through views. The helpers `nodes`, `texts`, `clickable` and `click` find nodes by exact text,
 * climb to something tappable and run its click action. Each test checks that a choice made on the
 * screen lands in storage: toggles, the time step and the theme in the Koin `PreferenceStore`,
 * then read back by the editor controller and the launcher window. It also checks the language in
 * shared preferences and the app locales, and account deletion in Firestore and FirebaseAuth. Koin
 * is stopped after every test so the next test's application can start it again.
 */
package com.calvadex.circuitsimulator.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.library.CommunityTest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import unnamed.LauncherSaveController;
import unnamed.PreferenceStore;
import unnamed.SimulationProject;
import unnamed.Theme;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    @After
    public void stopKoin() {
        // Koin keeps one global context across tests in the JVM, so a context left running would
        // clash with the next application start.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void rowsShowAndTheirSettingsAreStoredWhereTheEditorReadsThem() {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // Each label must match exactly one node, so a missing or doubled row fails; "English" is
        // the current language shown on the Language row.
        for (String row : new String[]{"General", "Autosave", "Full screen", "Language", "English", "Simulation", "THEME", "Delete account"}) {
            assertEquals(row, 1, texts(window, row).size());
        }
        // Tapping the row itself, not its switch, must bring up the row's explanation message.
        click(clickable(window, "Corner padding"));
        assertEquals(1, texts(window, activity.getString(R.string.app_settings_corner_padding_message)).size());
        PreferenceStore store = KoinJavaComponent.get(PreferenceStore.class);
        // Toggleable nodes come in the order `nodes` walks them, and the loop below takes the
        // first three as autosave, full screen and corner padding in that order.
        List<SemanticsNode> switches = nodes(window, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()));
        String[] keys = {"autosave", "fullscreen", "corner_padding"};
        for (int i = 0; i < keys.length; i++) {
            // Each setting starts off, and one tap on its switch must store true under its key.
            assertFalse(store.getBoolean(keys[i]));
            click(switches.get(i));
            assertTrue(keys[i], store.getBoolean(keys[i]));
        }
        // The first node that accepts text is taken to be the time step field.
        SemanticsNode field = nodes(window, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get(0);
        // Each entry is typed in turn and the looper is drained, so any write runs before the next
        // entry; afterwards the store still holds "1e-6", so neither "0.6" nor "x" replaced it.
        for (String step : new String[]{"1e-6", "0.6", "x"}) {
            field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(step, List.of()));
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1e-6", store.getString("default_time_step"));
        click(clickable(window, "THEME"));
        // The theme choice opens a dialog; picking LIGHT stores the string "1".
        click(clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "LIGHT"));
        assertEquals("1", store.getString("default_theme"));
        SimulationProject project = new SimulationProject("a", "/a", "/a/data", "c", "m", "s", "t", "png", "a", false);
        // The controller gets the project and two flags as Koin parameters; its new view state
        // must carry the stored time step and theme.
        LauncherSaveController editor = KoinJavaComponent.get(LauncherSaveController.class, null,
                () -> ParametersHolderKt.parametersOf(project, true, false));
        assertEquals(1e-6, editor.newViewState().timeStep, 0);
        assertEquals(Theme.LIGHT, editor.newViewState().theme);
        // Only `create()` runs, so the fullscreen flag checked below must already be set by the
        // launcher's `onCreate` from the stored setting.
        LauncherActivity opened = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(activity, LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).create().get();
        assertTrue((opened.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void theLanguageChoiceIsStoredAndApplied() {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        click(clickable(activity.getWindow().getDecorView(), "Language"));
        click(clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "English"));
        // The language is both saved under "locale_language" and applied through AppCompat's
        // application locales.
        assertEquals("en", activity.getSharedPreferences("locale_preferences", 0).getString("locale_language", null));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void deleteAccountAsksFirstThenMarksTheUserForDeletionAndSignsOut() throws Exception {
        // Signs in "ada" with a built but not set up activity as context, before the screen under
        // test exists.
        CommunityTest.signIn(Robolectric.buildActivity(AppSettingsActivity.class).get(), "ada");
        View window = Robolectric.buildActivity(AppSettingsActivity.class).setup().get().getWindow().getDecorView();
        click(clickable(window, "Delete account"));
        // The first tap only opens a confirmation; the account is marked only after its Delete
        // button.
        click(clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        // Waits for the pending Firebase work, so `getResult` below reads a finished task.
        CommunityTest.settle();
        assertEquals(true, FirebaseFirestore.getInstance().collection("user").document("ada").get().getResult().get("toDelete"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * Nodes with no Text property give an empty list, and the match is exact equality against any
     * of the node's texts.
     */
    public static List<SemanticsNode> texts(View window, String text) {
        return nodes(window, n -> n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of())
                .stream().anyMatch(s -> s.getText().equals(text)));
    }

    /** The first clickable node from the text's node on among its siblings, else so from its parent. */
    public static SemanticsNode clickable(View window, String text) {
        // Example: if neither the text node nor any later sibling has OnClick, the loop moves to
        // the parent and scans the parent's later siblings. There is no exit but a return, so the
        // text must sit under some clickable node. `get(0)` throws when the text is absent.
        for (SemanticsNode node = texts(window, text).get(0); ; node = node.getParent()) {
            // `from` turns true at the node itself and stays true, so earlier siblings are skipped
            // and the node itself can be the result.
            boolean from = false;
            for (SemanticsNode sibling : node.getParent().getChildren()) {
                from |= sibling.getId() == node.getId();
                if (from && sibling.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return sibling;
            }
        }
    }

    /** Runs the node's click action, as a tap does. */
    public static void click(SemanticsNode node) {
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Draining the main looper lets recomposition and posted work run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The Compose nodes under the window that match, in tree order. */
    public static List<SemanticsNode> nodes(View window, Predicate<SemanticsNode> match) {
        // The list grows while it is read, making this a breadth-first walk over the views. It
        // stops descending at each Compose root and takes that root's unmerged semantics tree.
        List<View> views = new ArrayList<>(List.of(window));
        List<SemanticsNode> nodes = new ArrayList<>(), found = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof RootForTest) nodes.add(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            else if (view instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) views.add(((ViewGroup) view).getChildAt(j));
        }
        // A second breadth-first pass over semantics nodes, appending children as it goes, so
        // matches come out level by level.
        for (int i = 0; i < nodes.size(); i++) {
            if (match.test(nodes.get(i))) found.add(nodes.get(i));
            nodes.addAll(nodes.get(i).getChildren());
        }
        return found;
    }
}
