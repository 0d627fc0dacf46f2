/*
 * Supplier whose tag picks the result: tag 0 returns the owner's descriptors filtered by qj1.m and
 * the default name filter, and any other tag returns the values of the owner's provider result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchableSupplier implements Function0 {
	public final byte $tag;
	public final Environment owner;

	public SwitchableSupplier(Environment owner, byte tag) {
		$tag = tag;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		byte tag = $tag;
		Environment owner = this.owner;
		switch (tag) {
			case 0:
				return owner.getDescriptors(qj1.m, ScopeDefaults.nameFilter);
			default:
				Lookup lookup = owner.lookup;
				Provider provider = owner.provider;
				// Throws NullPointerException if owner.lookup is null, before the provider
				// computes.
				lookup.getClass();
				return ((Wrapper) (Raw) provider.compute()).values();
		}
	}
}
