/*
 * Closing sends Unit into a channel created in the constructor, using trySend, so close acts as a
 * one-shot signal.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements CloseableResource {
    public final Channel channel;

    public ChannelCloser() {
        this.channel = ChannelFactory.create(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
