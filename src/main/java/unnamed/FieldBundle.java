/*
 * Mutable holder of three ArrayStack references and a string label, without behavior.
 */
package unnamed;

public final class FieldBundle {
    public ArrayStack primary;
    public ArrayStack secondary;
    public ArrayStack tertiary;
    public String label;
}
