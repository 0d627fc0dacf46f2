/*
 * Answers ni's a() and c() by asking source.f() afresh on each call, with nothing cached. The
 * constructor keeps an alignment and creates offsetState from tc7.C over an h73 of 0, plus a new
 * jk4.
 */
package unnamed;

public final class ForwardingSource implements ni {
   public final m97 source;
   public e60 alignment;
   public final p25 offsetState;
   public final jk4 animationState;

   public ForwardingSource(m97 source, e60 alignment) {
      this.source = source;
      this.alignment = alignment;
      this.offsetState = tc7.C(new h73(0L));
      long[] emptyGroup = v36.a;
      this.animationState = new jk4();
   }

   @Override
   public final Object a() {
      return this.source.f().a();
   }

   @Override
   public final Object c() {
      return this.source.f().c();
   }
}
