/*
 * Compliance value that pairs a PrivacyContext with the fixed product-id origin EVENT_OVERRIDE.
 * toString, equals and hashCode all use both, and since the origin is constant, two instances are
 * equal when their privacy contexts are equal.
 */
package unnamed;

public final class ComplianceData extends ComplianceBase {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComplianceBase)) {
            return false;
        }
        ComplianceData other = (ComplianceData) ((ComplianceBase) obj);
        ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
        if (!this.privacyContext.equals(other.privacyContext) || !origin.equals(origin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the privacy context hash as (hash ^ 1000003) * 1000003 and then XORs in the
        // origin's hash, so equal privacy contexts give equal hashes.
        int h = (this.privacyContext.hashCode() ^ 1000003) * 1000003;
        return ProductIdOrigin.EVENT_OVERRIDE.hashCode() ^ h;
    }
}
