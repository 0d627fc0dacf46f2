/*
 * Defers one of four computations until invoke is called, choosing it by kind and reading its
 * inputs from first, second and third. Kind 0 parses a message with parseDelimitedFrom, kind 1
 * derives adjusted parameter and return types for a method from the members it overrides, kind 2
 * finds the generic form of a given supertype through Java reflection, and any other kind builds a
 * lazy value around a ComputeFunction. Each call recomputes, and nothing is cached in this object.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ReflectionResolver implements Function0 {
    /**
     * Values 0, 1 and 2 have their own cases; any other value creates a lazy value.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReflectionResolver(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Parser options are read from the host's registry source on every call.
                return ((ProtoParser) first).parseDelimitedFrom((ByteArrayInputStream) second, ((ParserSettings) ((ParserHost) third).registry.source).options);
            case 1:
                FunctionDescriptor function = (FunctionDescriptor) first;
                LazyDelegate returnType = function.returnTypeLazy;
                ContainingDeclaration containingDeclaration = (ContainingDeclaration) second;
                FunctionFlags flags = (FunctionFlags) third;
                // Only instance members whose owner has no parent owner are adjusted; static
                // members and owners with a parent owner get null.
                if (!Modifier.isStatic(function.getMember().getModifiers())) {
                    containingDeclaration.getClass();
                    ClassDescriptorOwner owner = (ClassDescriptorOwner) containingDeclaration;
                    if (owner.getParentOwner() == null) {
                        // Gathers the owner's members that the matcher built for this function
                        // accepts, at any visibility.
                        ArrayList overridden = OverrideResolver.collectOverridden(
                                owner,
                                OverrideResolver.createMatcher(function, Visibility.ANY));
                        // When flags.check() holds and exactly one overridden member exists,
                        // nothing is adjusted and null is returned; with zero or several members,
                        // or a failing check, return and parameter types are both substituted.
                        if (!flags.check() || overridden.size() != 1) {
                            TypeMapping returnMapping = new TypeSubstitution(Kind.METHOD_RETURN_TYPE, false);
                            KotlinType declaredReturn = (KotlinType) returnType.getValue();
                            ArrayList returnTypes = new ArrayList(CollectionUtil.mapList(overridden, 10));

                            for (SignedElement element : (ArrayList<SignedElement>) overridden) {
                                TypeRef ref = element.getReturnType();
                                ref.getClass();
                                returnTypes.add((KotlinType) ref);
                            }

                            // The declared return type is substituted against every overridden
                            // return type; a null substitution result keeps the declared type.
                            Substitution returnSubstitution = returnMapping.computeSubstitution(declaredReturn, returnTypes, null, false);
                            KotlinType enhancedReturn = (KotlinType) returnType.getValue();
                            enhancedReturn.getClass();
                            Result substituted = ConfigWriter.substituteWith(enhancedReturn, returnSubstitution, 0);
                            KotlinType substitutedReturn = (KotlinType) substituted.result;
                            if (substitutedReturn != null) {
                                enhancedReturn = substitutedReturn;
                            }

                            List parameters = (List) function.parametersLazy.getValue();
                            ArrayList mappedParameters = new ArrayList(CollectionUtil.mapList(parameters, 10));

                            for (ValueParameter parameter : (Iterable<ValueParameter>) parameters) {
                                TypeMapping parameterMapping = new TypeSubstitution(Kind.VALUE_PARAMETER, parameter.isNoinline());
                                // Only ValueParameterImpl parameters are rebuilt; other parameter
                                // kinds pass through unchanged.
                                if (parameter instanceof ValueParameterImpl) {
                                    ValueParameterImpl impl = (ValueParameterImpl) parameter;
                                    TypeRef declaredType = impl.type;
                                    declaredType.getClass();
                                    KotlinType parameterType = (KotlinType) declaredType;
                                    ArrayList overriddenTypes = new ArrayList(CollectionUtil.mapList(overridden, 10));

                                    for (SignedElement element : (ArrayList<SignedElement>) overridden) {
                                        // Uses each overridden member's parameter at the same
                                        // index, so every overridden member needs at least
                                        // impl.index + 1 parameters.
                                        TypeRef overriddenType = ((ValueParameter) element.getParameters().get(impl.index)).getType();
                                        overriddenType.getClass();
                                        overriddenTypes.add((KotlinType) overriddenType);
                                    }

                                    Substitution parameterSubstitution = parameterMapping.computeSubstitution(parameterType, overriddenTypes, null, false);
                                    Result substitutedParameter = ConfigWriter.substituteWith(parameterType, parameterSubstitution, 0);
                                    KotlinType newType = (KotlinType) substitutedParameter.result;
                                    if (newType == null) {
                                        newType = parameterType;
                                    }

                                    // The copy keeps annotations, name, index, vararg element type
                                    // and default flag, changing only the type.
                                    parameter = new ValueParameterImpl(impl.annotations, impl.name, newType, impl.index, impl.varargElementType, impl.hasDefault);
                                }

                                mappedParameters.add(parameter);
                            }

                            // Parameters keep their original order and are paired with the chosen
                            // return type.
                            return new ListWithOwner(mappedParameters, enhancedReturn);
                        }
                    }
                }

                return null;
            case 2:
                ClassDescriptorOwner descriptorOwner = (ClassDescriptorOwner) first;
                Class superType = (Class) second;
                Location location = (Location) third;
                Class javaClass = descriptorOwner.javaClass;
                Type gen = null;
                // A direct superclass match uses getGenericSuperclass; otherwise the interface
                // index is used, since getInterfaces and getGenericInterfaces list interfaces in
                // the same declaration order. Example: a class implementing A and B, asked for B,
                // finds index 1 and returns its second generic interface.
                if (KotlinIntrinsics.equal(javaClass.getSuperclass(), superType)) {
                    gen = javaClass.getGenericSuperclass();
                    gen.getClass();
                } else {
                    Class[] interfaces = javaClass.getInterfaces();
                    interfaces.getClass();
                    int idx = ArrayUtils.indexOf((Object) superType, (Object[]) interfaces);
                    if (idx >= 0) {
                        Type[] genericInterfaces = javaClass.getGenericInterfaces();
                        gen = genericInterfaces[idx];
                        gen.getClass();
                    } else {
                        // When the type is neither the superclass nor a direct interface, the miss
                        // is reported, and if reportMissing returns, null comes back.
                        NullChecks.reportMissing("No superclass of ", descriptorOwner, " in Java reflection for ", location);
                    }
                }

                return gen;
            default:
                ResolverContext context = (ResolverContext) first;
                Owner declarationOwner = (Owner) second;
                ObjectHolder holder = (ObjectHolder) third;
                // The lazy value is bound to the container's storage manager, and ComputeFunction
                // captures context, owner and holder.
                StorageManager storage =
                    ((ComponentContainer) context.components.container).storage;
                ComputeFunction compute = new ComputeFunction(context, declarationOwner, holder);
                return new LazyValueImpl(storage, compute);
        }
    }
}
