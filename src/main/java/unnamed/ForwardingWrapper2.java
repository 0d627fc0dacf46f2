/*
 * Passes a GeneratedMessage to DelegatingBase and adds no behavior of its own.
 */
package unnamed;

public final class ForwardingWrapper2 extends DelegatingBase {
   public ForwardingWrapper2(GeneratedMessage message) {
      super(message);
   }
}
