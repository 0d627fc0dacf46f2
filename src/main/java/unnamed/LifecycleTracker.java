/*
 * Keeps volatile foreground and activity-count fields, starting at false and zero. The constructor
 * checks that the app is active, then builds a TokenRefresher from it. It then initializes
 * BackgroundMonitor with the application context and registers a callback adapter bound to this
 * tracker.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class LifecycleTracker {
  public volatile boolean foreground;
  
  public volatile int activityCount;
  
  public final TokenRefresher settings;
  
  public LifecycleTracker(AppInstance firebaseApp) {
    firebaseApp.ensureActive();
    Context context = firebaseApp.applicationContext;
    TokenRefresher rateLimitProtoSerializer = new TokenRefresher(firebaseApp);
    this.foreground = false;
    this.activityCount = 0;
    this.settings = rateLimitProtoSerializer;
    BackgroundMonitor.initialize((Application)context.getApplicationContext());
    BackgroundMonitor.instance.addListener(new CallbackAdapter(this, (byte) 1));
  }
}
