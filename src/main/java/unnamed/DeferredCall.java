/*
 * Wraps a composer as a no-argument function whose invoke either runs an update with null
 * arguments or returns the composer's build result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls back into a composer; the kind selects the call.
 */
public final class DeferredCall implements Function0 {

	public final byte kind;
	public final Composer target;

	public DeferredCall(final Composer target, final StateHolder holder) {
		this.kind = 0;
		this.target = target;
	}

	public DeferredCall(final Composer target, final byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		// Kind 0 runs update and returns NoResult.INSTANCE; every other kind, including 1, returns
		// build().
		switch (kind) {
			case 0:
				target.update(null, null);
				return NoResult.INSTANCE;
			case 1: return target.build();
			default: return target.build();
		}
	}
}
