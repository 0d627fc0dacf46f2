package unnamed;

import java.util.Arrays;
import java.util.List;

/** Colours given in turn to the traces of the scope. */
public final class TraceColors {
    public static final List<RgbaColor> palette = Arrays.asList(
            new RgbaColor(1.0f, 0.85f, 0.0f, 1.0f), new RgbaColor(0.0f, 0.8f, 1.0f, 1.0f), new RgbaColor(1.0f, 0.3f, 0.6f, 1.0f),
            new RgbaColor(0.3f, 1.0f, 0.3f, 1.0f), new RgbaColor(1.0f, 0.55f, 0.1f, 1.0f), new RgbaColor(0.7f, 0.5f, 1.0f, 1.0f));

    private TraceColors() {
    }
}
