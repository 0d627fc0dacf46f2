package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;

public final class InAppReviewRequester {
    public final Context context;
    public final PreferenceStore settings;
    public final RemoteConfig config;

    public InAppReviewRequester(Context context, PreferenceStore preferenceStore, RemoteConfig remoteConfig) {
        this.context = context;
        this.settings = preferenceStore;
        this.config = remoteConfig;
    }

    /**
     * Returns true only when a review request is started. The visited flag blocks the request even
     * when force is set.
     */
    public final boolean requestReview(Activity activity, boolean force) {
        // getClass() dereferences activity, so a null activity fails here before any preference is
        // read or written.
        activity.getClass();
        PreferenceStore preferenceStore = this.settings;
        if (preferenceStore.getBoolean("in_app_review_visited")) {
            return false;
        }
        SharedPreferences sharedPrefs = preferenceStore.sharedPreferences;
        // -1 when no count has been stored yet.
        int triesCount = sharedPrefs.getInt("in_app_review_tries_count", -1);
        long longValue = this.config.getLong("in_app_review_tries_count_limit");
        // A config value of 0 falls back to 10. With that limit, a stored count of 10 or more
        // triggers a request, while a missing count (-1) does not unless forced.
        if (longValue == 0) {
            longValue = 10;
        }
        TaggedDelegate taggedDelegate = ErrorReportHolder.delegate;
        taggedDelegate.getClass();
        Object[] noArgs = new Object[0];
        TaggedDelegate.logDebug(noArgs);
        if (triesCount >= longValue || force) {
            // The count resets before the request runs, so a request that later fails still
            // restarts the count.
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putInt("in_app_review_tries_count", 0);
            edit.apply();
            TaggedDelegate.logDebug();
            Task task;
            Context context = this.context;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            ValueHolder valueHolder = new ValueHolder(new ReviewService(context));
            ReviewService reviewService = (ReviewService) valueHolder.value;
            Object[] logArgs = {reviewService.identifier};
            Descriptor descriptor = ReviewService.logger;
            descriptor.log("requestInAppReview (%s)", logArgs);
            ServiceConnector connector = reviewService.connector;
            // Without a connector, the task is created already failed with code -1. The listener
            // below is still attached on this path.
            if (connector == null) {
                Object[] errorArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", Descriptor.format(descriptor.prefix, "Play Store app is either not installed or not the official version", errorArgs));
                }
                Integer errorCode = -1;
                HashMap messages = ReviewErrorCodes.messages;
                String format = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                        !messages.containsKey(errorCode) ? ""
                        : (String) messages.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) ReviewErrorCodes.anchors.get(errorCode) + ")");
                Status status = new Status(-1, format, null, null);
                task = Tasks.forException(new ReviewStatusException(status));
            } else {
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                ReviewRequestTask requestTask = new ReviewRequestTask(reviewService, taskCompletionSource, taskCompletionSource);
                ServiceTaskRunnable runnable = new ServiceTaskRunnable(connector, taskCompletionSource, taskCompletionSource, requestTask);
                // The request runs on the connector's handler, and the task completes later
                // through the completion source.
                connector.getHandler().post(runnable);
                task = taskCompletionSource.getTask();
            }
            task.getClass();
            // true is returned right after attaching the listener, before the task completes.
            task.addOnCompleteListener(new DispatchingCompleteListener(activity, valueHolder, this, (byte) 2));
            return true;
        }
        return false;
    }
}
