/*
 * Draws a two-winding element modelled by TransformerModel: each side is four arcs between a
 * terminal pair (0 and 2 on the left, 1 and 3 on the right), with a light gray coupling line
 * beside each coil. initPoints builds all geometry from the model centre and must run before
 * drawing or getModifiablePoints, since the lists are null until then. updateCurrent advances one
 * dot counter per side from terminal 0's and 1's current, and pipelineDrawCurrent reuses that
 * counter for every segment of a side. getInfo reports inductance, ratio, both winding voltages
 * and both currents.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.TransformerModel;

import java.util.ArrayList;
import java.util.List;

public class TransformerElement extends CircuitComponent {
  /**
   * Start angle passed to each left arc; right arcs use it plus 180 so they face the other way.
   */
  private int arcAngle;
  private double leftCoilCurrentCount, rightCoilCurrentCount;
  /**
   * Offsets (-21,-64), (21,-64), (-21,64), (21,64) from centre: even indices are on the left side
   * and odd on the right, matching terminals 0 and 2 versus 1 and 3.
   */
  private List<Point> leads;
  /**
   * Arc centres sit 32 apart at y 48, 16, -16 and -48, a spacing equal to the diameter of the
   * radius-16 arcs.
   */
  private List<Point> leftCoil, rightCoil;
  private List<Point> leftCoupling, rightCoupling;
  /**
   * Five colours per side for four arcs: arc i uses entries i and i+1, so each array must hold one
   * more entry than its coil has points.
   */
  private RgbaColor[] leftCoilColors, rightCoilColors;

  public TransformerElement(TransformerModel model) {
    super(model);
    leftCoilColors = new RgbaColor[5];
    rightCoilColors = new RgbaColor[5];
  }

  private void updateArcAngle() {
    // Arcs are drawn relative to the model's rotation offset by -90. For example, rotation 90 gives 0.
    arcAngle = ((TransformerModel) mModel).rotation - 90;
  }

  @Override
  public boolean canRotate() {
    return false;
  }

  @Override
  public int getCollideHeight() {
    return 128;
  }

  @Override
  public int getCollideWidth() {
    return 128;
  }

  @Override
  public int getHeight() {
    return 128;
  }

  @Override
  public String getInfo() {
    clearStringBuilder();

    ResourceResolver resourceResolver = this.resourceResolver;
    StringBuilder stringBuilder = this.stringBuilder;

    ComponentInfo.appendHeader(
            resourceResolver, ComponentType.TRANSFORMER, null, stringBuilder, "\n");

    stringBuilder.append("L = ");
    ComponentInfo.appendValue(
            ((TransformerModel) mModel).inductance, "H", stringBuilder, "\n");

    stringBuilder.append("R = 1:").append(((TransformerModel) mModel).ratio).append("\n");

    stringBuilder.append("Vd1 = ");
    // Vd1 is the left winding voltage, terminal 0 minus terminal 2; the trailing piece writes the
    // next label, so "Vd2 = " precedes the following value.
    ComponentInfo.appendAll(
            stringBuilder,
            SiFormatting.formatSiAlt("V",
                    ((TransformerModel) mModel).getVoltage(0) - ((TransformerModel) mModel).getVoltage(2)),
            "\n",
            "Vd2 = ");
    // Vd2 is terminal 1 minus terminal 3, and this call writes the "I1 = " label for the current
    // below.
    ComponentInfo.appendAll(
            stringBuilder,
            SiFormatting.formatSiAlt("V",
                    ((TransformerModel) mModel).getVoltage(1) - ((TransformerModel) mModel).getVoltage(3)),
            "\n",
            "I1 = ");
    ComponentInfo.appendValue(
            ((TransformerModel) mModel).terminals[0].current, "A", stringBuilder, "\n");
    stringBuilder.append("I2 = ").append(SiFormatting.formatSiAlt("A",
            ((TransformerModel) mModel).terminals[1].current));

    return stringBuilder.toString();
  }

  @Override
  public int getLabelX(int labelWidth) {
    // Centres the label horizontally: a 40-wide label at centre x 100 starts at 80.
    return (int) getModelCenter().x - labelWidth / 2;
  }

  @Override
  public int getLabelY(int labelWidth) {
    // The label sits at centre y minus 96, beyond the coil ends at 64.
    return (int) getModelCenter().y - 32 * 3;
  }

  @Override
  public List<Point> getModifiablePoints() {
    // Running totals size the list exactly: 4 + 4 + 2 + 2 + 4 gives 16 after initPoints.
    int l1 = leftCoil.size();
    int l2 = rightCoil.size() + l1;
    int l3 = leftCoupling.size() + l2;
    int l4 = rightCoupling.size() + l3;
    int l5 = leads.size() + l4;
    List<Point> points = new ArrayList<>(l5);
    // Order is left coil, right coil, both couplings, then leads; the points are shared, not
    // copied.
    points.addAll(leftCoil);
    points.addAll(rightCoil);
    points.addAll(leftCoupling);
    points.addAll(rightCoupling);
    points.addAll(leads);
    return points;
  }

  @Override
  public int getScopeHeight() {
    return 32 * 5;
  }

  @Override
  public int getScopeWidth() {
    return 32 * 4;
  }

  @Override
  public int getWidth() {
    return 128;
  }

  @Override
  public void initPoints() {
    Point point;

    leftCoil = new ArrayList<>(4);
    point = getModelCenter().copy();
    point.offset(-21f, 48f);
    leftCoil.add(point);
    point = getModelCenter().copy();
    point.offset(-21f, 16f);
    leftCoil.add(point);
    point = getModelCenter().copy();
    point.offset(-21f, -16f);
    leftCoil.add(point);
    point = getModelCenter().copy();
    point.offset(-21f, -48f);
    leftCoil.add(point);

    leftCoupling = new ArrayList<>(2);
    point = getModelCenter().copy();
    // Couplings sit at x 3 and -3 between the coils and span y 64 to -64, the full winding height.
    point.offset(3f, 64f);
    leftCoupling.add(point);
    point = getModelCenter().copy();
    point.offset(3f, -64f);
    leftCoupling.add(point);

    rightCoil = new ArrayList<>(4);
    point = getModelCenter().copy();
    point.offset(21f, 48f);
    rightCoil.add(point);
    point = getModelCenter().copy();
    point.offset(21f, 16f);
    rightCoil.add(point);
    point = getModelCenter().copy();
    point.offset(21f, -16f);
    rightCoil.add(point);
    point = getModelCenter().copy();
    point.offset(21f, -48f);
    rightCoil.add(point);

    rightCoupling = new ArrayList<>(2);
    point = getModelCenter().copy();
    point.offset(-3f, 64f);
    rightCoupling.add(point);
    point = getModelCenter().copy();
    point.offset(-3f, -64f);
    rightCoupling.add(point);

    leads = new ArrayList<>(2);
    point = getModelCenter().copy();
    point.offset(-21f, -64f);
    leads.add(point);
    point = getModelCenter().copy();
    point.offset(21f, -64f);
    leads.add(point);
    point = getModelCenter().copy();
    point.offset(-21f, 64f);
    leads.add(point);
    point = getModelCenter().copy();
    point.offset(21f, 64f);
    leads.add(point);

    // The -90 is overwritten at once by updateArcAngle, which reads the model rotation.
    arcAngle = -90;
    updateArcAngle();
  }

  @Override
  public void pipelineDrawCurrent(CanvasRenderer drawContext) {
    // The left path runs terminal 0, lead 0, lead 2, terminal 2. All three segments share terminal
    // 0's current and one counter so their dots stay in phase.
    drawCurrent(drawContext,
            ((TransformerModel) mModel).terminals[0].position,
            leads.get(0),
            ((TransformerModel) mModel).terminals[0].current,
            leftCoilCurrentCount
    );
    drawCurrent(drawContext,
            leads.get(0),
            leads.get(2),
            ((TransformerModel) mModel).terminals[0].current,
            leftCoilCurrentCount
    );
    drawCurrent(drawContext,
            leads.get(2),
            ((TransformerModel) mModel).terminals[2].position,
            ((TransformerModel) mModel).terminals[0].current,
            leftCoilCurrentCount
    );

    // The right path mirrors the left: terminal 1, lead 1, lead 3, terminal 3, all with terminal
    // 1's current and the right counter.
    drawCurrent(drawContext,
            ((TransformerModel) mModel).terminals[1].position,
            leads.get(1),
            ((TransformerModel) mModel).terminals[1].current,
            rightCoilCurrentCount
    );
    drawCurrent(drawContext,
            leads.get(1),
            leads.get(3),
            ((TransformerModel) mModel).terminals[1].current,
            rightCoilCurrentCount
    );
    drawCurrent(drawContext,
            leads.get(3),
            ((TransformerModel) mModel).terminals[3].position,
            ((TransformerModel) mModel).terminals[1].current,
            rightCoilCurrentCount
    );
  }

  @Override
  public void pipelineDrawOutline(Painter painter) {
    // Voltages 0 and 2 colour the left winding ends, 1 and 3 the right.
    RgbaColor voltageColor = getVoltageColor(((TransformerModel) mModel).getVoltage(0));
    RgbaColor voltageColor2 = getVoltageColor(((TransformerModel) mModel).getVoltage(2));
    RgbaColor voltageColor3 = getVoltageColor(((TransformerModel) mModel).getVoltage(1));
    RgbaColor voltageColor4 = getVoltageColor(((TransformerModel) mModel).getVoltage(3));
    
    // Entry 0 takes the colour of terminal 2 or 3. Entries 1 to 4 blend in terminal 0's or 1's
    // colour with weights 0.25, 0.5, 0.75 and 1.
    for (int i = 0; i < 5; i++) {
      if (i == 0) {
        leftCoilColors[i] = voltageColor2;
        rightCoilColors[i] = voltageColor4;
      } else {
        leftCoilColors[i] = ParcelWriter.blendColors(voltageColor, voltageColor2, i * 0.25F);
        rightCoilColors[i] = ParcelWriter.blendColors(voltageColor3, voltageColor4, i * 0.25F);
      }
    }

    setVoltageColor(painter, voltageColor);
    painter.drawLine(((TransformerModel) mModel).terminals[0].position, leads.get(0));
    setVoltageColor(painter, voltageColor2);
    painter.drawLine(((TransformerModel) mModel).terminals[2].position, leads.get(2));

    setVoltageColor(painter, voltageColor3);
    painter.drawLine(((TransformerModel) mModel).terminals[1].position, leads.get(1));
    setVoltageColor(painter, voltageColor4);
    painter.drawLine(((TransformerModel) mModel).terminals[3].position, leads.get(3));
    
    // The loop bound comes from leftCoil only, and rightCoil is read with the same index, so both
    // coils need equal length.
    int l = leftCoil.size();

    for (int i = 0; i < l; i++) {
      // Left arcs pass colours as (i+1, i) and right arcs as (i, i+1), matching their opposite
      // start angles; with rotation 90, left arcs start at 0 and right arcs at 180.
      ParcelWriter.drawSplitArc(
              painter,
              leftCoil.get(i).x,
              leftCoil.get(i).y,
              16, 
              arcAngle,
              leftCoilColors[i + 1],
              leftCoilColors[i]
      );
      
      ParcelWriter.drawSplitArc(
              painter,
              rightCoil.get(i).x,
              rightCoil.get(i).y,
              16, 
              arcAngle + 180,
              rightCoilColors[i],
              rightCoilColors[i + 1]
      );
    }

    // Coupling lines are light gray, independent of any terminal voltage.
    setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
    painter.drawLine(leftCoupling.get(0), leftCoupling.get(1));
    painter.drawLine(rightCoupling.get(0), rightCoupling.get(1));
  }

  /**
   * Recomputes the arc angle after the base rotation so the arcs use the rotation the model now
   * holds.
   */
  @Override
  public void rotate(int n) {
    super.rotate(n);
    updateArcAngle();
  }

  /**
   * Each side's counter moves by its own terminal current; pipelineDrawCurrent reads these to
   * place dots.
   */
  @Override
  public void updateCurrent() {
    leftCoilCurrentCount = 
            updateDotCount(((TransformerModel) mModel).terminals[0].current, leftCoilCurrentCount);
    rightCoilCurrentCount = 
            updateDotCount(((TransformerModel) mModel).terminals[1].current, rightCoilCurrentCount);
  }
}
