/*
 * Holds a regex matching any single character that is not a Unicode letter or digit, plus a fixed
 * receiver-name string.
 */
package unnamed;

public abstract class NameConstants {
    public static final kotlin.text.Regex nonAlphanumericPattern = new kotlin.text.Regex("[^\\p{L}\\p{Digit}]");

    public static final String contextReceiverName = "$context_receiver";
}
