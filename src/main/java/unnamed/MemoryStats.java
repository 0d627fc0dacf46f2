/*
 * Captures the process Runtime, the ActivityManager system service and a MemoryInfo snapshot that
 * is filled once at construction; the static block runs Dispatchers.ensureInitialized when the
 * class is initialized.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryStats {
	public final ActivityManager activityManager;
	public final Runtime runtime;
	public final ActivityManager.MemoryInfo memoryInfo;
	
	static {
		Dispatchers.ensureInitialized();
	}
	
	public MemoryStats(Context context) {
		Runtime runtime = Runtime.getRuntime();
		this.runtime = runtime;
		activityManager = (ActivityManager)context.getSystemService("activity");
		memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
	}
}
