/*
 * Three-argument function whose e method casts its arguments to a scope, a composer and a
 * change-flag int, then either runs its body or calls composer.Q. The body rebuilds an oy1 from
 * stateRef, value and modifier when needed and hands it to k7.b, calls m on modifier.d, and passes
 * an mi that is created only once to content.q.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableBlock extends qp3 implements Function3 {
   public final Object value;
   public final Bucket stateRef;
   public final si modifier;
   public final tu0 content;

   public ComposableBlock(Object value, Bucket stateRef, si modifier, tu0 content) {
      super(3);
      this.value = value;
      this.stateRef = stateRef;
      this.modifier = modifier;
      this.content = content;
   }

   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      fj scope = (fj)scopeArg;
      en2 composer = (en2)composerArg;
      int changed = ((Number)changedArg).intValue();
      if ((changed & 6) == 0) {
         // The scope's flag is filled in only when bits 2 and 4 are both clear: bit 8 picks h over
         // f, and a true result sets 4, otherwise 2; e.g. changed 0 with f returning true becomes
         // 4.
         changed |= ((changed & 8) == 0 ? composer.f(scope) : composer.h(scope)) ? 4 : 2;
      }

      // The second argument is false only when the bits under 0x13 equal 18; e.g. changed 18 gives
      // false, while changed 4 gives true.
      if (composer.N(changed & 1, (changed & 0x13) != 18)) {
         Bucket stateRef = this.stateRef;
         boolean invalid = composer.f(stateRef);
         Object value = this.value;
         invalid |= composer.h(value);
         si modifier = this.modifier;
         invalid |= composer.h(modifier);
         Object block = composer.K();
         ai8 empty = wv0.a;
         // recreate the remembered block when an input changed
         if (invalid || block == empty) {
            block = new oy1(stateRef, value, modifier, (byte)2);
            composer.g0(block);
         }

         k7.b(scope, value, (Function1)block, composer);
         jk4 target = modifier.d;
         target.m(value, ((gj)scope).a);
         Object remembered = composer.K();
         if (remembered == empty) {
            remembered = new mi();
            composer.g0(remembered);
         }

         this.content.q((mi)remembered, value, composer, 0);
      } else {
         composer.Q();
      }

      return Unit.INSTANCE;
   }
}
