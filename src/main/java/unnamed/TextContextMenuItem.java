/*
 * Holds a context menu entry's label, leading icon value and click Callback, on top of the key
 * passed to ContextMenuEntry.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final Callback onClick;

    public TextContextMenuItem(final Object key, final String label, final int leadingIcon, final Callback onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        // The label is quoted and onClick is left out of the text. The builder, the icon value and
        // the closing parenthesis go to MessageFormatUtil.finish.
        return MessageFormatUtil.finish(sb, this.leadingIcon, ")");
    }
}
