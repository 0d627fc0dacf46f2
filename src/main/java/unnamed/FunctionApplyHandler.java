/*
 * A future step that applies a ValueFunction to the source future's result and publishes the
 * function's output as this future's value.
 */
package unnamed;

public final class FunctionApplyHandler extends TransformingFuture {
   @Override
   public final Object applyFunction(Object function, Object input) {
      return ((ValueFunction)function).apply(input);
   }

   @Override
   public final void onResult(Object result) {
      this.setValue(result);
   }

   public FunctionApplyHandler(FutureSource source, Object function) {
      super(source, function);
   }
}
