/*
 * Supplies the fixed sizes, label placement and info text for gate components drawn from a
 * GateModel. getInfo reuses the component's shared builder, so each call clears it first and
 * returns the builder's text as a new string.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.GateModel;

/**
 * Base CircuitComponent for logic gates backed by a {@link GateModel}.
 */
public abstract class GateComponent extends CircuitComponent {

    public GateComponent(GateModel model) {
        super(model);
    }

    public int getScopeWidth() {
        return 128;
    }

    public int getScopeHeight() {
        return 160;
    }

    @Override
    public int getCollideWidth() {
        return 160;
    }

    @Override
    public int getCollideHeight() {
        return 128;
    }

    public int getWidth() {
        return 96;
    }

    public int getHeight() {
        return 128;
    }

    @Override
    public boolean canShowValue() {
        return false;
    }

    @Override
    public String getInfo() {
        this.clearStringBuilder();

        final StringBuilder stringBuilder = this.stringBuilder;
        final ComponentType type = ((GateModel) mModel).getComponentType();
        final ResourceResolver format = resourceResolver;
        ComponentInfo.appendHeader((LauncherSaveController)format, type, null, stringBuilder, "\n");

        // The output voltage is read from the last terminal, index getTerminalCount() - 1; with
        // three terminals that is terminal 2.
        var voltage_output = SiFormatting.formatSiAlt("V", ((GateModel) mModel).getVoltage(((GateModel) mModel).getTerminalCount() - 1));
        var current_output = SiFormatting.formatSiAlt("A", ((GateModel) mModel).getCurrent());

        stringBuilder.append("Vo = ").append(voltage_output).append("\n").append("Io = ").append(current_output);
        return this.stringBuilder.toString();
    }

    public int getBoundingCenterX() {
        // Shifts the bounding centre 16 units right of what the base class reports.
        return super.getBoundingCenterX() + 16;
    }
    public int getLabelX(int labelWidth) {
        // Centres the label horizontally on the collide rectangle's left edge; labelWidth / 2 is
        // integer division, so a width of 41 gives x - 20.
        return (int) (getCollideRectangle().x - labelWidth / 2);
    }

    public int getLabelY(int labelHeight) {
        return (int) (getCollideRectangle().y);
    }
}
