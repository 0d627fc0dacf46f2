/*
 * Static wrappers with no state, so they can be called from anywhere in any order. Each one
 * forwards its arguments unchanged to kotlin.jvm.internal.Intrinsics and returns that call's
 * result. The seven methods that take one String all make the same call, and it always throws
 * UninitializedPropertyAccessException, so none of them ever returns normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin Intrinsics checks under the names the callers use: the lateinit guard (every name
 * below that takes a property name throws "lateinit property ... has not been initialized"),
 * null-safe equality and primitive comparison.
 */
public final class KotlinIntrinsics {
    /**
     * The private constructor blocks instances; every member is static.
     */
    private KotlinIntrinsics() {
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void fail(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void F(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwNotInitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void requireInitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void failMissing(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Null-safe: two nulls are equal, one null alone is unequal, and otherwise the result is
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameAs(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 by comparing rather than subtracting, so extreme values cannot overflow;
     * compare(3, 7) gives -1.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
