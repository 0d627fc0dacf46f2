/*
 * Decides whether to start an in-app review. It reads a visited flag and a try counter from
 * preferences and compares the counter with a remote limit. When the limit is reached, or force is
 * set, it zeroes the counter and requests a review flow. It launches that flow on the given
 * activity once the request succeeds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;


public final class InAppReviewRequester {
    public final Context context;
    public final PreferenceStore settings;
    public final RemoteConfig config;

    public InAppReviewRequester(Context context, PreferenceStore preferenceStore, RemoteConfig remoteConfig) {
        this.context = context;
        this.settings = preferenceStore;
        this.config = remoteConfig;
    }

    public final boolean requestReview(Activity activity, boolean force) {
        // Throws NullPointerException for a null activity before any preference is read.
        activity.getClass();
        PreferenceStore preferenceStore = this.settings;
        if (preferenceStore.getBoolean("in_app_review_visited")) {
            return false;
        }
        SharedPreferences sharedPrefs = preferenceStore.sharedPreferences;
        // A missing counter reads as -1 and stays below any positive limit; this method only
        // resets the counter, never raises it.
        int triesCount = sharedPrefs.getInt("in_app_review_tries_count", -1);
        long longValue = this.config.getLong("in_app_review_tries_count_limit");
        // A limit of 0 falls back to 10: a counter of 12 then passes, while 9 passes only with
        // force.
        if (longValue == 0) {
            longValue = 10;
        }
        TaggedDelegate taggedDelegate = ErrorReportHolder.delegate;
        taggedDelegate.getClass();
        Object[] noArgs = new Object[0];
        TaggedDelegate.logDebug(noArgs);
        // force skips the counter check but not the visited flag tested above.
        if (triesCount >= longValue || force) {
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putInt("in_app_review_tries_count", 0);
            // The reset is queued before the review request, so a request that later fails still
            // uses up the tries.
            edit.apply();
            TaggedDelegate.logDebug();
            Task task;
            Context context = this.context;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            // Without the Play Store the request fails and no review is shown.
            task = reviewManager.requestReviewFlow();
            task.getClass();
            task.addOnCompleteListener(done -> {
                if (done.isSuccessful()) reviewManager.launchReviewFlow(activity, (ReviewInfo) done.getResult());
            });
            // true only means the request was started; whether a review appears is settled later
            // in the listener.
            return true;
        }
        return false;
    }
}
