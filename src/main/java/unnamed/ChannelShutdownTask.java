/*
 * Runs one of three shutdown steps on the owner's channel, chosen by the action byte fixed at
 * construction. Action 0 acts only when the channel's Q collection is null; action 1 fails each
 * call in Q, shuts the registry T down with v64.t0 and notifies every stream it tracks; any other
 * byte calls the channel's a0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelShutdownTask implements Runnable {

    public final byte action;

    public final s64 owner;

    public ChannelShutdownTask(s64 owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // Shuts the transport down once no calls are pending.
                s64 owner = this.owner;
                v64 channel = owner.s;
                AtomicReference reference = owner.p;
                if (channel.Q == null) {
                    // The shared reference is cleared only while it still holds v64.x0, so any
                    // other value stored there is kept.
                    if (reference.get() == v64.x0) {
                        reference.set(null);
                    }
                    owner.s.T.V(v64.u0);
                }
                return;
            }
            case 1: {
                // Forced shutdown: fails pending calls and notifies every tracked stream.
                if (this.owner.p.get() == v64.x0) {
                    this.owner.p.set(null);
                }
                Collection pendingCalls = this.owner.s.Q;
                if (pendingCalls != null) {
                    for (r64 pendingCall : (Collection<r64>) pendingCalls) {
                        pendingCall.a("Channel is forcefully shutdown", null);
                    }
                }
                j24 registry = this.owner.s.T;
                aq6 status = v64.t0;
                registry.V(status);
                ArrayList streams;
                // Copies the stream set under lock b so the loop below walks a snapshot and
                // notifies each stream without holding the lock.
                synchronized (registry.b) {
                    streams = new ArrayList<>((HashSet) registry.c);
                }
                for (lp0 stream : (ArrayList<lp0>) streams) {
                    stream.e(status);
                }
                ((v64) registry.e).S.a(status);
                return;
            }
            default:
                this.owner.s.a0();
        }
    }
}
