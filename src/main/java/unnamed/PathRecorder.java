/*
 * Collects path commands into one ordered list: move, line, horizontal, vertical, cubic,
 * quadratic, their smooth and relative forms, close, and also name=value strings. get passes the
 * commands list to a new ValueHolder2. kind records which constructor was used: 2 presizes the
 * list to 32, 1 to a single slot, and 3 adopts a caller's list. Only kind 0 prints the list in
 * toString. Every other kind falls back to Object's default, since the class extends nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class PathRecorder implements Provider2 {
    public final byte kind;
    public final ArrayList commands;

    public PathRecorder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // The capacity is only a sizing hint, and the list still grows past 32.
                this.commands = new ArrayList(32);
                return;
            default:
                this.commands = new ArrayList();
                return;
        }
    }

    public final void addClose() {
        this.commands.add(Close.INSTANCE);
    }

    public final void addCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(new CurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addHorizontalTo(float f) {
        this.commands.add(new HorizontalTo(f));
    }

    public final void addLineTo(float f, float f2) {
        this.commands.add(new LineTo(f, f2));
    }

    public final void addMoveTo(float f, float f2) {
        this.commands.add(new MoveTo(f, f2));
    }

    public final void addNamedValue(Object obj, String str) {
        // Appends a String rather than a command object, so the list can mix types:
        // addNamedValue(5, "width") adds "width=5".
        this.commands.add(new StringBuilder(str).append("=").append(obj).toString());
    }

    public final void addQuadTo(float f, float f2, float f3, float f4) {
        this.commands.add(new QuadTo(f, f2, f3, f4));
    }

    public final void addRelativeHorizontalTo(float f) {
        this.commands.add(new RelativeHorizontalTo(f));
    }

    public final void addRelativeMoveTo(float f, float f2) {
        this.commands.add(new OffsetPoint(f, f2));
    }

    public final void addRelativeVerticalTo(float f) {
        this.commands.add(new RelativeVerticalTo(f));
    }

    public final void addSmoothCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(new SmoothCurveTo(f, f2, f3, f4, f5, f6));
    }

    public final void addSmoothQuadTo(float f, float f2, float f3, float f4) {
        this.commands.add(new SmoothQuadTo(f, f2, f3, f4));
    }

    public final void addVerticalTo(float f) {
        this.commands.add(new VerticalTo(f));
    }

    @Override
    public final Object get() {
        // Each call builds a new ValueHolder2 from the commands field.
        return new ValueHolder2(this.commands);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.commands.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Keeps the given list itself rather than a copy, so later adds here also show up in the
     * caller's list.
     */
    public PathRecorder(ArrayList commands) {
        this.kind = 3;
        this.commands = commands;
    }

    /**
     * spec is not read. Only a one-slot list is created.
     */
    public PathRecorder(SingleSlotSpec spec) {
        this.kind = 1;
        this.commands = new ArrayList(1);
    }
}
