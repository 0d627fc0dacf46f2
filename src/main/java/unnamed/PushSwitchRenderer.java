/*
 * Draws a push-button switch and describes it, reading its state from the PushSwitchModel.
 * initPoints builds three lists of points around the model centre: two leads, and four handle
 * points each for the open and closed positions. The drawing, info and modifiable-point methods
 * read those lists, so initPoints must run before them. toggle changes only the model's closed
 * flag, and the next outline draw then chooses the matching handle list.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.PushSwitchModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class PushSwitchRenderer extends CircuitComponent implements Groupable {
  private List<Point> handleOff;
  private List<Point> handleOn;
  private List<Point> leads;

  public PushSwitchRenderer(final PushSwitchModel model) {
    super(model);
  }

  @Override
  public String getInfo() {
    // The builder is shared, so it is cleared before each description is built.
    clearStringBuilder();
    stringBuilder
        .append(ResourceResolver.getComponentName(resourceResolver, ComponentType.PUSH_SWITCH_SPST))
        .append(" ");
    // When closed, the text shows "[S]", the voltage at terminal 0 and the current. When open, it
    // shows "[O]" and the absolute voltage difference across the switch.
    if (((PushSwitchModel) mModel).closed) {
      ComponentInfo.appendAll(stringBuilder, "[S]", "\n", "V = ");
      stringBuilder
          .append(SiFormatting.formatSiAlt("V", ((PushSwitchModel) mModel).getVoltage(0)))
          .append("\n")
          .append("I = ")
          .append(SiFormatting.formatAmps(((PushSwitchModel) mModel).getCurrent()));
    } else {
      ComponentInfo.appendAll(stringBuilder, "[O]", "\n", "Vd = ");
      stringBuilder.append(SiFormatting.formatSiAlt("V", Math.abs(((PushSwitchModel) mModel).getVoltageDiff())));
    }
    // The group line is added only when the model has a group.
    if (((PushSwitchModel) mModel).group != null) {
      stringBuilder.append("\n").append("G = ").append(((PushSwitchModel) mModel).group);
    }
    return stringBuilder.toString();
  }

  @Override
  public List<Point> getModifiablePoints() {
    // The result is a new list of ten points: two leads, then four closed-handle points, then four
    // open-handle points.
    var modifiablePoints = new ArrayList<Point>();
    modifiablePoints.addAll(leads);
    modifiablePoints.addAll(handleOn);
    modifiablePoints.addAll(handleOff);
    return modifiablePoints;
  }

  @Override
  public void initPoints() {
    leads = new ArrayList<>();
    // The leads sit 20 units above and below the centre, and leads.get(0) is the +20 point.
    Point p = getModelCenter().copy();
    p.add(0, 20);
    leads.add(p);
    p = getModelCenter().copy();
    p.add(0, -20);
    leads.add(p);
    handleOff = new ArrayList<>();
    p = getModelCenter().copy();
    // The open handle is a vertical bar at x+10 spanning y-24 to y+24, plus a stub from x+10 to
    // x+20 on the centre line.
    p.add(10, 24);
    Point copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    p = getModelCenter().copy();
    p.add(10, -24);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    p = getModelCenter().copy();
    p.add(10, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    p = getModelCenter().copy();
    p.add(20, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    handleOn = new ArrayList<>();
    p = getModelCenter().copy();
    // The closed handle has the same shape shifted 7 units left, at x+3 and x+13.
    p.add(3, 24);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
    p = getModelCenter().copy();
    p.add(3, -24);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
    p = getModelCenter().copy();
    p.add(3, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
    p = getModelCenter().copy();
    p.add(13, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
  }

  @Override
  public void pipelineDrawOutline(final Painter painter) {
    final var color1 = getVoltageColor(((PushSwitchModel) mModel).getVoltage(0));
    final var color2 = getVoltageColor(((PushSwitchModel) mModel).getVoltage(1));
    // Each lead is drawn in the colour of the terminal it joins: terminal 1 to the +20 lead and
    // terminal 0 to the -20 lead.
    setVoltageColor(painter, color2);
    painter.drawLine(((PushSwitchModel) mModel).terminals[1].position, leads.get(0));
    setVoltageColor(painter, color1);
    painter.drawLine(((PushSwitchModel) mModel).terminals[0].position, leads.get(1));
    setVoltageColor(painter, theme.getSwitchColor());
    final var poles = ((PushSwitchModel) mModel).closed ? handleOn : handleOff;
    // Points 0–1 form the bar and points 2–3 form the stub, in either list.
    painter.drawLine(poles.get(0), poles.get(1));
    painter.drawLine(poles.get(2), poles.get(3));
  }

  @Override
  public void pipelineDrawTerminal(final CanvasRenderer context) {
    super.pipelineDrawTerminal(context);
    CanvasRenderer batch = (CanvasRenderer) context;
    // The batch colour is saved and restored after drawing, so the switch colour does not carry
    // over to later draws.
    tmpColor.assign(batch.color);
    batch.setColor(theme.getSwitchColor());
    // Subtracting 3 centres the 6×6 texture on each lead point.
    batch.draw(terminalTexture, leads.get(0).x - 3, leads.get(0).y - 3, 6, 6);
    batch.draw(terminalTexture, leads.get(1).x - 3, leads.get(1).y - 3, 6, 6);
    batch.setColor(tmpColor);
  }

  @Override
  public String group() {
    return ((PushSwitchModel) mModel).group;
  }

  @Override
  public void toggle(final TouchAction action) {
    // Momentary switch: pressing inverts the resting state, releasing restores it.
    switch (action) {
      // For example, with normallyOpen true, pressing sets closed to true and releasing sets it
      // back to false.
      case TOUCH_DOWN:
        ((PushSwitchModel) mModel).closed = ((PushSwitchModel) mModel).normallyOpen;
        break;
      case TOUCH_UP:
        ((PushSwitchModel) mModel).closed = !((PushSwitchModel) mModel).normallyOpen;
        break;
      default:
        // Only TOUCH_DOWN and TOUCH_UP are expected here.
        throw new NoWhenBranchMatchedException();
    }
  }
}
