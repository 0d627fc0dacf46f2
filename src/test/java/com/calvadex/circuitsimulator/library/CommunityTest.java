/*
 * Exercises account sign-in, publishing, the community library list and share links through the
 * app's real activities, with Koin supplying presenters and repositories and Firebase holding
 * accounts and documents. run bridges the program's Kotlin suspend functions into blocking calls,
 * settle pumps the main looper with short sleeps so background work can finish, and signIn,
 * saveCircuit, type and find set up accounts and projects and drive Compose semantics nodes or the
 * View tree. Firestore documents written by one test persist into later ones, so the list test
 * clears the library collection first and deletes what it adds. After each test the user is signed
 * out and Koin stopped, so no account or container carries over.
 */
package com.calvadex.circuitsimulator.library;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;


import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.StartTest;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsTest;
import com.calvadex.circuitsimulator.library.details.publish.PublishCircuitActivity;
import com.calvadex.circuitsimulator.splash.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.*;

// Native graphics: the library rows decode their thumbnails.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    @After
    public void stopKoin() {
        // Signing out keeps an account from one test out of the next, which may expect a
        // signed-out start.
        FirebaseAuth.getInstance().signOut();
        DefaultContextExtKt.stopKoin();
    }

    /**
     * A suspend function called from Java takes the Continuation as its last argument; Call wraps
     * such a call so run can supply it.
     */
    interface Call { Object invoke(Continuation c) throws Exception; }

    /** Runs a suspend call of the program to its end. */
    static Object run(Call call) throws Exception {
        // runBlocking holds the test thread until the coroutine ends; passing its continuation
        // lets the call suspend inside it. Checked exceptions are rethrown wrapped, as the lambda
        // cannot throw them.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
            try {
                return call.invoke(c);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Lets the main looper and the background dispatchers finish their work. */
    public static void settle() throws Exception {
        // A fixed 40 rounds of idling plus 10 ms sleeps, about 400 ms at least, with no end
        // condition: work slower than that may still be pending afterwards.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static void signIn(Activity activity, String uid) throws Exception {
        // Picks the account the next sign-in uses, with the uid also as its display name.
        FirebaseAuth.chooseLocalAccount(uid, uid);
        GoogleSignInHelper helper = KoinJavaComponent.get(GoogleSignInHelper.class);
        // Goes through the helper the app gets from Koin, with the given activity, and requires an
        // OK result.
        assertEquals(SignInResult.OK, run(c -> helper.signIn(activity, c)));
    }

    /** A workspace circuit as the editor saves it: workspace/<id>/<name>/circuit and its thumbnail. */
    static SimulationProject saveCircuit(String id, String name) throws Exception {
        // The same workspace/<id>/<name> layout the editor writes, so the workspace's project
        // loader finds it.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "workspace/" + id + "/" + name);
        dir.mkdirs();
        Files.writeString(new File(dir, "circuit").toPath(), "{\"components\":[{\"type\":\"ResistorModel\"}]}");
        // A 4×4 PNG as the thumbnail; encoding it needs the native graphics mode set on the class.
        try (java.io.OutputStream out = Files.newOutputStream(new File(dir, "thumbnail.png").toPath())) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        WorkspaceViewModel workspace = KoinJavaComponent.get(WorkspaceViewModel.class);
        // Returns the loaded project whose id matches; if none does, the AssertionError names the
        // id.
        for (Object p : workspace.loadProjects()) if (((SimulationProject) p).getId().equals(id)) return (SimulationProject) p;
        throw new AssertionError(id);
    }

    @Test
    public void signInThroughTheDrawerThenSignOut() throws Exception {
        // Display name and uid differ here; the check below is on the uid.
        FirebaseAuth.chooseLocalAccount("ada", "Ada");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Menu menu = host.binding.navigationView.getMenu();
        assertTrue(menu.findItem(R.id.navigation_menu_sign_in).isVisible());
        // Triggers the menu item as a tap does; settle then lets sign-in finish before the menu is
        // checked.
        menu.performIdentifierAction(R.id.navigation_menu_sign_in, 0);
        settle();
        assertEquals("ada", FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertTrue(menu.findItem(R.id.navigation_menu_sign_out).isVisible());
        assertFalse(menu.findItem(R.id.navigation_menu_sign_in).isVisible());

        menu.performIdentifierAction(R.id.navigation_menu_sign_out, 0);
        // The sign-out confirmation dialog; its positive button confirms.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        settle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(menu.findItem(R.id.navigation_menu_sign_in).isVisible());
    }

    @Test
    public void publishWithinTheRulesAndQuotaThenAnotherUserDownloadsFromTheLibrary() throws Exception {
        SimulationProject project = saveCircuit("w1", "Divider");
        Intent intent = PublishCircuitActivity.intent(RuntimeEnvironment.getApplication(), project);
        PublishCircuitActivity publish = Robolectric.buildActivity(PublishCircuitActivity.class, intent).setup().get();
        signIn(publish, "ada");
        View window = publish.getWindow().getDecorView();
        // Field 0 is the name, field 1 the description; "ab" is 2 characters against 3–30, "Too
        // short." 10 against 30–500.
        type(window, 0, "ab");
        assertEquals(1, AppSettingsTest.texts(window, "Characters: 2 (3 - 30)").size());
        type(window, 1, "Too short.");
        assertEquals(1, AppSettingsTest.texts(window, "Characters: 10 (30 - 500)").size());
        SemanticsNode send = AppSettingsTest.clickable(window, "PUBLISH");
        // The publish button stays disabled while either field is out of its range.
        assertTrue(send.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        // "Divider" has 7 characters and the new description 39, both within range, so the button
        // enables.
        type(window, 0, "Divider");
        type(window, 1, "Two resistors halve the source voltage.");
        send = AppSettingsTest.clickable(window, "PUBLISH");
        assertFalse(send.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        AppSettingsTest.click(send);
        // Publishing first asks for confirmation in a dialog naming the circuit and its language.
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(1, AppSettingsTest.texts(question, "Publish \"Divider\" in English?").size());
        AppSettingsTest.click(AppSettingsTest.clickable(question, "Yes"));
        settle();
        assertEquals(1, AppSettingsTest.texts(window, "Circuit published.").size());
        // The activity reports RESULT_OK to its caller once published.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(publish).getResultCode());
        // Clicks the parent of the node described "Cancel"; the activity then finishes, as
        // asserted next.
        AppSettingsTest.click(AppSettingsTest.nodes(window, n -> n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(),
                () -> List.of()).contains("Cancel")).get(0).getParent());
        assertTrue(publish.isFinishing());

        // All five upload slots of the last 7 days taken: the limit message, until the oldest frees up.
        long oldest = System.currentTimeMillis() - 24L * 3600 * 1000;
        java.util.Map<String, Object> slots = new java.util.HashMap<>();
        for (int i = 0; i < 5; i++) slots.put("slot_" + i, new com.google.firebase.Timestamp(new java.util.Date(oldest + i)));
        FirebaseFirestore.getInstance().collection("user").document("ada").update("uploadSlots", slots);
        // A fresh activity on the same intent, now with every slot used.
        publish = Robolectric.buildActivity(PublishCircuitActivity.class, intent).setup().get();
        window = publish.getWindow().getDecorView();
        type(window, 1, "Two resistors halve the source voltage.");
        AppSettingsTest.click(AppSettingsTest.clickable(window, "PUBLISH"));
        AppSettingsTest.click(AppSettingsTest.clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        settle();
        assertEquals(1, AppSettingsTest.nodes(window, n -> n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of())
                .stream().anyMatch(t -> t.getText().startsWith("You can publish 5 circuits"))).size());
        // The reset time is the oldest slot plus 7 days; with the oldest one day ago, publishing
        // opens again in 6 days.
        assertEquals(oldest + 7L * 24 * 3600 * 1000, (long) publish.state.getLimitResetTime().getValue());

        FirebaseAuth.getInstance().signOut();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A second account, different from the one that published.
        signIn(host, "bob");
        // Page 2 of the host's pager is the library tab whose presenter is read next.
        host.binding.pager.setCurrentItem(2, false);
        settle();
        LibraryHostPresenter tab = KoinJavaComponent.get(LibraryHostPresenter.class);
        // The community library is part of the bundle, which reads unpaid here.
        assertEquals(LibraryState.MISSING_BUNDLE, tab.lastState);
        CircuitLibraryView list = find(tab.view, CircuitLibraryView.class);
        // Asks the list to load; settle lets the query finish.
        list.onReloadRequested();
        settle();
        assertEquals(1, list.adapter.getItemCount());
        Circuit circuit = (Circuit) list.adapter.getItem(0);
        assertEquals("Divider", circuit.getName());
        // Clicking the row downloads the circuit into workspace/<circuit id>/<name>/circuit and
        // counts the download on its document, both checked below.
        CircuitLibraryView.onItemClicked(list, circuit);
        settle();
        File downloaded = new File(host.getFilesDir(), "workspace/" + circuit.getId() + "/Divider/circuit");
        assertTrue(downloaded.exists());
        assertEquals(1L, FirebaseFirestore.getInstance().collection("circuits_library").document(circuit.getId()).get().getResult().get("downloadsCount"));
        // A ban set on the account's document is what the tab's state reads.
        FirebaseFirestore.getInstance().collection("user").document("bob").set(java.util.Map.of("id", "bob", "banned", true));
        // The suspend check runs blocking and must read the ban just set.
        assertEquals(true, run(c -> tab.getUserProfileRepository().isBanned(c)));
    }

    @Test
    public void theListShowsTenCircuitsAtATimeItsFooterLoadsTheNextAndItsTabsPickTheOrder() throws Exception {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        // Clears the collection so only the 12 circuits below are listed.
        for (DocumentSnapshot shown : firestore.collection("circuits_library").get().getResult().getDocuments()) shown.getReference().delete();
        for (int i = 0; i < 12; i++) {
            // c0 … c11 with upload times 0 … 11 s, so c11 is newest, and downloads 12 − i, so c0
            // is most downloaded.
            firestore.collection("circuits_library").document("c" + i).set(java.util.Map.of("id", "c" + i, "name", "Circuit " + i,
                    "state", "NEW", "uploadTimestamp", new com.google.firebase.Timestamp(new java.util.Date(1000L * i)), "downloadsCount", 12 - i));
        }
        try {
            HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
            host.binding.pager.setCurrentItem(2, false);
            settle();
            LibraryHostPresenter tab = KoinJavaComponent.get(LibraryHostPresenter.class);
            CircuitLibraryView list = find(tab.view, CircuitLibraryView.class);
            list.onReloadRequested();
            settle();
            // Ten circuits and the footer that loads more.
            assertEquals(11, list.adapter.getItemCount());
            assertEquals(1, list.adapter.getItemViewType(10));
            // The footer holder is made directly through the adapter and its button clicked to
            // load the next page.
            RecyclerView.ViewHolder footer = list.adapter.onCreateViewHolder(list.binding.recyclerView, 1);
            footer.itemView.findViewById(R.id.button).performClick();
            settle();
            // The last 2 circuits arrive and no footer follows: 12 items, ending with Circuit 0,
            // the oldest.
            assertEquals(12, list.adapter.getItemCount());
            assertEquals("Circuit 0", ((Circuit) list.adapter.getItem(11)).getName());
            // The tabs: Latest (selected, with the check), Popular, Top; Top lists by downloads from its first page.
            for (String type : new String[]{"Latest", "Popular", "Top"}) assertEquals(type, 1, AppSettingsTest.texts(list, type).size());
            // Top sorts by downloads: its first page is again 10 plus the footer, led by Circuit 0
            // with 12 downloads.
            AppSettingsTest.click(AppSettingsTest.clickable(list, "Top"));
            settle();
            assertEquals(11, list.adapter.getItemCount());
            assertEquals("Circuit 0", ((Circuit) list.adapter.getItem(0)).getName());
        } finally {
            // Runs even when an assertion fails, so later tests never see these 12 documents.
            for (int i = 0; i < 12; i++) firestore.collection("circuits_library").document("c" + i).delete();
        }
    }

    /** Types into the window's index-th text field, as the keyboard does. */
    static void type(View window, int index, String text) {
        // Editable fields are those offering SetText, taken in semantics order; index picks one of
        // them.
        SemanticsNode field = AppSettingsTest.nodes(window, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).get(index);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of()));
        // Idling lets the UI recompose with the new text before the next read.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, in child order, returning the first view of the type, the root included; null
     * when none matches.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aSharedLinkImportsTheCircuitBack() throws Exception {
        SimulationProject project = saveCircuit("w2", "Lamp");
        // The share manager registered under the current workspace version's named qualifier.
        WorkspaceShareManager share = KoinJavaComponent.get(WorkspaceShareManager.class, QualifierKt.named(WorkspaceVersion.CURRENT));
        String link = (String) run(c -> share.shareCircuit(project, c));
        // The link itself is the failure message, so a mismatch shows what was produced.
        assertTrue(link, link.startsWith("https://www.app-share.example/share?circuit-v2=Lamp_"));
        Context context = RuntimeEnvironment.getApplication();
        // The local copy is deleted so only the import can bring it back.
        kotlin.io.FilesKt.deleteRecursively(new File(context.getFilesDir(), "workspace/w2"));

        // tapped, the link starts the app's splash, which hands it on to the host
        ((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).putBoolean("had_onboarding", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // StartTest.next gives the intent the splash started; building the host with it lets the
        // host import the circuit from the link.
        Robolectric.buildActivity(HostActivity.class, StartTest.next(splash)).setup();
        settle();
        assertTrue(new File(context.getFilesDir(), "workspace/w2/Lamp/circuit").exists());
    }
}
