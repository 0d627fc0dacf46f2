/*
 * Adds nothing to ForwardingBase: it only hands the given ForwardingHost to the base constructor.
 */
package unnamed;

public final class ContentSourceAdapter extends ForwardingBase {

	public ContentSourceAdapter(ForwardingHost host) {
		super(host);
	}
}
