/*
 * Implements a single Function1 whose kind byte, fixed at construction, picks which of several
 * unrelated callbacks invoke runs on the incoming value, using up to three captured arguments.
 * Constructors only store fields and invoke does all the work, so an instance acts as a fixed
 * closure that can be called repeatedly. Some branches register a new object through arg1's v()
 * and return a handle built from it. Others draw highlighted text or a view onto a canvas, feed
 * scroll or animation deltas, fill a menu, or update Set-valued preference entries. Kinds 13 and
 * 14 can return null; the rest return Unit.INSTANCE or a handle.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;
import com.calvadex.circuitsimulator.settings.CircuitSettingsView;
import com.calvadex.circuitsimulator.widget.modifier.ComponentModifierView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * This is a single invoke target whose kind selects one branch. arg1 to arg3 are cast to the types
 * that branch expects, so a mismatch throws ClassCastException. Kinds without their own case, 29
 * and beyond, fall to default.
 * The app's kinds (6, 12, 15, 17 to 25) are in AppDialogCallback.
 */
public final class LambdaDispatcher2 implements Function1<Object, Object> {
    /**
     * Fixed once by the constructor; each call to invoke switches on it, and it decides how arg1
     * to arg3 are cast.
     */
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The lg argument is accepted but never stored, so case 8 reads only the node, job and scope
     * passed here.
     */
    public LambdaDispatcher2(t01 arg1, lg7 lg, pd3 arg2, g76 arg3) {
        this.kind = 8;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The vt argument is not stored; case 14 reads its keys through static members of vt2 instead.
     */
    public LambdaDispatcher2(vt2 vt, String arg1, String arg2, ub5 arg3) {
        this.kind = 14;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The boolean is not stored, so case 26 behaves the same whichever value a caller passes.
     */
    public LambdaDispatcher2(MutableState arg1, ArrayList arg2, List arg3, boolean z) {
        this.kind = 26;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The qd argument is not stored; case 10 uses only the two wp5 holders and the e76 between
     * them.
     */
    public LambdaDispatcher2(wp5 arg1, e76 arg2, wp5 arg3, qd1 qd) {
        this.kind = 10;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * This overload stores the second argument in arg3 and the third in arg2. Kinds that read a
     * Function1 from arg2 (13, 16, 27) depend on that swap, so keep the argument order when adding
     * callers.
     */
    public LambdaDispatcher2(Object arg1, Object arg2, Function1 arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * This overload swaps the first two arguments: the first lands in arg2 and the second in arg1.
     * Java picks among the three generic overloads by the static type of the third argument, so
     * passing a MutableState there selects this swap.
     */
    public LambdaDispatcher2(Object arg1, Object arg2, MutableState arg3, byte kind) {
        this.kind = kind;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
    }

    /**
     * No swap here; this overload is chosen only when the third argument's static type is neither
     * Function1 nor MutableState.
     */
    public LambdaDispatcher2(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch casts the incoming value and the captured fields itself, and nothing is
        // checked before the switch.
        byte kind = this.kind;

        switch (kind) {
            // Wraps the Function1 from arg2 in a y4, registers it through owner.v().a, and returns
            // a z4 holding the Function0 from arg3, the owner and that same y4.
            case 0: {
                jo1 jo = (jo1) value;
                gy3 owner = (gy3) this.arg1;
                Object p2 = this.arg2;
                Object p3 = this.arg3;
                y4 y = new y4((Function1) p2, (byte) 0);
                owner.v().a(y);
                return new z4((Function0) p3, owner, y, (byte) 0);
            }
            case 1: {
                bt1 bt = (bt1) value;
                Object p1 = this.arg1;
                is3 is = (is3) this.arg2;
                Object p3 = this.arg3;

                do7 holder = (do7) p1;
                View view = (do7) p3;
                mf0 canvas = bt.g0().F();
                // 8 is View.GONE, so a gone view is skipped entirely. holder.V stays true only
                // while view.draw runs, and nothing is drawn when is.K is null.
                if (holder.b.getVisibility() != 8) {
                    holder.V = true;
                    vb vb = is.K;
                    if (vb == null)
                        vb = null;
                    if (vb != null) {
                        Canvas canvas2 = za.a(canvas);
                        vb.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas2);
                    }
                    holder.V = false;
                }
                return Unit.INSTANCE;
            }
            // Passes the animation state to un2.i0, then maps its current value through zh.b.
            case 2: {
                pj pj = (pj) value;
                zh zh = (zh) this.arg1;
                rj rj = (rj) this.arg2;
                vp5 vp = (vp5) this.arg3;

                un2.i0(pj, zh.c);
                p25 e = pj.e;
                Object b = zh.b(e.getValue());
                // Writes are made only when the mapped value differs. In that case both zh.c.b and
                // rj.b receive the same value, pj.a() is called and vp.a is set, so callers can
                // tell a change happened.
                if (!Intrinsics.areEqual(b, e.getValue())) {
                    zh.c.b.setValue(b);
                    rj.b.setValue(b);
                    pj.a();
                    vp.a = true;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                z17 z = (z17) value;
                MutableState state = (MutableState) this.arg1;
                Object p2 = this.arg2;
                MutableState pk3 = (MutableState) this.arg3;

                state.setValue(z);
                // The comparison is taken before pk3 is overwritten. Reversing these steps would
                // always find the values equal and the callback would never fire. Example: pk3
                // holds "a" and z.a.b is "b", so pk3 becomes "b" and the callback gets "b".
                boolean a = Intrinsics.areEqual((String) pk3.getValue(), z.a.b);
                ek ekVar = z.a;
                pk3.setValue(ekVar.b);
                if (!a) {
                    ((Function1) p2).invoke(ekVar.b);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                float floatValue = ((Float) value).floatValue();
                t01 node = (t01) this.arg1;
                pd3 job = (pd3) this.arg2;
                g76 scope = (g76) this.arg3;
                // The sign follows node.N, so the same delta goes one way or the other, and the
                // consumed amount is multiplied back by that sign before comparing.
                float f = node.N ? 1.0f : -1.0f;
                i76 i1 = node.M;
                long f2 = i1.f(i1.i(f * floatValue));
                i76 logic = scope.a;
                float consumed = f * i1.h(i1.f(logic.d(logic.k, f2, 1)));
                // The job is cancelled when less than the full delta was consumed. Example: a
                // delta of 10 with 6 consumed gives 6 < 10 and cancels, while 10 consumed leaves
                // the job running.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")");
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            // Draws at most one highlight per call, taking the first of firstRange, secondRange
            // and the captured selection that is not collapsed per b37.c, and then draws the
            // paragraph text. Nothing is drawn while state.d() returns null.
            case 9: {
                bt1 bt = (bt1) value;
                hx3 state = (hx3) this.arg1;
                long selection = ((z17) this.arg2).b;
                jt4 offsetMapping = (jt4) this.arg3;
                t27 layoutResult = state.d();
                if (layoutResult != null) {
                    mf0 canvas = bt.g0().F();
                    long firstRange = ((b37) state.A.getValue()).a;
                    long secondRange = ((b37) state.B.getValue()).a;
                    s27 layout = layoutResult.a;
                    hi4 paragraph = layout.b;
                    r27 input = layout.a;
                    ve paint = state.y;
                    long highlightColor = state.z;
                    if (!b37.c(firstRange)) {
                        paint.f(highlightColor);
                        // Range ends go through offsetMapping.e before use. A range that maps to
                        // equal offsets draws no highlight.
                        int start = offsetMapping.e(b37.f(firstRange));
                        int end = offsetMapping.e(b37.e(firstRange));
                        if (start != end) {
                            canvas.f(layout.i(start, end), paint);
                        }
                    } else if (!b37.c(secondRange)) {
                        long textColor = input.b.b();
                        jr0 jr = new jr0(textColor);
                        // A text colour of 16L is handled the same as having no colour, so jr0.b
                        // is used as the base instead.
                        if (textColor == 16L) {
                            jr = null;
                        }
                        long baseColor;
                        if (jr != null) {
                            baseColor = jr.a;
                        } else {
                            baseColor = jr0.b;
                        }
                        // The second range gets its own colour, computed by jr0.b from jr0.c of
                        // the base colour scaled by 0.2 together with the base colour itself,
                        // rather than highlightColor.
                        paint.f(jr0.b(jr0.c(baseColor) * 0.2f, baseColor));
                        int start = offsetMapping.e(b37.f(secondRange));
                        int end = offsetMapping.e(b37.e(secondRange));
                        if (start != end) {
                            canvas.f(layout.i(start, end), paint);
                        }
                    } else if (!b37.c(selection)) {
                        paint.f(highlightColor);
                        int start = offsetMapping.e(b37.f(selection));
                        int end = offsetMapping.e(b37.e(selection));
                        if (start != end) {
                            canvas.f(layout.i(start, end), paint);
                        }
                    }
                    // Clipping applies only when layout.d() is true and input.f is not 3. The clip
                    // rectangle runs from the origin to the size packed in layout.c.
                    boolean clipToBounds = layout.d() && input.f != 3;
                    if (clipToBounds) {
                        long size = layout.c;
                        jo5 jo = yf0.f(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        canvas.h();
                        mf0.q(canvas, jo);
                    }
                    im6 style = input.b.a;
                    wz6 textDecoration = style.m;
                    b27 brush = style.a;
                    wz6 decoration = textDecoration == null ? wz6.b : textDecoration;
                    nd6 shadow = style.n;
                    if (shadow == null) {
                        shadow = nd6.d;
                    }
                    ct1 ct = style.p;
                    if (ct == null) {
                        ct = o72.a;
                    }
                    // The finally block makes canvas.p() pair with the earlier canvas.h() even
                    // when drawing the paragraph throws.
                    try {
                        da0 brushValue = brush.c();
                        if (brushValue != null) {
                            // A non-null brush.c() is drawn with hi4.j, using alpha 1.0 for the
                            // a27.a brush and brush.a() otherwise. The other path draws a solid
                            // colour, jr0.b for a27.a.
                            hi4.j(paragraph, canvas, brushValue, brush != a27.a ? brush.a() : 1.0f, shadow, decoration, ct);
                        } else {
                            long color = brush != a27.a ? brush.b() : jr0.b;
                            hi4.i(paragraph, canvas, color, shadow, decoration, ct);
                        }
                    } finally {
                        if (clipToBounds) {
                            canvas.p();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                pj pj2 = (pj) value;
                wp5 wp = (wp5) this.arg1;
                e76 decay = (e76) this.arg2;
                wp5 velocityRef = (wp5) this.arg3;

                // delta is measured from the value last stored in wp.a, and wp.a is then moved to
                // the current value so the next call only sees new movement.
                float delta = ((Number) pj2.e.getValue()).floatValue() - wp.a;
                float consumed = decay.a(delta);
                wp.a = ((Number) pj2.e.getValue()).floatValue();
                velocityRef.a = ((Number) pj2.a.b.invoke(pj2.f)).floatValue();
                // pj2.a() is called only when the unconsumed part exceeds 0.5. Example: 100 to 103
                // with 2 consumed leaves 1, so it is called; with 2.7 consumed it is not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    pj2.a();
                }
                return Unit.INSTANCE;
            }
            // Adds one menu entry per item of cz6.a in list order. Items of any type other than
            // nz6, tz6 or rz6 add nothing.
            case 11: {
                o11 menu = (o11) value;
                cz6 cz6 = (cz6) this.arg1;
                Context context = (Context) this.arg2;
                z40 z40 = (z40) this.arg3;

                List arrayList = cz6.a;
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    bz6 item = (bz6) arrayList.get(i3);
                    if (item instanceof nz6) {
                        nz6 nz6 = (nz6) item;
                        s0 s0Var = new s0(nz6, (byte) 7);
                        // An icon flow is made only when nz6.c is non-zero; otherwise null is
                        // passed to o11.b.
                        tu0 flow = nz6.c == 0 ? null : new tu0(-1930700965, true, new vy4(nz6, (byte) 2));
                        o11.b(menu, s0Var, flow, new v4(nz6, z40, (byte) 17), 6);
                    } else if (item instanceof tz6) {
                        // Classification items are skipped below API 28 or when no Context was
                        // captured.
                        if (Build.VERSION.SDK_INT >= 28) {
                            tz6 tz6 = (tz6) item;
                            if (context != null) {
                                int i4 = tz6.c;
                                TextClassification textClassification = tz6.b;
                                // A negative index uses the TextClassification itself. Any other
                                // index picks that RemoteAction from getActions(), and List.get
                                // throws if the index is out of range.
                                if (i4 < 0) {
                                    iz6 iz6 = new iz6(textClassification);
                                    Drawable drawable = tz6.d;
                                    tu0 flow2 = drawable == null ? null : new tu0(-1123224187, true, new mz6(drawable, (byte) 0));
                                    o11.b(menu, iz6, flow2, new jz6(context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i4);
                                    kz6 kz6 = new kz6(remoteAction);
                                    Drawable drawable2 = tz6.d;
                                    tu0 flow3 = drawable2 == null ? null : new tu0(1106162332, true, new mz6(drawable2, (byte) 1));
                                    o11.b(menu, kz6, flow3, new lz6(remoteAction), 6);
                                }
                            }
                        }
                    } else if (item instanceof rz6) {
                        // An rz6 item adds k28.b directly to menu.a instead of going through
                        // o11.b.
                        menu.a.add(k28.b);
                    }
                }
                return Unit.INSTANCE;
            }
            // arg2 holds the predicate and arg3 the df2, because the Function1 constructor swaps
            // them.
            case 13: {
                tf2 state = (tf2) value;
                tf2 state2 = (tf2) this.arg1;
                df2 directFocusSearch = (df2) this.arg3;
                Function1 predicate = (Function1) this.arg2;

                Boolean result = null;
                boolean found = false;
                // A state equal to state2 yields false without running the predicate. A state
                // equal to directFocusSearch.c reports through r02.j and returns null.
                if (!Intrinsics.areEqual(state, state2)) {
                    if (Intrinsics.areEqual(state, directFocusSearch.c)) {
                        r02.j("Focus search landed at the root.");
                        return result;
                    }
                    found = ((Boolean) predicate.invoke(state)).booleanValue();
                }
                result = found;
                return result;
            }
            // Records id in the Set stored under setKey and keeps a running count of stored ids
            // under vt2.c, with the last recorded id under vt2.d.
            case 14: {
                fk4 prefs = (fk4) value;
                String id = (String) this.arg1;
                String expected = (String) this.arg2;
                ub5 setKey = (ub5) this.arg3;

                Long zero = 0L;
                ub5 countKey = vt2.c;
                ub5 lastKey = vt2.d;
                String oldestKeyName = "";

                // When id is already the last recorded id, the count is left unchanged. The set is
                // updated only if vt2.c finds an entry whose a differs from expected.
                if (((String) j09.m(prefs, lastKey, "")).equals(id)) {
                    ub5 entryKey = vt2.c(prefs, id);
                    if (entryKey != null && !entryKey.a.equals(expected)) {
                        vt2.d(prefs, id);
                        Set<String> updated = new HashSet<>((Collection) j09.m(prefs, setKey, new HashSet<>()));
                        updated.add(id);
                        prefs.d(setKey, updated);
                    }
                } else {
                    long count = (Long) j09.m(prefs, countKey, zero);
                    // When the next id would make the count 30, one id is removed first. Example:
                    // a count of 29 evicts one id and stores 28, and the code below then writes
                    // 29.
                    if (count + 1 == 30) {
                        long storedCount = (Long) j09.m(prefs, countKey, zero);
                        Set<String> oldestSet = new HashSet<>();
                        String oldest = null;
                        // Scans every Set-valued preference for the smallest string by compareTo.
                        // The strict comparison keeps the first one met on ties. If no Set entry
                        // exists, oldest stays null and an empty set is written under the key
                        // named "".
                        for (Object item : prefs.a().entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            if ((entry.getValue() instanceof Set)) {
                                Set<String> set = (Set<String>) entry.getValue();
                                for (String element : set) {
                                    if (oldest == null || oldest.compareTo(element) > 0) {
                                        oldest = element;
                                        oldestKeyName = ((ub5) entry.getKey()).a;
                                        oldestSet = set;
                                    }
                                }
                            }
                        }
                        // Sets are copied into a new HashSet, changed, and then written back with
                        // prefs.d, here and below.
                        Set<String> remaining = new HashSet<>(oldestSet);
                        remaining.remove(oldest);
                        oldestKeyName.getClass();
                        prefs.d(new ub5(oldestKeyName), remaining);
                        count = storedCount - 1;
                        prefs.d(countKey, count);
                    }
                    Set<String> updated = new HashSet<>((Collection) j09.m(prefs, setKey, new HashSet<>()));
                    updated.add(id);
                    prefs.d(setKey, updated);
                    prefs.d(countKey, count + 1);
                    prefs.d(lastKey, id);
                }
                // This kind returns null rather than Unit.INSTANCE.
                return null;
            }
            // scope.a is true only while c(scope) runs over every element of arg2 and then arg3,
            // in that order, and it is reset to false afterwards.
            case 26: {
                n75 scope = (n75) value;
                MutableState state = (MutableState) this.arg1;
                ArrayList list7 = (ArrayList) this.arg2;
                List list8 = (List) this.arg3;

                scope.a = true;
                int size6 = list7.size();
                for (int i13 = 0; i13 < size6; i13++) {
                    ((zv3) list7.get(i13)).c(scope);
                }
                int size7 = list8.size();
                for (int i14 = 0; i14 < size7; i14++) {
                    ((zv3) list8.get(i14)).c(scope);
                }
                scope.a = false;

                // The state is read, but the value is discarded.
                state.getValue();
                return Unit.INSTANCE;
            }
            // arg2 holds the dispose callback because of the swapping constructor. One zp5 is
            // shared by the ay3 registered with the owner and the returned z4.
            case 27: {
                jo1 jo2 = (jo1) value;
                gy3 owner12 = (gy3) this.arg1;
                oy3 effect = (oy3) this.arg3;
                Function1 onEffectDispose = (Function1) this.arg2;

                zp5 ref = new zp5();
                ay3 y5 = new ay3(effect, ref, onEffectDispose);
                owner12.v().a(y5);

                return new z4(owner12, y5, ref);
            }
            // Registers an lt0 built from the effect and the state, and returns an h20 tagged 3
            // that holds the owner and that lt0.
            case 28: {
                jo1 jo3 = (jo1) value;
                gy3 owner13 = (gy3) this.arg1;
                ux3 effect1 = (ux3) this.arg2;
                MutableState state = (MutableState) this.arg3;

                lt0 y6 = new lt0(effect1, state, (byte) 1);
                owner13.v().a(y6);
                return new h20(owner13, y6, (byte) 3);
            }
            // Every kind without its own case is cast as a registry, owner and state here. It
            // registers an s14 through registry.e and returns an h20 tagged 4 holding the registry
            // and that listener.
            default: {
                jo1 jo4 = (jo1) value;
                sj4 registry = (sj4) this.arg2;
                gy3 owner = (gy3) this.arg1;
                MutableState state = (MutableState) this.arg3;

                s14 listener3 = new s14(state);
                registry.e(owner, listener3);
                return new h20(registry, listener3, (byte) 4);
            }
        }
    }
}
