/*
 * Gathers the app's package and process details into an AppInfo, using an encoder set up once in
 * the static block with six record types registered and nulls ignored. buildClientInfo reads the
 * package info from the container's context, calls ensureActive before each access to the
 * container, and collects the current process and all processes. The app id from the container
 * options becomes the first field of the result. Any throwable, including checked ones such as a
 * missing package, escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class ClientInfoProvider {

    public final static ClientInfoProvider INSTANCE = new ClientInfoProvider();

    public static final DataEncoder encoder;

    static {
        EncoderBuilder builder = new EncoderBuilder();
        builder.register(EventRecord.class, EventRecordEncoder.INSTANCE);
        builder.register(EventDetails.class, EventDetailsEncoder.INSTANCE);
        builder.register(StatusRecord.class, StatusRecordEncoder.INSTANCE);
        builder.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.register(AndroidAppInfo.class, AndroidAppInfoEncoder.INSTANCE);
        builder.register(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
        // With ignoreNulls set, null fields of the registered records are left out of the encoded
        // output.
        builder.ignoreNulls = true;
        encoder = new DataEncoder(builder, (byte) 21);
    }

    public static AppInfo buildClientInfo(AppContainer firebaseContainer) {
        try {
            firebaseContainer.ensureActive();
            Context appContext = firebaseContainer.context;
            appContext.getClass();
            String packageName = appContext.getPackageName();
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
            String versionCode;
            // getLongVersionCode exists only from API 28; older devices fall back to the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }

            firebaseContainer.ensureActive();
            String platformVersion = firebaseContainer.options.appId;
            platformVersion.getClass();

            Build.MODEL.getClass();
            Build.VERSION.RELEASE.getClass();
            packageName.getClass();

            String versionName = packageInfo.versionName;

            String gmsCoreVersion = Build.MANUFACTURER;
            gmsCoreVersion.getClass();
            // A package without a version name reports its version code instead; e.g. versionName
            // null with code 42 yields "42" for both.
            if (versionName == null) {
                versionName = versionCode;
            }

            firebaseContainer.ensureActive();
            // The container is checked again before each of the two process reads, so both run
            // only while it is still active.
            ProcessInfo androidClientInfo = ProcessInfoReader.currentProcess(appContext);
            firebaseContainer.ensureActive();
            ArrayList applicationInfo = ProcessInfoReader.allProcesses(appContext);

            AndroidAppInfo androidAppInfo = new AndroidAppInfo(packageName, versionName, versionCode, androidClientInfo, applicationInfo);
            return new AppInfo(platformVersion, androidAppInfo);
        } catch (Throwable thrown) {
            // The throwable is rethrown as the same object, so callers see the original type
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // throwable passes through undeclared; the RuntimeException return type only lets the
        // caller write throw.
        throw (T) thrown;
    }
}
