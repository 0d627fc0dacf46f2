/*
 * Draws a demultiplexer chip as a fixed 128 by 224 body with a 160 by 256 collision box and no
 * rotation, plus five letter shapes stacked along the y axis. initPoints builds each letter as a
 * list of points offset from the model center, pipelineDrawOutline draws them after the base
 * outline, and getModifiablePoints appends them to the base points. initPoints must run before the
 * other two, since the letter lists start out null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.calvadex.circuitsimulator.model.circuit.DemultiplexerModel;

import java.util.ArrayList;
import java.util.List;

public final class DemultiplexerElement extends ChipComponent {

    private List<Point> dLetter;

    private List<Point> eLetter;

    private List<Point> mLetter;

    private List<Point> uLetter;

    private List<Point> xLetter;

    public DemultiplexerElement(DemultiplexerModel model) {
        super(model);
    }

    @Override
    public int getCollideHeight() {
        return 256;
    }

    @Override
    public int getHeight() {
        return 224;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getLabelX(int text) {
        // The label sits at a fixed offset of -96 in x and -160 in y from the model center; the
        // text argument is ignored.
        return (int) getModelCenter().x - 96;
    }

    @Override
    public int getLabelY(int text) {
        return (int) getModelCenter().y - 160;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // D is a closed outline: its first and last points share the offset (-10, 60), so joining
        // consecutive points closes the loop through a curve that reaches x 11.
        dLetter = new ArrayList<>();
        Point dStart = getModelCenter().copy();
        dStart.translate(-10.0f, 60.0f);
        dLetter.add(dStart);
        ComponentInfo.addPoint(getModelCenter(), 0.0f, 60.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 5.0f, 62.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 8.0f, 64.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 10.0f, 67.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 11.0f, 73.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 10.0f, 79.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 8.0f, 82.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 5.0f, 85.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), 0.0f, 86.0f, dLetter);
        ComponentInfo.addPoint(getModelCenter(), -10.0f, 86.0f, dLetter);
        Point dEnd = getModelCenter().copy();
        dEnd.translate(-10.0f, 60.0f);
        dLetter.add(dEnd);
        // E points alternate sides, (-10, y) then (10, y) at y 23, 37 and 51, so they are drawn as
        // separate bars plus a spine rather than as one polyline.
        eLetter = new ArrayList<>();
        Point eStart = getModelCenter().copy();
        eStart.translate(-10.0f, 23.0f);
        eLetter.add(eStart);
        ComponentInfo.addPoint(getModelCenter(), 10.0f, 23.0f, eLetter);
        ComponentInfo.addPoint(getModelCenter(), -10.0f, 37.0f, eLetter);
        ComponentInfo.addPoint(getModelCenter(), 10.0f, 37.0f, eLetter);
        ComponentInfo.addPoint(getModelCenter(), -10.0f, 51.0f, eLetter);
        Point eEnd = getModelCenter().copy();
        eEnd.translate(10.0f, 51.0f);
        eLetter.add(eEnd);
        // M is one polyline from (-9, -12) to (-9, 16), then to the middle point (0, -8), then to
        // (9, 16) and (9, -12).
        mLetter = new ArrayList<>();
        Point mStart = getModelCenter().copy();
        mStart.translate(-9.0f, -12.0f);
        mLetter.add(mStart);
        ComponentInfo.addPoint(getModelCenter(), -9.0f, 16.0f, mLetter);
        ComponentInfo.addPoint(getModelCenter(), 0.0f, -8.0f, mLetter);
        ComponentInfo.addPoint(getModelCenter(), 9.0f, 16.0f, mLetter);
        Point mEnd = getModelCenter().copy();
        mEnd.translate(9.0f, -12.0f);
        mLetter.add(mEnd);
        uLetter = new ArrayList<>();
        Point uStart = getModelCenter().copy();
        uStart.translate(-9.0f, -21.0f);
        uLetter.add(uStart);
        ComponentInfo.addPoint(getModelCenter(), -9.0f, -37.0f, uLetter);
        ComponentInfo.addPoint(getModelCenter(), -6.0f, -41.0f, uLetter);
        ComponentInfo.addPoint(getModelCenter(), 0.0f, -43.0f, uLetter);
        ComponentInfo.addPoint(getModelCenter(), 6.0f, -41.0f, uLetter);
        ComponentInfo.addPoint(getModelCenter(), 9.0f, -37.0f, uLetter);
        Point uEnd = getModelCenter().copy();
        uEnd.translate(9.0f, -21.0f);
        uLetter.add(uEnd);
        // X holds two crossing diagonals, (-9, -52) to (9, -76) and (-9, -76) to (9, -52), stored
        // as two independent pairs.
        xLetter = new ArrayList<>();
        Point xStart = getModelCenter().copy();
        xStart.translate(-9.0f, -52.0f);
        xLetter.add(xStart);
        ComponentInfo.addPoint(getModelCenter(), 9.0f, -76.0f, xLetter);
        ComponentInfo.addPoint(getModelCenter(), -9.0f, -76.0f, xLetter);
        ComponentInfo.addPoint(getModelCenter(), 9.0f, -52.0f, xLetter);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        // Consecutive points of M, U and D are joined, so a list of n points gives n - 1 segments.
        for (var index = 0; index < mLetter.size() - 1; index++) {
            painter.drawLine(mLetter.get(index), mLetter.get(index + 1));
        }
        for (var index = 0; index < uLetter.size() - 1; index += 1) {
            painter.drawLine(uLetter.get(index), uLetter.get(index + 1));
        }
        painter.drawLine(xLetter.get(0), xLetter.get(1));
        painter.drawLine(xLetter.get(2), xLetter.get(3));
        // Bars join E points 0-1, 2-3 and 4-5 at y 23, 37 and 51; the last line joins points 0 and
        // 4 to form the spine at x -10.
        painter.drawLine(eLetter.get(0), eLetter.get(1));
        painter.drawLine(eLetter.get(2), eLetter.get(3));
        painter.drawLine(eLetter.get(4), eLetter.get(5));
        painter.drawLine(eLetter.get(0), eLetter.get(4));
        for (int index = 0; index < dLetter.size() - 1; index++) {
            painter.drawLine(dLetter.get(index), dLetter.get(index + 1));
        }
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The base points are copied into a mutable list first; letter points are then appended in
        // the order D, E, M, U, X.
        var points = CollectionsKt.toMutableList(super.getModifiablePoints());
        points.addAll(dLetter);
        points.addAll(eLetter);
        points.addAll(mLetter);
        points.addAll(uLetter);
        points.addAll(xLetter);
        return points;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public int getCollideWidth() {
        return 160;
    }
}
