package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;

import java.util.List;

/**
 * Helpers the views share: the lines of the info popup text, and symbol points placed relative to
 * an origin.
 */
public final class ComponentInfo {
    private ComponentInfo() {
    }

    /** Appends the component's name and the separator. */
    public static void appendHeader(ResourceResolver resolver, ComponentType type, WaveformType waveform, StringBuilder sb, String separator) {
        sb.append(resolver.getComponentName(type, waveform)).append(separator);
    }

    /** Appends the component's name, the separator and the label of the next value. */
    public static void appendHeader(ResourceResolver resolver, ComponentType type, StringBuilder sb, String separator, String nextLabel) {
        sb.append(resolver.getComponentName(type, null)).append(separator).append(nextLabel);
    }

    /** Appends a formatted value, the separator and the label of the next value. */
    public static void appendAll(StringBuilder sb, String text, String separator, String nextLabel) {
        sb.append(text).append(separator).append(nextLabel);
    }

    /** Appends the value with its SI prefix and unit, then the separator. */
    public static void appendValue(double value, String unit, StringBuilder sb, String separator) {
        sb.append(SiFormatting.formatSiAlt(unit, value)).append(separator);
    }

    /** Adds a copy of origin moved by (dx, dy) to points. */
    public static void addPoint(Point origin, float dx, float dy, List<Point> points) {
        Point point = origin.copy();
        point.add(dx, dy);
        points.add(point);
    }
}
