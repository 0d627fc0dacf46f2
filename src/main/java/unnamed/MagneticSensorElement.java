/*
 * Circuit-editor element for a magnetic field sensor chip: a fixed, non-rotating body whose
 * outline also draws a nine-point polyline and a four-point polyline. initPoints creates both
 * point lists, so it must run before getModifiablePoints or pipelineDrawOutline. Calling those
 * earlier fails with an uninitialized-property error. getInfo renders the chip name, the three
 * terminal voltages and the three field readings of the MagneticFieldSensorModel as text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.MagneticFieldSensorModel;

import java.util.ArrayList;
import java.util.List;

public final class MagneticSensorElement extends ChipComponent {
    /**
     * Nine points, offsets from the shifted model center, built in initPoints and null until then.
     */
    private List<Point> letter;
    /**
     * Four points for the second polyline, also built in initPoints.
     */
    private List<Point> symbol;
    
    public MagneticSensorElement(final MagneticFieldSensorModel model) {
        super(model);
    }
    
    /**
     * With rotation off, initPoints places every point by fixed x/y offsets from the model center,
     * with no rotation step.
     */
    @Override
    public boolean canRotate() {
        return false;
    }
    
    /**
     * Collision height matches the drawn height of 224. Collision width is 160, which is wider
     * than the drawn width of 128 from getWidth.
     */
    @Override
    public int getCollideHeight() {
        return 224;
    }
    
    @Override
    public int getCollideWidth() {
        return 160;
    }
    
    @Override
    public int getCornerSize() {
        return 32;
    }
    
    @Override
    public int getHeight() {
        return 224;
    }
    
    /**
     * Clears and reuses the shared stringBuilder, then writes one labelled line per value:
     * terminals 0, 1 and 2 give Vx, Vy and Vz in volts, and field readings 0, 1 and 2 give X, Y
     * and Z in tesla.
     */
    @Override
    public String getInfo() {
        this.clearStringBuilder();
        final StringBuilder stringBuilder = this.stringBuilder;
        stringBuilder.append(this.getChipName());
        stringBuilder.append("\n");
        stringBuilder.append("Vx = ");
        ComponentInfo.appendValue(((MagneticFieldSensorModel)this.mModel).terminals[0].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("Vy = ");
        ComponentInfo.appendValue(((MagneticFieldSensorModel)this.mModel).terminals[1].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("Vz = ");
        ComponentInfo.appendValue(((MagneticFieldSensorModel)this.mModel).terminals[2].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("X = ");
        ComponentInfo.appendValue(((MagneticFieldSensorModel)this.mModel).getFieldReadings()[0], "T", stringBuilder, "\n");
        stringBuilder.append("Y = ");
        ComponentInfo.appendValue(((MagneticFieldSensorModel)this.mModel).getFieldReadings()[1], "T", stringBuilder, "\n");
        stringBuilder.append("Z = ");
        // The last line is formatted directly with formatAuto rather than appendValue, so no
        // trailing newline follows the Z value.
        final String formatAuto = SiFormatting.formatAuto("T", ((MagneticFieldSensorModel)this.mModel).getFieldReadings()[2]);
        stringBuilder.append(formatAuto);
        return this.stringBuilder.toString();
    }
    
    @Override
    public int getLabelX(final int n) {
        // n is ignored. The center x is truncated to int before subtracting getHeight() / 14,
        // which with height 224 is integer 16, giving center.x - 16.
        return (int)this.getModelCenter().x - this.getHeight() / 14;
    }
    
    @Override
    public int getLabelY(final int n) {
        // n is ignored here too. The label y is the truncated center y minus 128.
        return (int)this.getModelCenter().y - 128;
    }
    
    @Override
    public List<Point> getModifiablePoints() {
        // Copies the superclass points into a new mutable list and appends the 9 letter points and
        // then the 4 symbol points. The result therefore has 13 more entries than the superclass
        // list, and the Point objects are the same ones stored in the fields.
        List points = CollectionsKt.toMutableList(super.getModifiablePoints());
        final List<Point> letter = this.letter;
        if (letter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        points.addAll(letter);
        final List<Point> symbol = this.symbol;
        if (symbol != null) {
            points.addAll(symbol);
            return (List<Point>)points;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }
    
    @Override
    public int getWidth() {
        return 128;
    }
    
    @Override
    public void initPoints() {
        // The superclass points are set up first, then the letter and symbol lists are rebuilt
        // from scratch on every call.
        super.initPoints();
        // Works on a copy of the center, shifted 5.3333335 units in x, so the model center itself
        // is left untouched. Every point below is placed relative to this shifted origin.
        final Point origin = this.getModelCenter().copy();
        origin.offset(-5.3333335f, 0.0f);
        final ArrayList<Point> letterPoints = new ArrayList<Point>();
        // The field is assigned before the first addPoint, so each null check that follows in this
        // method always passes.
        this.letter = letterPoints;
        // Letter points in order, as (x, y) offsets from origin: index 0 (-12, 1), 1 (-12, -24), 2
        // (-8, -31), 3 (-2, -35), 4 (7, -35), 5 (13, -31), 6 (18, -24), 7 (18, -24), and index 8
        // added inline below.
        ComponentInfo.addPoint(origin, -12.0f, 1.0f, letterPoints);
        final List<Point> letter = this.letter;
        if (letter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, -12.0f, -24.0f, letter);
        final List<Point> letter2 = this.letter;
        if (letter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, -8.0f, -31.0f, letter2);
        final List<Point> letter3 = this.letter;
        if (letter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, -2.0f, -35.0f, letter3);
        final List<Point> letter4 = this.letter;
        if (letter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, 7.0f, -35.0f, letter4);
        final List<Point> letter5 = this.letter;
        if (letter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, 13.0f, -31.0f, letter5);
        final List<Point> letter6 = this.letter;
        if (letter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, 18.0f, -24.0f, letter6);
        final List<Point> letter7 = this.letter;
        if (letter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        ComponentInfo.addPoint(origin, 18.0f, -24.0f, letter7);
        final List<Point> letter8 = this.letter;
        if (letter8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        // Index 8 is built inline as a copy of origin moved by (18, 1), at the same y offset as
        // index 0.
        final Point corner = origin.copy();
        corner.offset(18.0f, 1.0f);
        letter8.add(corner);
        // Symbol points, indices 0 to 3, sit at offsets (8, 38), (-5, 20), (13, 25) and (0, 7)
        // from origin. pipelineDrawOutline joins them in this order.
        final ArrayList<Point> symbolPoints = new ArrayList<Point>();
        this.symbol = symbolPoints;
        ComponentInfo.addPoint(origin, 8.0f, 38.0f, symbolPoints);
        final List<Point> symbol = this.symbol;
        if (symbol == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        ComponentInfo.addPoint(origin, -5.0f, 20.0f, symbol);
        final List<Point> symbol2 = this.symbol;
        if (symbol2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        ComponentInfo.addPoint(origin, 13.0f, 25.0f, symbol2);
        final List<Point> symbol3 = this.symbol;
        if (symbol3 != null) {
            ComponentInfo.addPoint(origin, 0.0f, 7.0f, symbol3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }
    
    @Override
    public void pipelineDrawOutline(final Painter painter) {
        // The base outline is drawn first. Then consecutive letter points 0-1 through 7-8 give
        // eight segments, and symbol points 0-1 through 2-3 give three. Both are open polylines,
        // so the lists need at least 9 and 4 points, which initPoints supplies.
        super.pipelineDrawOutline(painter);
        final List<Point> letter = this.letter;
        if (letter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter.get(0), letter.get(1));
        final List<Point> letter2 = this.letter;
        if (letter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter2.get(1), letter2.get(2));
        final List<Point> letter3 = this.letter;
        if (letter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter3.get(2), letter3.get(3));
        final List<Point> letter4 = this.letter;
        if (letter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter4.get(3), letter4.get(4));
        final List<Point> letter5 = this.letter;
        if (letter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter5.get(4), letter5.get(5));
        final List<Point> letter6 = this.letter;
        if (letter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter6.get(5), letter6.get(6));
        final List<Point> letter7 = this.letter;
        if (letter7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter7.get(6), letter7.get(7));
        final List<Point> letter8 = this.letter;
        if (letter8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("letter");
            throw null;
        }
        painter.drawLine(letter8.get(7), letter8.get(8));
        final List<Point> symbol = this.symbol;
        if (symbol == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(symbol.get(0), symbol.get(1));
        final List<Point> symbol2 = this.symbol;
        if (symbol2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(symbol2.get(1), symbol2.get(2));
        final List<Point> symbol3 = this.symbol;
        if (symbol3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(symbol3.get(2), symbol3.get(3));
    }
}
