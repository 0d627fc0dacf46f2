/*
 * Holds the application context plus listener and flag fields, and reads from the app's manifest
 * metadata whether billing override testing is switched on.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class BillingOverrideSettings {
	public final Context context;
	/**
	 * Volatile so that a write on one thread is seen by readers on other threads.
	 */
	public volatile PurchaseUpdateListener purchaseUpdateListener;
	public volatile BillingRepository alternativeBillingListener;
	public volatile boolean overridesTestingEnabled;

	public BillingOverrideSettings(Context context) {
		this.context = context;
	}

	public final boolean isBillingOverridesTestingEnabled() {
		try {
			Context context = this.context;
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
				context.getPackageName(), PackageManager.GET_META_DATA);
			return applicationInfo.metaData.getBoolean(
				"com.google.android.play.billingclient.enableBillingOverridesTesting", false);
		} catch (Exception exception) {
			LogUtil.logWarning("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.",
				exception);
			return false;
		}
	}
}
