/*
 * An edit step with a kind code, a slot and a column, compared and hashed by value. Equality and
 * hashing treat a type 8 move between neighbouring positions as direction-free, so the move and
 * its reverse can be matched in hash-based collections.
 */
package unnamed;

public final class EditAction {
    public byte type;
    public int slot;
    public int column;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EditAction)) {
            return false;
        }

        // a move (type 8) between neighbouring positions also equals the reversed move
        return ((EditAction) obj).type == type && (
                (type == 8 && Math.abs(column - slot) == 1
                        && column == ((EditAction) obj).slot && slot == ((EditAction) obj).column)
                        || (column == ((EditAction) obj).column && slot == ((EditAction) obj).slot));
    }

    @Override
    public final int hashCode() {
        // Ordering the pair by min and max gives a move and its reverse the same hash: slot 3,
        // column 4 and slot 4, column 3 both give (8*31+3)*31+4 = 7785.
        if (type == 8 && Math.abs(column - slot) == 1) {
            return (type * 31 + Math.min(slot, column)) * 31 + Math.max(slot, column);
        }
        return (type * 31 + slot) * 31 + column;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        // Each output starts with the identity hash in hex, so two value-equal actions still print
        // differently, for example "1b6d3586[mv,s:3c:4,p:null]".
        builder.append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append(type == 1 ? "add"
                :
                (type == 8 ? "mv"
                        :
                        (type == 2 ? "rm"
                                :
                                (type == 4 ? "up" : "??")))).append(",");
        builder.append("s:").append(slot).append("c:");
        builder.append(column).append(",p:");
        builder.append("null").append("]");

        return builder.toString();
    }
}
