/*
 * An InlineAttribute carrying one mutable enabled flag, false until set.
 */
package unnamed;

public final class ToggleState extends InlineAttribute {
    public boolean enabled;
}
