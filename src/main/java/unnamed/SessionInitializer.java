/*
 * Starts session tracking when constructed. It logs, calls ensureActive on the app, and then
 * registers sessionConfig for activity lifecycle callbacks on the application context. After
 * registering, it launches a coroutine in the scope built from logSink. If the context is not an
 * Application, it only logs an error and launches nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionInitializer {

    public final AppHandle app;

    public final SettingsStore settings;

    public SessionInitializer(AppHandle app, SettingsStore settings, LogSink logSink, SessionConfig sessionConfig) {
        this.app = app;
        this.settings = settings;

        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.1.");

        app.ensureActive();
        Context appContext = app.context.getApplicationContext();

        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(sessionConfig);
            // The launch happens only in this branch, after the callbacks are registered.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(logSink), null, new SuspendBlock(this, sessionConfig, null, (byte) 5), 3);
        } else {
            // The message includes the context's class to show what was received instead of an
            // Application.
            Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + appContext.getClass() + ".");
        }
    }
}
