/*
 * Describes the getter of a property. Its signature, parameters, return type, exception types,
 * equality and hash all come from the object that getProperty returns. The call target is built
 * lazily, on first use of getField, through an adapter created in publication mode. Two getters
 * are equal when their properties are equal, which matches hashCode using the property's hash.
 */
package unnamed;

import java.util.List;

public abstract class PropertyGetter extends PropertyBase implements KotlinProperty {
   public final LazyDelegate descriptor;

    public PropertyGetter() {
      // The initializer receives this so that it can reach the property when it finally runs;
      // nothing is computed in the constructor.
      GetterInitializer initializer = new GetterInitializer(this, (byte)14);
      this.descriptor = ComposeUtils.createAdapterForKind(LazyMode.PUBLICATION, initializer);
   }

   @Override
   public final Signature getSignature() {
      return this.getProperty().info.signature;
   }

   @Override
   public final List getExceptionTypes() {
      return this.getProperty().getExceptionTypes();
   }

    @Override
    public final boolean equals(Object other) {
      return other instanceof PropertyGetter && KotlinIntrinsics.areEqual(this.getProperty(), ((PropertyGetter)other).getProperty());
   }

   @Override
   public final String getName() {
      // Example: a property named size gives the name <get-size>.
      return CommonUtils.appendAndFinish(new StringBuilder("<get-"), this.getProperty().info.name, '>');
   }

   @Override
   public final List getParameters() {
      return this.getProperty().getParameters();
   }

   @Override
   public final ReturnType getReturnType() {
      return this.getProperty().getReturnType();
   }

    @Override
    public final CallTarget getField() {
      // Returns the lazily built value from the adapter, cast to CallTarget.
      return (CallTarget)this.descriptor.getValue();
   }

   @Override
   public final int hashCode() {
      return this.getProperty().hashCode();
   }

    @Override
    public final String toString() {
      return "getter of " + this.getProperty();
   }
}
