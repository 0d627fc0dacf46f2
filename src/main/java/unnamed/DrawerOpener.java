/*
 * Runnable that opens the host activity's drawer from the start edge. Both branches of the mode
 * switch do the same thing, so the mode byte does not change the result.
 */
package unnamed;

import com.calvadex.circuitsimulator.host.HostActivity;

public final class DrawerOpener implements Runnable {
    public final byte mode;
    public final HostActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The binding is read when run executes, not when the task is created, so a task
                // posted early still sees the current value.
                HostBinding binding = this.activity.binding;
                // A null binding goes to KotlinIntrinsics.fail before the drawer is touched.
                if (binding == null) {
                    KotlinIntrinsics.fail("binding");
                    throw null;
                }
                // 8388611 is Gravity.START
                binding.drawer.openDrawer(8388611);
                break;
            }
            default: {
                HostBinding binding = this.activity.binding;
                if (binding == null) {
                    KotlinIntrinsics.fail("binding");
                    throw null;
                }
                binding.drawer.openDrawer(8388611);
                break;
            }
        }
    }

    public DrawerOpener(HostActivity hostActivity, byte b) {
        this.mode = b;
        this.activity = hostActivity;
    }
}
