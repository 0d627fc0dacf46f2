/*
 * Describes a deserialized function declaration, keeping the FunctionProto it was read from
 * alongside its type table, container source, type parameters and visibility. The constructor
 * forwards the common attributes to SimpleFunctionBase and stores the deserialization data.
 * createCopy does the same with a new owner, name, kind, original and source, carrying over this
 * instance's annotations, flags and stored data. isExternal is not stored but decoded from the
 * proto's flags, so copies report whatever the shared proto says.
 */
package unnamed;

public final class FunctionDescriptorImpl extends SimpleFunctionBase implements DeserializedMember {
   public final FunctionProto descriptor;
   public final ResourceKey typeTable;
   public final Logger3 containerSource;
   public final TypeParameterTable typeParameters;
   public final VisibilityInfo visibility;

   public FunctionDescriptorImpl(DeclarationOwner containingDeclaration, FunctionDescriptor original, Annotations annotations, DeclarationName name, CallableKind kind, boolean openStatus, SourceElement sourceElement, int coroutinesExperimentalCompatibility, boolean isOperator, boolean isInfix, boolean isExternal, boolean isInline, boolean isTailrec, FunctionProto proto, ResourceKey typeTable, Logger3 containerSource, TypeParameterTable typeParameters, VisibilityInfo visibility) {
      super(containingDeclaration, original, annotations, name, kind, openStatus, sourceElement, coroutinesExperimentalCompatibility == 0 ? 0 : coroutinesExperimentalCompatibility, AnnotationSource.DEFAULT, isOperator, isInfix, isTailrec, isExternal, isInline);
      // The compatibility value must be nonzero; zero reaches throw null, which raises
      // NullPointerException after the superclass constructor has already run.
      if (coroutinesExperimentalCompatibility == 0) {
         throw null;
      } else {
         this.descriptor = proto;
         this.typeTable = typeTable;
         this.containerSource = containerSource;
         this.typeParameters = typeParameters;
         this.visibility = visibility;
      }
   }

   @Override
   public final Logger3 getContainerSource() {
      return this.containerSource;
   }

   @Override
   public final ResourceKey getTypeTable() {
      return this.typeTable;
   }

   @Override
   public final VisibilityInfo getVisibility() {
      return this.visibility;
   }

   @Override
   public final SimpleFunctionBase createCopy(DeclarationOwner newOwner, DeclarationName newName, CallableKind kind, FunctionDescriptor original, int coroutinesExperimentalCompatibility, SourceElement source) {
      // Zero is rejected the same way as in the constructor, before any copy is built.
      if (coroutinesExperimentalCompatibility == 0) {
         throw null;
      } else {
         return new FunctionDescriptorImpl(newOwner, original, this.getAnnotations(), newName, kind, this.openStatus, source, coroutinesExperimentalCompatibility, this.isOperator, this.isInfix, this.isExternal(), this.isInline, this.isTailrec, this.descriptor, this.typeTable, this.containerSource, this.typeParameters, this.visibility);
      }
   }

   @Override
   public final boolean isExternal() {
      // Reads the external bit from the proto's flags field, so it changes only with the proto.
      return ProtoFlags.IS_EXTERNAL_FUNCTION.get(this.descriptor.flags);
   }

   @Override
   public final MessageLite2 getProto() {
      return this.descriptor;
   }
}
