package unnamed;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.graphics.PointF;
import android.text.format.DateUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvadex.circuitsimulator.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ComposeUtils {
    public static volatile FirebaseAnalytics firebaseAnalytics;
    public static final Object lock = new Object();
    public static final h95 defaultParagraphStyle = new h95(null, new q85());
    public static final oy0 defaultTextStyle = new oy0(new bs2((byte) 2), (byte) 20);
    public static final rb7 rangeOne = new rb7(new vi7((byte) 1), new vi7((byte) 18));
    public static final rb7 rangeTwo = new rb7(new vi7((byte) 2), new vi7((byte) 3));
    public static final rb7 rangeThree = new rb7(new vi7((byte) 4), new vi7((byte) 5));
    public static final rb7 rangeFour = new rb7(new vi7((byte) 6), new vi7((byte) 7));
    public static final rb7 rangeFive = new rb7(new vi7((byte) 8), new vi7((byte) 9));
    public static final rb7 rangeSix = new rb7(new vi7((byte) 10), new vi7((byte) 11));
    public static final rb7 rangeSeven = new rb7(new vi7((byte) 12), new vi7((byte) 13));
    public static final rb7 rangeEight = new rb7(new vi7((byte) 14), new vi7((byte) 15));
    public static final rb7 rangeNine = new rb7(new vi7((byte) 16), new vi7((byte) 17));

    public static ov6 wrapInAdapter(Function0 initializer) {
        return new ov6(initializer);
    }

    // Picks the implementation for the given mode ordinal (0, 1 or 2).
    public static at3 createLazy(rw3 mode, Function0 initializer) {
        q92 initialValue = q92.Q;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    vf7 unsafeLazy = new vf7();
                    unsafeLazy.a = initializer;
                    unsafeLazy.b = initialValue;
                    return unsafeLazy;
                }
                xr0.c();
                return null;
            }
            j26 publicationLazy = new j26();
            publicationLazy.a = initializer;
            publicationLazy.b = initialValue;
            return publicationLazy;
        }
        return new ov6(initializer);
    }

    public abstract boolean areEqual(Object first, Object second);

    public abstract boolean areEquivalent(Object first, Object second);

    public static oe4 getOrCreateTextLayoutCache(oe4 cached, qr3 layoutDirection, l37 style, ih1 density,
            ag2 fontFamilyResolver) {
        if (cached != null && layoutDirection == cached.a && k28.z(style, layoutDirection).equals(cached.b)
                && density.a() == cached.c.a && fontFamilyResolver == cached.d) {
            return cached;
        }
        oe4 last = oe4.h;
        if (last != null && layoutDirection == last.a && k28.z(style, layoutDirection).equals(last.b)
                && density.a() == last.c.a && fontFamilyResolver == last.d) {
            return last;
        }
        l37 resolvedStyle = k28.z(style, layoutDirection);
        float densityValue = density.a();
        float fontScale = density.V();
        lh1 densityCopy = new lh1(densityValue, fontScale);
        return oe4.h = new oe4(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver);
    }

    public static final void ActionTextCard(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1652157245);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ju6.a(null, null, 0L, 0L, PrimitiveResources_androidKt.dimensionResource(R.dimen.compose_elevation, composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(820277960, true, new wi5(text, onClick, (byte) 0), composer, 54), composer, 12582912, 95);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wi5(text, onClick, changed));
        }
    }

    public static boolean casOrSpin(AtomicReferenceFieldUpdater updater, i19 target, Object expected,
            Object update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }

    public static final gi3 unwrapClassDescriptor(sa6 descriptor) {
        if (descriptor instanceof ta6) {
            return unwrapClassDescriptor(((ta6) descriptor).a);
        }
        if (descriptor instanceof gi3) {
            return (gi3) descriptor;
        }
        return null;
    }

    // Packs four 15-bit values into one long with the sign bit set.
    public static long packFourFifteenBitFields(int first, int second, int third, int fourth) {
        return first & 0x7fff | (long) (second & 0x7fff) << 15 | (long) (third & 0x7fff) << 30
                | (long) (fourth & 0x7fff) << 45 | 0x8000000000000000L;
    }

    public static final long packPoint(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final ge0 wrapIfNoParamsInline(ge0 caller, fr5 descriptor, List parameterTypes,
            boolean isDefault) {
        List parameters = descriptor.getParameters();
        boolean hasInlineParameter = false;
        for (Object parameter : parameters) {
            if (ni7.i(((jr5) parameter).A())) {
                hasInlineParameter = true;
                break;
            }
        }
        if (!hasInlineParameter && !ni7.i(descriptor.getReturnType())) {
            return caller;
        }
        return new tj7(caller, descriptor, parameterTypes, isDefault);
    }

    public static final List collectFunctionDescendants(gi3 descriptor) {
        ja6 sequence = na6.O(qf.H, descriptor);
        qf filter = qf.I;
        return na6.R(new i72(sequence, filter, pa6.a));
    }

    public static final boolean hasJavaClassType(xj3 type) {
        if (!type.n()) {
            ti3 classifier = type.z();
            gi3 classDescriptor;
            if (classifier instanceof gi3) {
                classDescriptor = (gi3) classifier;
            } else {
                classDescriptor = null;
            }
            Class javaClass = null;
            if (classDescriptor != null) {
                javaClass = a21.A(classDescriptor);
            }
            if (javaClass != null && !javaClass.equals(void.class)) {
                return true;
            }
        }
        return false;
    }

    public static final Class getJavaClassOfProperty(xj3 type) {
        ti3 classifier;
        if (type != null) {
            classifier = type.z();
        } else {
            classifier = null;
        }
        gi3 classDescriptor;
        if (classifier instanceof gi3) {
            classDescriptor = (gi3) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null && classDescriptor.p()) {
            if (!ni7.k(type)) {
                return a21.y(classDescriptor);
            }
            xj3 underlyingType = ni7.s(type);
            if (underlyingType != null && !ni7.k(underlyingType) && !hasJavaClassType(underlyingType)) {
                return a21.y(classDescriptor);
            }
        }
        return null;
    }

    public static final Method getUnboxMethod(Class inlineClass, fr5 descriptor) {
        try {
            Method declaredMethod = inlineClass.getDeclaredMethod("unbox-impl", (Class[]) null);
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            xr0.g("No unbox method found in inline class: ", inlineClass, " (calling ", descriptor);
            return null;
        }
    }

    public static final long getSelectionRange(hx3 field, jo5 startRect, jo5 endRect, int granularity) {
        long startRange = getRangeInRect(field, startRect, granularity);
        if (b37.c(startRange)) {
            return b37.b;
        }
        long endRange = getRangeInRect(field, endRect, granularity);
        if (b37.c(endRange)) {
            return b37.b;
        }
        return bx7.b((int) (startRange >> 32), (int) (endRange & 0xffffffffL));
    }

    public static final long getRangeInRect(hx3 field, jo5 rect, int granularity) {
        co6 containment = ha5.K;
        t27 layoutResult = field.d();
        hi4 multiParagraph;
        if (layoutResult != null) {
            multiParagraph = layoutResult.a.b;
        } else {
            multiParagraph = null;
        }
        pr3 coordinates = field.c();
        if (multiParagraph != null && coordinates != null) {
            return multiParagraph.h(rect.i(coordinates.J(0L)), granularity, containment);
        }
        return b37.b;
    }

    public static final int getOffsetForPosition(hx3 field, long position, wn7 viewConfiguration) {
        t27 layoutResult = field.d();
        if (layoutResult != null) {
            hi4 multiParagraph = layoutResult.a.b;
            pr3 coordinates = field.c();
            if (coordinates != null) {
                long localPosition = coordinates.J(position);
                int line = hitTestLine(multiParagraph, localPosition, viewConfiguration);
                if (line != -1) {
                    float lineTop = multiParagraph.f(line);
                    return multiParagraph.g(et4.a(localPosition, (multiParagraph.b(line) + lineTop) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    // Returns the line at the position, or -1 when the position lies outside the text by more than the touch slop.
    public static final int hitTestLine(hi4 multiParagraph, long position, wn7 viewConfiguration) {
        float tolerance;
        if (viewConfiguration != null) {
            tolerance = viewConfiguration.g();
        } else {
            tolerance = 0.0F;
        }
        int yBits = (int) (0xffffffffL & position);
        int line = multiParagraph.e(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < multiParagraph.f(line) - tolerance)
                && !(Float.intBitsToFloat(yBits) > multiParagraph.b(line) + tolerance)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -tolerance)
                    && !(Float.intBitsToFloat(xBits) > multiParagraph.d + tolerance)) {
                return line;
            }
        }
        return -1;
    }

    public static final bw5 getWordAt(s27 layoutResult, int offset) {
        r27 layoutInput = layoutResult.a;
        hi4 multiParagraph = layoutResult.b;
        if (layoutInput.a.b.length() != 0) {
            int line = multiParagraph.d(offset);
            if (offset != 0 && line == multiParagraph.d(offset - 1)
                    || offset != layoutInput.a.b.length() && line == multiParagraph.d(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        return layoutResult.h(offset);
    }

    public static final boolean hasEmptyParamsAndSameName(kr5 function) {
        Iterator iterator = function.b().iterator();
        while (iterator.hasNext()) {
            if (((jr5) iterator.next()).u() != mj3.INSTANCE) {
                return false;
            }
        }
        String name = function.getName();
        wi3 container = function.t();
        String containerName = null;
        mi3 classContainer;
        if (container instanceof mi3) {
            classContainer = (mi3) container;
        } else {
            classContainer = null;
        }
        if (classContainer != null) {
            bm3 containerInfo = classContainer.X();
            if (containerInfo != null) {
                containerName = containerInfo.m;
            }
        }
        if (t93.a(name, containerName)) {
            return true;
        }
        return false;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isSpaceSeparator(int codePoint) {
        if (isWhitespaceOrNbsp(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isEmojiSupportEnabled(l37 style) {
        h95 platformStyle = style.c;
        q85 paragraphStyle;
        rw1 mode;
        if (platformStyle != null && (paragraphStyle = platformStyle.b) != null) {
            int modeValue = paragraphStyle.b;
            mode = new rw1(modeValue);
        } else {
            mode = null;
        }
        return !(mode != null && mode.a == 1);
    }

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final jo5 rectFromOffsetAndSize(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float offsetX = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + offsetX;
        float offsetY = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + offsetY;
        return new jo5(left, top, right, bottom);
    }

    public static final int indexOfLineEnd(CharSequence text, int start) {
        int length = text.length();
        for (; start < length; start++) {
            if (text.charAt(start) == '\n') {
                return start;
            }
        }
        return text.length();
    }

    public static final int indexOfLineStart(CharSequence text, int start) {
        for (; start > 0; start--) {
            if (text.charAt(start - 1) == '\n') {
                return start;
            }
        }
        return 0;
    }

    public static final int indexOfValueFrom(mr map, Object value, int hash) {
        int size = map.c;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = qs0.c(size, hash, map.a);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index >= 0 && !t93.a(value, map.b[index])) {
            int end;
            for (end = index + 1; end < size && map.a[end] == hash; end++) {
                if (t93.a(value, map.b[end])) {
                    return end;
                }
            }
            index--;
            for (; index >= 0 && map.a[index] == hash; index--) {
                if (t93.a(value, map.b[index])) {
                    return index;
                }
            }
            return ~end;
        }
        return index;
    }

    public static final r78 ensureMutableList(Object message, long offset) {
        r78 list = (r78) b98.e(message, offset);
        if (!((d68) list).a) {
            int size = list.size();
            list = list.zzg(size == 0 ? 10 : size << 1);
            b98.f(message, offset, list);
        }
        return list;
    }

    public static final byte lookupTableByte(char c) {
        if (c < '~') {
            return ei0.b[c];
        }
        return 0;
    }

    public static void createParentDirs(File file) throws IOException {
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                xw7.f(file, "Unable to create parent directories of ");
                return;
            }
        }
    }

    public static final boolean isWordBoundary(s27 layoutResult, int offset) {
        hi4 multiParagraph = layoutResult.b;
        int line = multiParagraph.d(offset);
        if (offset != layoutResult.g(line) && offset != multiParagraph.c(line, false)
                ? layoutResult.a(offset) != layoutResult.a(offset - 1)
                : layoutResult.h(offset) != layoutResult.a(offset)) {
            return true;
        }
        return false;
    }

    public static String buildJsonPath(int depth, int[] scopes, String[] names, int[] indices) {
        StringBuilder builder = new StringBuilder("$");
        for (int index = 0; index < depth; index++) {
            int scope = scopes[index];
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    builder.append('.');
                    String name = names[index];
                    if (name != null) {
                        builder.append(name);
                    }
                }
            } else {
                builder.append('[');
                builder.append(indices[index]);
                builder.append(']');
            }
        }
        return builder.toString();
    }

    // Hash table lookup: the multiply-shift maps each whitespace character to its own slot.
    public boolean isSpaceChar(char c) {
        return "\u2002\u3000\r\u0085\u200a\u2005\u2000\u3000\u2029\u000b\u3000\u2008\u2003\u205f\u3000\u1680\t \u2006\u2001\u202f\u00a0\f\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
                .charAt(1682554634 * c >>> 27) == c;
    }

    public final int countSpaces(CharSequence text) {
        int count = 0;
        for (int index = 0; index < text.length(); index++) {
            if (isSpaceChar(text.charAt(index))) {
                count++;
            }
        }
        return count;
    }
}
