/*
 * Node that is neither static nor pickable, storing radius in mass, color in position and shape in
 * style. It registers one DrawDelegate built around a NodeAction with code 11, and its property
 * pass writes only style to the receiver.
 */
package unnamed;

public final class StyledBody extends NodeContainer implements PropertyNode {
    public Anchor anchor;

    public SolidColorBrush position;

    public Listener style;
    public float mass;
    public final DrawDelegate delegate;

    @Override
    public final boolean isStatic() {
        return false;
    }

    @Override
    public final boolean isPickable() {
        return false;
    }

    public StyledBody(float radius, SolidColorBrush color, Listener shape) {
        mass = radius;
        position = color;
        style = shape;
        NodeAction action = new NodeAction(this, (byte) 11);
        DrawDelegate drawDelegate = new DrawDelegate(new DrawState(), action);
        addDelegate(drawDelegate);
        this.delegate = drawDelegate;
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        PropertyWriter.write(receiver, style);
    }
}
