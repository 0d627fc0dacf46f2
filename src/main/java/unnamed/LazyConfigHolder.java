/*
 * Holds a scope, a context and an entry map, and builds the cp3 returned by a() lazily through
 * yf0.H, using a k initializer bound to this holder.
 */
package unnamed;

import java.util.Map;

public final class LazyConfigHolder implements ok {
   public final in3 scope;
   public final ki2 context;
   public final Map entries;
   public final at3 lazyValue;

   public LazyConfigHolder(in3 scope, ki2 context, Map entries) {
      // The getClass calls make a null scope or a null context throw NullPointerException at
      // construction.
      scope.getClass();
      context.getClass();
      this.scope = scope;
      this.context = context;
      this.entries = entries;

      this.lazyValue = yf0.H(rw3.PUBLICATION, new k(this, (byte) 6));
   }

   @Override
   public final cp3 a() {
      Object value = this.lazyValue.getValue();
      value.getClass();
      return (cp3)value;
   }

   @Override
   public final cm6 g() {
      return cm6.p;
   }

   @Override
   public final ki2 h() {
      return this.context;
   }

   @Override
   public final Map i() {
      return this.entries;
   }
}
