/*
 * Closing tries to send the unit value into a channel that is created when this object is built;
 * the source is only stored.
 */
package unnamed;

public final class ChannelCloseable implements CloseableResource {

    public final Source source;
    public final Channel channel;

    public ChannelCloseable(Source source) {
        this.source = source;
        this.channel = ChannelFactory.create(0, 7, null);
    }

    public final void close() {
        this.channel.trySend(UnitValue.INSTANCE);
    }
}
