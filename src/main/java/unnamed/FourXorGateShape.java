/*
 * Extends the four-input OR gate view with a seven-point curve to the left of the model centre.
 * initPoints builds the curve, getModifiablePoints appends it to the parent's list, and
 * pipelineDrawOutline draws it as joined segments after the parent outline. arc is set only by
 * initPoints, so initPoints must run before either of the other two overrides.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.FourXorGateModel;

import java.util.ArrayList;
import java.util.List;

public class FourXorGateShape extends FourOrGateView {

  private List<Point> arc;

  public FourXorGateShape(FourXorGateModel model) {
    super(model);
  }

  @Override
  public List<Point> getModifiablePoints() {
    List<Point> list = super.getModifiablePoints();
    List<Point> l = arc;
    list.addAll(l);
    return list;
  }

  @Override
  public void initPoints() {
    super.initPoints();

    this.arc = new ArrayList<>();
    // The curve is symmetric about the centre: y runs from -96 to 96 in steps of 32, while x goes
    // from -32 to -13 and back, so after the shift below the points sit between 40 and 21 units
    // left of the centre.
    Point first = getModelCenter().copy();
    first.offset(-32.0F, -96.0F);
    arc.add(first);
    Point second = getModelCenter().copy();
    second.offset(-20.0F, -64.0F);
    arc.add(second);
    Point third = getModelCenter().copy();
    third.offset(-16.0F, -32.0F);
    arc.add(third);

    Point middle = getModelCenter().copy();
    middle.offset(-13.0F, 0.0F);
    arc.add(middle);

    Point fifth = getModelCenter().copy();
    fifth.offset(-16.0F, 32.0F);
    arc.add(fifth);
    Point sixth = getModelCenter().copy();
    sixth.offset(-20.0F, 64.0F);
    arc.add(sixth);
    Point last = getModelCenter().copy();
    last.offset(-32.0F, 96.0F);
    arc.add(last);

    // shift the whole curve left of the input side
    for (Point point : arc) {
      point.offset(-8.0F, 0.0F);
    }
  }

  @Override
  public void pipelineDrawOutline(Painter painter) {
    super.pipelineDrawOutline(painter);

    List<Point> l = arc;
    int n = l.size();
    // n points give n - 1 segments, so this seven-point arc is drawn as six lines.
    for (int i = 0; i < n - 1; i++) {
      Point lhs = arc.get(i);
      Point rhs = arc.get(i + 1);
      painter.drawLine(lhs, rhs);
    }
  }
}
