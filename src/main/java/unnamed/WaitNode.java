package unnamed;

public final class WaitNode {

	public volatile Thread owner;

	public volatile WaitNode next;

	/** Sentinel node without an owning thread */
	public static final WaitNode sentinel = new WaitNode(0);

	public WaitNode() {
		// Records the creating thread as owner.
		Thread thread = Thread.currentThread();
		// The owning thread is stored through the shared atomic helper
		FutureSupport.atomicHelper.putThread(this, thread);
	}

	/**
	 * Leaves owner and next null for the sentinel.
	 */
	public WaitNode(int ignored) {}
}
