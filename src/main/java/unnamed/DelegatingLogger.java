/*
 * Forwards each of the five ap0 methods a through e to the object returned by getDelegate(), which
 * subclasses supply. toString reports that delegate under the label "delegate".
 */
package unnamed;

public abstract class DelegatingLogger extends ap0 {
   public abstract ap0 getDelegate();

   @Override
   public void a(String strs, Throwable throwable) {
      this.getDelegate().a(strs, throwable);
   }

   @Override
   public void b() {
      this.getDelegate().b();
   }

   /**
    * c, d and toString are final, so subclasses can change only a, b and e.
    */
   @Override
   public final void c() {
      this.getDelegate().c();
   }

   @Override
   public final void d(ElementModel element) {
      this.getDelegate().d(element);
   }

   @Override
   public void e(ComponentPalette palette, ud4 payload) {
      this.getDelegate().e(palette, payload);
   }

   @Override
   public final String toString() {
      l60 helper = MarkerHolder.F(this);
      helper.c(this.getDelegate(), "delegate");
      return helper.toString();
   }
}
