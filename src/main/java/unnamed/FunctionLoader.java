/*
 * Callable reference to MemberLoader.loadFunction. invoke casts its first argument to MemberLoader
 * and its second to FunctionProto, and returns what loadFunction returns. The shared INSTANCE
 * records arity 2, the owner class, the name and the JVM signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionLoader extends LambdaBase implements Function2 {
    public static final FunctionLoader INSTANCE = new FunctionLoader(2, MemberLoader.class , "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lkotlin/reflect/jvm/internal/impl/descriptors/SimpleFunctionDescriptor;", 0);

    @Override
    public final Object invoke(Object loader, Object proto) {
        return ((MemberLoader)loader).loadFunction((FunctionProto)proto);
    }

    public FunctionLoader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
