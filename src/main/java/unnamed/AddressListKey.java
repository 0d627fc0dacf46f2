/*
 * Wraps the addresses of an AddressGroup as a map key. The constructor fixes both the stored
 * collection and a precomputed hash, and equals compares hash, then size, then containment.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/** A key over a list of socket addresses with ordering-insensitive {@code equals}/{@code hashCode}. */
public final class AddressListKey {
    public final Collection addresses;
    public final int hash;

    public AddressListKey(AddressGroup eag) {
      n66.q(eag, "eag");
      List list = eag.addresses;
      if (list.size() < 10) {
        addresses = list;
      } else {
        // Larger lists are kept in a set so containsAll stays fast
        this.addresses = new HashSet(list);
      }
      int hash = 0;
      // Summing element hashes gives the same result in any order, so [a, b] and [b, a] hash
      // alike; int overflow simply wraps.
      for (SocketAddress address : (List<SocketAddress>) list) {
        hash = hash + address.hashCode();
      }
      this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof AddressListKey)) {
        return false;
      }
      Collection other = ((AddressListKey) obj).addresses;
      // Hash and size are cheap rejects that run before containsAll, which is fast when the other
      // key holds a HashSet.
      return ((AddressListKey) obj).hash == hash && (other.size() == addresses.size())
          && other.containsAll(addresses);
    }

    @Override
    public final int hashCode() {
      return hash;
    }

    @Override
    public final String toString() {
      return addresses.toString();
    }
  }
