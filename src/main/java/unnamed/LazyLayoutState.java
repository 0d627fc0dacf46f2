/*
 * Holds prefetch state and turns each prefetch call into an fc5 request carrying the index, the
 * shared metrics, the callback and the wrapped constraints. firstIndex and lastIndex start at -1.
 * Without a handleProvider nothing is scheduled and ju1.a is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutState {
    public final Function1 prefetchCallback;
    public l60 handleProvider;
    public int count;
    public final d53 metrics;
    public int firstIndex;
    public int lastIndex;

    public LazyLayoutState(Function1 prefetchCallback) {
        this.prefetchCallback = prefetchCallback;
        this.metrics = new d53((byte) 23);
        this.firstIndex = -1;
        this.lastIndex = -1;
    }

    public final gv3 schedulePrefetch(int index, long constraints, boolean urgent, Function1 callback) {
        l60 provider = this.handleProvider;
        if (provider == null) {
            return ju1.a;
        }
        gc5 scheduler = (gc5) provider.e;
        // A vf scheduler gets a jd5 entry tagged 1 when urgent and 0 otherwise, and is posted only
        // when its c flag was false, which is set before posting so a burst posts once; any other
        // scheduler receives the request through a().
        boolean queuedScheduler = scheduler instanceof vf;
        d53 metrics = this.metrics;
        fc5 request = new fc5(provider, index, metrics, callback);
        request.d = new c01(constraints);
        if (!queuedScheduler) {
            scheduler.a(request);
        } else if (urgent) {
            vf queue = (vf) scheduler;
            queue.b.add(new jd5(1, request));
            if (!queue.c) {
                queue.c = true;
                queue.a.post(queue);
            }
        } else {
            vf queue2 = (vf) scheduler;
            queue2.b.add(new jd5(0, request));
            if (!queue2.c) {
                queue2.c = true;
                queue2.a.post(queue2);
            }
        }
        k28.E(index, "compose:lazy:schedule_prefetch:index");
        return request;
    }
}
