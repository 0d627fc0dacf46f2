/*
 * Resolves the messaging sender id for an app and opens a preference store under a fixed name. The
 * explicit gcmSenderId is used when set. Otherwise the id is taken from the application id as the
 * constructor's only work. The app is checked for deletion before each read of its data.
 */
package unnamed;

import android.content.Context;

public final class SenderIdResolver {
    public static final StoreKey KEY_PUBLIC = new StoreKey("|S||P|");
    public static final StoreKey KEY_ID = new StoreKey("|S|id");
    public static final String[] SUBTYPES = {"*", "FCM", "GCM", ""};
    public final PreferenceStore store;
    public final String senderId;

    public SenderIdResolver(FirebaseAppHandle app) {
        Object lock = PreferenceStore.lock;
        app.checkNotDeleted();
        Context context = app.context;
        String string = "com.google.android.gms.appid";
        this.store = new PreferenceStore(context, string);
        app.checkNotDeleted();
        AppOptions options = app.options;
        String senderId = options.gcmSenderId;
        // The derived value is used only when no sender id was configured.
        if (senderId == null) {
            app.checkNotDeleted();
            senderId = options.applicationId;
            // application ids of the form "1:<number>:..." carry the sender id in their second part
            if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
                // For example, "1:1234:android:abc" splits into four parts and yields "1234". Any
                // other part count, or an empty second part, gives null. Ids starting with neither
                // prefix are kept whole.
                String[] split = senderId.split(":");
                if (split.length == 4) {
                    senderId = split[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                } else {
                    senderId = null;
                }
            }
        }
        this.senderId = senderId;
    }

}
