/*
 * Builder subclass that only passes its LiteMessage to LiteMessageBuilder.
 */
package unnamed;

public final class ForwardingWrapper3 extends LiteMessageBuilder {
    public ForwardingWrapper3(LiteMessage liteMessage) {
        super(liteMessage);
    }
}
