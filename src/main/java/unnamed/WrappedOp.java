/*
 * Broadcast event builder that hands its source to the superclass.
 */
package unnamed;

public final class WrappedOp extends BroadcastEventBuilder {
	public WrappedOp(final EventSource op) {
		super(op);
	}
}
