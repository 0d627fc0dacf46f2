/*
 * BroadcastEventBuilder subclass that passes its Operation straight to the superclass.
 */
package unnamed;

public final class WrappedOp2 extends BroadcastEventBuilder
{
	public WrappedOp2(Operation op)
	{
		super(op);
	}
}
