/*
 * Makes a dynamic proxy act as an annotation instance whose member values come from a map. invoke
 * sends toString and hashCode to lazily computed values and annotationType to the stored class. A
 * one-argument equals is answered by comparing members, and any other method name is looked up in
 * the values map. Equality holds only when the other object is an Annotation of the same
 * annotation class and every method in members returns a value matching the stored one. Any
 * throwable raised along the way is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationProxyHandler implements InvocationHandler {
    public final Class type;
    /**
     * Member values keyed by member name; every method call outside the special cases must find
     * its name here or it fails.
     */
    public final Map values;
    public final LazyValue toStringValue;
    public final LazyValue hashCodeValue;
    /**
     * Methods compared one by one in equals; each is invoked reflectively on the other annotation.
     */
    public final List members;

    public AnnotationProxyHandler(Class type, Map values, LazyValue toStringValue,
        LazyValue hashCodeValue, List members) {
        this.type = type;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }

    @Override
    public Object invoke(Object receiver, Method method, Object[] args) {
        try {
            Map map;
            String methodName = method.getName();
            Class annotationClass = type;
            if (methodName != null) {
                // Branches on the name's hash and then confirms it with equals, so a name that
                // only shares a hash with a special case falls through to the lookup below.
                switch (methodName.hashCode()) {
                    case -1776922004:
                        if (methodName.equals("toString")) {
                            return (String) toStringValue.getValue();
                        }
                        break;
                    case 147696667:
                        if (methodName.equals("hashCode")) {
                            // The lazy value may be any Number; intValue narrows it, so a long
                            // value keeps only its low 32 bits.
                            return ((Number) hashCodeValue.getValue()).intValue();
                        }
                        break;
                    case 1444986633:
                        if (methodName.equals("annotationType")) {
                            return annotationClass;
                        }
                        break;
                }
            }
            // Only equals with exactly one argument takes the comparison path; equals with any
            // other argument count, and every member accessor (whose args are null), goes to the
            // map lookup.
            if (!KotlinIntrinsics.areEqual(methodName, "equals") || args == null || args.length != 1) {
                map = values;
                if (!map.containsKey(methodName)) {
                    // The message lists the method and its arguments, with null arguments shown as
                    // an empty array.
                    throw new ProxyException(
                        new StringBuilder().append("Method is not supported: ").append(method).append(
                            " (args: ").append(ArrayUtils.contentToString(args == null ? new Object[0] : args)).append(
                            ')').toString());
                }
                return map.get(methodName);
            }
            map = values;
            Object otherValue = ArrayUtils.single(args);
            boolean result;
            // A null or non-annotation argument skips straight to false.
            if (otherValue instanceof Annotation) {
                Annotation otherAnnotation = (Annotation) otherValue;
                if (KotlinIntrinsics.areEqual(
                    AnnotationBase.getJavaClass(
                        AnnotationBase.getAnnotationClass(otherAnnotation)),
                    annotationClass)) {
                    // Breaking out of this block means every member matched, which gives true;
                    // leaving the loop because one comparison failed gives false, and an empty
                    // members list also gives true.
                    allMembersMatch:
                    {
                        List members = this.members;
                        if (!members.isEmpty()) {
                            Iterable memberIterable = members;
                            Iterator iterator = memberIterable.iterator();

                            Object element;
                            boolean matches;
                            do {
                                if (!iterator.hasNext()) {
                                    break allMembersMatch;
                                }

                                element = iterator.next();
                                Method member = (Method) element;
                                Object memberName = member.getName();
                                Object expected = map.get(memberName);
                                // Reads the other annotation's member with no arguments; any
                                // reflective exception is caught below and rethrown.
                                Object actual = member.invoke(otherValue, (Object[]) null);
                                if (expected instanceof boolean[]) {
                                    boolean[] expectedArray = (boolean[]) expected;
                                    // Throws NullPointerException when the other annotation
                                    // returned null, before the array cast.
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (boolean[]) actual);
                                } else if (expected instanceof char[]) {
                                    char[] expectedArray = (char[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (char[]) actual);
                                } else if (expected instanceof byte[]) {
                                    byte[] expectedArray = (byte[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (byte[]) actual);
                                } else if (expected instanceof short[]) {
                                    short[] expectedArray = (short[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (short[]) actual);
                                } else if (expected instanceof int[]) {
                                    int[] expectedArray = (int[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (int[]) actual);
                                } else if (expected instanceof float[]) {
                                    float[] expectedArray = (float[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (float[]) actual);
                                } else if (expected instanceof long[]) {
                                    long[] expectedArray = (long[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (long[]) actual);
                                } else if (expected instanceof double[]) {
                                    double[] expectedArray = (double[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (double[]) actual);
                                } else if (expected instanceof Object[]) {
                                    Object[] expectedArray = (Object[]) expected;
                                    actual.getClass();
                                    matches = Arrays.equals(expectedArray, (Object[]) actual);
                                } else {
                                    matches = KotlinIntrinsics.areEqual(
                                        expected,
                                        actual);
                                }
                            } while (matches);

                            result = false;
                            return result;
                        }
                    }

                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } catch (Throwable thrown) {
            // The helper never returns normally; the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so checked throwables leave invoke without
        // being wrapped.
        throw (T) thrown;
    }

}
