package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.PushSwitchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a momentary push switch. Lead and handle points are built in initPoints, which must run
 * before drawing or getModifiablePoints.
 */
public final class PushSwitchRenderer extends CircuitElementBase<PushSwitchModel> {
  private List<Point> handleOff;
  private List<Point> handleOn;
  private List<Point> leads;

  public PushSwitchRenderer(final PushSwitchModel model) {
    super(model);
  }

  @Override
  public String getInfo() {
    clearStringBuilder();
    stringBuilder
        .append(ResourceResolver.getComponentName(resourceResolver, ComponentType.PUSH_SWITCH_SPST))
        .append(" ");
    // Closed shows terminal 0 voltage and current. Open shows only the size of the voltage across
    // the switch. The group line is added only when a group is set.
    if (mModel.closed) {
      AdditionalDataUtil.appendSection(stringBuilder, "[S]", "\n", "V = ");
      stringBuilder
          .append(ValueFormatter.formatSiAlt("V", mModel.getVoltage(0)))
          .append("\n")
          .append("I = ")
          .append(ValueFormatter.formatAmps(mModel.getCurrent()));
    } else {
      AdditionalDataUtil.appendSection(stringBuilder, "[O]", "\n", "Vd = ");
      stringBuilder.append(ValueFormatter.formatSiAlt("V", Math.abs(mModel.getVoltageDiff())));
    }
    if (mModel.group != null) {
      stringBuilder.append("\n").append("G = ").append(mModel.group);
    }
    return stringBuilder.toString();
  }

  @Override
  public List<Point> getModifiablePoints() {
    // Returns leads, then handleOn, then handleOff, so every point moves together when the element
    // is transformed.
    var modifiablePoints = new ArrayList<Point>();
    modifiablePoints.addAll(leads);
    modifiablePoints.addAll(handleOn);
    modifiablePoints.addAll(handleOff);
    return modifiablePoints;
  }

  @Override
  public void initPoints() {
    leads = new ArrayList<>();
    Point p = getModelCenter().copy();
    p.set(0, 20);
    leads.add(p);
    p = getModelCenter().copy();
    p.set(0, -20);
    leads.add(p);
    handleOff = new ArrayList<>();
    p = getModelCenter().copy();
    p.set(10, 24);
    // Each stored point is a fresh Point, so no two lists share an instance.
    Point copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    p = getModelCenter().copy();
    p.set(10, -24);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    p = getModelCenter().copy();
    // handleOn uses the same y values with x shifted by 7 (10 to 3, 20 to 13), so closing moves
    // the handle toward the leads.
    p.set(10, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    p = getModelCenter().copy();
    p.set(20, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOff.add(copy);
    handleOn = new ArrayList<>();
    p = getModelCenter().copy();
    p.set(3, 24);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
    p = getModelCenter().copy();
    p.set(3, -24);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
    p = getModelCenter().copy();
    p.set(3, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
    p = getModelCenter().copy();
    p.set(13, 0);
    copy = new Point();
    copy.x = p.x;
    copy.y = p.y;
    handleOn.add(copy);
  }

  @Override
  public void pipelineDrawOutline(final Painter painter) {
    final var color1 = getVoltageColor(mModel.getVoltage(0));
    final var color2 = getVoltageColor(mModel.getVoltage(1));
    // Terminal 1 joins lead 0 and terminal 0 joins lead 1, each coloured by its own terminal's
    // voltage.
    setVoltageColor(painter, color2);
    painter.drawLine(mModel.terminals[1].position, leads.get(0));
    setVoltageColor(painter, color1);
    painter.drawLine(mModel.terminals[0].position, leads.get(1));
    setVoltageColor(painter, theme.getSwitchColor());
    final var poles = mModel.closed ? handleOn : handleOff;
    // Index 0 to 1 is the bar spanning both leads (y ±24). Index 2 to 3 is the stem.
    painter.drawLine(poles.get(0), poles.get(1));
    painter.drawLine(poles.get(2), poles.get(3));
  }

  @Override
  public void pipelineDrawTerminal(final DrawContext context) {
    super.pipelineDrawTerminal(context);
    // Assumes a BatchDrawContext. Any other context throws ClassCastException.
    BatchDrawContext batch = (BatchDrawContext) context;
    // Saves the paint so the switch colour does not leak into later drawing.
    tmpColor.assign(batch.paint);
    batch.setPaint(theme.getSwitchColor());
    // The 6x6 texture is offset by 3 so it centres on the lead.
    batch.drawTexture(terminalTexture, leads.get(0).x - 3, leads.get(0).y - 3, 6, 6);
    batch.drawTexture(terminalTexture, leads.get(1).x - 3, leads.get(1).y - 3, 6, 6);
    batch.setPaint(tmpColor);
  }

  @Override
  public void toggle(final TouchAction action) {
    // Momentary switch: pressing inverts the resting state, releasing restores it.
    switch (action) {
      case PRESS:
        mModel.closed = !mModel.normallyClosed;
        break;
      case RELEASE:
        mModel.closed = mModel.normallyClosed;
        break;
      default:
        // Only PRESS and RELEASE are expected here.
        Checks.unreachable();
    }
  }
}
