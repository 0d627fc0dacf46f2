/*
 * Abstract IndexChecks whose getValue always forwards to the source returned by getDelegateSource,
 * which subclasses supply.
 */
package unnamed;

public abstract class DelegatingValueSource extends IndexChecks {

	public abstract IndexChecks getDelegate();

	public abstract ValueSource getDelegateSource();

	@Override
	public final Integer getValue() {
		return getDelegateSource().getValue();
	}
}
