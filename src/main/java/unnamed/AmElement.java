/*
 * Draws an element modelled by AmModel as a circle, a lead to terminal 0 and a set of straight
 * strokes inside, and builds its info text from the model's current, voltage difference and two
 * frequencies. initPoints must run first: it creates lead and letters relative to the model
 * centre. Until it runs, getModifiablePoints and pipelineDrawOutline throw an
 * uninitialized-property exception through the Kotlin runtime helper. pipelineDrawCurrent animates
 * dots along that same lead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.AmModel;

import java.util.ArrayList;
import java.util.List;

public final class AmElement extends CircuitComponent {
  /**
   * Inner end of the single lead; the outline draws a wire from here to terminal 0.
   */
  private Point lead;
  /**
   * Ten stroke endpoints that pipelineDrawOutline uses by index, so their order in initPoints is
   * part of the drawing.
   */
  private List<Point> letters;

  public AmElement(AmModel model) {
    super(model);
  }

  @Override
  public String getInfo() {
    clearStringBuilder();

    ResourceResolver resourceResolver = this.resourceResolver;
    StringBuilder stringBuilder = this.stringBuilder;

    // The header call also receives the separator and the "I = " label, so the current value
    // appended next lands right after that label.
    ComponentInfo.appendHeader(
            resourceResolver,
            ComponentType.AM,
            stringBuilder,
            "\n",
            "I = "
    );
    stringBuilder.append(SiFormatting.formatSiAlt("A",

            ((AmModel) mModel).getCurrent())

    ).append("\n");
    stringBuilder.append("Vd = ").append(SiFormatting.formatSiAlt("V",

            ((AmModel) mModel).getVoltageDiff()

    )).append("\n");

    stringBuilder.append("Cf = ");
    ComponentInfo.appendValue(
            ((AmModel) mModel).carrierFrequency,

            "Hz",
            stringBuilder,
            "\n"
    );
    // The signal frequency line gets no trailing newline, so the text ends on its last value.
    stringBuilder.append("Sf = ").append(SiFormatting.formatSiDefault("Hz", ((AmModel) mModel).signalFrequency));

    return stringBuilder.toString();
  }

  @Override
  public List<Point> getModifiablePoints() {
    // The list holds the same Point objects, not copies, so edits through it reach the points the
    // draw methods use; lead comes first, then the ten stroke points, giving eleven entries.
    List<Point> result = new ArrayList<>();
    
    if (lead != null) {
      result.add(lead);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lead");
      throw null;
    }
    
    if (letters != null) {
      result.addAll(letters);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
    
    return result;
  }

  @Override
  public void initPoints() {
    // Each point is a fresh copy of the centre shifted by a fixed offset, so moving one never
    // moves the centre or another point.
    Point point = getModelCenter().copy();
    point.offset(0f, -20f);
    lead = point;

    letters = new ArrayList<>();
    // Indices 0 to 4 sit left of centre (x from -11 to -3); indices 5 to 9 sit at x 0 to 8.
    point = getModelCenter().copy();
    point.offset(-11f, -6f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(-7f, 5f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(-3f, -6f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(-10f, -2f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(-4f, -2f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(0f, -6f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(0f, 5f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(4f, -4f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(8f, 5f);
    letters.add(point);
    point = getModelCenter().copy();
    point.offset(8f, -6f);
    letters.add(point);
  }

  @Override
  public void pipelineDrawCurrent(final CanvasRenderer drawContext) {
    // Uses the inherited mCurrentCount with the model current.
    drawCurrent(drawContext,
        lead,
        ((AmModel) mModel).terminals[0].position,
        ((AmModel) mModel).getCurrent(),
        mCurrentCount
    );
  }

  @Override
  public void pipelineDrawOutline(final Painter painter) {
    // Radius is 32 * 2 / 3f: 64 is formed in int first, then divided as float, giving about 21.33.
    painter.drawCircle(getModelCenter().x, getModelCenter().y, 32 * 2 / 3f);
    
    if (letters != null) {
      // Strokes are 0-1 and 1-2, then 3-4 alone, then the chain 5-6-7-8-9; no stroke joins 2 to 3
      // or 4 to 5.
      painter.drawLine(letters.get(0), letters.get(1));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
    
    if (letters != null) {
      painter.drawLine(letters.get(1), letters.get(2));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }

    if (letters != null) {
      painter.drawLine(letters.get(3), letters.get(4));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }

    if (letters != null) {
      painter.drawLine(letters.get(5), letters.get(6));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
    if (letters != null) {
      painter.drawLine(letters.get(6), letters.get(7));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
    if (letters != null) {
      painter.drawLine(letters.get(7), letters.get(8));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
    if (letters != null) {
      painter.drawLine(letters.get(8), letters.get(9));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
    // Only the lead takes the terminal voltage colour, set after the strokes so it does not tint
    // them.
    setVoltageColor(painter, ((AmModel) getModel()).terminals[0].voltage);
    if (lead != null) {
      painter.drawLine(lead, ((AmModel) getModel()).terminals[0].position);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lead");
      throw null;
    }
  }
}
