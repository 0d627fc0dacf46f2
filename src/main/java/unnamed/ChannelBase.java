/*
 * Declares a receive stream that can be polled, awaited through a Continuation, cancelled with a
 * cause, or iterated.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface ChannelBase extends ReceiveStream {
    public static final KeyCompanion Key = KeyCompanion.instance;

    Object poll();

    Object receive(Continuation continuation);

    void cancel(CancellationException cause);

    ContinuationFrame iterator();
}
