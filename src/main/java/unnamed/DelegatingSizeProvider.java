/*
 * Answers each width query by forwarding it to whatever SizeProvider the mutable state holds at
 * call time. Replacing the state's value changes every later result without building a new
 * provider.
 */
package unnamed;

public final class DelegatingSizeProvider implements SizeProvider {
    public final MutableState delegate;

    public DelegatingSizeProvider(ValueSource source) {
        // The source is converted once here, but its value is read again on each call.
        this.delegate = ColorUtils.toMutableState(source);
    }

    @Override
    public int getMinWidth(Density density) {
        // The held value must be a SizeProvider, or this cast throws ClassCastException.
        return ((SizeProvider) delegate.getValue()).getMinWidth(density);
    }

    @Override
    public int getMinWidth(Density density, LayoutDirection layoutDirection) {
        return ((SizeProvider) delegate.getValue()).getMinWidth(density, layoutDirection);
    }

    @Override
    public int getMaxWidth(Density density) {
        return ((SizeProvider) delegate.getValue()).getMaxWidth(density);
    }

    @Override
    public int getMaxWidth(Density density, LayoutDirection layoutDirection) {
        return ((SizeProvider) delegate.getValue()).getMaxWidth(density, layoutDirection);
    }
}
