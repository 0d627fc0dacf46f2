/*
 * A fixed-size chip component that draws four extra polylines, held in the pLetter, iLetter,
 * sLetter and oLetter lists, inside its outline. initPoints builds each list from copies of a
 * bounding center that is shifted by +32 in x and -32 in y from the superclass's center.
 * getModifiablePoints returns these points together with the base points, and pipelineDrawOutline
 * joins consecutive points with lines. The four getters throw until initPoints or the setters have
 * assigned the lists, so initPoints must run before drawing or asking for modifiable points.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.PisoShiftRegisterModel;

import java.util.ArrayList;
import java.util.List;

public class PisoChip extends ChipComponent {
    protected List<Point> pLetter;
    protected List<Point> iLetter;
    protected List<Point> sLetter;
    protected List<Point> oLetter;

    public PisoChip(PisoShiftRegisterModel chipModel) {
        super(chipModel);
    }

    /**
     * The drawn size is 480 by 128, while the collision size reported below is 512 by 160, 32
     * units larger in each dimension.
     */
    @Override
    public int getWidth() {
        return 480;
    }

    @Override
    public int getHeight() {
        return 128;
    }

    @Override
    public int getCollideWidth() {
        return 512;
    }

    @Override
    public int getCollideHeight() {
        return 160;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when read before the list is assigned;
     * the throw null after it is never reached because that call always throws. The other three
     * getters follow the same rule.
     */
    public final List<Point> getPLetter() {
        List<Point> pLetter = this.pLetter;
        if (pLetter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pLetter");
            throw null;
        }

        return pLetter;
    }

    public final void setPLetter(List<Point> pLetter) {
        this.pLetter = pLetter;
    }

    public final List<Point> getILetter() {
        List<Point> iLetter = this.iLetter;
        if (iLetter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iLetter");
            throw null;
        }

        return iLetter;
    }

    public final void setILetter(List<Point> iLetter) {
        this.iLetter = iLetter;
    }

    public final List<Point> getSLetter() {
        List<Point> sLetter = this.sLetter;
        if (sLetter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sLetter");
            throw null;
        }

        return sLetter;
    }

    public final void setSLetter(List<Point> sLetter) {
        this.sLetter = sLetter;
    }

    public final List<Point> getOLetter() {
        List<Point> oLetter = this.oLetter;
        if (oLetter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oLetter");
            throw null;
        }

        return oLetter;
    }

    public final void setOLetter(List<Point> oLetter) {
        this.oLetter = oLetter;
    }

    @Override
    public void initPoints() {
        // The superclass's points are set up first; the lists below are then replaced with new
        // ones, so calling initPoints again drops the old letter points rather than appending to
        // them.
        super.initPoints();
        this.setPLetter(new ArrayList<>() );
        // The center uses the overridden bounding center, so if the superclass center is (100,
        // 200) this is (132, 168) and the first P point becomes (70, 146).
        Point center = new Point(this.getBoundingCenterX(), this.getBoundingCenterY());
        // each outline point is a copy of the center moved by a fixed offset
        Point point = center.copy();
        point.offset(-62.0F, -22.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-62.0F, 19.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-48.0F, 19.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-41.0F, 15.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-38.0F, 8.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-41.0F, 0.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-48.0F, -2.0F);
        this.getPLetter().add(point);
        point = center.copy();
        point.offset(-62.0F, -2.0F);
        this.getPLetter().add(point);
        this.setILetter(new ArrayList<>() );
        point = center.copy();
        point.offset(-26.0F, -22.0F);
        this.getILetter().add(point);
        point = center.copy();
        point.offset(-26.0F, 19.0F);
        this.getILetter().add(point);
        // Fifteen S points are added in drawing order, so the S is rendered as fourteen connected
        // segments.
        this.setSLetter(new ArrayList<>() );
        point = center.copy();
        point.offset(-12.0F, -19.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(-5.0F, -22.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(1.0F, -23.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(8.0F, -22.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(14.0F, -16.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(16.0F, -10.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(13.0F, -4.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(6.0F, -1.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(-2.0F, 2.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(-8.0F, 4.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(-10.0F, 9.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(-8.0F, 16.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(-2.0F, 19.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(6.0F, 19.0F);
        this.getSLetter().add(point);
        point = center.copy();
        point.offset(15.0F, 15.0F);
        this.getSLetter().add(point);
        // Fifteen O points are added by copy-and-offset before the last step below, and the draw
        // method closes the O by joining its last point to its first.
        this.setOLetter(new ArrayList<>() );
        point = center.copy();
        point.offset(45.0F, -22.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(52.0F, -21.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(57.0F, -17.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(60.0F, -12.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(62.0F, -6.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(62.0F, 3.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(60.0F, 9.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(57.0F, 14.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(50.0F, 19.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(42.0F, 19.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(35.0F, 16.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(30.0F, 11.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(28.0F, 4.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(28.0F, -6.0F);
        this.getOLetter().add(point);
        point = center.copy();
        point.offset(30.0F, -13.0F);
        this.getOLetter().add(point);
        // Passes the center, the offset (36, -20) and the O list to ComponentInfo.addPoint as the
        // final step for the O list.
        ComponentInfo.addPoint(center, 36.0F, -20.0F, this.getOLetter());
    }

    @Override
    public int getLabelX(int idx) {
        // The label x ignores idx and sits 16 left of the shifted bounding center, so with a
        // bounding center x of 132 the label x is 116.
        return this.getBoundingCenterX() - 16;
    }

    @Override
    public int getLabelY(int idx) {
        // The label y also ignores idx, but it is taken from the model center, not from the
        // shifted bounding center, 128 units above it in y.
        return (int)this.getModelCenter().y - 128;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Copies the superclass's points into a new mutable list before appending every letter
        // point, so the superclass's list is not altered and callers get base and letter points in
        // one list.
        List<Point> points = CollectionsKt.toMutableList(super.getModifiablePoints());
        points.addAll(this.getPLetter());
        points.addAll(this.getILetter());
        points.addAll(this.getSLetter());
        points.addAll(this.getOLetter());
        return points;
    }

    /**
     * Both bounding-center overrides feed initPoints and getLabelX, so changing the +32 or -32
     * shift moves every letter point and the label together.
     */
    @Override
    public int getBoundingCenterX() {
        return super.getBoundingCenterX() + 32;
    }

    @Override
    public int getBoundingCenterY() {
        return super.getBoundingCenterY() - 32;
    }

    @Override
    public void pipelineDrawOutline(Painter g) {
        super.pipelineDrawOutline(g);
        // Each list is drawn as an open polyline where n points give n - 1 segments, for example
        // the 8 P points give 7 lines.
        int i = 0;
        for(int pLast = this.getPLetter().size() - 1; i < pLast; i++){
            g.drawLine((Point)this.getPLetter().get(i), (Point)this.getPLetter().get(i + 1));
        }
        g.drawLine((Point)this.getILetter().get(0), (Point)this.getILetter().get(1));
        i = 0;
        for(int sLast = this.getSLetter().size() - 1; i < sLast; i++){
            g.drawLine((Point)this.getSLetter().get(i), (Point)this.getSLetter().get(i + 1));
        }
        i = 0;
        for(int oLast = this.getOLetter().size() - 1; i < oLast; i++){
            g.drawLine((Point)this.getOLetter().get(i), (Point)this.getOLetter().get(i + 1));
        }
        // This extra segment closes the O outline by joining its first and last points.
        g.drawLine((Point)this.getOLetter().get(0), (Point)this.getOLetter().get(this.getOLetter().size() - 1));
    }
}
