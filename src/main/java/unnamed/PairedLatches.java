/*
 * Holds two separate TimerPool instances, one for pending and one for completed requests, created
 * together.
 */
package unnamed;

public final class PairedLatches
{
    public final TimerPool pendingRequests;
    public final TimerPool completedRequests;

    public PairedLatches() {
        this.pendingRequests   = new TimerPool();
        this.completedRequests = new TimerPool();
    }
}
