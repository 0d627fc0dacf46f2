/*
 * Singleton coroutine dispatcher that sends every block to the shared DefaultScheduler's
 * coroutineScheduler with the second flag set to true. dispatchYield differs only in also setting
 * the third flag. limitedParallelism returns this dispatcher, or a NamedDispatcher around it when
 * a name is given, once the requested level reaches MAX_POOL_SIZE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {

    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void dispatch(LogSink context, Runnable block) {
        DefaultScheduler.INSTANCE.coroutineScheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(LogSink context, Runnable block) {
        DefaultScheduler.INSTANCE.coroutineScheduler.dispatch(block, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ComponentPalette.checkParallelismLevel(parallelism);
        if (parallelism >= SchedulerDefaults.MAX_POOL_SIZE) return name != null ? new NamedDispatcher(this, name) : this;
        // Below the pool size, the superclass builds the limited view.
        return super.limitedParallelism(parallelism, name);
    }
}
