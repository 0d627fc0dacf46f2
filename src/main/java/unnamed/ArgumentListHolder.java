/*
 * Holds a public, mutable list of values, adding it to what ArgumentBase provides.
 */
package unnamed;

import java.util.List;

public final class ArgumentListHolder extends ArgumentBase {
   public List values;
}
