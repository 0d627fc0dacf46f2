/*
 * Lazily computes the java.lang.reflect.Type of a reflected parameter when invoked. Variant 0
 * converts the parameter descriptor straight to a Java type; any other variant resolves the type
 * that the underlying caller uses for that parameter.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;

public final class ReceiverTypeProvider implements Function0 {
    public final byte variant;
    public final ReflectedParameter parameter;

    public ReceiverTypeProvider(ReflectedParameter reflectedParameter, byte b) {
        this.variant = b;
        this.parameter = reflectedParameter;
    }

    @Override
    public final Object invoke() {
        Type type;
        switch (this.variant) {
            case 0:
                return ReflectUtil.toJavaType(this.parameter.getDescriptor());
            default:
                ReflectedParameter reflectedParameter = this.parameter;
                ParamDescriptor descriptor = reflectedParameter.getDescriptor();
                ReflectedCallable callable = reflectedParameter.callable;
                // For the instance receiver of a static container or of a declaration whose kind
                // is 2, the type is taken from the caller's declaration instead of from the
                // caller's parameter list.
                if ((descriptor instanceof ReceiverDescriptor) && KotlinIntrinsics.areEqual(ReflectUtil.instanceReceiverOf(callable), descriptor) && (callable.container.isStatic() || callable.getDeclaration().getKind() == 2)) {
                    ReflectDeclaration t = callable.getCallerDeclaration();
                    JavaTypeOwner typeOwner = t instanceof TypedDeclaration ? (TypedDeclaration) t : null;
                    if (typeOwner != null) {
                        type = typeOwner.getJavaType();
                    } else {
                        // If the declaration carries no Java type, the problem is reported through
                        // Logger2.fail, and the result is null should that call return.
                        Logger2.fail(descriptor, "Cannot determine receiver Java type of inherited declaration: ");
                        type = null;
                    }
                } else {
                    // All other parameters read their type by index from the caller's parameter
                    // types, so index must be a valid position in that list.
                    type = (Type) callable.getCaller().getParameterTypes().get(reflectedParameter.index);
                }
                return type;
        }
    }
}
