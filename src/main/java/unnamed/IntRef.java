/*
 * Mutable int holder whose toString shows the value and the object's hash code in base 16.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public String toString() {
        int value = this.element;
        int hash = this.hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        String hex = Integer.toString(hash, 16);
        return "IntRef(element = " + value + ")@" + hex;
    }
}
