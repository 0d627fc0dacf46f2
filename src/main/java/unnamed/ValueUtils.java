/*
 * Stateless static helpers. They map small integer codes to bytes or names, apply a linear rescale
 * and a hash mix to floats, build strings in fixed argument orders, and add offset center points
 * of two view types to a list.
 */
package unnamed;

import java.util.List;

public abstract class ValueUtils {
    public static final int DEFAULT_MODE = 1;

    /**
     * Codes 1 to 4 map to the same byte value; any other code reaches throw null and raises
     * NullPointerException.
     */
    public static byte toByteCode(int i) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 2) {
            return (byte) 2;
        }
        if (i == 3) {
            return (byte) 3;
        }
        if (i == 4) {
            return (byte) 4;
        }
        throw null;
    }

    /**
     * Subtracts f2, scales by f3, then adds f4; for example, (5, 1, 2, 3) gives (5 - 1) * 2 + 3 =
     * 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static int hashCombine(int i, float f, int i2) {
        // Float.hashCode gives the float's bit pattern as an int; both the sum and the product
        // wrap on int overflow.
        return (i + Float.hashCode(f)) * i2;
    }

    /**
     * The prefix comes second in the arguments but first in the result: appendLong(7, "id=") gives
     * "id=7".
     */
    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Appends to the caller's builder, changing it, then returns its entire contents, not just the
     * appended part.
     */
    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Builds str, i, str2, i2 in that order: ("(", 3, 4, ", ") gives "(3, 4".
     */
    public static String appendIntPair(String str, int i, int i2, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The string goes before the builder's contents, the reverse of the argument order.
     */
    public static String concatBuilder(StringBuilder sb, String str) {
        return new StringBuilder(str).append(sb).toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder buildFloatPair(String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    public static StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void addModelCenterPoint(DemultiplexerElement demultiplexerElement, float f, float f2, List<Point> points) {
        // Offsets the point returned by copy() by (f, f2) and appends it to points; the gate
        // variant below does the same.
        Point point = demultiplexerElement.getModelCenter().copy();
        point.offset(f, f2);
        points.add(point);
    }

    public static void addGateModelCenterPoint(FourOrGateView fourOrGateView, float f, float f2, List<Point> points) {
        Point point = fourOrGateView.getModelCenter().copy();
        point.offset(f, f2);
        points.add(point);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Codes 1 to 9 give alignment names; any other code raises NullPointerException through throw
     * null.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Unlike alignmentName, an unknown code does not throw; it returns the text "null".
     */
    public static String originName(int i) {
        switch (i) {
            case 1:
                return "Classpath";
            case 2:
                return "Internal";
            case 3:
                return "External";
            case 4:
                return "Absolute";
            case 5:
                return "Local";
            default:
                return "null";
        }
    }
}
