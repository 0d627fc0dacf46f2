package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receive side of a channel: poll, suspending receive, cancel and iteration.
 */
public interface ChannelBase extends ReceiveStream {
    public static final KeyCompanion Key = KeyCompanion.instance;

    Object poll();

    Object receive(w11 continuation);

    void cancel(CancellationException cause);

    ContinuationFrame iterator();
}
