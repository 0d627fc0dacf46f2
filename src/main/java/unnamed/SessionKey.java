/*
 * Value key made of two segments and a UUID: equality and hashing use all three, while toString
 * shows only the first segment.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class SessionKey {
  public final Segment first;

  public final Segment second;
  public final UUID uuid;

  public SessionKey(Segment segment, Segment segment2, UUID uuid) {
    this.first = segment;
    this.second = segment2;
    this.uuid = uuid;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SessionKey)) {
      return false;
    }
    SessionKey sessionKey = (SessionKey) obj;
    return this.first.equals(sessionKey.first)
            && this.second.equals(sessionKey.second)
            && this.uuid.equals(sessionKey.uuid);
  }

  @Override
  public final int hashCode() {
    // Each part's hash is mixed in with XOR and a multiply by 1000003; int overflow wraps, and
    // swapping first and second generally changes the result.
    return (((((this.first.hashCode() ^ 1000003) * 1000003) ^ this.second.hashCode())
            * 1000003)
            ^ this.uuid.hashCode())
            * 1000003;
  }

  @Override
  public final String toString() {
    Segment segment = this.first;
    return TextUtils.join(" -> ", segment);
  }
}
