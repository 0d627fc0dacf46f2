/*
 * Draws and describes an ohmmeter component backed by an OhmMeterModel. initPoints must run first:
 * it fills leads with two points offset +20 and -20 on y from the model center, and fills sign
 * with 17 points around that center. Until then, getModifiablePoints and pipelineDrawOutline throw
 * UninitializedPropertyAccessException from the Kotlin runtime. pipelineDrawOutline joins each
 * model terminal to a lead point, traces sign as a polyline and rings it with a circle. getInfo
 * and formatLabelValue print an infinite value as the infinity sign.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.OhmMeterModel;

import java.util.ArrayList;
import java.util.List;

public final class OhmMeterElement extends CircuitComponent {
    /**
     * Two points: [0] at center y+20 and [1] at center y-20. Null until initPoints runs.
     */
    private List<Point> leads;
    /**
     * Seventeen points forming an open polyline mirrored about the center's vertical axis, from
     * offset (-9,-9) to (9,-9). Null until initPoints runs.
     */
    private List<Point> sign;

    public OhmMeterElement(OhmMeterModel model) {
        super(model);
    }

    @Override
    public String formatLabelValue(ModelAttribute attribute) {
        // A positive-infinity attribute.value gets the infinity sign here instead of the default
        // formatting in super.
        if (attribute.value == Double.POSITIVE_INFINITY) {
            return "\u221e " + attribute.unit;
        }
        // Negative infinity and NaN fail the equality test above, so they go through super like
        // any finite value.
        return super.formatLabelValue(attribute);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ResourceResolver resourceResolver = this.resourceResolver;
        // getClass() dereferences the field, so a null resolver fails here with
        // NullPointerException before appendHeader is reached.
        resourceResolver.getClass();
        ComponentInfo.appendHeader(resourceResolver, ComponentType.OHMMETER, stringBuilder, "\n", "R = ");
        double n = ((OhmMeterModel) this.mModel).resistance;
        // Only positive infinity prints as the infinity sign with the ohm symbol. Every other
        // value, zero included, is formatted by SiFormatting.formatAuto with the ohm unit.
        stringBuilder.append(n == Double.POSITIVE_INFINITY ? "\u221e \u03a9" : SiFormatting.formatAuto("\u03a9", n));
        // toString takes a snapshot, so later reuse of the shared builder does not change the
        // returned String.
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Builds a new list on each call: leads first at indices 0-1, then sign at 2-18, which
        // gives 19 entries after initPoints. addAll copies references, so these are the same Point
        // objects that pipelineDrawOutline draws.
        List list = new ArrayList<>();

        if (leads == null) {
            // The Kotlin runtime call always throws, so the throw null after it is never reached.
            // The same pattern guards every later read of leads and sign.
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        list.addAll(leads);
        if (sign != null) {
            list.addAll(sign);
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sign");
        throw null;
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        // A new LabelAttribute is built on each call; nothing is taken from the model.
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        // Both lists are replaced on every call, so calling it again after the center moves
        // rebuilds all points from the new center instead of appending to the old lists.
        ArrayList<Point> leadPoints = new ArrayList<>();
        this.leads = leadPoints;
        {
            // Each point starts from its own copy() of the center and is then offset. For a center
            // of (100,100), leads[0] becomes (100,120) and leads[1] becomes (100,80).
            Point pt = getModelCenter().copy();
            pt.offset(0.0F, 20.0F);
            leadPoints.add(pt);
        }

        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(0.0F, -20.0F);
            leads.add(pt);
        }

        ArrayList<Point> signPoints = new ArrayList<>();
        sign = signPoints;

        {
            // Sign points run from (-9,-9) down the left side, through (0,11) at the largest y
            // offset, and back up the right side to (9,-9). The order matters because
            // pipelineDrawOutline joins neighbouring points.
            Point pt = getModelCenter().copy();
            pt.offset(-9.0F, -9.0F);
            signPoints.add(pt);
        }
        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-2.0F, -9.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-5.0F, -6.0F);
            sign.add(pt);
        }
        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-8.0F, -2.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-9.0F, 2.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-8.0F, 5.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-6.0F, 8.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(-3.0F, 10.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(0.0F, 11.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(3.0F, 10.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(6.0F, 8.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(8.0F, 5.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(9.0F, 2.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(8.0F, -2.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(5.0F, -6.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(2.0F, -9.0F);
            sign.add(pt);
        }

        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        {
            Point pt = getModelCenter().copy();
            pt.offset(9.0F, -9.0F);
            sign.add(pt);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The line from terminals[1] to leads[0] (center y+20) takes its color from the model
        // voltage at index 1.
        setVoltageColor(painter, ((OhmMeterModel) this.mModel).getVoltage(1));
        Point firstLeadEnd = ((OhmMeterModel) this.mModel).terminals[1].position;
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point secondLeadStart = leads.get(0);
        painter.drawLine(firstLeadEnd, secondLeadStart);

        // The line from terminals[0] to leads[1] (center y-20) is colored by the voltage at index
        // 0. Swapping the lead indices would cross the two wires.
        setVoltageColor(painter, ((OhmMeterModel) this.mModel).getVoltage(0));
        Point secondLeadEnd = ((OhmMeterModel) this.mModel).terminals[0].position;
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point firstLeadStart = leads.get(1);
        painter.drawLine(secondLeadEnd, firstLeadStart);

        // The sign uses a fixed light gray rather than a voltage color.
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        if (sign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        // With 17 sign points, the loop passes 16 consecutive pairs to painter.drawLine. A list with one
        // point or none passes no pairs.
        int last = sign.size() - 1;
        for (int i = 0; i < last; i++) {
            if (sign != null) {
                Point signFrom = sign.get(i);
                if (sign != null) {
                    Point signTo = sign.get(i + 1);
                    painter.drawLine(signFrom, signTo);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sign");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sign");
                throw null;
            }
        }
        // The circle has radius 21.333334 around the center, and the lead points lie 20 from the
        // center. Each terminal line therefore ends just inside the circle. No color is set after
        // the light gray above.
        painter.drawCircle(
                getModelCenter().x,
                getModelCenter().y,
                21.333334F
        );
    }
}
