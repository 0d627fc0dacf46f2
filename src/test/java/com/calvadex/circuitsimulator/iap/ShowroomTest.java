/*
 * Starts the host activity under Robolectric, then checks several paths in turn against objects
 * taken from the Koin container. It calls a pack check and an export load as suspend functions,
 * then reads the add-ons page of the host's pager. A launch of the details activity must fail with
 * one exact root message. Last, it drives the review requester through its stored counters. The
 * review steps depend on their order, since each call reads and writes the same preferences.
 */
package com.calvadex.circuitsimulator.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.iap.details.IapDetailsActivity;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7400Model;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.function.ThrowingRunnable;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AccessResult;
import unnamed.ExportConfig;
import unnamed.InAppReviewRequester;
import unnamed.PackItem;
import unnamed.PackType;
import unnamed.PurchaseState;
import unnamed.ReviewStore;
import unnamed.SaveStatus;
import unnamed.ViewTypeAdapter;

/**
 * Billing without the hidden purchase data (AKt.p1..p13, the purchase database key): the packs read unpaid,
 * the showroom page says it can't load, and the details screen, whose presenter needs the billing repository,
 * fails as the code fails without that data.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowroomTest {
    @After
    public void stopKoin() {
        // Stops the Koin context the activity started, so the next test can start its own.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void unpaidPaywallsStayClosedShowroomNeedsTheHiddenIdsReviewFollowsItsCounters() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ReviewStore palette = KoinJavaComponent.get(ReviewStore.class);
        ExportConfig export = KoinJavaComponent.get(ExportConfig.class);
        // runBlocking hands the continuation c to the suspend call; the 7400 chip's pack must read
        // LOCKED.
        assertEquals(AccessResult.LOCKED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> palette.check(Ic7400Model.class, c)));
        assertEquals(SaveStatus.NOT_PURCHASED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> export.load(c)));

        // the add-ons page says it can't load them; the host goes on
        host.showAddOn(PackType.TTL_7400_PACK);
        ShadowLooper.idleMainLooper();
        // The showroom page sits at adapter position 3 and is a plain TextView.
        TextView page = (TextView) ((ViewTypeAdapter) host.binding.pager.getAdapter()).getView(3);
        assertEquals(host.getString(R.string.showroom_unavailable), page.getText().toString());
        assertFalse(host.isFinishing());
        // An item with empty strings and state NEW, passed under the key iap_item_key.
        Intent details = new Intent(host, IapDetailsActivity.class)
                .putExtra("iap_item_key", new PackItem("", "", "", "", PackType.TTL_7400_PACK, PurchaseState.NEW, false));
        failsForTheHiddenData(() -> Robolectric.buildActivity(IapDetailsActivity.class, details).setup());

        InAppReviewRequester review = KoinJavaComponent.get(InAppReviewRequester.class);
        SharedPreferences prefs = review.settings.sharedPreferences;
        // With a fresh counter no review is asked for.
        assertFalse(review.requestReview(host, false));
        prefs.edit().putInt("in_app_review_tries_count", 10).commit();
        // With the count at 10 the request goes ahead.
        assertTrue(review.requestReview(host, false));
        // The count goes back to 0; the default of -1 tells an absent key apart from a reset.
        assertEquals(0, prefs.getInt("in_app_review_tries_count", -1));
        review.settings.putBoolean("in_app_review_visited", true);
        // Once visited is set, the request is refused even with true passed.
        assertFalse(review.requestReview(host, true));
    }

    private static void failsForTheHiddenData(ThrowingRunnable action) {
        // Any throwable counts; the loop below walks the cause chain to its innermost throwable,
        // past whatever wrapping the launch adds.
        Throwable root = assertThrows(Throwable.class, action);
        while (root.getCause() != null) root = root.getCause();
        // Only the innermost message is compared, so the outer exception types don't matter.
        assertEquals("hidden data (da.CryptoDataKt) is not in this tree", root.getMessage());
    }
}
