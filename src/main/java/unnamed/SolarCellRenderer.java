/*
 * Draws a solar cell component and reports its readings. initPoints places two leads 4 units above
 * and below the model center, four points for two horizontal bars, and two arrow centers offset up
 * and to the right. The outline pass draws each terminal's wire and bar in that terminal's voltage
 * color, then a gray circle. The effect pass draws two rotated arrow textures whose opacity tracks
 * light intensity, and getInfo reports current, voltage difference and power.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.SolarCellModel;

import java.util.ArrayList;
import java.util.List;

public final class SolarCellRenderer extends CircuitComponent {
   private List<Point> leads;
   private List<? extends Point> voltageSign;
   private Point arrowCenter1;
   private Point arrowCenter2;
   private RgbaColor arrowsColor;
   private TextureRegion effectTexture;

   @Override
   public List<Point> getModifiablePoints() {
      // A new list on each call, ordered as two leads, four bar points, then two arrow centers.
      List points = new ArrayList<>();
      points.addAll(this.leads);
      points.addAll(this.voltageSign);
      points.add(this.arrowCenter1);
      points.add(this.arrowCenter2);
      return points;
   }

   @Override
   public ModelAttribute initLabelAttribute() {
      return new ComponentLabelAttribute();
   }

   @Override
   public void initPoints() {
      ArrayList<Point> list = new ArrayList<>();
      this.leads = list;
      // Each point copies the center, so translating it leaves the model center unchanged.
      Point upperLead = this.getModelCenter().copy();
      upperLead.translate(0.0F, 4.0F);
      list.add(upperLead);
      List<Point> leads = this.leads;
      Point lowerLead = this.getModelCenter().copy();
      lowerLead.translate(0.0F, -4.0F);
      leads.add(lowerLead);
      // createSignPoints reads the model center, so the model must already be set.
      this.voltageSign = this.createSignPoints();
      // Copied because pipelineDrawEffect changes its alpha, which would otherwise alter the
      // shared YELLOW constant.
      this.arrowsColor = RgbaColor.YELLOW.copy();
      Point center1 = this.getModelCenter().copy();
      center1.translate(35.0F, 28.0F);
      this.arrowCenter1 = center1;
      Point center2 = this.getModelCenter().copy();
      center2.translate(24.0F, 40.0F);
      this.arrowCenter2 = center2;
   }

   @Override
   public void initTextures(TextureContext textureLoader) {
      super.initTextures(textureLoader);
      this.effectTexture = textureLoader.getRegion("arrow");
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      // Terminal 1 pairs with the upper lead and the first, 32-unit bar; terminal 0 pairs with the
      // lower lead and the 16-unit bar.
      this.setVoltageColor(painter, ((SolarCellModel)this.mModel).getVoltage(1));
      Point p1 = ((SolarCellModel)this.mModel).terminals[1].position;
      painter.drawLine(p1, this.leads.get(0));
      Point p3 = this.voltageSign.get(0);
      painter.drawLine(p3, this.voltageSign.get(1));
      this.setVoltageColor(painter, ((SolarCellModel)this.mModel).getVoltage(0));
      Point p2 = ((SolarCellModel)this.mModel).terminals[0].position;
      painter.drawLine(p2, this.leads.get(1));
      p3 = this.voltageSign.get(2);
      painter.drawLine(p3, this.voltageSign.get(3));
      this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
      painter.drawCircle(this.getModelCenter().x, this.getModelCenter().y, 21.333334F);
   }

   @Override
   public void pipelineDrawEffect(CanvasRenderer painter) {
      // Arrow opacity follows the light intensity
      double u = MathUtils.clamp(((SolarCellModel)this.getModel()).lightIntensity / 90.0, 0.1, 1.0);
      this.arrowsColor.alpha = (float)u;
      CanvasRenderer renderer = (CanvasRenderer)painter;
      // The current color is saved and restored at the end, so later drawing is not tinted by the
      // arrows.
      this.tmpColor.assign(renderer.color);
      renderer.setColor(this.arrowsColor);
      Point center1 = this.arrowCenter1;
      // Subtracting 16 with a 32 by 32 size centers the texture on the point, and origin 16,16
      // makes the model rotation turn it in place.
      renderer.draw(this.effectTexture, center1.x - 16.0F, center1.y - 16.0F, 16.0F, 16.0F, 32.0F, 32.0F, 1.0F, 1.0F, ((SolarCellModel)this.mModel).rotation);
      Point center2 = this.arrowCenter2;
      renderer.draw(this.effectTexture, center2.x - 16.0F, center2.y - 16.0F, 16.0F, 16.0F, 32.0F, 32.0F, 1.0F, 1.0F, ((SolarCellModel)this.mModel).rotation);
      renderer.setColor(this.tmpColor);
   }

   @Override
   public String getInfo() {
      // The builder is a reused field, so it is cleared before each report.
      this.clearStringBuilder();
      StringBuilder builder = this.stringBuilder;
      ResourceResolver resolver = this.resourceResolver;
      builder.append(resolver.getComponentName(ComponentType.SOLAR_CELL, null));
      builder = this.stringBuilder;
      builder.append("\n");
      // Current and power use formatSiAlt, while the voltage difference uses formatAuto.
      builder.append("I = ").append(SiFormatting.formatSiAlt("A", ((SolarCellModel)this.mModel).getCurrent()));
      builder.append("\n");
      builder.append("Vd = ").append(SiFormatting.formatAuto("V", ((SolarCellModel)this.mModel).getVoltageDiff()));
      builder.append("\n");
      builder.append("P = ").append(SiFormatting.formatSiAlt("W", ((SolarCellModel)this.mModel).getPower()));
      return this.stringBuilder.toString();
   }

   private final List<Point> createSignPoints() {
      List<Point> result = new ArrayList<>();
      SolarCellModel model = (SolarCellModel)this.mModel;
      // The center is truncated to int, so for center (100.7, 50) the bars run from 84 to 116 at y
      // 54 and from 92 to 108 at y 46.
      int x = (int)model.center.x;
      int y = (int)model.center.y;
      float plusY = (float)(y + 4);
      result.add(new Point((float)(x - 16), plusY));
      result.add(new Point((float)(x + 16), plusY));
      float minusY = (float)(y - 4);
      result.add(new Point((float)(x - 8), minusY));
      result.add(new Point((float)(x + 8), minusY));
      return result;
   }

   public SolarCellRenderer(SolarCellModel model) {
      super(model);
   }
}
