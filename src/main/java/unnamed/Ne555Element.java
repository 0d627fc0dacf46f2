/*
 * Fixes the chip geometry for an Ne555Model: a 192-by-224 body inside a 256-by-320 collision box,
 * corner size 64, no rotation, and a label placed 128 left of the centre and 160 less in y for
 * every direction.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.Ne555Model;

public final class Ne555Element extends ChipComponent {
    public Ne555Element(Ne555Model mModel) {
        super(mModel);
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getCollideHeight() {
        return 320;
    }

    @Override
    public int getCollideWidth() {
        return 256;
    }

    @Override
    public int getCornerSize() {
        return 64;
    }

    @Override
    public int getHeight() {
        return 224;
    }

    @Override
    public int getLabelX(int dir) {
        return (int) getModelCenter().x - 128;
    }

    @Override
    public int getLabelY(int dir) {
        return (int) getModelCenter().y - 160;
    }

    @Override
    public int getWidth() {
        return 192;
    }
}
