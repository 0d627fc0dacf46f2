/*
 * Holds a fixed set of arguments as a two-argument function. Each time it is invoked with a
 * ComposeContext, it passes them all to FontCallback.render together with that context and a
 * computed changed value, then returns UnitValue.INSTANCE. Every call reuses the same stored
 * values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LaunchCallback implements Function2 {
    public final String label;
    public final Callback source;
    public final EmitTarget target;
    public final boolean enabled;
    public final boolean visible;
    public final Bounds bounds;
    public final Style style;
    public final Options options;
    public final boolean strict;
    public final int mode;
    public final boolean reversed;
    public final EmptyShapeGuard config;
    public final Callback hint;
    public final LayoutSpec layout;
    public final BrushSpec scope;
    public final ContentBlock extras;

    public LaunchCallback(String label, Callback source, EmitTarget target, boolean enabled, boolean visible, Bounds bounds, Style style, Options options, boolean strict, int mode, int reversedFlag, EmptyShapeGuard config, Callback hint, LayoutSpec layout, BrushSpec scope, ContentBlock extras, int flags) {
        this.label = label;
        this.source = source;
        this.target = target;
        this.enabled = enabled;
        this.visible = visible;
        this.bounds = bounds;
        this.style = style;
        this.options = options;
        this.strict = strict;
        this.mode = mode;
        // The int flag is kept as a boolean, so any nonzero value counts as reversed. invoke turns
        // it back into 1 or 0 for render.
        this.reversed = reversedFlag != 0;
        this.config = config;
        this.hint = hint;
        this.layout = layout;
        this.scope = scope;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposeContext and the second an Integer, or the casts
        // throw.
        ComposeContext composeContext = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The changed value sent to render always comes from changedFlags(1), not from the Integer
        // passed in.
        int changed = ResourceUtil.changedFlags(1);
        FontCallback.render(this.label, this.source, this.target, this.enabled, this.visible, this.bounds, this.style, this.options, this.strict, this.mode, this.reversed ? 1 : 0, this.config, this.hint, this.layout, this.scope, this.extras, composeContext, changed);
        return UnitValue.INSTANCE;
    }
}
