/*
 * Sends each value to the context's handlers together with the fixed target class given at
 * construction.
 */
package unnamed;

public final class TypeMatchingHandler extends JsonUtil {
   public final Class targetClass;

   public TypeMatchingHandler(Class targetClass) {
      this.targetClass = targetClass;
   }

   @Override
   public final void dispatchToType(DispatchContext context, Object value) {
      Class targetClass = this.targetClass;
      context.handlers.handle(targetClass, value);
   }
}
