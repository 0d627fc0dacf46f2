/*
 * Immutable value pairing a load-balancer provider with its config object; equality, hashing and
 * text are all built from both fields.
 */
package unnamed;

import java.util.Objects;

public final class ProviderConfig {

    public final LoadBalancerProvider provider;

    public final Object config;

    public ProviderConfig(LoadBalancerProvider provider, Object config) {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares runtime classes exactly instead of using instanceof.
        if (other == null || ProviderConfig.class != other.getClass()) {
            return false;
        }
        ProviderConfig providerConfig = (ProviderConfig) other;
        // A null provider throws here; config may be null on either side.
        return this.provider.equals(providerConfig.provider)
            && Objects.equals(this.config, providerConfig.config);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(this.provider, this.config);
    }

    @Override
    public String toString() {
        DescriptionBuilder helper = HashUtil2.toStringHelper(this);
        helper.add(this.provider, "provider");
        helper.add(this.config, "config");
        return helper.toString();
    }
}
