/*
 * Task variant that passes its six constructor arguments unchanged to TaskBase.
 */
package unnamed;

public final class BoundTask extends TaskBase {
	public BoundTask(TypeContext context, TaskState state, OwnerJob ownerJob, boolean bool, int i,
			Scheduler scheduler) {
			super(context, state, ownerJob, bool, i, scheduler);
	}

}
