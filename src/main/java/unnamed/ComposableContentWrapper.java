/*
 * Adapts a composable callback that takes boxed arguments. It computes two change bits per
 * argument from the composer, then either calls ContentHelper.invokeContent with a fixed
 * DefaultModifier or skips the group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableContentWrapper implements ParameterizedCallback {
    @Override
    public final Object invoke(String label, Boolean enabled, ContentOptions contentOptions, Object callbackArg, Object actionArg, ComposerScope composer, Integer changed) {
        boolean enabledValue = enabled;
        ValueCallback callback = (ValueCallback) callbackArg;
        Function0 action = (Function0) actionArg;
        int changedValue = changed;
        DefaultModifier modifier = DefaultModifier.INSTANCE;
        // Two bits per argument: set from the composer unless the caller already supplied them.
        int flags;
        // Example: with changed 0 and an unchanged modifier, flags become 2, and with a changed
        // modifier they become 4. If the caller passed any bit in 6, those bits are kept as they
        // are.
        if ((changedValue & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changedValue;
        } else {
            flags = changedValue;
        }
        if ((changedValue & 0x30) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changedValue & 0x180) == 0) {
            flags |= composer.changedBoolean(enabledValue) ? 256 : 128;
        }
        if ((changedValue & 0xc00) == 0) {
            flags |= composer.changed(contentOptions) ? 2048 : 1024;
        }
        if ((changedValue & 0x6000) == 0) {
            flags |= composer.changedInstance(callback) ? 16384 : 8192;
        }
        if ((changedValue & 0x30000) == 0) {
            flags |= composer.changedInstance(action) ? 131072 : 65536;
        }
        // Bit 0 of flags and a masked comparison decide whether the content runs; otherwise
        // skipToGroupEnd is called and nothing is invoked.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            // The flags are reordered to match invokeContent's parameter order. Label, enabled and
            // options shift down three bits (0x30 to 0x6, 0x180 to 0x30, 0xc00 to 0x180), the
            // modifier's field moves up nine bits from 0x6 into 0xc00, and the callback and action
            // fields stay in place.
            ContentHelper.invokeContent(label, enabledValue, contentOptions, modifier, callback, action, composer, flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
