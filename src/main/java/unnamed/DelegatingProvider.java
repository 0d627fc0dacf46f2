/*
 * Wraps one StateValue. Both record getters return that same object, and invoke returns whatever
 * its get yields at call time.
 */
package unnamed;

public final class DelegatingProvider extends PropertyGetter implements ReflectedOwner {
   public final StateValue state;

   public DelegatingProvider(StateValue state) {
      this.state = state;
   }

   @Override
   public final FirstRecord getFirstRecord() {
      return this.state;
   }

   @Override
   public final RecordType getRecord() {
      return this.state;
   }

   @Override
   public final Object invoke() {
      return this.state.get();
   }
}
