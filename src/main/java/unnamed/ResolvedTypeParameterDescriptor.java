/*
 * Describes a type parameter that comes from a Java type parameter model, within a resolver
 * context. The constructor passes the parent its index, container, storage manager, name, variance
 * and reified flag, null-checking the container and storage manager first. Annotations are
 * supplied lazily through the storage manager. Upper bounds are computed on request by resolving
 * each declared bound with the context's resolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResolvedTypeParameterDescriptor extends TypeParameterDescriptorBase {
   public final LazyAnnotations annotationsHolder;
   public final ResolverContext context;
   public final JavaTypeParameterModel typeParameter;

   public ResolvedTypeParameterDescriptor(ResolverContext context, JavaTypeParameterModel javaTypeParameter, int index) {
      // The super arguments are evaluated before any field is set, which is why static helpers do
      // the checks and the conversion.
      super(index, SourceInfos.NONE, checkContainer((DeclarationContainer)context.container), checkStorageManager(((ResolverComponents)context.components).storageManager), NameUtil.toName((NameFactory)context.nameFactory, javaTypeParameter.name), toVariance(javaTypeParameter.variance), javaTypeParameter.reified);
      this.context = context;
      this.typeParameter = javaTypeParameter;
      this.annotationsHolder = new LazyAnnotations(((ResolverComponents)this.context.components).storageManager, new LambdaThunk(this, (byte)25));
   }

   private static LockingStorage checkStorageManager(LockingStorage storageManager) {
      if (storageManager == null) {
         TypeParameterDescriptorBase.throwNullArgument(0);
         throw null;
      }

      return storageManager;
   }

   private static DeclarationContainer checkContainer(DeclarationContainer container) {
      if (container == null) {
         TypeParameterDescriptorBase.throwNullArgument(1);
         throw null;
      }

      return container;
   }

   private static TypeVariance toVariance(VarianceKind kind) {
      TypeVariance variance;
      // Maps by ordinal, so the order of the VarianceKind constants matters: 0 gives in, 1 gives
      // out and 2 gives invariant, and any other value fails.
      switch (kind.ordinal()) {
         case 0:
            variance = TypeVariance.IN_VARIANCE;
            break;
         case 1:
            variance = TypeVariance.OUT_VARIANCE;
            break;
         case 2:
            variance = TypeVariance.INVARIANT;
            break;
         default:
            WhenBranches.noMatch();
            throw null;
      }

      return variance;
   }

   @Override
   public final List resolveUpperBounds() {
      TypeContext typeContext = (TypeContext)this.context.typeContext;
      List bounds = JavaTypeUtil.upperBounds(this.typeParameter, typeContext);
      if (bounds.isEmpty()) {
         // With no declared bounds the result is one built-in default bound, so the list is never
         // empty.
         return ListUtil.singletonOf(BuiltInTypes.of(this).defaultBound());
      } else {
         TypeResolver resolver = (TypeResolver)this.context.typeResolver;
         // Sized to the bound count, or 10 if no size is known, and filled in declaration order.
         ArrayList resolved = new ArrayList<>(CollectionSizes.sizeOrDefault(bounds, 10));
         Iterator iterator = bounds.iterator();
         while (iterator.hasNext()) {
            resolved.add(resolver.resolve((JavaTypeModel)iterator.next()));
         }

         return resolved;
      }
   }

   @Override
   public final AnnotationList getAnnotations() {
      return this.annotationsHolder;
   }
}
