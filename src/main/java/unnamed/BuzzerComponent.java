/*
 * Draws a circuit buzzer symbol and plays a looping buzzer sound while its model is active.
 * initPoints lays out lead and body points as offsets from the model center, and the draw methods
 * depend on their list order. initTextures loads the Sound, and until it runs startSound does
 * nothing. draw starts or stops the stream on every frame from the model's active flag, and
 * soundId is the only state shared between startSound, stopSound and volume changes, with -1
 * meaning no stream.
 */
package unnamed;

import android.media.SoundPool;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntArray;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.BuzzerModel;

import java.util.ArrayList;
import java.util.List;

public final class BuzzerComponent extends CircuitComponent {
    /**
     * Two points 16 units above and below the center; each joins a model terminal to one end of
     * the diaphragm.
     */
    private List<Point> leads;
    /**
     * Thirteen points: indices 0 and 1 are the diaphragm ends, and indices 2 to 12 trace the body
     * outline in drawing order.
     */
    private List<Point> buzzer;
    private Sound sound;
    /**
     * Holds -1 when no stream is playing; startSound replaces it with the id returned by play, and
     * stopSound puts -1 back.
     */
    private long soundId;
    
    @Override
    public void initPoints() {
        // The lists are rebuilt, not appended to, so calling initPoints again after the center
        // moves replaces the old geometry.
        this.leads = new ArrayList<>();
        var lead1 = this.getModelCenter().copy();
        lead1.translate(0f, -16f);
        this.leads.add(lead1);
        var lead2 = this.getModelCenter().copy();
        lead2.translate(0f, 16f);
        this.leads.add(lead2);
        this.buzzer = new ArrayList<>();
        var diaphragmTop = this.getModelCenter().copy();
        diaphragmTop.translate(-17f, -16f);
        this.buzzer.add(diaphragmTop);
        var diaphragmBot = this.getModelCenter().copy();
        diaphragmBot.translate(-17f, 16f);
        this.buzzer.add(diaphragmBot);
        // The wave points must stay in this order because pipelineDrawOutline joins each one to
        // the next, and indices 7 and 8 (x offset -57) form the edge that is highlighted while the
        // buzzer is active.
        var waveTop0 = this.getModelCenter().copy();
        waveTop0.translate(-14f, 0f);
        this.buzzer.add(waveTop0);
        var waveTop1 = this.getModelCenter().copy();
        waveTop1.translate(-15f, 11f);
        this.buzzer.add(waveTop1);
        var waveTop2 = this.getModelCenter().copy();
        waveTop2.translate(-20f, 22f);
        this.buzzer.add(waveTop2);
        var waveTop3 = this.getModelCenter().copy();
        waveTop3.translate(-30f, 34f);
        this.buzzer.add(waveTop3);
        var waveTop4 = this.getModelCenter().copy();
        waveTop4.translate(-40f, 40f);
        this.buzzer.add(waveTop4);
        var waveRightTop = this.getModelCenter().copy();
        waveRightTop.translate(-57f, 44f);
        this.buzzer.add(waveRightTop);
        var waveRightBot = this.getModelCenter().copy();
        waveRightBot.translate(-57f, -44f);
        this.buzzer.add(waveRightBot);
        var waveBot4 = this.getModelCenter().copy();
        waveBot4.translate(-40f, -40f);
        this.buzzer.add(waveBot4);
        var waveBot3 = this.getModelCenter().copy();
        waveBot3.translate(-30f, -34f);
        this.buzzer.add(waveBot3);
        var waveBot2 = this.getModelCenter().copy();
        waveBot2.translate(-20f, -22f);
        this.buzzer.add(waveBot2);
        var waveBot1 = this.getModelCenter().copy();
        waveBot1.translate(-15f, -11f);
        this.buzzer.add(waveBot1);
    }

    @Override
    public void initTextures(TextureContext context) {
        context.getClass();
        super.initTextures(context);
        // super.initTextures runs first; until this line has run, sound is null and the sound
        // methods skip playback.
        this.sound = (Sound) context.assets.get("sounds/buzzer.wav", Sound.class);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // A new list on each call, with the leads at indices 0 to 1 and the body at 2 to 14.
        var points = new ArrayList<Point>();
        points.addAll(this.leads);
        points.addAll(this.buzzer);
        return points;
    }
    
    public BuzzerComponent(BuzzerModel model) {
        super(model);
        // Starting at -1 lets the first draw with an active model start a stream.
        this.soundId = -1L;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        painter.getClass();
        // Each lead takes the color of its own terminal's voltage, so a voltage drop across the
        // buzzer shows as two colors.
        var voltageColor1 = this.getVoltageColor((((BuzzerModel)this.mModel).getVoltage(0)));
        var voltageColor2 = this.getVoltageColor((((BuzzerModel)this.mModel).getVoltage(1)));
        this.setVoltageColor(painter, voltageColor1);
        painter.drawLine((((BuzzerModel)this.getModel()).terminals[0].position), this.leads.get(0));
        painter.drawLine(this.leads.get(0), this.buzzer.get(0));
        this.setVoltageColor(painter, voltageColor2);
        painter.drawLine((((BuzzerModel)this.getModel()).terminals[1].position), this.leads.get(1));
        painter.drawLine(this.leads.get(1), this.buzzer.get(1));
        this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        var i = 2;
        while (i < 12) {
            painter.drawLine(this.buzzer.get(i), this.buzzer.get(i + 1));
            ++i;
        }
        painter.drawLine(this.buzzer.get(2), this.buzzer.get(12));
        // When the model is active, segment 7→8 is drawn again in the default color over the
        // light-gray outline.
        if (((BuzzerModel)this.getModel()).active) {
            this.setVoltageColor(painter, ColorConstants.DEFAULT_COLOR);
            painter.drawLine(this.buzzer.get(7), this.buzzer.get(8));
        }
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawContext.getClass();
        // Current dots move along four segments: terminal 0 to lead 0 to the diaphragm top, then
        // the diaphragm bottom to lead 1 to terminal 1. All four use the same current and counter,
        // and the body gets none.
        this.drawCurrent(drawContext, ((BuzzerModel)this.mModel).terminals[0].position, this.leads.get(0), ((BuzzerModel)this.mModel).getCurrent(), this.mCurrentCount);
        this.drawCurrent(drawContext, this.leads.get(0), this.buzzer.get(0), ((BuzzerModel)this.mModel).getCurrent(), this.mCurrentCount);
        this.drawCurrent(drawContext, this.buzzer.get(1), this.leads.get(1), ((BuzzerModel)this.mModel).getCurrent(), this.mCurrentCount);
        this.drawCurrent(drawContext, this.leads.get(1), ((BuzzerModel)this.mModel).terminals[1].position, ((BuzzerModel)this.mModel).getCurrent(), this.mCurrentCount);
    }

    @Override
    public int getLabelX(int n) {
        // Rotations 0 and 180 put the label 32 units to the right or left of center. Any other
        // rotation centers a label of width n, e.g. center x 100 and n 40 give 80.
        return switch (((BuzzerModel)this.getModel()).rotation) {
            case 0 -> {
                yield (int)this.getModelCenter().x + 32;
            }
            case 180 -> {
                yield (int)this.getModelCenter().x - 32;
            }
            default -> {
                yield (int)this.getModelCenter().x - n / 2;
            }
        };
    }

    @Override
    public int getLabelY(int n) {
        // Rotations 270 and 90 move the label 32 units up or down; otherwise the result is y +
        // n/2, e.g. y 100 and n 20 give 110.
        return switch (((BuzzerModel)this.getModel()).rotation) {
            case 270 -> {
                yield (int)this.getModelCenter().y - 32;
            }
            case 90 -> {
                yield (int)this.getModelCenter().y + 32;
            }
            default -> {
                yield (int)this.getModelCenter().y + n / 2;
            }
        };
    }

    @Override
    public void onAttributeChanged(ModelAttribute attribute2) {
        attribute2.getClass();
        // Only volume changes made while a stream is playing are applied at once; a stream started
        // later reads the model's volume.
        if (attribute2 instanceof VolumeAttribute && this.soundId >= 0L) {
            var sound = this.sound;
            if (sound != null) {
                // The value is cast to int before dividing, so 75 gives volume 0.75.
                final var n = (int)attribute2.value / 100.0f;
                sound.setVolume(this.soundId, n);
            }
        }
    }
    
    private void startSound() {
        // The guard keeps repeated draws of an active buzzer from stacking extra streams.
        if (this.soundId < 0L) {
            var sound = this.sound;
            if (sound != null) {
                // The model volume is on a 0–100 scale, and dividing by 100 turns it into the 0–1
                // value that play takes.
                var n = ((BuzzerModel)this.getModel()).volume / 100.0f;
                // Sound.play keeps at most eight tracked streams, the newest first, and returns -1
                // when the stream could not start.
                this.soundId = sound.play(n);
                // loop the stream endlessly
                sound.setLooping(this.soundId, true);
            }
        }
    }
    
    private void stopSound() {
        if (this.soundId >= 0L) {
            var sound = this.sound;
            if (sound != null) {
                sound.stop(this.soundId);
            }
            // Reset even when sound is null, so the next startSound can try again.
            this.soundId = -1L;
        }
    }

    @Override
    public void draw(CanvasRenderer drawContext, DrawLayer renderState) {
        super.draw(drawContext, renderState);
        if (((BuzzerModel)this.getModel()).active) {
            // This runs on every frame, so playback follows the model's active flag without a
            // separate listener.
            this.startSound();
        } else {
            this.stopSound();
        }
    }

    @Override
    public void dispose() {
        // Only this component's stream is stopped; the Sound object loaded from assets is left in
        // place.
        this.stopSound();
    }

    @Override
    public int getBoundingCenterX() {
        // The bounding center is shifted 32 units toward the body, which extends to x offset -57.
        return (int)this.getModelCenter().x - 32;
    }

    @Override
    public int getScopeWidth() {
        return 96;
    }
    
    @Override
    public String getInfo() {
        // The return value is discarded, and the text is built in this.stringBuilder.
        super.getInfo();
        var stringBuilder = this.stringBuilder;
        var resourceResolver = this.resourceResolver;
        // resourceResolver is cast to LauncherSaveController, so any other resolver type throws
        // ClassCastException.
        ComponentInfo.appendHeader((LauncherSaveController)resourceResolver, ComponentType.BUZZER, null, stringBuilder, "\n");
        this.stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", ((BuzzerModel)this.mModel).getCurrent())).append("\n");
        this.stringBuilder.append("V = ");
        ComponentInfo.appendValue(((BuzzerModel)this.mModel).voltageDrop, "V", this.stringBuilder, "\n");
        // The resistance line gets no trailing newline, so it is the last line of the text.
        this.stringBuilder.append("R = ").append(SiFormatting.formatAuto("\u03a9", ((BuzzerModel)this.mModel).resistance));
        return this.stringBuilder.toString();
    }
}
