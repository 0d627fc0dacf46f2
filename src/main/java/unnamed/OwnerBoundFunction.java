/*
 * Function object tied to a LazyDelegateNode: E and J both return that owner, and invoke passes
 * its argument to call on the OwnerBoundFunction held in owner.delegate, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class OwnerBoundFunction extends xi1 implements CombinedFunction {
   public final LazyDelegateNode owner;

   public OwnerBoundFunction(LazyDelegateNode owner) {
      this.owner = owner;
   }

   public final uj3 E() {
      return owner;
   }

   public final hj1 J() {
      return owner;
   }

   public final Object invoke(Object argument) {
      ((OwnerBoundFunction)this.owner.delegate.getValue()).call(argument);
      return Unit.INSTANCE;
   }
}
