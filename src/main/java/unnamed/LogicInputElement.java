/*
 * Draws and edits a logic input element in a circuit. A lead point 32 units right of the model
 * center joins terminal 0, and the element shows an H or an L built from line segments depending
 * on the model's position value. initPoints fills lead, hLetter and lLetter and must run before
 * any getter or drawing method. Each of those methods raises Kotlin's uninitialized-property
 * exception when a field is still null. A touch-up flips the position between 0 and 1, which
 * switches the letter drawn.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.LogicInputModel;

import java.util.ArrayList;
import java.util.List;

public final class LogicInputElement extends CircuitComponent implements Groupable {
    /**
     * Six points drawn as three segments: indices 0–1 and 2–3 are the two uprights, and 4–5 is the
     * crossbar.
     */
    private List<Point> hLetter;
    /**
     * Three points drawn as two joined segments, 0–1 and 1–2.
     */
    private List<Point> lLetter;
    /**
     * End of the wire segment that runs to terminal 0, and the only rotatable point.
     */
    private Point lead;

    public LogicInputElement(LogicInputModel model) {
        super(model);
        model.getClass();
    }

    /**
     * Collision height is a fixed 64 units.
     */
    @Override
    public int getCollideHeight() {
        return 64;
    }

    @Override
    public String getInfo() {
        // Text is built in the shared stringBuilder, which is cleared first so earlier info does
        // not leak into this result.
        this.clearStringBuilder();
        StringBuilder sb = this.stringBuilder;
        ResourceResolver rs = this.resourceResolver;
        rs.getClass();
        ((LogicInputModel) mModel).getClass();
        // Lines follow a fixed order: component header, then the high value, then the low value
        // formatted by SiFormatting.formatAuto.
        ComponentInfo.appendHeader(rs, ComponentType.LOGIC_INPUT, sb, "\n", "");
        ComponentInfo.appendValue(((LogicInputModel) mModel).getHighValue(), "", sb, "\n");
        sb.append("").append(SiFormatting.formatAuto("", ((LogicInputModel) mModel).getLowValue()));
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getMovablePoints() {
        // Returns ten points in all after initPoints: the lead, the six H points and the three L
        // points.
        ArrayList<Point> l = new ArrayList<>();
        Point point = lead;
        if (point == null) {
            // Kotlin's lateinit check throws here, so calling this before initPoints fails instead
            // of adding a null point.
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
        l.add(point);
        List<Point> points = hLetter;
        if (points == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        l.addAll(points);
        List<Point> points2 = lLetter;
        if (points2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        l.addAll(points2);
        return l;
    }

    @Override
    public List<Point> getRotatablePoints() {
        // Only the lead is offered for rotation; the letter points are left out.
        ArrayList<Point> l = new ArrayList<>();
        Point point = lead;
        if (point == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
        l.add(point);
        return l;
    }

    /**
     * The scope area is a fixed 96 by 96.
     */
    @Override
    public int getScopeHeight() {
        return 96;
    }

    @Override
    public int getScopeWidth() {
        return 96;
    }

    @Override
    public String group() {
        return null;
    }

    @Override
    public void initPoints() {
        // Each point starts from getModelCenter().copy() and is then translated; for example, the
        // lead is translated by (32, 0).
        Point point1 = this.getModelCenter().copy();
        point1.translate(32.0F, 0.0F);
        this.lead = point1;
        ArrayList<Point> points1 = new ArrayList<>();
        // The H uprights sit at x = ±14 and span y = ±20, with the crossbar at y = 0 running from
        // x = −14 to x = 14.
        this.hLetter = points1;
        Point point2 = this.getModelCenter().copy();
        point2.translate(-14.0F, 20.0F);
        points1.add(point2);
        List<Point> points2 = this.hLetter;
        if (points2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point point3 = this.getModelCenter().copy();
        point3.translate(-14.0F, -20.0F);
        points2.add(point3);
        List<Point> points3 = this.hLetter;
        if (points3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point point4 = this.getModelCenter().copy();
        point4.translate(14.0F, 20.0F);
        points3.add(point4);
        List<Point> points4 = this.hLetter;
        if (points4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point point5 = this.getModelCenter().copy();
        point5.translate(14.0F, -20.0F);
        points4.add(point5);
        List<Point> points5 = this.hLetter;
        if (points5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point point6 = this.getModelCenter().copy();
        point6.translate(-14.0F, 0.0F);
        points5.add(point6);
        List<Point> points6 = this.hLetter;
        if (points6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point point7 = this.getModelCenter().copy();
        point7.translate(14.0F, -0.0F);
        points6.add(point7);
        ArrayList<Point> points7 = new ArrayList<>();
        // The L is an upright at x = −10 from y = 20 to y = −20, joined to (13, −20) by a
        // horizontal stroke.
        this.lLetter = points7;
        Point point8 = this.getModelCenter().copy();
        point8.translate(-10.0F, 20.0F);
        points7.add(point8);
        List<Point> points8 = this.lLetter;
        if (points8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        Point point9 = this.getModelCenter().copy();
        point9.translate(-10.0F, -20.0F);
        points8.add(point9);
        List<Point> points9 = this.lLetter;
        if (points9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        Point point10 = this.getModelCenter().copy();
        point10.translate(13.0F, -20.0F);
        points9.add(point10);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawContext.getClass();
        Point point = lead;
        if (point == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
        // Current is drawn along the same segment the outline uses, from the lead to terminal 0,
        // using the model current and mCurrentCount.
        this.drawCurrent(drawContext, point, ((LogicInputModel) this.mModel).terminals[0].position, ((LogicInputModel) this.mModel).getCurrent(), this.mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        painter.getClass();
        // The wire is colored by terminal 0's voltage, and then the color is switched to the theme
        // font color for the letter.
        setVoltageColor(painter, ((LogicInputModel) getModel()).terminals[0].voltage);
        Point point = lead;
        if (point == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
        painter.drawLine(point, ((LogicInputModel) getModel()).terminals[0].position);
        setVoltageColor(painter, this.theme.getFontColor());
        // Position 0 draws the L; any other value draws the H.
        if (((LogicInputModel) this.mModel).getPosition() == 0) {
            List<Point> points = lLetter;
            if (points != null) {
                Point start = points.get(0);
                List<Point> points2 = lLetter;
                if (points2 != null) {
                    painter.drawLine(start, points2.get(1));
                    List<Point> points3 = lLetter;
                    if (points3 != null) {
                        Point start2 = points3.get(1);
                        List<Point> points4 = lLetter;
                        if (points4 != null) {
                            painter.drawLine(start2, points4.get(2));
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lLetter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        } else {
            List<Point> points = hLetter;
            if (points != null) {
                Point start = points.get(0);
                List<Point> points2 = hLetter;
                if (points2 != null) {
                    painter.drawLine(start, points2.get(1));
                    List<Point> points3 = hLetter;
                    if (points3 != null) {
                        Point start2 = points3.get(2);
                        List<Point> points4 = hLetter;
                        if (points4 != null) {
                            painter.drawLine(start2, points4.get(3));
                            List<Point> points5 = hLetter;
                            if (points5 != null) {
                                Point start3 = points5.get(4);
                                List<Point> points6 = hLetter;
                                if (points6 != null) {
                                    painter.drawLine(start3, points6.get(5));
                                    return;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
    }

    @Override
    public void toggle(TouchAction action) {
        action.getClass();
        // Only the release of a touch toggles. Position 0 becomes 1 and any other value becomes 0,
        // so 1 becomes 0.
        if (action == TouchAction.TOUCH_UP) {
            ((LogicInputModel) this.mModel).setPosition(((LogicInputModel) this.mModel).getPosition() == 0 ? 1 : 0);
        }
    }
}
