/*
 * Adds no behaviour of its own; construction just passes the parent message to DelegatingBase.
 */
package unnamed;

public final class DelegatingSource extends DelegatingBase {
	public DelegatingSource(GeneratedMessage parent) {
		super(parent);
	}
}
