/*
 * Draws a fixed-size, non-rotating chip for a pressure sensor model and reports its terminal
 * voltage and pressure reading. initPoints rebuilds a 128 by 192 outline rectangle around the
 * model centre and an 18-point symbol list. pipelineDrawOutline then joins pairs of those symbol
 * points with lines, and getModifiablePoints exposes them after the inherited points. initPoints
 * must run before either of those two methods, because the symbol list is only created there.
 * While the list is null, both methods throw the Kotlin uninitialized-property exception.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.PressureSensorModel;

import java.util.ArrayList;
import java.util.List;

public final class PressureSensorElement extends ChipComponent {
    /**
     * Symbol vertices in the order initPoints adds them; drawing addresses them by index 0 to 17,
     * so reordering or removing an addPoint call changes which points get joined.
     */
    private List<Point> symbol;
    
    public PressureSensorElement(PressureSensorModel pressureSensor) {
        super(pressureSensor);
    }
    
    @Override
    public boolean canRotate() {
        // Returning false keeps the chip in one orientation, matching the fixed offsets used in
        // initPoints.
        return false;
    }
    
    @Override
    public int getCollideHeight() {
        // Collision box is 160 by 224, which is 16 units wider and taller on each side than the
        // 128 by 192 outline built in initPoints.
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
        // Height of 224 matches the collision height, not the 192-unit outline span.
        return 224;
    }
    
    @Override
    public String getInfo() {
        // The builder is a shared field, so it is cleared first; the returned String is a snapshot
        // that later calls do not alter.
        this.clearStringBuilder();
        final StringBuilder stringBuilder = this.stringBuilder;
        stringBuilder.append(this.getChipName());
        stringBuilder.append("\n");
        stringBuilder.append("V = ");
        // Voltage is read from the first terminal only, passed with the unit V and a newline to
        // follow.
        ComponentInfo.appendValue(((PressureSensorModel)super.mModel).terminals[0].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("P = ");
        // Pressure uses the zero-precision SI format with an hPa unit and no trailing newline, so
        // it ends the text.
        stringBuilder.append(SiFormatting.formatWithSuffix(SiFormatting.PRECISION_0.getFormat(), ((PressureSensorModel)super.mModel).pressure, "hPa"));
        return this.stringBuilder.toString();
    }
    
    @Override
    public int getLabelX(int hint) {
        // Label sits 16 units left of the centre; a centre x of 200 gives 184. The hint argument
        // is not used.
        return (int)this.getModelCenter().x - 16;
    }
    
    @Override
    public int getLabelY(int hint) {
        // An offset of 128 places the label 32 units beyond the outline's -96 edge; a centre y of
        // 300 gives 172.
        return (int)this.getModelCenter().y - 128;
    }
    
    @Override
    public List<Point> getModifiablePoints() {
        // toMutableList builds a new list, so appending the symbol leaves the inherited list
        // untouched.
        List points = CollectionsKt.toMutableList(super.getModifiablePoints());
        final List<Point> symbol = this.symbol;
        if (symbol != null) {
            points.addAll(symbol);
            return (List<Point>)points;
        }
        // Reached only when initPoints has not yet filled the field; the Kotlin helper throws, so
        // the throw null below never executes.
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }
    
    @Override
    public int getWidth() {
        return 128;
    }
    
    @Override
    public void initPoints() {
        super.initPoints();
        // A fresh outline list is installed on every call, so repeated initPoints rebuilds the
        // four corners instead of appending more.
        this.setOutline(new ArrayList<Point>());
        final List<Point> topLeftList = this.getOutline();
        // Corners sit ±64 horizontally and ±96 vertically from the centre; a centre of (200, 300)
        // gives top-left (136, 204) and bottom-right (264, 396).
        final Point topLeft = this.getModelCenter().copy();
        topLeft.add(-64.0f, -96.0f);
        topLeftList.add(topLeft);
        final List<Point> topRightList = this.getOutline();
        final Point topRight = this.getModelCenter().copy();
        topRight.add(64.0f, -96.0f);
        topRightList.add(topRight);
        final List<Point> bottomLeftList = this.getOutline();
        final Point bottomLeft = this.getModelCenter().copy();
        bottomLeft.add(-64.0f, 96.0f);
        bottomLeftList.add(bottomLeft);
        // Corners are added top-left, top-right, bottom-left, bottom-right, which is not a walk
        // around the perimeter; anything reading the outline by index gets that order.
        final List<Point> bottomRightList = this.getOutline();
        final Point bottomRight = this.getModelCenter().copy();
        bottomRight.add(64.0f, 96.0f);
        bottomRightList.add(bottomRight);
        // Symbol points are placed relative to this origin
        final Point symbolOrigin = this.getModelCenter().copy();
        // A shift of 96/18, about 5.33 units, moves the whole symbol left; with centre x 200 the
        // origin x is about 194.67, and the first point's x is about 154.67.
        symbolOrigin.add(-96.0f / 18.0f, 0.0f);
        final List<Point> list = new ArrayList<Point>();
        // The list is stored in the field before filling, so later calls that pass this.symbol
        // append to the same list.
        this.symbol = list;
        // Offsets span x -51 to 21 and y -35 to 35, keeping every symbol point inside the ±64 by
        // ±96 outline even after the origin shift.
        ComponentInfo.addPoint(symbolOrigin, -40.0f, 35.0f, list);
        ComponentInfo.addPoint(symbolOrigin, -40.0f, -35.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, -51.0f, -17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, -30.0f, -17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, -13.0f, 35.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, -13.0f, -35.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, -23.0f, -17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, -3.0f, -17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 21.0f, 35.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 21.0f, -35.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 8.0f, 35.0f, this.symbol);
        // Points 11 and 12 share y 0 and form the middle segment drawn in pipelineDrawOutline.
        ComponentInfo.addPoint(symbolOrigin, 8.0f, 0.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 21.0f, 0.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 8.0f, -35.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 12.0f, 17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 21.0f, 17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 12.0f, -17.0f, this.symbol);
        ComponentInfo.addPoint(symbolOrigin, 21.0f, -17.0f, this.symbol);
    }
    
    @Override
    public void pipelineDrawOutline(final Painter renderer) {
        // The inherited outline is drawn first, then 13 segments between symbol points, each named
        // by its indices in the list built by initPoints.
        super.pipelineDrawOutline(renderer);
        // The field is re-read and null-checked before each segment; a null at any step raises the
        // Kotlin uninitialized-property exception and stops further drawing.
        final List<Point> firstLinePoints = this.symbol;
        if (firstLinePoints != null) {
            // Segments 0-1, 1-2 and 1-3: a vertical at x -40, then two segments from its y -35 end
            // to points at y -17.
            renderer.drawLine(firstLinePoints.get(0), firstLinePoints.get(1));
            final List<Point> secondLinePoints = this.symbol;
            if (secondLinePoints != null) {
                renderer.drawLine(secondLinePoints.get(1), secondLinePoints.get(2));
                final List<Point> thirdLinePoints = this.symbol;
                if (thirdLinePoints != null) {
                    renderer.drawLine(thirdLinePoints.get(1), thirdLinePoints.get(3));
                    final List<Point> fourthLinePoints = this.symbol;
                    if (fourthLinePoints != null) {
                        // Indices 4 to 7 repeat the pattern of 0 to 3, moved 27 units right: a
                        // vertical 4-5 at x -13, then 5-6 and 5-7 to y -17.
                        renderer.drawLine(fourthLinePoints.get(4), fourthLinePoints.get(5));
                        final List<Point> fifthLinePoints = this.symbol;
                        if (fifthLinePoints != null) {
                            renderer.drawLine(fifthLinePoints.get(5), fifthLinePoints.get(6));
                            final List<Point> sixthLinePoints = this.symbol;
                            if (sixthLinePoints != null) {
                                renderer.drawLine(sixthLinePoints.get(5), sixthLinePoints.get(7));
                                final List<Point> seventhLinePoints = this.symbol;
                                if (seventhLinePoints != null) {
                                    // Points 8, 9, 10 and 13: the vertical 8-9 at x 21, then 8-10
                                    // along y 35 and 9-13 along y -35.
                                    renderer.drawLine(seventhLinePoints.get(8), seventhLinePoints.get(9));
                                    final List<Point> eighthLinePoints = this.symbol;
                                    if (eighthLinePoints != null) {
                                        renderer.drawLine(eighthLinePoints.get(8), eighthLinePoints.get(10));
                                        final List<Point> ninthLinePoints = this.symbol;
                                        if (ninthLinePoints != null) {
                                            renderer.drawLine(ninthLinePoints.get(9), ninthLinePoints.get(13));
                                            final List<Point> tenthLinePoints = this.symbol;
                                            if (tenthLinePoints != null) {
                                                // Segment 11-12 runs along y 0 from x 8 to 21.
                                                renderer.drawLine(tenthLinePoints.get(11), tenthLinePoints.get(12));
                                                final List<Point> eleventhLinePoints = this.symbol;
                                                if (eleventhLinePoints != null) {
                                                    renderer.drawLine(eleventhLinePoints.get(11), eleventhLinePoints.get(12));
                                                    final List<Point> twelfthLinePoints = this.symbol;
                                                    if (twelfthLinePoints != null) {
                                                        // The last two segments, 14-15 at y 17 and 16-17 at
                                                        // y -17, both span x 12 to 21.
                                                        renderer.drawLine(twelfthLinePoints.get(14), twelfthLinePoints.get(15));
                                                        final List<Point> thirteenthLinePoints = this.symbol;
                                                        if (thirteenthLinePoints != null) {
                                                            renderer.drawLine(thirteenthLinePoints.get(16), thirteenthLinePoints.get(17));
                                                            // Returning here skips the chain of throws below,
                                                            // which run only when a read of the field finds it
                                                            // null.
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("symbol");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("symbol");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }
}
