/*
 * Chip element with fixed size: drawn 128 by 224, collision box 160 by 256, corner size 32, and no
 * rotation.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.DacModel;

public final class DacElement extends ChipComponent {
  public DacElement(DacModel model) {
    super(model);
  }

  @Override
  public boolean canRotate() {
    return false;
  }

  @Override
  public int getCollideHeight() {
    return 256;
  }

  @Override
  public int getCollideWidth() {
    return 160;
  }

  @Override
  public int getCornerSize() {
    return 32;
  }

  @Override
  public int getHeight() {
    return 224;
  }

  /**
   * The label ignores its width and sits 32 left of and 160 above the centre.
   */
  @Override
  public int getLabelX(int labelWidth) {
    return (int) getModelCenter().x - 32;
  }

  @Override
  public int getLabelY(int n) {
    return (int) getModelCenter().y - 5 * 32;
  }

  @Override
  public int getWidth() {
    return 128;
  }
}
