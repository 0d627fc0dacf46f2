/*
 * Concrete IntentFilterBase that only forwards its name and observer to the superclass.
 */
package unnamed;

public final class IntentFilterHolder extends IntentFilterBase {
   public IntentFilterHolder(String name, BatchRunner observer) {
      super(name, observer);
   }
}
