package unnamed;

import com.calvadex.circuitsimulator.model.circuit.RelayModel;

/**
 * An SPDT relay drawn straight from its terminals: the coil (terminals 0
 * and 1) is a line with a 32 by 16 box at its middle, and the pole (terminal 2) is a blade to the
 * contact it rests on: the normally-closed terminal 3, or the normally-open terminal 4 while the
 * coil is energized. The pins span x -64 to 128 and y -64 to 64 around the model center.
 */
public final class RelayElement extends CircuitComponent {
    private final Point a = new Point();
    private final Point b = new Point();
    private final Point side = new Point();

    public RelayElement(RelayModel model) {
        super(model);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        RelayModel relay = (RelayModel) mModel;
        Point from = relay.terminals[0].position;
        Point to = relay.terminals[1].position;
        setVoltageColor(painter, relay.getVoltage(0));
        // a and b are the box's ends, 16 either side of the middle along the coil; side is half
        // the box's width across it.
        b.set(to).sub(from).nor();
        side.set(-b.y, b.x).scl(8.0F);
        a.set(from).add(to).scl(0.5F).mulAdd(b, -16.0F);
        b.scl(32.0F).add(a);
        painter.drawLine(from, a);
        setVoltageColor(painter, relay.getVoltage(1));
        painter.drawLine(b, to);
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        painter.drawLine(a.x + side.x, a.y + side.y, b.x + side.x, b.y + side.y);
        painter.drawLine(a.x - side.x, a.y - side.y, b.x - side.x, b.y - side.y);
        painter.drawLine(a.x + side.x, a.y + side.y, a.x - side.x, a.y - side.y);
        painter.drawLine(b.x + side.x, b.y + side.y, b.x - side.x, b.y - side.y);
        setVoltageColor(painter, relay.getVoltage(2));
        painter.drawLine(relay.terminals[2].position, relay.terminals[relay.energized ? 4 : 3].position);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer dc) {
        RelayModel relay = (RelayModel) mModel;
        drawCurrent(dc, relay.terminals[0].position, relay.terminals[1].position, relay.getCurrent(), mCurrentCount);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        RelayModel relay = (RelayModel) mModel;
        ComponentInfo.appendHeader(resourceResolver, relay.getComponentType(), null, stringBuilder, "\n");
        stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", relay.getCurrent())).append("\n");
        stringBuilder.append("Vd = ").append(SiFormatting.formatSiAlt("V", relay.getVoltage(0) - relay.getVoltage(1)));
        return stringBuilder.toString();
    }

    @Override
    public int getWidth() {
        return 192;
    }

    @Override
    public int getBoundingCenterX() {
        return (int) getModelCenter().x + 32;
    }

    @Override
    public int getHeight() {
        return 128;
    }

    @Override
    public int getCollideWidth() {
        return 224;
    }

    @Override
    public int getCollideHeight() {
        return 160;
    }
}
