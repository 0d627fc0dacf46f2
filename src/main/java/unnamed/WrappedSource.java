/*
 * Builder constructed around a Source, which it passes unchanged to the message builder base.
 */
package unnamed;

public final class WrappedSource
        extends GeneratedMessageLiteBuilder {

    public WrappedSource(Source source) {
        super(source);
    }
}
