/*
 * Base drawing and info text for a voltage source circuit component. initPoints places two leads
 * on either side of the model centre and must run before getModifiablePoints or
 * pipelineDrawOutline, which read them. The outline joins each terminal to a lead, coloured by
 * that terminal's voltage, and subclasses draw the waveform symbol. getInfo builds multi-line text
 * whose content depends on the waveform type.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.VoltageModel;

import java.util.ArrayList;
import java.util.List;

public abstract class VoltageSourceComponent extends CircuitComponent {
    private List<Point> leads;

    @Override
    public ModelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    public VoltageSourceComponent(VoltageModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        // The builder is a shared field, so it is cleared before each call's text is built.
        this.clearStringBuilder();
        ((VoltageModel) this.mModel).getClass();
        this.stringBuilder.append(((LauncherSaveController) this.resourceResolver).getComponentName(ComponentType.VOLTAGE, ((VoltageModel) this.mModel).getWaveformType()));
        this.stringBuilder
                .append("\n")
                .append("")
                .append(SiFormatting.formatSiAlt("", ((VoltageModel) this.mModel).getCurrent()))
                .append("\n")
                .append("")
                .append(SiFormatting.formatAuto("", ((VoltageModel) this.mModel).getVoltage()));
        // DC and VARIABLE sources show only name, current and voltage. Other waveforms go on to
        // frequency, peak voltage and phase.
        if (((VoltageModel) this.mModel).getWaveformType() == WaveformType.DC || ((VoltageModel) this.mModel).getWaveformType() == WaveformType.VARIABLE) {
            return this.stringBuilder.toString();
        }
        this.stringBuilder
                .append("\n")
                .append("")
                .append(SiFormatting.formatSiDefault("", ((VoltageModel) this.mModel).frequency))
                .append("\n")
                .append("Vmax = ")
                .append(SiFormatting.formatSiAlt("", ((VoltageModel) this.mModel).maxVoltage));
        // A nonzero offset is shown instead of the wavelength. The wavelength, the speed of light
        // over frequency, appears only above 500; e.g. frequency 1e6 gives 2.9979E08 / 1e6 =
        // 299.79.
        if (((VoltageModel) this.mModel).offsetVoltage != 0.0) {
            this.stringBuilder
                    .append("\n")
                    .append("Voff = ")
                    .append(SiFormatting.formatSiAlt("", ((VoltageModel) this.mModel).offsetVoltage));
        }
        else if (((VoltageModel) this.mModel).frequency > 500.0) {
            this.stringBuilder
                    .append("\n")
                    .append("wavelength = ")
                    .append(SiFormatting.formatSiAlt("", 2.9979E08 / ((VoltageModel) this.mModel).frequency));
        }
        this.stringBuilder
                .append("\n")
                .append("")
                .append(SiFormatting.formatSiAlt("", ((VoltageModel) this.mModel).getPhase()));
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // A new list holding the same Point objects, so callers can add or remove entries without
        // changing leads.
        ArrayList<Point> list = new ArrayList<>(this.leads.size());
        list.addAll(this.leads);
        return list;
    }

    @Override
    public void initPoints() {
        this.leads = new ArrayList<>(2);
        // For DC the leads are offset from the centre along y by +4 and -4; for other waveforms by
        // +20 and -20. Index 0 holds the positive offset.
        if (((VoltageModel) this.mModel).getWaveformType() == WaveformType.DC) {
            Point top = this.getModelCenter().copy();
            top.add(0.0f, 4.0f);
            this.leads.add(top);
            Point bottom = this.getModelCenter().copy();
            bottom.add(0.0f, -4.0f);
            this.leads.add(bottom);
            return;
        }
        Point top = this.getModelCenter().copy();
        top.add(0.0f, 20.0f);
        this.leads.add(top);
        Point bottom = this.getModelCenter().copy();
        bottom.add(0.0f, -20.0f);
        this.leads.add(bottom);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The colour is set before each line. The line from terminal 1 to lead 0 uses terminal 1's
        // voltage, and the line from terminal 0 to lead 1 uses terminal 0's.
        setVoltageColor(painter, ((VoltageModel) this.mModel).getVoltage(1));
        painter.drawLine(((VoltageModel) this.mModel).terminals[1].position, this.leads.get(0));
        setVoltageColor(painter, ((VoltageModel) this.mModel).getVoltage(0));
        painter.drawLine(((VoltageModel) this.mModel).terminals[0].position, this.leads.get(1));
        // Centre coordinates are truncated to int for the subclass's waveform drawing.
        this.drawWaveform(painter, (int) ((VoltageModel) this.mModel).center.x, (int) ((VoltageModel) this.mModel).center.y);
    }

    public abstract void drawWaveform(Painter painter, int x, int y);
}
