/*
 * Packs a deferred action as a target, an argument and a kind byte, so one Runnable class can
 * carry many different callbacks. run casts both objects to the types that kind expects. Kinds 0
 * to 9 each have their own case. Any other value is treated as the composition subscriber hook. A
 * mismatched kind and object pair fails with ClassCastException when run.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import kotlin.Pair;

// Runs one of several small deferred tasks; kind selects which one.
public final class TaskRunnable implements Runnable {
	public final byte kind;
	public final Object target;
	public final Object argument;

	public TaskRunnable(Object target, Object argument, byte kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override public final void run() {
		switch (kind) {
			case 0: {
				StreamOwner owner = (StreamOwner) target;
				StreamListener listener = (StreamListener) argument;
				StreamSession session = (StreamSession) owner.session;
				session.getClass();
				listener.getClass();
				session.listener = listener;
				session.update();
				return;
			}
			case 1: {
				DatabaseQuery query = (DatabaseQuery) target;
				Reachability reachability = (Reachability) argument;
				NetworkStatus networkStatus = (NetworkStatus) query.networkStatus;
				// Streams restart only while the query is running. Nothing happens when
				// reachability is REACHABLE and isState matches 2, or UNREACHABLE and isState
				// matches 3.
				if ((!reachability.equals(Reachability.REACHABLE) || !ComponentInfo.isState(networkStatus.state, 2)) && (!reachability.equals(Reachability.UNREACHABLE) || !ComponentInfo.isState(networkStatus.state, 3)) && query.running) {
					Result.log(1, "RemoteStore", "Restarting streams for network reachability change.");
					query.restartStreams();
				}
				return;
			}
			case 2: {
				QueryRunner qr = (QueryRunner) target;
				CountDownLatch cd = (CountDownLatch) argument;
				try {
					RequestContext req = qr.requestContext;
					Priority p = Priority.HIGHEST;
					Scheduler sc = ((Scheduler) req.scheduler).withPriority(p);
					AppRuntime runtime = AppRuntime.getInstance();
					runtime.worker.schedule(sc, 1);
				} catch (Exception ignored) {}
				cd.countDown();
				return;
			}
			case 3:
				((FontCallback) target).applyTypeface((Typeface) argument);
				return;
			case 4:
				((ResultCallback3) target).onResult((QueryResult) argument);
				return;
			case 5:
				CacheMaps cache = (CacheMaps) target;
				Object key = argument;
				Preconditions2.checkNotNull(key);
				LockHolder lock = (LockHolder) cache.lockHolder;
				// The key leaves the map, the queue and the tracker under one monitor. Any other
				// code holding the same monitor therefore never sees the key in only some of them.
				synchronized (lock.monitor) {
					((HashMap) cache.entries).remove(key);
					((ConcurrentLinkedQueue) cache.queue).remove(key);
					Tracker.instance.remove(key);
				}
				return;
			case 6:
				Throttle throttle = (Throttle) target;
				Runnable r = (Runnable) argument;
				try {
					r.run();
				} finally {
					((Semaphore) throttle.permits).release();
				}
				return;
			case 7:
				Runnable r2 = (Runnable) target;
				Releasable resource = (Releasable) argument;
				try {
					r2.run();
				} finally {
					resource.release();
				}
				return;
			case 8: {
				Dispatcher dispatcherI = (Dispatcher) target;
				Pair pair = (Pair) argument;
				dispatcherI.dispatch(pair.first, pair.second);
				return;
			}
			case 9: {
				PendingCall call = (PendingCall) target;
				List argsi = (List) argument;
				((ObserverRegistry) call.registry).notifyObservers((String) call.name, argsi);
				return;
			}
			default: {
				WrappedComposition owner = (WrappedComposition) target;
				Subscriber listener = (Subscriber) argument;
				// A disposed owner ignores the subscriber: nothing is stored and attach is not
				// called.
				if (!owner.disposed) {
					owner.subscriber = listener;
					listener.attach(owner);
				}
			}
		}
	}
}
