/*
 * Draws up to five segments through ArcRenderer.drawSegment from the current values of four
 * animated stops. invoke turns a fixed offset into a fractional gap against the drawing width,
 * then tests each range before drawing it. Segments one, three and five get startTime, and
 * segments two and four get midTime.
 */
package unnamed;

import kotlin.Unit;

public final class GradientStopsFunction implements Callback {
    public final boolean opaque;
    public final float startOffset;
    public final AnimatedFloat startStop;
    public final long startTime;
    public final AnimatedFloat midStop;
    public final long midTime;
    public final AnimatedFloat endStop;
    public final AnimatedFloat lastStop;

    public GradientStopsFunction(int opaque, float startOffset, AnimatedFloat startStop, long startTime, AnimatedFloat midStop, long midTime, AnimatedFloat endStop, AnimatedFloat lastStop) {
        // Any non-zero int sets opaque.
        this.opaque = opaque != 0;
        this.startOffset = startOffset;
        this.startStop = startStop;
        this.startTime = startTime;
        this.midStop = midStop;
        this.midTime = midTime;
        this.endStop = endStop;
        this.lastStop = lastStop;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        // The low 32 bits of the packed size, read as a float, give the height; the high 32 bits
        // give the width.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        int opaqueFlag = this.opaque ? 1 : 0;
        float offset = this.startOffset;
        // Pads the offset by the height in pixels only when opaque is set and the height does not
        // exceed the width.
        float paddedOffset = (opaqueFlag != 0 && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) ? offset + drawScope.toPx(height) : offset;
        // The gap is the offset as a fraction of the width: 10 px over 200 px gives a gap of 0.05.
        float gap = paddedOffset / drawScope.toPx(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        AnimatedFloat startFloat = this.startStop;
        float firstStart = 0.0f;
        MutableState startState = startFloat.state;
        // Drawn from start plus gap to 1 while more than a gap remains; start 0.3 and gap 0.05
        // give 0.35 to 1, and a start of 0 draws from 0.
        if (((Number) startState.getValue()).floatValue() < 1.0f - gap) {
            long firstTime = this.startTime;
            float startValue = ((Number) startState.getValue()).floatValue();
            if (startValue > 0.0f) {
                firstStart = ((Number) startState.getValue()).floatValue() + gap;
            }
            ArcRenderer.drawSegment(drawScope, firstStart, 1.0f, firstTime, height, opaqueFlag);
        }
        float startMidDelta = ((Number) startFloat.state.getValue()).floatValue() - ((Number) this.midStop.state.getValue()).floatValue();
        AnimatedFloat midFloat = this.midStop;
        long secondTime = this.midTime;
        // Drawn from start back to mid only while start is greater than mid.
        if (startMidDelta > 0.0f) {
            ArcRenderer.drawSegment(drawScope, ((Number) startFloat.state.getValue()).floatValue(), ((Number) midFloat.state.getValue()).floatValue(), secondTime, height, opaqueFlag);
        }
        float lastEnd = 0.0f;
        MutableState midState = midFloat.state;
        // Runs from end plus gap (or 0 when end is not positive) to mid minus gap, or to 1 once
        // mid reaches 1.
        if (((Number) midState.getValue()).floatValue() > gap) {
            long thirdTime = this.startTime;
            AnimatedFloat thirdFloat = this.endStop;
            float endValue = ((Number) thirdFloat.state.getValue()).floatValue();
            ArcRenderer.drawSegment(drawScope, endValue > 0.0f ? ((Number) thirdFloat.state.getValue()).floatValue() + gap : 0.0f, ((Number) midState.getValue()).floatValue() < 1.0f ? ((Number) midState.getValue()).floatValue() - gap : 1.0f, thirdTime, height, opaqueFlag);
        }
        AnimatedFloat endFloat = this.endStop;
        float endLastDelta = ((Number) endFloat.state.getValue()).floatValue() - ((Number) this.lastStop.state.getValue()).floatValue();
        AnimatedFloat lastFloat = this.lastStop;
        // Works like the second segment, for end and last.
        if (endLastDelta > 0.0f) {
            ArcRenderer.drawSegment(drawScope, ((Number) endFloat.state.getValue()).floatValue(), ((Number) lastFloat.state.getValue()).floatValue(), this.midTime, height, opaqueFlag);
        }
        float lastValue = ((Number) lastFloat.state.getValue()).floatValue();
        // Runs from 0 to last minus gap, or to 1 once last reaches 1; skipped while last is at
        // most the gap.
        if (lastValue > gap) {
            long lastTime = this.startTime;
            float lastStopValue = ((Number) lastFloat.state.getValue()).floatValue();
            if (lastStopValue < 1.0f) {
                lastEnd = ((Number) lastFloat.state.getValue()).floatValue() - gap;
            } else {
                lastEnd = 1.0f;
            }
            ArcRenderer.drawSegment(drawScope, 0.0f, lastEnd, lastTime, height, opaqueFlag);
        }
        return Unit.INSTANCE;
    }
}
