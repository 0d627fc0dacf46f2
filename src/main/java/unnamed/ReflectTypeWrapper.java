/*
 * Wraps a reflection Type and resolves its classifier at construction. A Class classifies itself,
 * a TypeVariable gets its own classifier, a ParameterizedType is classified by its raw class, and
 * any other kind goes to ExceptionUtils.fail. getTypeArguments wraps each type argument in the
 * wrapper matching its kind, using this class for plain and parameterized types. Annotations are
 * always empty, and lookup by key always returns null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ReflectTypeWrapper extends ReflectedTypeBase {
   public final Type javaType;
   public final Classifier classifier;

   public ReflectTypeWrapper(Type type) {
      super();
      // getClass() here throws NullPointerException for a null type before any field is set. The
      // later getClass() calls do the same for their values.
      type.getClass();
      this.javaType = type;
      Classifier classifier;
      if (this.getType() instanceof Class) {
         classifier = new ClassClassifier((Class)this.getType());
      } else if (this.getType() instanceof TypeVariable) {
         classifier = new TypeParameterAnnotations((TypeVariable)this.getType());
      } else {
         if (!(this.getType() instanceof ParameterizedType)) {
            // Types such as GenericArrayType or WildcardType end here, and construction never
            // completes.
            ExceptionUtils.fail("Not a classifier type (", this.getType().getClass(), "): ", this.getType());
            throw null;
         }

         Type rawType = ((ParameterizedType)this.getType()).getRawType();
         rawType.getClass();
         classifier = new ClassClassifier((Class)rawType);
      }

      this.classifier = classifier;
   }

   @Override
   public Type getType() {
      return this.javaType;
   }

   public boolean hasTypeParameters() {
      Type type = this.getType();
      // True only for a generic Class such as List.class. A ParameterizedType like List<String>
      // gives false because it is not a Class.
      return type instanceof Class && ((Class)type).getTypeParameters().length != 0;
   }

   public ArrayList getTypeArguments() {
      Iterable typeArgs = TypeArguments.collect(this.getType());
      ArrayList arguments = new ArrayList(CollectionUtil.sizeOrDefault(typeArgs, 10));
      Iterator iterator = typeArgs.iterator();

      while (iterator.hasNext()) {
         Type argument = (Type)iterator.next();
         argument.getClass();
         ReflectedTypeBase wrapper;
         // Order matters here: primitives are tested first, then arrays (generic array types or
         // array classes), then wildcards. Anything else, e.g. String or Map<K, V>, gets a new
         // ReflectTypeWrapper.
         if (argument instanceof Class && ((Class)argument).isPrimitive()) {
            wrapper = new PrimitiveTypeWrapper((Class)argument);
         } else if (!(argument instanceof GenericArrayType) && (!(argument instanceof Class) || !((Class)argument).isArray())) {
            if (argument instanceof WildcardType) {
               wrapper = new WildcardTypeWrapper((WildcardType)argument);
            } else {
               wrapper = new ReflectTypeWrapper(argument);
            }
         } else {
            wrapper = new ArrayTypeWrapper(argument);
         }

         arguments.add(wrapper);
      }

      return arguments;
   }

   @Override
   public Collection getAnnotations() {
      return EmptyElements.INSTANCE;
   }

   @Override
   public AnnotationWrapper findAnnotation(ClassKey key) {
      key.getClass();
      return null;
   }
}
