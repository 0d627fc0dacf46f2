package com.calvadex.circuitsimulator.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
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
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.SimulationProject;
import unnamed.ViewTypeAdapter;
import unnamed.WorkspaceListAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WorkspaceTest.AssetFolders.class)
public class WorkspaceTest {
    /** Robolectric lists every file below an asset folder (path and all); Android lists the folder's own entries. */
    @Implements(AssetManager.class)
    public static class AssetFolders extends ShadowArscAssetManager14 {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            return Arrays.stream(ShadowArscAssetManager10.nativeList(ptr, path)).map(f -> f.split("/")[0]).distinct().sorted().toArray(String[]::new);
        }
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** Saves a circuit as the workspace lays it out: files/workspace/<id>/<name>/circuit, misc. */
    private static File save(String id, String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "workspace/" + id + "/" + name);
        dir.mkdirs();
        Files.writeString(new File(dir, "circuit").toPath(), "{\"components\":[]}");
        Files.writeString(new File(dir, "misc").toPath(), "{}");
        return dir;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static HostActivity host() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static RecyclerView list(HostActivity host, int page) {
        return ((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(page).findViewById(R.id.recycler_view);
    }

    /** The shown row titled name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.workspace_item_title);
            if (title != null && title.getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    private static SimulationProject opened(HostActivity host) throws InterruptedException {
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra(LauncherActivity.EXTRA_PROJECT);
    }

    @Test
    public void savedCircuitIsListedAndTappingItOpensTheEditor() throws Exception {
        File dir = save("1", "Amplifier");
        HostActivity host = host();
        RecyclerView list = list(host, 0);
        await(() -> row(list, "Amplifier") != null);
        row(list, "Amplifier").findViewById(R.id.workspace_item_root).performClick();
        assertEquals(dir.getPath() + "/circuit", opened(host).getCircuitPath());
    }

    @Test
    public void renameRefusesInvalidNamesAndRenamesTheFolder() throws Exception {
        File dir = save("1", "Amplifier");
        RecyclerView list = list(host(), 0);
        await(() -> row(list, "Amplifier") != null);
        row(list, "Amplifier").findViewById(R.id.workspace_item_edit).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View save = DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
        for (String name : new String[]{"ab", "Amp_1", "Amp 2"}) {
            DialogInputExtKt.getInputField(dialog).setText(name);
            assertEquals(name.equals("Amp 2"), save.isEnabled());
        }
        save.performClick();
        await(() -> new File(dir.getParentFile(), "Amp 2/circuit").exists());
        assertFalse(dir.exists());
    }

    @Test
    public void sortByNameOrdersTheList() throws Exception {
        save("1", "Bravo");
        save("2", "Charlie");
        save("3", "Alpha");
        HostActivity host = host();
        WorkspaceListAdapter adapter = (WorkspaceListAdapter) list(host, 0).getAdapter();
        String[] orders = {"[Alpha, Bravo, Charlie]", "[Charlie, Bravo, Alpha]", "[Alpha, Bravo, Charlie]"};
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                host.optionsMenu.performIdentifierAction(R.id.workspace_menu_sort, 0);
                ShadowLooper.idleMainLooper();
                RecyclerView modes = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
                // the modes: by name ascending, by name descending, newest first
                modes.findViewHolderForAdapterPosition(2 - i).itemView.findViewById(R.id.container).performClick();
            }
            String order = orders[i];
            await(() -> adapter.differ.getCurrentList().stream().map(p -> ((SimulationProject) p).getName()).collect(Collectors.toList()).toString().equals(order));
        }
    }

    @Test
    public void exampleCopiesIntoTheWorkspaceAndOpens() throws Exception {
        HostActivity host = host();
        host.binding.pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView list = list(host, 1);
        await(() -> row(list, "Led with resistor") != null);
        row(list, "Led with resistor").findViewById(R.id.workspace_item_root).performClick();
        SimulationProject project = opened(host);
        assertEquals("Led with resistor", project.getName());
        assertTrue(project.getCircuitPath().startsWith(RuntimeEnvironment.getApplication().getFilesDir() + "/workspace/"));
        assertTrue(new File(project.getCircuitPath()).length() > 100);
    }
}
