package unnamed;

import android.util.Log;

/** Stand-in for the analytics service: each event goes to the log under the tag "Analytics". */
public final class AnalyticsTracker implements Analytics {
    @Override
    public void logEvent(String event) {
        Log.i("Analytics", event);
    }
}
