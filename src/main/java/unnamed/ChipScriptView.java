/*
 * Renders a script-driven chip as a fixed 320 by 320 component and builds its info text from the
 * ScriptIcModel it wraps. The geometry getters return constants or offsets from the model center.
 * getInfo reuses the inherited string builder, clearing and refilling it on each call, so the
 * returned string is a snapshot of the model at that moment.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.script.ScriptIcModel;

public class ChipScriptView extends ChipComponent
{
    @Override
    public int getHeight()
    {
        return 320;
    }

    @Override
    public int getWidth()
    {
        return 320;
    }

    @Override
    public int getLabelX(final int labelWidth)
    {
        // 160 is half of the 320 width, so the label is centred horizontally on a point 160 units
        // left of the model center.
        return (int) getModelCenter().x - labelWidth / 2 - 160;
    }

    @Override
    public int getLabelY(final int labelHeight)
    {
        // The label's bottom edge sits 160 units, half the 320 height, above the model center.
        return (int) getModelCenter().y - labelHeight - 160;
    }

    @Override
    public int getBoundingCenterX()
    {
        // Shifts the model center by 16, which is 32 / 2 in integer arithmetic; getBoundingCenterY
        // applies the same offset vertically.
        return (int) getModelCenter().x + 32 / 2;
    }

    @Override
    public int getBoundingCenterY()
    {
        return (int) getModelCenter().y + 32 / 2;
    }

    @Override
    public int getCollideWidth()
    {
        return 320;
    }

    @Override
    public int getCollideHeight()
    {
        return 320;
    }

    @Override
    public String getInfo()
    {
        this.clearStringBuilder();
        this.stringBuilder
                .append(getChipName())
                .append(" [LOGS: ")
                .append(((ScriptIcModel) this.mModel).logging
                        ? "ON" : "OFF")
                .append("]")
                .append("\n");
        // With logging on, the header is followed by the whole log buffer, and no terminal
        // voltages are listed.
        if (((ScriptIcModel) this.mModel).logging)
        {
            this.stringBuilder.append(
                    ((StringBuilder) ((ScriptIcModel) this.getModel()).log.contents)
                            .toString());
        }
        else
        {
            // 前一半端子与后一半端子成对显示
            final int half = ((ScriptIcModel) this.mModel).terminalCount() / 2;
            // Terminal idx shares a line with terminal half + idx. With 5 terminals, half is 2, so
            // the lines pair 0 with 2 and 1 with 3, and terminal 4 is not shown.
            for (int idx = 0; idx < half; ++idx)
            {
                final Cell nameEntry =
                        ((ScriptIcModel) this.mModel).getChipTerminal(idx);
                final Cell numEntry =
                        ((ScriptIcModel) this.mModel).getChipTerminal(half + idx);
                this.stringBuilder.append(this.getTerminalName(nameEntry)).append(" = ");
                ComponentInfo.appendValue(nameEntry.voltage, "V",
                        this.stringBuilder, ",  ");
                this.stringBuilder.append(
                        this.getTerminalName(numEntry)).append(" = ").append(
                                SiFormatting.formatSiAlt("V", numEntry.voltage)).append("\n");
            }
        }
        return this.stringBuilder.toString();
    }

    public ChipScriptView(final ScriptIcModel mModel)
    {
        super(mModel);
    }
}
