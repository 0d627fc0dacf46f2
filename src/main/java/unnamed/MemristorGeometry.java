package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The memristor symbol's zigzag: for each of the 14 body points (pairs at the same axial
 * position, from the +32 end to the -32 end), its offset across the axis in 16-unit steps. The
 * path leaves the axis, alternates sides and comes back to the axis at the other end.
 */
public final class MemristorGeometry {
    public static final List<Float> BODY_OFFSETS = Arrays.asList(
            0.0F, 1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, -1.0F, -1.0F, 0.0F);

    private MemristorGeometry() {
    }
}
