package unnamed;

/** Holds a single delegate. */
public final class DelegateHolder {

	/**
	 * Set once in the constructor and never checked for null.
	 */
	public final Delegate delegate;

	public DelegateHolder(final Delegate delegate) {
		this.delegate = delegate;
	}

}
