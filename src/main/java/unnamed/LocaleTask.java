/*
 * Runs one of four locale jobs chosen by mode. Mode 0 does a one-time sync on API 33 and later:
 * while the metadata holder component is not enabled, locale tags read by LocaleUtils are pushed
 * to the system locale service, and enabling the component then marks the sync as done. Mode 2
 * reruns this class in mode 3 on a new single-thread executor, mode 1 applies stored locales, and
 * any other mode calls ResourceUtil.perform.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleTask implements Runnable {
    public final Context context;
    public final byte mode;

    public LocaleTask(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName n = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(n) != 1) {
                        if (AppLocalesState.getInstance().isEnabled()) {
                            String tags = LocaleUtils.readLocales(context);
                            Object lm = context.getSystemService("locale");
                            if (lm != null) {
                                LocaleManagerHelper.setLocales(lm, LocaleList.forLanguageTags(tags));
                            }
                        }
                        // Flag 1 (DONT_KILL_APP) keeps the process alive; the component is enabled
                        // even when no locales were pushed.
                        context.getPackageManager().setComponentEnabledSetting(n, 1, 1);
                    }
                }
                // Set on every mode 0 run, including below API 33.
                AppLocalesState.initialized = true;
                break;
            case 2:
                ThreadPoolExecutor exec = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                exec.execute(new LocaleTask(context, (byte) 3));
                break;
            case 1:
                AppLocalesState.applyStoredLocales(context);
                break;
            default:
                ResourceUtil.perform(context, new ModeHolder((byte) 1), ResourceUtil.DEFAULT_OPTIONS, false);
                break;
        }
    }
}
