/*
 * Groups unrelated static helpers with one small object that plays many interface roles. The
 * static methods do several jobs: they look up reflective parameter names with a cached pair of
 * Method handles, create parent directories, and wrap numbers, lists and timestamps as ProtoValue.
 * They also convert between JvmType trees and descriptor strings, turn boxed values and primitive
 * arrays into constants, resolve theme colors and drawables, update padding and compare
 * declarations. Each instance carries a kind byte that only toString reads, so every instance
 * behaves the same in all interface methods. Exceptions from reflection and file creation escape
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.RequestBody;

public final class CommonHelpers implements SharedResource, ConverterFactory, ConfigStoreSource, EqualityChecker, LongTable, ViewCompositionPolicy, FlagSource, ByteTransform, SharedInstance, ByteRangeCopier, ByteDecoder, RequestBodyConverter {
    /**
     * Shared instances, one per kind byte; KIND_12 reports itself as ReferentialEqualityPolicy in
     * toString.
     */
    public static final CommonHelpers KIND_1 = new CommonHelpers((byte) 1);
    public static final CommonHelpers KIND_2 = new CommonHelpers((byte) 2);
    public static final CommonHelpers KIND_4 = new CommonHelpers((byte) 4);
    public static final CommonHelpers KIND_5 = new CommonHelpers((byte) 5);
    public static final CommonHelpers KIND_7 = new CommonHelpers((byte) 7);
    public static final CommonHelpers KIND_10 = new CommonHelpers((byte) 10);
    public static final CommonHelpers KIND_11 = new CommonHelpers((byte) 11);
    public static final CommonHelpers KIND_12 = new CommonHelpers((byte) 12);
    public static final CommonHelpers KIND_13 = new CommonHelpers((byte) 13);
    /**
     * Lookup table indexed by a 4-bit value from 0 to 15; encode takes both escape characters of a
     * byte from it.
     */
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
    public static final Preconditions TYPE_SEVEN = new Preconditions((byte) 7);
    public static final Preconditions TYPE_EIGHT = new Preconditions((byte) 8);
    public static final CommonHelpers KIND_16 = new CommonHelpers((byte) 16);
    public static final CommonHelpers KIND_17 = new CommonHelpers((byte) 17);
    /**
     * Filled on the first parameterNames call and reused afterwards; once set it is never
     * replaced, even when both handles are null.
     */
    public static ParameterAccessors parameterCache;
    public final byte kind;

    /**
     * Returns the parameter names of member through java.lang.reflect.Parameter, found by
     * reflection, or null when the member's class has no getParameters method.
     */
    public final ArrayList parameterNames(Member member) {
        try {
            // A null member throws NullPointerException here, before any cache work.
            member.getClass();
            ParameterAccessors accessors = parameterCache;
            // Double-checked: the unlocked read avoids locking after the first fill, and the
            // second read inside the lock keeps two threads from both building the cache.
            if (accessors == null) {
                synchronized (this) {
                    accessors = parameterCache;
                    if (accessors == null) {
                        // The lookup uses the class of the first member seen, and its handles are
                        // reused for every later member.
                        Class<?> memberClass = member.getClass();
                        lookup: {
                            Method getParameters;
                            try {
                                getParameters = memberClass.getMethod("getParameters", null);
                            } catch (NoSuchMethodException e) {
                                // Both handles null mark the feature as absent, so later calls
                                // return null without retrying the lookup.
                                accessors = new ParameterAccessors(null, null);
                                break lookup;
                            }
                            // Parameter is loaded through the class loader that
                            // TypeArguments.getClassLoader gives for the member class.
                            Class<?> parameterClass = TypeArguments.getClassLoader(memberClass).loadClass("java.lang.reflect.Parameter");
                            accessors = new ParameterAccessors(getParameters, parameterClass.getMethod("getName", null));
                        }
                        parameterCache = accessors;
                    }
                }
            }
            Method parametersMethod = accessors.parametersMethod;
            if (parametersMethod != null) {
                Method nameMethod = accessors.nameMethod;
                if (nameMethod != null) {
                    // Example: a method with parameters a and b, compiled with names kept, yields
                    // [a, b]; without them Parameter.getName gives synthesized arg0 and arg1.
                    Object parameters = parametersMethod.invoke(member, null);
                    parameters.getClass();
                    Object[] parameterArray = (Object[]) parameters;
                    ArrayList names = new ArrayList<>(parameterArray.length);
                    for (Object parameter : parameterArray) {
                        Object name = nameMethod.invoke(parameter, null);
                        name.getClass();
                        names.add((String) name);
                    }
                    return names;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Reflection and class-loading errors, checked ones included, are rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ensures that the parent directory of file exists; a file without a parent needs nothing.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Only a plain file named firebaseSessions standing where the directory should be
                // is deleted; a failed delete is raised through ThrowHelper, and a successful one
                // goes on to create the directory.
                if (parentFile.exists() && !parentFile.isDirectory() && Equality.areEqual(parentFile.getName(), "firebaseSessions") && !parentFile.delete()) {
                    ThrowHelper.throwIOException(parentFile, "Failed to delete conflicting file: ");
                    return;
                }
                if (parentFile.isDirectory()) {
                    return;
                }
                // From API 26 the NIO path route is used, and any failure is wrapped in an
                // IOException naming the directory.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        Tracing.createDirectories(parentFile.toPath(), new FileAttribute[0]);
                        return;
                    } catch (Exception e) {
                        throw new IOException("Failed to create directory: " + parentFile, e);
                    }
                }
                // isDirectory is checked again because mkdirs returns false when another thread or
                // process created the directory in between, which still counts as success.
                if (parentFile.mkdirs() || parentFile.isDirectory()) {
                    return;
                }
                ThrowHelper.throwIOException(parentFile, "Failed to create directory: ");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts a dimension resource to pixels with the view group's own context, so the result
     * follows that context's density and configuration.
     */
    public static int dimensionPixelSize(ViewGroup viewGroup, int dimensionRes) {
        Context context = viewGroup.getContext();
        context.getClass();
        return context.getResources().getDimensionPixelSize(dimensionRes);
    }

    /**
     * Builds a timestamp value from seconds and nanos; if any building step throws
     * IllegalArgumentException, the shared InvalidValue.INVALID is returned instead.
     */
    public static ValueWrapper fromTimestamp(int nanos, long seconds) {
        try {
            TimestampMessage timestamp = SizeUtils.toTimestamp(nanos, seconds);
            ElementBase builder = DefaultValues.newBuilder();
            builder.copyOnWrite();
            ((DefaultValues) builder.instance).setTimestampValue(timestamp);
            DefaultValues defaultValues = (DefaultValues) builder.build();
            return new ProtoValue(defaultValues);
        } catch (IllegalArgumentException e) {
            return InvalidValue.INVALID;
        }
    }

    /**
     * Each call builds a new message; unlike fromBoolean, no instance is shared.
     */
    public static ProtoValue fromDouble(double value) {
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        MessageBuilderFactory builder = DefaultValues.newBuilder();
        builder.setDoubleValue(value);
        DefaultValues defaultValues = (DefaultValues) builder.build();
        return new ProtoValue(defaultValues);
    }

    public static ProtoValue fromLong(long value) {
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        MessageBuilderFactory builder = DefaultValues.newBuilder();
        builder.setIntegerValue(value);
        DefaultValues defaultValues = (DefaultValues) builder.build();
        return new ProtoValue(defaultValues);
    }

    /**
     * Returns shared constants, so two wrapped booleans of the same value are the same object.
     */
    public static ProtoValue fromBoolean(boolean value) {
        if (value) {
            return ValueWrapper.TRUE;
        }
        return ValueWrapper.FALSE;
    }

    /**
     * Recursively renders a JvmType as a JVM descriptor: each array level adds a leading '[', a
     * primitive adds its own descriptor, and an object type becomes 'L' + internal name + ';'.
     * Example: an array of object type java/lang/String gives "[Ljava/lang/String;".
     * parseDescriptor reverses this.
     */
    public static String toDescriptor(JvmType type) {
        type.getClass();
        if (type instanceof ArrayJvmType) {
            return "[".concat(toDescriptor(((ArrayJvmType) type).elementType));
        }
        if (type instanceof PrimitiveJvmType) {
            JvmPrimitive primitive = ((PrimitiveJvmType) type).primitive;
            // A primitive type with no primitive stands for void.
            return primitive != null ? primitive.descriptor : "V";
        }
        if (type instanceof ObjectJvmType) {
            return DialogUtils.appendAndFinish(new StringBuilder("L"), ((ObjectJvmType) type).internalName, ';');
        }
        // Any other JvmType subtype goes to Logger5.noMatchingBranch; the null return follows only
        // if that call comes back.
        Logger5.noMatchingBranch();
        return null;
    }

    // Darkness from the weighted RGB luminance of the color.
    public static boolean isDark(int color, double threshold) {
        // A color of 0 is never dark, whatever the threshold, and alpha is ignored. Example:
        // opaque red has luminance 0.299 and darkness 0.701, so it is dark at threshold 0.5; white
        // has darkness 0.
        if (color != 0) {
            return (1.0d - (((Color.blue(color) * 0.114d) + ((Color.green(color) * 0.587d) + (Color.red(color) * 0.299d))) / 255.0d)) >= threshold;
        }
        return false;
    }

    /**
     * A null list throws NullPointerException; SizeUtils.arrayValue converts the elements.
     */
    public static ProtoValue fromList(List list) {
        list.getClass();
        return new ProtoValue(SizeUtils.arrayValue(list));
    }

    /**
     * Returns the type unchanged if it is already a NotNullType, a new NotNullType over its
     * non-flexible form when the checks below allow it, and null otherwise.
     */
    public static NotNullType makeNotNull(ResolvedType type, boolean strict) {
        type.getClass();
        if (type instanceof NotNullType) {
            return (NotNullType) type;
        }
        type.getConstructor();
        boolean makesSense;
        // Only types whose constructor is a type parameter, and captured types, are candidates;
        // every other type ends with null.
        if (!(type.getConstructor().getDescriptor() instanceof TypeParameter) && !(type instanceof CapturedType)) {
            makesSense = false;
        } else {
            NamedDeclaration descriptor = type.getConstructor().getDescriptor();
            LazyDeclaration lazyDeclaration;
            if (descriptor instanceof LazyDeclaration) {
                lazyDeclaration = (LazyDeclaration) descriptor;
            } else {
                lazyDeclaration = null;
            }
            makesSense = true;
            // A lazy declaration that is not yet initialized is accepted without a nullability
            // check. Otherwise a strict type parameter needs TypeNullability.isNullable. Any other
            // candidate passes only when NullabilityChecker.check fails on the unwrapped type,
            // using the default context and supertype policy.
            if (lazyDeclaration == null || lazyDeclaration.initialized) {
                makesSense = strict && type.getConstructor().getDescriptor() instanceof TypeParameter
                        ? TypeNullability.isNullable(type)
                        : !NullabilityChecker.check(TypeContexts.DEFAULT.newContext(), HashUtil2.unwrapFlexible(type), SupertypePolicy.DEFAULT);
            }
        }
        if (makesSense) {
            if (type instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) type;
                Equality.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
            }
            // withFlag(false) is applied to the unwrapped type before it is wrapped, and strict is
            // carried onto the result.
            return new NotNullType(HashUtil2.unwrapFlexible(type).withFlag(false), strict);
        }
        return null;
    }

    /**
     * Converts each value through createConstant with no module and drops values that it returns
     * null for; a null element becomes a NullConstant and is kept. With a module, the array type
     * comes from its built-ins for kind; otherwise kind goes into a TaggedFunction.
     */
    public static ArrayValue createArrayValue(List values, ModuleContext module, ElementKind kind) {
        Iterable iterable = CollectionUtils.toIterable(values);
        ArrayList constants = new ArrayList<>();
        for (Object value : iterable) {
            Constant constant = createConstant(null, value);
            if (constant != null) {
                constants.add(constant);
            }
        }
        if (module != null) {
            return new TypedArrayValue(constants, module.builtIns.getArrayType(kind));
        }
        return new ArrayValue(constants, new TaggedFunction(kind, (byte) 11));
    }

    /**
     * Maps a boxed primitive, a String or a primitive array to a constant; arrays go through
     * createArrayValue, which turns each element into a constant again. Example: new int[]{1, 2}
     * gives an array value of two IntConstant entries with ElementKind.INT. null gives a
     * NullConstant, and any other type gives null.
     */
    public static Constant createConstant(ModuleContext module, Object value) {
        if (value instanceof Byte) {
            return new ByteConstant(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortConstant(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntConstant(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongConstant(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharConstant(((Character) value).charValue());
        }
        if (value instanceof Float) {
            // Float, Double and Boolean all use PrimitiveConstant, told apart by constructor
            // overload.
            return new PrimitiveConstant(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new PrimitiveConstant(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new PrimitiveConstant(((Boolean) value).booleanValue());
        }
        if (value instanceof String) {
            return new StringConstant((String) value);
        }
        if (value instanceof byte[]) {
            return createArrayValue(ArrayUtils.asByteList((byte[]) value), module, ElementKind.BYTE);
        }
        if (value instanceof short[]) {
            return createArrayValue(ArrayUtils.asShortList((short[]) value), module, ElementKind.SHORT);
        }
        if (value instanceof int[]) {
            return createArrayValue(ArrayUtils.asIntList((int[]) value), module, ElementKind.INT);
        }
        if (value instanceof long[]) {
            return createArrayValue(ArrayUtils.asLongList((long[]) value), module, ElementKind.LONG);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (!(value instanceof char[])) {
            if (value instanceof float[]) {
                return createArrayValue(ArrayUtils.asFloatList((float[]) value), module, ElementKind.FLOAT);
            }
            if (value instanceof double[]) {
                return createArrayValue(ArrayUtils.asDoubleList((double[]) value), module, ElementKind.DOUBLE);
            }
            // boolean[] is boxed by hand: an empty array reuses EmptyList, one element uses
            // Lists.listOf, and longer arrays are copied into an ArrayList.
            if (value instanceof boolean[]) {
                boolean[] flags = (boolean[]) value;
                int length = flags.length;
                List elements = emptyList;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList boxed = new ArrayList(flags.length);
                        for (boolean flag : flags) {
                            boxed.add(Boolean.valueOf(flag));
                        }
                        elements = boxed;
                    } else {
                        elements = Lists.listOf(Boolean.valueOf(flags[0]));
                    }
                }
                return createArrayValue(elements, module, ElementKind.BOOLEAN);
            }
            // Checked last, after every instanceof test above has already failed for null.
            if (value == null) {
                return new NullConstant(null);
            }
            // Unsupported types give null, which createArrayValue drops.
            return null;
        }
        // Same empty, single and multi-element boxing as for boolean[], tagged ElementKind.CHAR.
        char[] chars = (char[]) value;
        int charCount = chars.length;
        List charElements = emptyList;
        if (charCount != 0) {
            if (charCount != 1) {
                ArrayList boxedChars = new ArrayList(chars.length);
                for (char character : chars) {
                    boxedChars.add(Character.valueOf(character));
                }
                charElements = boxedChars;
            } else {
                charElements = Lists.listOf(Character.valueOf(chars[0]));
            }
        }
        return createArrayValue(charElements, module, ElementKind.CHAR);
    }

    /**
     * Builds a Collector over FileStorage for the serializer and file producer; only the counter
     * passed to FileStorage depends on whether the native library loads. Both paths share the same
     * MultiCaseCoroutine list, corruption handler and scope.
     */
    public static Collector createStore(StoreSerializer serializer, CorruptionHandler corruptionHandler, ScopeHolder scope, ProducerTask produceFile) {
        EmptyList emptyList = EmptyList.INSTANCE;
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            // Without the native counter library, use the fallback counter factory.
            return new Collector(new FileStorage(serializer, CounterFactories.LOCAL, produceFile), Lists.listOf(new MultiCaseCoroutine(emptyList, null, (byte) 16)), corruptionHandler, scope);
        }
        // The native library loaded, so the counter comes from an Invalidator bound to scope.
        return new Collector(new FileStorage(serializer, new Invalidator(scope, (byte) 7), produceFile), Lists.listOf(new MultiCaseCoroutine(emptyList, null, (byte) 16)), corruptionHandler, scope);
    }

    /**
     * A theme attribute takes precedence over a color resource, and the fallback producer runs
     * only when the attribute resolves to 0. Mask bits discard arguments: 2 drops colorRes, 4
     * drops colorAttr and 8 drops fallback. Example: applyTextColors passes 10, which keeps
     * colorAttr and drops colorRes and fallback.
     */
    public static int resolveColor(Context context, Integer colorRes, Integer colorAttr, ProducerTask fallback, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            colorRes = null;
        }
        if ((defaultsMask & 4) != 0) {
            colorAttr = null;
        }
        if ((defaultsMask & 8) != 0) {
            fallback = null;
        }
        context.getClass();
        int color = 0;
        if (colorAttr != null) {
            // Once colorAttr is given, colorRes is never consulted; a theme color of 0 with no
            // fallback returns 0.
            TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{colorAttr.intValue()});
            try {
                int themeColor = attributes.getColor(0, 0);
                if (themeColor == 0 && fallback != null) {
                    themeColor = ((Number) fallback.invoke()).intValue();
                }
                return themeColor;
            } finally {
                attributes.recycle();
            }
        }
        if (colorRes != null) {
            color = colorRes.intValue();
        }
        return context.getColor(color);
    }

    /**
     * Same attribute-then-fallback order as resolveColor, with mask bit 4 dropping drawableAttr
     * and bit 8 dropping fallback; fallback is used when the attribute is absent or resolves to no
     * drawable.
     */
    public static Drawable resolveDrawable(Context context, Integer drawableAttr, Drawable fallback, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            drawableAttr = null;
        }
        if ((defaultsMask & 8) != 0) {
            fallback = null;
        }
        context.getClass();
        if (drawableAttr != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{drawableAttr.intValue()});
            try {
                Drawable themeDrawable = attributes.getDrawable(0);
                if (themeDrawable == null && fallback != null) {
                    return fallback;
                }
                return themeDrawable;
            } finally {
                attributes.recycle();
            }
        }
        return fallback;
    }

    /**
     * Fills a RectState taken from batch.pool and queues it on batch.pending. flags keeps only its
     * low 8 bits, so 0x1FF is stored as -1.
     */
    public static void addRect(RectBatch batch, int flags, int left, int top, int paddingY, int paddingX, long stamp) {
        RectState rectState = (RectState) batch.pool.obtain();
        rectState.stamp = stamp;
        rectState.paddingY = paddingY;
        rectState.left = left;
        rectState.top = top;
        rectState.flags = (byte) flags;
        rectState.paddingX = paddingX;
        batch.pending.add(rectState);
    }

    /**
     * Each set mask bit keeps the view's current padding for one side (1 left, 2 top, 4 right, 8
     * bottom), or 0 when there is no view. Example: mask 5 keeps left and right and applies the
     * given top and bottom.
     */
    public static void updatePadding(View view, int left, int top, int right, int bottom, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            if (view != null) {
                left = view.getPaddingLeft();
            } else {
                left = 0;
            }
        }
        if ((defaultsMask & 2) != 0) {
            if (view != null) {
                top = view.getPaddingTop();
            } else {
                top = 0;
            }
        }
        if ((defaultsMask & 4) != 0) {
            if (view != null) {
                right = view.getPaddingRight();
            } else {
                right = 0;
            }
        }
        if ((defaultsMask & 8) != 0) {
            if (view != null) {
                bottom = view.getPaddingBottom();
            } else {
                bottom = 0;
            }
        }
        // setPadding is skipped when all four values already match; a null view makes the call do
        // nothing.
        if (view != null && left == view.getPaddingLeft() && top == view.getPaddingTop() && right == view.getPaddingRight() && bottom == view.getPaddingBottom()) {
            return;
        }
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Inverse of toDescriptor. The first character is matched against every JvmPrimitive
     * descriptor first. After that, 'V' gives void, '[' recurses on the rest, and any other start
     * takes the text between the first and last characters as an internal name. An empty string
     * throws StringIndexOutOfBoundsException.
     */
    public static JvmType parseDescriptor(String descriptor) {
        char first = descriptor.charAt(0);
        JvmPrimitive primitive = null;
        for (JvmPrimitive candidate : JvmPrimitive.values()) {
            if (candidate.descriptor.charAt(0) == first) {
                primitive = candidate;
                break;
            }
        }
        if (primitive != null) {
            return new PrimitiveJvmType(primitive);
        }
        if (first != 'V') {
            if (first != '[') {
                if (first == 'L') {
                    StringUtils.endsWithChar(descriptor, ';');
                }
                return new ObjectJvmType(descriptor.substring(1, descriptor.length() - 1));
            }
            return new ArrayJvmType(parseDescriptor(descriptor.substring(1)));
        }
        return new PrimitiveJvmType(null);
    }

    // Follows kind-2 members to their single overridden member before taking the source.
    public static DeclarationSource unwrappedSource(CallableDeclaration declaration) {
        // Each step replaces declaration with the single member it overrides, until a non-member
        // or a member of another kind is reached.
        while (declaration instanceof MemberDeclaration) {
            MemberDeclaration member = (MemberDeclaration) declaration;
            if (member.getKind() != 2) {
                break;
            }
            // singleOrNull gives null for zero or several overridden members, which ends the walk
            // with a null result.
            Collection overridden = member.getOverridden();
            overridden.getClass();
            declaration = (MemberDeclaration) CollectionUtils.singleOrNull((Iterable) overridden);
            if (declaration == null) {
                return null;
            }
        }
        return declaration.getSource();
    }

    /**
     * Applies the theme colors for text and hint when their attributes are given; a resolved 0
     * leaves the current color. A null context throws before the textView check, and a null
     * textView makes the call do nothing.
     */
    public static void applyTextColors(TextView textView, Context context, Integer textColorAttr, Integer hintColorAttr) {
        context.getClass();
        if (textView == null) {
            return;
        }
        if (textColorAttr != null || hintColorAttr != null) {
            if (textColorAttr != null) {
                // Mask 10 sets bits 2 and 8, so only the attribute is used, with no color resource
                // and no fallback.
                int textColor = resolveColor(context, null, textColorAttr, null, 10);
                if (textColor != 0) {
                    textView.setTextColor(textColor);
                }
            }
            if (hintColorAttr != null) {
                int hintColor = resolveColor(context, null, hintColorAttr, null, 10);
                if (hintColor != 0) {
                    textView.setHintTextColor(hintColor);
                }
            }
        }
    }

    /**
     * Builds the shared KIND_ constants; kind only selects the toString label.
     */
    public CommonHelpers(byte kind) {
        this.kind = kind;
    }

    /**
     * Maps each (x, y) vertex pair into the region's texture range, with y flipped so that y = 0
     * lands on v2. Example: u = v = 0, u2 = v2 = 1, a 100 by 50 region, and vertex (50, 10) give
     * (0.5, 0.8). An odd-length array throws ArrayIndexOutOfBoundsException on its last y.
     */
    public CommonHelpers(TextureRegion region, float[] vertices) {
        this.kind = (byte) 0;
        // The computed texture coordinates are not stored.
        float[] textureCoords = new float[vertices.length];
        float u = region.u;
        float v = region.v;
        float uWidth = region.u2 - u;
        float vHeight = region.v2 - v;
        int width = region.regionWidth;
        int height = region.regionHeight;
        int length = vertices.length;
        for (int index = 0; index < length; index += 2) {
            textureCoords[index] = (vertices[index] / width) * uWidth + u;
            int next = index + 1;
            textureCoords[next] = ((1.0f - (vertices[next] / height)) * vHeight) + v;
        }
    }

    /**
     * Casts to ExecutorService and calls shutdown, which refuses new tasks but lets submitted ones
     * finish; the executors from create can be released this way.
     */
    @Override
    public final void close(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }

    /**
     * Reference identity rather than equals, matching the ReferentialEqualityPolicy label of kind
     * 12.
     */
    @Override
    public final boolean areEqual(Object first, Object second) {
        return first == second;
    }

    /**
     * Each call creates a new cached pool, which grows on demand and reuses idle threads; its
     * thread factory comes from ThreadFactories.named with a numbered-name pattern.
     */
    @Override
    public final Object create() {
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    /**
     * A range past the end of source throws IndexOutOfBoundsException, and a negative length
     * throws NegativeArraySizeException.
     */
    @Override
    public final byte[] copyRange(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    // Reverses percent-encoding; malformed escapes are kept as they are.
    @Override
    public final Object decode(byte[] bytes) {
        // The first pass only looks for a byte that needs work: a byte outside the printable
        // range, or a '%' with at least two bytes after it. If it finds none, no decoding takes
        // place.
        int index = 0;
        while (index < bytes.length) {
            byte current = bytes[index];
            if (current >= 32 && current < 126 && (current != 37 || index + 2 >= bytes.length)) {
                index++;
                continue;
            }
            // Output never exceeds input length, so a buffer of the input length always suffices.
            ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
            int position = 0;
            while (position < bytes.length) {
                // Example: "a%2Fb" decodes to the bytes a, 0x2F and b, while a trailing "%4" has
                // too few bytes after it and stays literal.
                if (bytes[position] == 37 && position + 2 < bytes.length) {
                    try {
                        buffer.put((byte) Integer.parseInt(new String(bytes, position + 1, 2, StandardCharsets.US_ASCII), 16));
                        position += 3;
                        continue;
                    } catch (NumberFormatException e) {
                        // Not a valid escape; the '%' is copied as a literal byte.
                    }
                }
                // Non-printable bytes that triggered this pass are copied unchanged; only escapes
                // are rewritten.
                buffer.put(bytes[position]);
                position++;
            }
            // The rebuilt bytes are read as UTF-8, so escaped multi-byte sequences become single
            // characters.
            return new String(buffer.array(), 0, buffer.position(), StandardCharsets.UTF_8);
        }
        // Fast path: the hibyte constructor with 0 maps each byte to a char with the same low 8
        // bits.
        return new String(bytes, 0);
    }

    @Override
    public final Object convert(Object body) {
        // A plain cast; any other argument type throws ClassCastException.
        return (RequestBody) body;
    }

    @Override
    public final ConfigStore getConfigStore() {
        // Throws for every kind; no instance provides a ConfigStore.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final Boolean getFlag() {
        // Returns null for every kind.
        return null;
    }

    @Override
    public final long readLong(int index, StageContext context) {
        // Requires context.store to be a CachedValue; index is passed through unchanged.
        return ((CachedValue) context.store).getLong(index);
    }

    @Override
    public final ProducerTask install(ComposeHostView view) {
        // Attached views get a task from ConfigWriter.installForLifecycle for the lifecycle owner
        // found on the view tree; a missing owner is reported through Log2.fail.
        if (view.isAttachedToWindow()) {
            Owner owner = ComponentPalette.findLifecycleOwner(view);
            if (owner != null) {
                return ConfigWriter.installForLifecycle(view, owner.getLifecycle());
            }
            Log2.fail("View tree for " + view + " has no ViewTreeLifecycleOwner");
            Logger5.unreachable();
            return null;
        }
        // Not yet attached: the listener and the returned HolderInvoker share this holder, which
        // is set to a ListenerRemover for that listener only after the listener is added.
        ObjectHolder holder = new ObjectHolder();
        AttachListener listener = new AttachListener((byte) 1, view, holder);
        view.addOnAttachStateChangeListener(listener);
        holder.value = new ListenerRemover(view, listener, (byte) 16);
        return new HolderInvoker(holder, (byte) 11);
    }

    /**
     * Packages compare by qualified name and type parameters through indexedEqual. Callables
     * compare by name, variant, container and mutual overriding. Parameters compare by origin, and
     * anything else through Equality.areEqual.
     */
    public final boolean declarationsEqual(Declaration first, Declaration second, boolean strict) {
        if ((first instanceof PackageDeclaration) && (second instanceof PackageDeclaration)) {
            return Equality.areEqual(((NamedDeclaration) ((PackageDeclaration) first)).getQualifiedName(), ((NamedDeclaration) ((PackageDeclaration) second)).getQualifiedName());
        }
        if ((first instanceof TypeParameter) && (second instanceof TypeParameter)) {
            return indexedEqual((TypeParameter) first, (TypeParameter) second, strict, TaggedBiFunction.DEFAULT);
        }
        if ((first instanceof CallableDeclaration) && (second instanceof CallableDeclaration)) {
            CallableDeclaration callable = (CallableDeclaration) first;
            CallableDeclaration otherCallable = (CallableDeclaration) second;
            if (callable.equals(otherCallable)) {
                return true;
            }
            // Different names, or two VariantDeclarations whose variants differ, are never equal.
            if (!Equality.areEqual(callable.getName(), otherCallable.getName()) || ((callable instanceof VariantDeclaration) && (otherCallable instanceof VariantDeclaration) && ((VariantDeclaration) callable).variant() != ((VariantDeclaration) otherCallable).variant())) {
                return false;
            }
            // Two distinct callables in the same container are equal only in strict mode and only
            // when both unwrap to the same source.
            if (Equality.areEqual(callable.getContainer(), otherCallable.getContainer()) && (!strict || !Equality.areEqual(unwrappedSource(callable), unwrappedSource(otherCallable)))) {
                return false;
            }
            if (DeclarationUtils.isExcluded(callable) || DeclarationUtils.isExcluded(otherCallable)) {
                return false;
            }
            Declaration container = callable.getContainer();
            Declaration otherContainer = otherCallable.getContainer();
            // If either container is a MemberDeclaration the result is false. Otherwise the
            // containers must match recursively, and OverridingChecker must give result 1 for each
            // callable checked against the other.
            if (!(container instanceof MemberDeclaration) && !(otherContainer instanceof MemberDeclaration)) {
                if (!declarationsEqual(container, otherContainer, strict)) {
                    return false;
                }
                Scene scene = new Scene((byte) 1, callable, otherCallable, strict);
                OverridingChecker checker = new OverridingChecker(scene);
                if (checker.check(callable, otherCallable, null, true).getResult() == 1 && checker.check(otherCallable, callable, null, true).getResult() == 1) {
                    return true;
                }
            }
            return false;
        }
        if ((first instanceof ParameterDeclaration) && (second instanceof ParameterDeclaration)) {
            // Parameters that are not ParameterDeclarationImpl throw ClassCastException here.
            return Equality.areEqual(((ParameterDeclarationImpl) ((ParameterDeclaration) first)).origin, ((ParameterDeclarationImpl) ((ParameterDeclaration) second)).origin);
        }
        return Equality.areEqual(first, second);
    }

    /**
     * Type parameters match when they are equal, or when they sit in different matching containers
     * at the same index. When either container is a MemberDeclaration, containerEquality decides;
     * otherwise declarationsEqual does.
     */
    public final boolean indexedEqual(TypeParameter parameter, TypeParameter otherParameter, boolean strict, BinaryFunction containerEquality) {
        if (parameter.equals(otherParameter)) {
            return true;
        }
        // Distinct parameters of one container always differ, whatever their index.
        if (Equality.areEqual(parameter.getContainer(), otherParameter.getContainer())) {
            return false;
        }
        Declaration container = parameter.getContainer();
        Declaration otherContainer = otherParameter.getContainer();
        if ((!(container instanceof MemberDeclaration) && !(otherContainer instanceof MemberDeclaration)) ? !declarationsEqual(container, otherContainer, strict) : !((Boolean) containerEquality.invoke(container, otherContainer)).booleanValue()) {
            return false;
        }
        if (parameter.getIndex() == otherParameter.getIndex()) {
            return true;
        }
        return false;
    }

    // Percent-encodes bytes outside printable ASCII, and '%' itself.
    @Override
    public final byte[] encode(Object value) {
        // The first pass finds the first byte to escape; a string with none returns its UTF-8
        // bytes unchanged.
        byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
        int index = 0;
        while (index < bytes.length) {
            byte current = bytes[index];
            if (current >= 32 && current < 126 && current != 37) {
                index++;
                continue;
            }
            // Worst case is the untouched prefix plus three bytes per remaining byte. Example:
            // "ab%" stops at index 2 and allocates 2 + 1 * 3 = 5, all of which are filled.
            byte[] encoded = new byte[(bytes.length - index) * 3 + index];
            if (index != 0) {
                System.arraycopy(bytes, 0, encoded, 0, index);
            }
            int out = index;
            for (; index < bytes.length; index++) {
                byte next = bytes[index];
                // UTF-8 bytes of non-ASCII characters are negative as Java bytes, so they fail the
                // >= 32 test and get escaped.
                if (next >= 32 && next < 126 && next != 37) {
                    encoded[out] = next;
                    out++;
                } else {
                    encoded[out] = 37;
                    byte[] digits = HEX_DIGITS;
                    // The & 15 removes the sign extension left by >> 4. Example: byte 0xC3 (-61)
                    // gives high index 12 and low index 3.
                    encoded[out + 1] = digits[(next >> 4) & 15];
                    encoded[out + 2] = digits[next & 15];
                    out += 3;
                }
            }
            // Trims to the bytes actually written; the break means the outer loop does this work
            // at most once.
            bytes = Arrays.copyOf(encoded, out);
            break;
        }
        return bytes;
    }

    @Override
    public final String toString() {
        // Kinds 12 and 29 have fixed labels; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 12:
                return "ReferentialEqualityPolicy";
            case 29:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
