/*
 * Supplies a new value on each invoke, chosen by mode: mode 0 builds a k7.p result from the bz1
 * class lookup and the owner's c, and any other mode wraps the owner in a new wb3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyServiceProvider implements Function0 {
   public final yb3 owner;
   public final byte mode;

   public LazyServiceProvider(yb3 owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte currentMode = this.mode;
      yb3 target = this.owner;
      switch(currentMode) {
      case 0: {
         gi3 entriesClass = ur5.a.b(bz1.class);
         ck3 projection = ck3.c;
         return k7.p(entriesClass, n66.J(aa4.m(k7.p(target.c, null, 7))), 6);
      }
      default:
         return new wb3(target);
      }
   }
}
