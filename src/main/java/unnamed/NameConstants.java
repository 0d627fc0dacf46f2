package unnamed;

public abstract class NameConstants {
    /**
     * Matches one character that is neither a letter nor a digit.
     */
    public static final RegexPattern nonAlphanumericPattern = new RegexPattern("[^\\p{L}\\p{Digit}]");

    public static final String contextReceiverName = "$context_receiver";
}
