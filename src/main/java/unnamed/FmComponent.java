/*
 * Lays out, draws and describes an FM circuit element. initPoints builds a lead point offset -20
 * in y from the model center plus ten letter points around the center. pipelineDrawOutline draws a
 * circle and seven line segments between letter points, then a voltage-colored wire from the lead
 * to terminal 0, and pipelineDrawCurrent animates current along that same wire. getInfo writes
 * current, voltage difference, carrier frequency, signal frequency and deviation into the shared
 * string builder. initPoints must run before getModifiablePoints, pipelineDrawCurrent or
 * pipelineDrawOutline, because each of them throws an uninitialized-property exception while lead
 * or letters is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.FmModel;

import java.util.ArrayList;
import java.util.List;

public final class FmComponent extends CircuitComponent {

  /**
   * End of the wire that runs to terminal 0; it stays null until initPoints runs.
   */
  private Point lead;
  /**
   * Ten points in a fixed order that pipelineDrawOutline reads by index 0 to 9, so reordering or
   * removing entries changes the drawn strokes or makes get throw.
   */
  private List<Point>letters;

  public FmComponent(FmModel model) {
    super(model);
  }

  @Override
  public String getInfo() {
    // Clearing first keeps text from an earlier call from piling up in the shared builder.
    clearStringBuilder();

    // The current value appended next carries no label of its own, so it follows the "I = " text
    // handed to appendHeader here.
    ComponentInfo.appendHeader(this.resourceResolver, ComponentType.FM, this.stringBuilder, "\n", "I = ");
    this.stringBuilder.append(SiFormatting.formatSiAlt("A", ((FmModel)mModel).getCurrent()));
    this.stringBuilder.append("\n");
    this.stringBuilder.append("Vd = ");
    this.stringBuilder.append(SiFormatting.formatSiAlt("V", ((FmModel)mModel).getVoltageDiff()));
    this.stringBuilder.append("\n");
    this.stringBuilder.append("Cf = ");
    // Cf and Sf go through appendValue with a newline separator, while the last line, Df, is
    // formatted directly and gets no trailing newline.
    ComponentInfo.appendValue(((FmModel)mModel).carrierFrequency, "Hz", this.stringBuilder, "\n");
    this.stringBuilder.append("Sf = ");
    ComponentInfo.appendValue(((FmModel)mModel).signalFrequency, "Hz", this.stringBuilder, "\n");
    this.stringBuilder.append("Df = ").append(SiFormatting.formatSiDefault("Hz", ((FmModel)mModel).deviation));

    return stringBuilder.toString();
  }

  @Override
  public List<Point> getModifiablePoints() {
    // The lead comes first, then the letter points in stored order, which gives eleven points
    // after initPoints.
    List points = new ArrayList();
    Point lead = this.lead;
    if (lead != null) {
      points.add(lead);
      List<Point> letters = this.letters;
      if (letters != null) {
        points.addAll(letters);
        return points;
      } else {
        // throwUninitializedPropertyAccessException throws by itself, so the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("letters");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lead");
      throw null;
    }
  }

  @Override
  public void initPoints() {
    Point lead = this.getModelCenter().copy();
    // The lead sits 20 units from the center in negative y, inside the 21.333334 outline radius,
    // and the lead wire to terminal 0 starts from it.
    lead.translate(0.0f, -20.0f);
    this.lead = lead;
    // letters is assigned before it is filled, and the order of the adds below fixes the indices
    // the outline uses; for example, index 2 is the center plus (-3, 5).
    List<Point> letters = new ArrayList<>();
    this.letters = letters;
    Point letter = this.getModelCenter().copy();
    letter.translate(-9.0f, -6.0f);
    letters.add(letter);
    Point letter1 = this.getModelCenter().copy();
    letter1.translate(-9.0f, 5.0f);
    letters.add(letter1);
    Point letter2 = this.getModelCenter().copy();
    letter2.translate(-3.0f, 5.0f);
    letters.add(letter2);
    Point letter3 = this.getModelCenter().copy();
    letter3.translate(-9.0f, 0.0f);
    letters.add(letter3);
    Point letter4 = this.getModelCenter().copy();
    letter4.translate(-5.0f, 0.0f);
    letters.add(letter4);
    Point letter5 = this.getModelCenter().copy();
    letter5.translate(0.0f, -6.0f);
    letters.add(letter5);
    Point letter6 = this.getModelCenter().copy();
    letter6.translate(0.0f, 5.0f);
    letters.add(letter6);
    Point letter7 = this.getModelCenter().copy();
    letter7.translate(4.0f, -4.0f);
    letters.add(letter7);
    Point letter8 = this.getModelCenter().copy();
    letter8.translate(8.0f, 5.0f);
    letters.add(letter8);
    Point letter9 = this.getModelCenter().copy();
    letter9.translate(8.0f, -6.0f);
    letters.add(letter9);
  }

  @Override
  public void pipelineDrawCurrent(CanvasRenderer drawContext) {
    Point lead = this.lead;
    if (lead != null) {
      // Current is animated along the segment from the lead to terminal 0, using the model's
      // current and this component's mCurrentCount.
      this.drawCurrent(drawContext, lead, ((FmModel)this.mModel).terminals[0].position, ((FmModel)this.mModel).getCurrent(), this.mCurrentCount);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("lead");
      throw null;
    }
  }

  @Override
  public void pipelineDrawOutline(Painter painter) {
    // The circle is centered on the model center and encloses every letter point; the farthest,
    // (-9, -6), is about 10.8 units away.
    painter.drawCircle(this.getModelCenter().x, this.getModelCenter().y, 21.333334f);
    List<Point> letters = this.letters;
    if (letters != null) {
      // Strokes join indices 0-1, 1-2, 3-4, 5-6, 6-7, 7-8 and 8-9; 2 and 3 are not joined, and
      // neither are 4 and 5, so the seven segments form three separate runs.
      Point letter = letters.get(0);
      List<Point> letters1 = this.letters;
      // Each nested check rereads the field and throws for letters if it is null; after
      // initPoints, none of these else branches is taken.
      if (letters1 != null) {
        painter.drawLine(letter, letters1.get(1));
        List<Point> letters2 = this.letters;
        if (letters2 != null) {
          Point letter1 = letters2.get(1);
          List<Point> letters3 = this.letters;
          if (letters3 != null) {
            painter.drawLine(letter1, letters3.get(2));
            List<Point> letters4 = this.letters;
            if (letters4 != null) {
              Point letter2 = letters4.get(3);
              List<Point> letters5 = this.letters;
              if (letters5 != null) {
                painter.drawLine(letter2, letters5.get(4));
                List<Point> letters6 = this.letters;
                if (letters6 != null) {
                  Point letter3 = letters6.get(5);
                  List<Point> letters7 = this.letters;
                  if (letters7 != null) {
                    painter.drawLine(letter3, letters7.get(6));
                    List<Point> letters8 = this.letters;
                    if (letters8 != null) {
                      Point letter4 = letters8.get(6);
                      List<Point> letters9 = this.letters;
                      if (letters9 != null) {
                        painter.drawLine(letter4, letters9.get(7));
                        List<Point> letters10 = this.letters;
                        if (letters10 != null) {
                          Point letter5 = letters10.get(7);
                          List<Point> letters11 = this.letters;
                          if (letters11 != null) {
                            painter.drawLine(letter5, letters11.get(8));
                            List<Point> letters12 = this.letters;
                            if (letters12 != null) {
                              Point letter6 = letters12.get(8);
                              List<Point> letters13 = this.letters;
                              if (letters13 != null) {
                                painter.drawLine(letter6, letters13.get(9));
                                // Because the voltage color is set only after the letters are
                                // drawn, it applies to the lead wire that follows.
                                this.setVoltageColor(painter, ((FmModel)getModel()).terminals[0].voltage);
                                Point source = this.lead;
                                if (source != null) {
                                  painter.drawLine(source, ((FmModel)getModel()).terminals[0].position);
                                  return;
                                }
                                else {
                                  Intrinsics.throwUninitializedPropertyAccessException("lead");
                                  throw null;
                                }
                              }
                              else {
                                Intrinsics.throwUninitializedPropertyAccessException("letters");
                                throw null;
                              }
                            }
                            else {
                              Intrinsics.throwUninitializedPropertyAccessException("letters");
                              throw null;
                            }
                          }
                          else {
                            Intrinsics.throwUninitializedPropertyAccessException("letters");
                            throw null;
                          }
                        }
                        else {
                          Intrinsics.throwUninitializedPropertyAccessException("letters");
                          throw null;
                        }
                      }
                      else {
                        Intrinsics.throwUninitializedPropertyAccessException("letters");
                        throw null;
                      }
                    }
                    else {
                      Intrinsics.throwUninitializedPropertyAccessException("letters");
                      throw null;
                    }
                  }
                  else {
                    Intrinsics.throwUninitializedPropertyAccessException("letters");
                    throw null;
                  }
                }
                else {
                  Intrinsics.throwUninitializedPropertyAccessException("letters");
                  throw null;
                }
              }
              else {
                Intrinsics.throwUninitializedPropertyAccessException("letters");
                throw null;
              }
            }
            else {
              Intrinsics.throwUninitializedPropertyAccessException("letters");
              throw null;
            }
          }
          else {
            Intrinsics.throwUninitializedPropertyAccessException("letters");
            throw null;
          }
        }
        else {
          Intrinsics.throwUninitializedPropertyAccessException("letters");
          throw null;
        }
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("letters");
        throw null;
      }
    }
    else {
      Intrinsics.throwUninitializedPropertyAccessException("letters");
      throw null;
    }
  }
}
