package unnamed;

import android.window.OnBackInvokedCallback;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

public final class TypedBackCallback implements OnBackInvokedCallback {
    // Selects which back handler this shared callback dispatches to.
    public final byte kind;

    // The back targets of the library kinds 1, 3, 4 and above (none in this tree registers them;
    // kind 1 is the AppCompat delegate, whose library isn't on the class path).
    interface vm { void J(); }
    interface BackEventHandler { void onBack(); }
    interface BackEventListener { void onBack(); }
    interface BackRunnable { void run(); }
    public final Object target;

    public TypedBackCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        byte kind = this.kind;
        Object target = this.target;
        // The target's type must match kind, or the cast throws ClassCastException. Any kind above
        // 4 treats the target as a BackRunnable.
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                // Only kind 0 accepts a null target, and then back does nothing.
                if (action != null) {
                    action.invoke();
                }
                return;
            case 1:
                ((vm) target).J();
                return;
            case 2:
                LauncherActivity launcherActivity = (LauncherActivity) target;
                launcherActivity.getBackHandler().handleBack();
                return;
            case 3:
                ((BackEventHandler) target).onBack();
                return;
            case 4:
                ((BackEventListener) target).onBack();
                return;
            default:
                ((BackRunnable) target).run();
                return;
        }
    }
}
