/*
 * Hands the delegate source to DelegatingBase and adds nothing of its own.
 */
package unnamed;

public final class ForwardingWrapper extends DelegatingBase {
   public ForwardingWrapper(DelegateSource delegate) {
      super(delegate);
   }
}
