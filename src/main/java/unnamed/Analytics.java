package unnamed;

/** The app's usage events (click_*, show_*); AnalyticsTracker is the implementation. */
public interface Analytics {
    void logEvent(String event);
}
