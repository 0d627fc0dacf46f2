/*
 * Draws a spark gap circuit symbol and reports its parameters. initPoints lays out three point
 * lists around the model center and must run before getModifiablePoints or pipelineDrawOutline,
 * which throw an uninitialized-property error on a null list. The outline colors each side by its
 * terminal's voltage, and the gold zigzag spark between the leads, like the current, shows only
 * while the model is conducting. getInfo lists the on and off resistances and the breakdown
 * voltage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.SparkGapModel;

import java.util.ArrayList;
import java.util.List;

public final class SparkGapElement extends CircuitComponent {
    /**
     * Four arrow tips, two per lead: indices 0 and 1 pair with lead 0, indices 2 and 3 with lead
     * 1.
     */
    private List<Point> arrows;
    /**
     * Two inner lead ends; index 0 connects to terminal 0 and index 1 to terminal 1.
     */
    private List<Point> leads;
    /**
     * Seven zigzag vertices, drawn as six segments from lead 1's spot to lead 0's.
     */
    private List<Point> spark;

    public SparkGapElement(final SparkGapModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        // The builder belongs to the instance, so it is cleared first and the returned string is a
        // snapshot; lines are newline separated and the Vb line has no trailing newline.
        this.clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ResourceResolver cv = this.resourceResolver;
        ComponentType tp = ComponentType.SPARK_GAP;
        ComponentInfo.appendHeader(cv, tp, null, stringBuilder, "\n");
        stringBuilder.append("Ron = ");
        // Resistances go through appendValue with the ohm sign, each followed by a newline.
        ComponentInfo.appendValue(((SparkGapModel) this.mModel).onResistance, "Ω", stringBuilder, "\n");
        stringBuilder.append("Roff = ");
        ComponentInfo.appendValue(((SparkGapModel) this.mModel).offResistance, "Ω", stringBuilder, "\n");
        // Breakdown voltage goes through SiFormatting instead of appendValue, so it takes that
        // formatter's SI prefix style with unit V.
        stringBuilder.append("Vb = ").append(SiFormatting.formatSiAlt("V", ((SparkGapModel) this.mModel).breakdownVoltage));
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list on each call in the fixed order leads, arrows, spark: 2 + 4 + 7 = 13
        // points, so index 2 is arrow 0 and index 6 is spark 0.
        List<Point> points = new ArrayList<>();
        List<Point> leads = this.leads;
        if (leads == null) {
            // A null list means initPoints has not run; Kotlin's helper throws an exception naming
            // the property.
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        points.addAll(leads);
        List<Point> arrows = this.arrows;
        if (arrows == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrows");
            throw null;
        }
        points.addAll(arrows);
        List<Point> spark = this.spark;
        if (spark == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spark");
            throw null;
        }
        points.addAll(spark);
        return points;
    }

    @Override
    public void initPoints() {
        // Points are offsets from the center read at call time; nothing in this class recomputes
        // them later.
        final List<Point> leads = new ArrayList<>();
        Point lead0 = getModelCenter().copy();
        // Leads sit at y -10.666667 and +10.666667 on the vertical axis, leaving a 21.333334 gap
        // that the spark spans.
        lead0.add(0.0f, -10.666667f);
        leads.add(lead0);
        Point lead1 = getModelCenter().copy();
        lead1.add(0.0f, 10.666667f);
        leads.add(lead1);
        this.leads = leads;

        final List<Point> arrows = new ArrayList<>();
        Point arrow0 = getModelCenter().copy();
        // Arrow tips sit at x ±10, y ±25, so the two lines from each lead form a V opening away
        // from the gap: lead 0 at y -10.666667 fans out to the tips at y -25.
        arrow0.add(-10.0f, -25.0f);
        arrows.add(arrow0);
        Point arrow1 = getModelCenter().copy();
        arrow1.add(10.0f, -25.0f);
        arrows.add(arrow1);
        Point arrow2 = getModelCenter().copy();
        arrow2.add(-10.0f, 25.0f);
        arrows.add(arrow2);
        Point arrow3 = getModelCenter().copy();
        arrow3.add(10.0f, 25.0f);
        arrows.add(arrow3);
        this.arrows = arrows;

        final List<Point> spark = new ArrayList<>();
        Point spark0 = getModelCenter().copy();
        // The zigzag starts at lead 1's offset (0, +10.666667), alternates x right and left while
        // y falls through 7, 5, 0, -5 and -8, and ends at lead 0's offset (0, -10.666667).
        spark0.add(0.0f, 10.666667f);
        spark.add(spark0);
        Point spark1 = getModelCenter().copy();
        spark1.add(4.0f, 7.0f);
        spark.add(spark1);
        Point spark2 = getModelCenter().copy();
        spark2.add(-3.0f, 5.0f);
        spark.add(spark2);
        Point spark3 = getModelCenter().copy();
        spark3.add(3.0f, 0.0f);
        spark.add(spark3);
        Point spark4 = getModelCenter().copy();
        spark4.add(-2.0f, -5.0f);
        spark.add(spark4);
        Point spark5 = getModelCenter().copy();
        spark5.add(2.0f, -8.0f);
        spark.add(spark5);
        Point spark6 = getModelCenter().copy();
        spark6.add(0.0f, -10.666667f);
        spark.add(spark6);
        this.spark = spark;
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer cx) {
        // Current is drawn only while the model is conducting. The same flag gates the spark in
        // pipelineDrawOutline.
        if (((SparkGapModel) this.mModel).conducting) {
            super.pipelineDrawCurrent(cx);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter t) {
        // getVoltage(1) is read before getVoltage(0), but both colors are fixed before any line is
        // drawn; terminal 0's color paints lead 0 with arrow tips 0 and 1, terminal 1's the other
        // side.
        RgbaColor secondColor = this.getVoltageColor(((SparkGapModel) this.mModel).getVoltage(1));
        RgbaColor firstColor = this.getVoltageColor(((SparkGapModel) this.mModel).getVoltage(0));
        setVoltageColor(t, firstColor);
        List<Point> leads0 = this.leads;
        if (leads0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        // Lead 0 joins terminal 0's position. Then lines to arrow tips 0 and 1 fan out from
        // lead 0.
        t.drawLine(leads0.get(0), ((SparkGapModel) this.getModel()).terminals[0].position);
        List<Point> leads1 = this.leads;
        if (leads1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point firstLead = leads1.get(0);
        List<Point> arrows0 = this.arrows;
        if (arrows0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrows");
            throw null;
        }
        t.drawLine(firstLead, arrows0.get(0));
        List<Point> leads2 = this.leads;
        if (leads2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point firstLead1 = leads2.get(0);
        List<Point> arrows1 = this.arrows;
        if (arrows1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrows");
            throw null;
        }
        t.drawLine(firstLead1, arrows1.get(1));
        // Switch to terminal 1's color for the lead 1 side: lead 1 to terminal 1, then to arrow
        // tips 2 and 3.
        this.setVoltageColor(t, secondColor);
        List<Point> leads3 = this.leads;
        if (leads3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        t.drawLine(leads3.get(1), ((SparkGapModel) this.getModel()).terminals[1].position);
        List<Point> leads4 = this.leads;
        if (leads4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point secondLead = leads4.get(1);
        List<Point> arrows2 = this.arrows;
        if (arrows2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrows");
            throw null;
        }
        t.drawLine(secondLead, arrows2.get(2));
        List<Point> leads5 = this.leads;
        if (leads5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point secondLead1 = leads5.get(1);
        List<Point> arrows3 = this.arrows;
        if (arrows3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrows");
            throw null;
        }
        t.drawLine(secondLead1, arrows3.get(3));
        if (((SparkGapModel) this.mModel).conducting) {
            // Six GOLD segments join spark points 0 through 6 in order.
            setVoltageColor(t, RgbaColor.GOLD);
            List<Point> spark0 = this.spark;
            if (spark0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            // Each segment runs from spark point k to k+1 for k = 0 to 5; the end points coincide
            // with the leads' offsets, so the spark bridges the gap.
            Point from0 = spark0.get(0);
            List<Point> spark1 = this.spark;
            if (spark1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            t.drawLine(from0, spark1.get(1));
            List<Point> spark2 = this.spark;
            if (spark2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            Point from1 = spark2.get(1);
            List<Point> spark3 = this.spark;
            if (spark3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            t.drawLine(from1, spark3.get(2));
            List<Point> spark4 = this.spark;
            if (spark4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            Point from2 = spark4.get(2);
            List<Point> spark5 = this.spark;
            if (spark5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            t.drawLine(from2, spark5.get(3));
            List<Point> spark6 = this.spark;
            if (spark6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            Point from3 = spark6.get(3);
            List<Point> spark7 = this.spark;
            if (spark7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            t.drawLine(from3, spark7.get(4));
            List<Point> spark8 = this.spark;
            if (spark8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            Point from4 = spark8.get(4);
            List<Point> spark9 = this.spark;
            if (spark9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            t.drawLine(from4, spark9.get(5));
            List<Point> spark10 = this.spark;
            if (spark10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            Point from5 = spark10.get(5);
            List<Point> spark11 = this.spark;
            if (spark11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spark");
                throw null;
            }
            t.drawLine(from5, spark11.get(6));
        }
    }
}
