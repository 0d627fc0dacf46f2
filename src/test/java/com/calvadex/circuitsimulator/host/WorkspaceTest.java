/*
 * Robolectric tests of the host's workspace and examples tabs: listing, opening, renaming,
 * sorting, favouriting, copying, deleting, exporting and importing circuits, plus the
 * locked-example dialog and the promo banner. Each test lays circuits out on disk with save,
 * starts a host, then polls with await, which runs the main looper between short sleeps, as the
 * list is read on an IO coroutine and handed back on the main thread. Rows are found by title
 * among the RecyclerView's attached children, dialogs through ShadowDialog and started screens
 * through the activity shadow. The AssetFolders shadow changes asset folder listing for every test
 * in the class.
 */
package com.calvadex.circuitsimulator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.splash.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.PreferenceStore;
import unnamed.SimulationProject;
import unnamed.ViewTypeAdapter;
import unnamed.WorkspaceFragment;
import unnamed.WorkspaceListAdapter;
import unnamed.WorkspaceMigrationKt;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WorkspaceTest.AssetFolders.class)
public class WorkspaceTest {
    /** Robolectric lists every file below an asset folder (path and all); Android lists the folder's own entries. */
    @Implements(AssetManager.class)
    public static class AssetFolders extends ShadowArscAssetManager14 {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            // Keeps the first path segment of each listed file, drops repeats and sorts: a listing
            // of a/circuit, a/misc and b/circuit becomes a, b.
            return Arrays.stream(ShadowArscAssetManager10.nativeList(ptr, path)).map(f -> f.split("/")[0]).distinct().sorted().toArray(String[]::new);
        }
    }

    @After
    public void stopKoin() {
        // Each test's application starts Koin anew, so the global Koin context is stopped after
        // every test.
        DefaultContextExtKt.stopKoin();
    }

    /** Saves a circuit as the workspace lays it out: files/workspace/<id>/<name>/circuit, misc. */
    private static File save(String name) throws Exception {
        // Each call makes a fresh id folder holding exactly one circuit folder, the shape
        // WorkspaceViewModel.loadProjects expects, as it takes the first entry of each id folder
        // as the project.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "workspace/" + WorkspaceMigrationKt.newWorkspaceId() + "/" + name);
        dir.mkdirs();
        // The circuit file holds an empty component list; the import test later compares circuit
        // files against this exact text.
        Files.writeString(new File(dir, "circuit").toPath(), "{\"components\":[]}");
        Files.writeString(new File(dir, "misc").toPath(), "{}");
        return dir;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of looper run plus a 10 ms sleep, about three seconds; the final
        // assert turns a timeout into a test failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static HostActivity host() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Idling lets the posts queued during setup run before the test looks at the host.
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static RecyclerView list(HostActivity host, int page) {
        return ((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(page).findViewById(R.id.recycler_view);
    }

    /** The examples tab's list, once loaded, searched for the query. */
    private static RecyclerView examples(HostActivity host, String query) throws InterruptedException {
        host.binding.pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView list = list(host, 1);
        // Waiting for a known row first makes sure the query filters a loaded list rather than an
        // empty one.
        await(() -> row(list, "Led with resistor") != null);
        ((SearchView) host.optionsMenu.findItem(R.id.examples_menu_search).getActionView()).setQuery(query, false);
        return list;
    }

    /** The shown row titled name, or null. */
    private static View row(RecyclerView list, String name) {
        // Only rows attached to the RecyclerView are scanned, so a row scrolled out of view reads
        // as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.workspace_item_title);
            if (title != null && title.getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    private static SimulationProject opened(HostActivity host) throws InterruptedException {
        // peek leaves the intent in place, so the get that follows still returns it.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra(LauncherActivity.EXTRA_PROJECT);
    }

    /** Taps the positive button of the dialog shown last. */
    private static void confirm() {
        // Idling first lets a dialog posted by the previous action appear before the latest one is
        // read.
        ShadowLooper.idleMainLooper();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
    }

    @Test
    public void savedCircuitIsListedAndTappingItOpensTheEditor() throws Exception {
        File dir = save("Amplifier");
        HostActivity host = host();
        RecyclerView list = list(host, 0);
        await(() -> row(list, "Amplifier") != null);
        row(list, "Amplifier").findViewById(R.id.workspace_item_root).performClick();
        assertEquals(dir.getPath() + "/circuit", opened(host).getCircuitPath());
    }

    @Test
    public void renameRefusesInvalidNamesAndRenamesTheFolder() throws Exception {
        File dir = save("Amplifier");
        RecyclerView list = list(host(), 0);
        await(() -> row(list, "Amplifier") != null);
        row(list, "Amplifier").findViewById(R.id.workspace_item_edit).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View save = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
        // Of the three names only Amp 2 leaves the save button enabled; ab and Amp_1 disable it.
        for (String name : new String[]{"ab", "Amp_1", "Amp 2"}) {
            DialogInputExtKt.getInputField(dialog).setText(name);
            assertEquals(name.equals("Amp 2"), save.isEnabled());
        }
        save.performClick();
        // The rename keeps the id folder and renames the circuit folder inside it, so the new path
        // sits beside the old one.
        await(() -> new File(dir.getParentFile(), "Amp 2/circuit").exists());
        assertFalse(dir.exists());
    }

    @Test
    public void sortByNameOrdersTheList() throws Exception {
        save("Bravo");
        save("Charlie");
        save("Alpha");
        HostActivity host = host();
        WorkspaceListAdapter adapter = (WorkspaceListAdapter) list(host, 0).getAdapter();
        // Ascending by name is the starting order, so the first round only waits; the later rounds
        // pick a mode from the sort dialog.
        String[] orders = {"[Alpha, Bravo, Charlie]", "[Charlie, Bravo, Alpha]", "[Alpha, Bravo, Charlie]"};
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                host.optionsMenu.performIdentifierAction(R.id.workspace_menu_sort, 0);
                ShadowLooper.idleMainLooper();
                // The list position clicked is 2 - i: round 1 picks 1, by name descending, and
                // round 2 picks 0, by name ascending.
                RecyclerView modes = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
                // the modes: by name ascending, by name descending, newest first
                modes.findViewHolderForAdapterPosition(2 - i).itemView.findViewById(R.id.container).performClick();
            }
            String order = orders[i];
            // The differ's current list is the one the adapter shows, compared by names as a
            // bracketed string.
            await(() -> adapter.differ.getCurrentList().stream().map(p -> ((SimulationProject) p).getName()).collect(Collectors.toList()).toString().equals(order));
        }
    }

    @Test
    public void exampleCopiesIntoTheWorkspaceAndOpens() throws Exception {
        HostActivity host = host();
        RecyclerView list = examples(host, "resistor");
        // Searching resistor leaves one example, so this count shows the filter took effect.
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, "Led with resistor").findViewById(R.id.workspace_item_root).performClick();
        SimulationProject project = opened(host);
        assertEquals("Led with resistor", project.getName());
        // The example is copied under files/workspace, and a circuit file over 100 bytes shows
        // that real content came with it.
        assertTrue(project.getCircuitPath().startsWith(RuntimeEnvironment.getApplication().getFilesDir() + "/workspace/"));
        assertTrue(new File(project.getCircuitPath()).length() > 100);
    }

    @Test
    public void anExampleWithAPaidPartIsLockedAndItsDialogOffersTheAddOn() throws Exception {
        HostActivity host = host();
        RecyclerView list = examples(host, "and");
        await(() -> row(list, "Nand chip") != null);
        row(list, "Nand chip").findViewById(R.id.workspace_item_root).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("This example needs the add-on ⋄ TTL pack.", ((TextView) dialog.getView().findViewById(R.id.md_text_message)).getText().toString());
        // Nothing is started for a locked example; only the dialog appears.
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
        // Buy goes to the add-ons tab
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, host.binding.pager.getCurrentItem());
    }

    @Test
    public void favouriteLeadsTheListAndItsLauncherShortcutOpensIt() throws Exception {
        save("Alpha");
        File dir = save("Bravo");
        HostActivity host = host();
        RecyclerView list = list(host, 0);
        await(() -> row(list, "Bravo") != null);
        // Bravo sorts after Alpha by name; favouriting it moves it to the top, since getItems
        // sorts favourites first and keeps the name order within each group.
        row(list, "Bravo").findViewById(R.id.workspace_item_favorite).performClick();
        await(() -> ((TextView) list.getChildAt(0).findViewById(R.id.workspace_item_title)).getText().equals("Bravo"));
        // Favouriting also adds one dynamic launcher shortcut, whose intent is fed to the splash
        // below.
        await(() -> ShortcutManagerCompat.getDynamicShortcuts(host).size() == 1);
        ((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).putBoolean("had_onboarding", true);
        // had_onboarding is set just before, so the splash skips onboarding and forwards the
        // shortcut intent to the host.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, ShortcutManagerCompat.getDynamicShortcuts(host).get(0).getIntent()).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The host is built from the splash's forwarded intent and opens the favourite from that
        // intent alone.
        HostActivity shortcutHost = Robolectric.buildActivity(HostActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(dir.getPath() + "/circuit", opened(shortcutHost).getCircuitPath());
    }

    @Test
    public void copyDeleteDeleteAllAndNewSimulation() throws Exception {
        File dir = save("Amplifier");
        HostActivity host = host();
        WorkspaceFragment page = (WorkspaceFragment) ((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(0);
        RecyclerView list = list(host, 0);
        await(() -> row(list, "Amplifier") != null);
        // Copy asks for a name in an input dialog; confirm then taps its positive button.
        row(list, "Amplifier").findViewById(R.id.workspace_item_copy).performClick();
        ShadowLooper.idleMainLooper();
        DialogInputExtKt.getInputField((MaterialDialog) ShadowDialog.getLatestDialog()).setText("Amp copy");
        confirm();
        await(() -> row(list, "Amp copy") != null);
        row(list, "Amplifier").findViewById(R.id.workspace_item_delete).performClick();
        confirm();
        await(() -> row(list, "Amplifier") == null && !dir.exists());
        // Reset so that the await below waits for the delete-all dialog rather than finding the
        // earlier one.
        ShadowDialog.reset();
        host.optionsMenu.performIdentifierAction(R.id.workspace_menu_delete_all, 0);
        await(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        // dir's grandparent is files/workspace; delete all must leave it empty and the page must
        // show its empty view.
        await(() -> page.binding.emptyView.getVisibility() == View.VISIBLE && dir.getParentFile().getParentFile().list().length == 0);
        page.binding.addButtonLayout.performClick();
        assertEquals("New circuit", opened(host).getName());
        // back from the editor the list shows the new circuit
        shadowOf(host).receiveResult(new Intent(host, LauncherActivity.class), Activity.RESULT_CANCELED, null);
        await(() -> row(list, "New circuit") != null);
    }

    @Test
    public void theWholeWorkspaceSharedAsALinkImportsBack() throws Exception {
        File alpha = save("Alpha");
        File bravo = save("Bravo");
        HostActivity host = host();
        WorkspaceFragment page = (WorkspaceFragment) ((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(0);
        // Reset so that the await waits for the export dialog.
        ShadowDialog.reset();
        host.optionsMenu.performIdentifierAction(R.id.workspace_menu_export, 0);
        await(() -> ShadowDialog.getLatestDialog() != null);
        confirm();
        // The share chooser is started from the application context, so it is read from the
        // application's shadow.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The link is the EXTRA_TEXT of the intent wrapped inside the chooser.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://www.app-share.example/share?workspace-v2=workspace_"));
        // The progress view is hidden again once the share has started.
        assertEquals(View.GONE, page.binding.progressView.getVisibility());
        // the uploaded archive, read back through the link, brings both circuits into an emptied workspace
        kotlin.io.FilesKt.deleteRecursively(alpha.getParentFile().getParentFile());
        // Opening a host with a view intent that carries the link starts the import.
        Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        File workspace = alpha.getParentFile().getParentFile();
        // the import copies folder by folder: both circuit files written
        await(() -> workspace.list() != null && workspace.list().length == 2
                && java.util.stream.Stream.of(alpha, bravo).allMatch(dir -> new File(dir, "circuit").length() > 0));
        for (File circuit : new File[]{alpha, bravo}) {
            // Each circuit must come back under its original id folder and name, with its content
            // unchanged.
            assertEquals("{\"components\":[]}", Files.readString(new File(workspace, circuit.getParentFile().getName() + "/" + circuit.getName() + "/circuit").toPath()));
        }
    }

    @Test
    public void promoBannerNeedsFourReviewTriesAndItsInstallOpensTheStore() throws Exception {
        // The banner's remote flag is on, so the review-tries count decides whether the banner
        // shows.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("remote_proto_schem_banner", true));
        PreferenceStore store = KoinJavaComponent.get(PreferenceStore.class);
        for (int tries = 3; tries <= 4; tries++) {
            // The count is written straight into the store's shared preferences before each fresh
            // host.
            store.sharedPreferences.edit().putInt("in_app_review_tries_count", tries).apply();
            ShadowDialog.reset();
            HostActivity host = host();
            View banner = ((WorkspaceFragment) ((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(0)).binding.bannerLayout;
            if (tries == 3) {
                await(() -> banner.getVisibility() == View.GONE);
                continue;
            }
            // A fixed run of 20 looper rounds, about 200 ms, lets the banner settle before the
            // single visibility check.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, banner.getVisibility());
            // the banner's clickable nodes: the banner, its close button, its install button
            List<SemanticsNode> nodes = new ArrayList<>(List.of(((RootForTest) ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0))
                    .getSemanticsOwner().getUnmergedRootSemanticsNode())), clickable = new ArrayList<>();
            // Breadth-first over the banner's unmerged semantics tree, keeping nodes with a click
            // action in the order they are met.
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i).getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable.add(nodes.get(i));
                nodes.addAll(nodes.get(i).getChildren());
            }
            // Install starts a view of a store URI and, in the same action, hides the banner and
            // records it as dismissed.
            clickable.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("market://details?id=com.calvadex.schem&referrer="));
            assertEquals(View.GONE, banner.getVisibility());
            assertTrue(store.getBoolean("proto_schem_banner_dismissed"));
        }
    }
}
