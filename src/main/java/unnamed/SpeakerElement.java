/*
 * Draws a circuit speaker around its model's center. initPoints builds three point lists as fixed
 * offsets from that center, and the outline and current passes connect the model's two terminals
 * to those points. The sound waves appear only for a model found in SpeakerPlayback's active list.
 * Label positions move for specific rotations, getInfo reports current, resistance and playback
 * time, and dispose also releases the model's playback. initPoints must run before the drawing and
 * point methods, which read the lists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.SpeakerModel;

import java.util.ArrayList;
import java.util.List;

public final class SpeakerElement extends CircuitComponent {

    /**
     * Four lead points: indices 0 and 1 sit on the center line at y −8 and +8, and indices 2 and 3
     * sit at x −8 with the same y values, where the leads meet the body.
     */
    private List<Point> leads;
    /**
     * Six body points: 0–3 form the rectangle from x −8 to −20 at y ±12, and 4 and 5 are the cone
     * ends at x −40, y ±32.
     */
    private List<Point> speaker;
    /**
     * Four wave points, paired as 0–1 at x −48 and 2–3 at x −56, each pair joined by one line.
     */
    private List<Point> waves;

    public SpeakerElement(SpeakerModel model) {
        super(model);
    }

    @Override
    public void dispose() {
        super.dispose();
        SpeakerPlayback.release((SpeakerModel) mModel);
    }

    @Override
    public String formatLabelValue(ModelAttribute val) {
        return SiFormatting.formatSiDefault(val.unit, val.value);
    }

    @Override
    public int getBoundingCenterX() {
        // Every drawn offset has x ≤ 0 relative to the model center, so the reported center is
        // shifted 16 units left.
        return (int)getModelCenter().x - 16;
    }

    @Override
    public String getInfo() {
        // Only the effects of the superclass call are used; its returned string is discarded, and
        // the speaker lines are appended to the shared stringBuilder.
        super.getInfo();
        StringBuilder result = stringBuilder;
        ComponentInfo.appendHeader(
                resourceResolver,
                ComponentType.SPEAKER,
                null,
                result, "\n");
        result.append("I = ");
        result.append(SiFormatting.formatSiAlt("A", ((SpeakerModel) mModel).getCurrent()));
        result.append("\n");
        result.append("R = ");
        ComponentInfo.appendValue(((SpeakerModel) mModel).resistance, "Ω", result, "\n");
        result.append("t = ");
        SpeakerModel model = (SpeakerModel) mModel;
        // The float cast keeps the played fraction from truncating to 0 under integer division.
        // For example, duration 2 s with playbackIndex 500 of 1000 samples gives 1.0 s, followed
        // by " / " and the 2 s total.
        ComponentInfo.appendValue(model.duration * ((float) model.playbackIndex / model.samples.length), "s", result, " / ");
        result.append(SiFormatting.formatAuto("s", ((SpeakerModel) mModel).duration));
        return result.toString();
    }

    @Override
    public int getLabelX(int val) {
        int angle = ((SpeakerModel) getModel()).rotation;
        // Each label getter overrides only one rotation (0, 90, 180 or 270) with a 96- or 48-unit
        // offset from the center; every other rotation keeps the superclass position.
        if (angle == 0) {
            return ((int)getModelCenter().x) - 96;
        }
        return super.getLabelX(val);
    }

    @Override
    public int getLabelY(int val) {
        int angle = ((SpeakerModel) getModel()).rotation;
        if (angle == 90) {
            return ((int)((getModelCenter().y - val) - 48.0f));
        }
        return super.getLabelY(val);
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>();
        Point point = getModelCenter().copy();
        point.offset(0.0f, -8.0f);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(0.0f, 8.0f);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(-8.0f, -8.0f);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(-8.0f, 8.0f);
        leads.add(point);
        speaker = new ArrayList<>();
        point = getModelCenter().copy();
        point.offset(-8.0f, -12.0f);
        speaker.add(point);
        point = getModelCenter().copy();
        point.offset(-8.0f, 12.0f);
        speaker.add(point);
        point = getModelCenter().copy();
        point.offset(-20.0f, 12.0f);
        speaker.add(point);
        point = getModelCenter().copy();
        point.offset(-20.0f, -12.0f);
        speaker.add(point);
        point = getModelCenter().copy();
        point.offset(-40.0f, -32.0f);
        speaker.add(point);
        point = getModelCenter().copy();
        point.offset(-40.0f, 32.0f);
        speaker.add(point);
        waves = new ArrayList<>();
        point = getModelCenter().copy();
        point.offset(-48.0f, -16.0f);
        waves.add(point);
        point = getModelCenter().copy();
        point.offset(-48.0f, 16.0f);
        waves.add(point);
        point = getModelCenter().copy();
        point.offset(-56.0f, -24.0f);
        waves.add(point);
        point = getModelCenter().copy();
        point.offset(-56.0f, 24.0f);
        waves.add(point);
    }

    @Override
    public int getScopeWidth() {
        return 96;
    }

    @Override
    public int getValueLabelX(int val) {
        int angle = ((SpeakerModel) getModel()).rotation;
        if (angle == 180) {
            return ((int)getModelCenter().x) + 96;
        }
        return super.getValueLabelX(val);
    }

    @Override
    public int getValueLabelY(int val) {
        int angle = ((SpeakerModel) getModel()).rotation;
        if (angle == 270) {
            return ((int)getModelCenter().y) + 96;
        }
        return super.getValueLabelY(val);
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> result = new ArrayList<>();
        // Throws Kotlin's UninitializedPropertyAccessException if initPoints has not run;
        // otherwise the result holds 14 points, ordered as leads, body, then waves.
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
        }
        result.addAll(leads);
        if (speaker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speaker");
        }
        result.addAll(speaker);
        if (waves == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waves");
        }
        result.addAll(waves);
        return result;
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // Current dots follow the wire path terminal 0 → lead 0 → lead 2 and lead 3 → lead 1 →
        // terminal 1, all using the model's single current and mCurrentCount.
        drawCurrent(drawContext, ((SpeakerModel) mModel).terminals[0].position,
                leads.get(0), ((SpeakerModel) mModel).getCurrent(), mCurrentCount);
        drawCurrent(drawContext, leads.get(0),
                leads.get(2), ((SpeakerModel) mModel).getCurrent(), mCurrentCount);
        drawCurrent(drawContext, leads.get(3),
                leads.get(1), ((SpeakerModel) mModel).getCurrent(), mCurrentCount);
        drawCurrent(drawContext, leads.get(1),
                ((SpeakerModel) mModel).terminals[1].position, ((SpeakerModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter g) {

        // Each terminal side is colored by the voltage at its own terminal index, so the two sides
        // can differ.
        RgbaColor color1 = getVoltageColor(((SpeakerModel) mModel).getVoltage(0));
        RgbaColor color2 = getVoltageColor(((SpeakerModel) mModel).getVoltage(1));

        setVoltageColor(g, color1);
        g.drawLine(((SpeakerModel) getModel()).terminals[0].position,
                leads.get(0));
        g.drawLine(leads.get(0), leads.get(2));
        setVoltageColor(g, color2);
        g.drawLine(((SpeakerModel) getModel()).terminals[1].position,
                leads.get(1));
        g.drawLine(leads.get(1), leads.get(3));

        // The body uses the default color while the model is active and the theme's switch color
        // otherwise.
        setVoltageColor(g, ((SpeakerModel) getModel()).isActive() ? ColorConstants.DEFAULT_COLOR : theme.getSwitchColor());
        for (int i = 0; i < 4; i++) {
            // Taking i + 1 modulo 4 closes the rectangle by joining point 3 back to point 0; the
            // next three lines draw the cone from the rectangle's outer corners.
            g.drawLine(speaker.get(i), speaker.get((i + 1) % 4));
        }
        g.drawLine(speaker.get(3), speaker.get(4));
        g.drawLine(speaker.get(2), speaker.get(5));
        g.drawLine(speaker.get(4), speaker.get(5));

        SpeakerModel model = (SpeakerModel) getModel();
        // the waves are drawn only while this model is among the active playbacks
        boolean buzzing = false;
        // The active list is scanned while holding SpeakerPlayback.LOCK, and a match means the
        // entry's model is this same object (==).
        synchronized (SpeakerPlayback.LOCK) {
            for (Object entry : SpeakerPlayback.active) {
                if (((PlaybackEntry) entry).model == model) {
                    buzzing = true;
                    break;
                }
            }
        }
        if (buzzing) {
            setVoltageColor(g, ColorConstants.DEFAULT_COLOR);
            g.drawLine(waves.get(0), waves.get(1));
            g.drawLine(waves.get(2), waves.get(3));
        }
    }

}
