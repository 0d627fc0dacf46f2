/*
 * Value object for an installation token with its expiration and creation timestamps. Equality
 * compares all three fields, and the hash and toString are built from them.
 */
package unnamed;

public final class InstallationToken {
    public final String token;
    public final long expirationTimestamp;
    public final long creationTimestamp;

    public InstallationToken(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof InstallationToken)) {
            return false;
        }
        InstallationToken installationToken = (InstallationToken) other;
        // A null token in this instance throws NullPointerException here and in hashCode.
        return this.token.equals(installationToken.token) && this.expirationTimestamp == installationToken.expirationTimestamp && this.creationTimestamp == installationToken.creationTimestamp;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003. Each
        // long is first folded to an int by XORing its high and low 32 bits. Equal tokens
        // therefore hash equally, as equals requires.
        int i = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.expirationTimestamp;
        int i2 = (i ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        long creation = this.creationTimestamp;
        return i2 ^ ((int) ((creation >>> 32) ^ creation));
    }

    @Override
    public final String toString() {
        // Produces text like "InstallationTokenResult{token=abc, tokenExpirationTimestamp=5,
        // tokenCreationTimestamp=2}".
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.expirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return ValueUtils.appendLongAndString(this.creationTimestamp, "}", sb);
    }

}
