/*
 * Runs child actions one after another on a shared actor. act drives only the child at index and
 * moves on when that child reports done, returning true once every child has finished. setActor
 * and addChild keep all children bound to the sequence's actor, and restart and reset rewind the
 * sequence.
 */
package unnamed;

public final class SequenceAnimation extends ActorAction {
	public final ArrayStack children = new ArrayStack(4, true);
	public int index;

	@Override
	public final boolean act(float f) {
		if (index >= children.size) return true;
		// A child that is still running keeps the sequence on it.
		if (!((ActorAction) children.get(index)).act(f)) return false;
		// If the actor was cleared during the child's act, the sequence reports done without
		// advancing.
		if (actor == null) return true;
		index++;
		// With two children, finishing the first gives index 1 and returns false; finishing the
		// second gives 2 and returns true.
		return index >= children.size;
	}

	@Override
	public final void restart() {
		for (int i = 0, n = children.size; i < n; i++) ((ActorAction) children.get(i)).restart();
		index = 0;
	}

	@Override
	public final void setActor(SceneActor m) {
		ArrayStack children = this.children;
		for (int i = 0, n = children.size; i < n; i++) ((ActorAction) children.get(i)).setActor(m);
		super.setActor(m);
	}

	public final void addChild(ActorAction animation) {
		children.add(animation);
		SceneActor actor = this.actor;
		if (actor != null) animation.setActor(actor);
	}

	@Override
	public final void reset() {
		actor = null;
		target = null;
		// Children are restarted before the list is cleared, so each one is rewound before it is
		// dropped.
		restart();
		children.clear();
	}

	@Override
	public final String toString() {
		StringBuilder buffer = new StringBuilder(64);
		buffer.append(super.toString());
		buffer.append('(');
		ArrayStack children = this.children;
		for (int i = 0, n = children.size; i < n; i++) {
			if (i > 0) buffer.append(", ");
			buffer.append(children.get(i));
		}
		buffer.append(')');
		return buffer.toString();
	}
}
