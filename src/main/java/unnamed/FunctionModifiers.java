/*
 * Exposes boolean modifier flags; isSuspend redeclares the inherited one.
 */
package unnamed;

public interface FunctionModifiers extends DeclarationDescriptor, SuspendableDescriptor {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
