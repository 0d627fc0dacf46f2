/*
 * Groups the application Context, preference store, in-app review requester and remote config so
 * they can be passed as one object, as the workspace view model does; each reference is fixed at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {
    public final Context context;
    public final PreferenceStore preferenceStore;
    public final InAppReviewRequester inAppReviewRequester;
    public final RemoteConfig remoteConfig;

    public AppComponents(Context context, PreferenceStore preferenceStore, InAppReviewRequester inAppReviewRequester, RemoteConfig remoteConfig) {
        this.context = context;
        this.preferenceStore = preferenceStore;
        this.inAppReviewRequester = inAppReviewRequester;
        this.remoteConfig = remoteConfig;
    }
}
