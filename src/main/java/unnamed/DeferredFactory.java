/*
 * Defers creating a value for owner until invoke: kind 0 builds a new MapFunctionAdapter around
 * it, every other kind returns owner.I().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
   public final byte kind;
   public final dj1 owner;

   public DeferredFactory(dj1 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
      super();
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      dj1 owner = this.owner;
      // kind selects which value is produced for the owner
      switch(kind) {
         case 0:
            return new MapFunctionAdapter(owner);
         // Any nonzero kind, e.g. 1 or 5, lands here.
         default:
            return owner.I();
      }
   }
}
