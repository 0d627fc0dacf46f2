package unnamed;

/**
 * The logging facade's registry: the targets every static TaggedDelegate.log* call hands its
 * arguments to (none is registered, so nothing is logged) and the facade's shared instance, which
 * callers read before a static call.
 */
public final class ErrorReportHolder {
    public static final TaggedDelegate[] targets = new TaggedDelegate[0];
    public static final TaggedDelegate instance = new TaggedDelegate();
    public static final TaggedDelegate delegate = instance;
    public static final TaggedDelegate logger = instance;
}
