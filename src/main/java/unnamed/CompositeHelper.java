/*
 * Bundles many small, unrelated helpers into one class that keeps two untyped slots, first and
 * second, plus a kind byte set by the constructor. Each constructor fills the slots for one role,
 * and each method casts the slots to the types that role needs, so a method gives a sensible
 * result only on an instance built by the matching constructor. The roles include an EditText
 * watcher setup, a cross-process file lock, an edit-command applier, a fragment lifecycle
 * dispatcher that times fragments between resume and pause, script variable declarations that
 * reset can restore, an extension-field writer driven by an iterator cursor, and gradient color
 * stops. toString reads kind to choose its format.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;

import com.google.firebase.perf.metrics.Trace;
import com.calvadex.circuitsimulator.js.types.BooleanInterface;
import com.calvadex.circuitsimulator.js.types.DoubleInterface;
import com.calvadex.circuitsimulator.js.types.GlobalTypeSolver;
import com.calvadex.circuitsimulator.js.types.IntInterface;
import com.calvadex.circuitsimulator.js.types.StringInterface;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Methods that cast first or second throw ClassCastException when called on an instance whose
 * constructor stored other types there; the methods that only return null never touch the slots.
 */
public class CompositeHelper implements bc1, qd0, de0, ow1, o76, ji5, j60, y36, np0, dn0, GlobalTypeSolver {

    /**
     * What the two slots hold depends entirely on the constructor, and some methods replace them:
     * applyCommands stores its new value in first, and writeUntil uses second as a moving cursor.
     */
    public Object first;
    public Object second;
    /**
     * Fixed at construction; toString switches on it, and the byte constructor uses it to choose
     * what to put in the slots.
     */
    public final byte kind;

    /**
     * The vw1 watcher is kept in second and also registered on the EditText, so it receives text
     * changes from then on.
     */
    public CompositeHelper(EditText editText) {
        this.kind = 13;
        this.first = editText;
        vw1 watcher = new vw1(editText);
        second = watcher;
        editText.addTextChangedListener(watcher);
        // Lazily create the shared editable factory once
        if (iw1.b == null) {
            // The null check is repeated under the lock so that two threads that both saw null on
            // the outer check still create only one shared factory.
            Object lock = iw1.a;
            synchronized (lock) {
                if (iw1.b == null) {
                    iw1 factory = new iw1();
                    try {
                        // The class is looked up without being initialized, and any failure is
                        // swallowed, so the factory is still published on the next step even when
                        // the lookup fails.
                        iw1.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                iw1.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    iw1.b = factory;
                }
            }
        }
        // Every EditText handled here receives the same shared factory instance.
        editText.setEditableFactory(iw1.b);
    }

    /**
     * Opens a lock file in the app's files directory and takes an exclusive lock on it, returning
     * an instance with the channel in first and the lock in second, which is the layout release
     * expects; on any failure it returns null, so callers must check for null.
     */
    public static CompositeHelper acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until no other process holds the file; it throws
            // OverlappingFileLockException when this process already holds an overlapping lock.
            lock = channel.lock();
            return new CompositeHelper(channel, lock, (byte) 2);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was obtained before the failure is undone: the lock is released before the
            // channel is closed, and errors from either step are ignored.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public Object A(bn0 descriptor, Object data) {
        // Shares u with d and l: each builds an hi1 from the container in first, whatever the
        // descriptor kind.
        return u(descriptor, data);
    }

    /**
     * Applies every command to the buffer held in second, in list order, then builds a new value
     * from the buffer's text, selection and composition and stores it in first for the next batch.
     */
    public final z17 applyCommands(List commands) {
        // Assigned before each command runs, so when an exception escapes it names the command
        // that failed.
        ov1 failedCommand = null;
        try {
            int size = commands.size();
            for (int i = 0; i < size; i++) {
                failedCommand = (ov1) commands.get(i);
                failedCommand.a((qv1) second);
            }
        } catch (Exception e) {
            // Commands applied before the failure have already changed the buffer, and first is
            // not updated, so the thrown RuntimeException reports the buffer's length, composition
            // and selection as they stand after the partial batch.
            StringBuilder builder = new StringBuilder();
            int length = ((qv1) second).a.l();
            b37 composition = ((qv1) second).c();
            qv1 buffer = (qv1) second;
            String selection = b37.h(bx7.b(buffer.b, buffer.c));
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition="
                    + composition + ", selection=" + selection + "):");
            builder.append('\n');
            // Joins the command list with newlines into the message through cr0.E0, handing it the
            // failed command through the q0 callback.
            cr0.E0(commands, builder, "\n", null, null, new q0(failedCommand, this, (byte) 23), 60);
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        qv1 buffer = (qv1) second;
        String content = buffer.a.toString();
        ek text = new ek(content);
        long selection = bx7.b(buffer.b, buffer.c);
        b37 selectionRange = new b37(selection);
        b37 keptSelection = null;
        // When b37.g is false for the previous value's b field, the buffer's selection is kept as
        // it is; otherwise a range is rebuilt from b37.e and b37.f of that selection.
        if (!b37.g(((z17) first).b)) {
            keptSelection = selectionRange;
        }
        long newSelection = keptSelection != null ? keptSelection.a
                : bx7.b(b37.e(selection), b37.f(selection));
        b37 composition = ((qv1) second).c();
        z17 value = new z17(text, newSelection, composition);
        // Replacing first here means the next batch compares against this result rather than the
        // value that was current before.
        first = value;
        return value;
    }

    /**
     * Creates an empty file whose name is in first, inside the directory field d of the store in
     * second; createNewFile returns false rather than throwing when the file exists, so an
     * existing marker is left alone.
     */
    public final void createMarker() {
        String markerName = (String) first;
        try {
            z62 fileStore = (z62) second;
            new File((File) fileStore.d, markerName).createNewFile();
        } catch (IOException e) {
            // An IOException is only logged, so a caller cannot tell whether the marker was
            // written.
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    /**
     * The event is passed up first to the parent fragment's manager dispatcher with the flag set
     * to true, so every ancestor level receives it before this level visits its own registrations;
     * E through P use the same order.
     */
    public final void D(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.D(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void E(pi2 fragment, boolean onlyRecursive) {
        fj2 manager = (fj2) first;
        Context context = manager.w.f;
        pi2 parent = manager.y;
        if (parent != null) {
            parent.j().o.E(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void F(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.F(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void G(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.G(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void H(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.H(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    /**
     * Ends the trace that dispatchFragmentResumed started for this fragment: it takes the trace
     * out of the monitor's weak map, computes the frame counts since the matching start snapshot,
     * attaches them to the trace and stops it.
     */
    public final void dispatchFragmentPaused(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.dispatchFragmentPaused(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
            ne logger = nj2.f;
            logger.b("FragmentMonitor %s.onFragmentPaused ", fragment.getClass().getSimpleName());
            WeakHashMap traces = monitor.a;
            // Without a stored trace there is no start to measure against, so this registration is
            // skipped with a warning.
            if (!traces.containsKey(fragment)) {
                logger.g("FragmentMonitor: missed a fragment trace from %s", fragment.getClass().getSimpleName());
                continue;
            }
            Trace trace = (Trace) traces.get(fragment);
            // The trace leaves the map before any metrics are computed, so a failure further down
            // still leaves no entry behind for this fragment.
            traces.remove(fragment);
            vj2 recorder = monitor.e;
            HashMap subRecordings = recorder.c;
            ne recorderLogger = vj2.e;
            ix4 frameMetrics;
            // Three cases produce an empty ix4: the aggregator is not recording, no start snapshot
            // exists for the fragment, or the new snapshot fails.
            if (!recorder.d) {
                recorderLogger.a("Cannot stop sub-recording because FrameMetricsAggregator is not recording");
                frameMetrics = new ix4();
            } else if (!subRecordings.containsKey(fragment)) {
                recorderLogger.b("Sub-recording associated with key %s was not started or does not exist",
                        fragment.getClass().getSimpleName());
                frameMetrics = new ix4();
            } else {
                // Removing the start snapshot lets the next resume record a fresh one, because the
                // resume path refuses to start while one is still stored.
                uj2 startMetrics = (uj2) subRecordings.remove(fragment);
                ix4 snapshot = recorder.a();
                if (!snapshot.b()) {
                    recorderLogger.b("stopFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                    frameMetrics = new ix4();
                } else {
                    uj2 endMetrics = (uj2) snapshot.a();
                    // Each counter is end minus start; for example a start of (100, 5, 1) and an
                    // end of (160, 8, 1) give a difference of (60, 3, 0).
                    int total = endMetrics.a - startMetrics.a;
                    int slow = endMetrics.b - startMetrics.b;
                    int frozen = endMetrics.c - startMetrics.c;
                    uj2 difference = new uj2(total, slow, frozen);
                    frameMetrics = new ix4(difference);
                }
            }
            if (!frameMetrics.b()) {
                logger.g("onFragmentPaused: recorder failed to trace %s", fragment.getClass().getSimpleName());
                continue;
            }
            // The metrics are attached by u56.a before stop, because the trace is finished once
            // stop runs.
            u56.a(trace, (uj2) frameMetrics.a());
            trace.stop();
        }
    }

    public final void J(pi2 fragment, boolean onlyRecursive) {
        fj2 manager = (fj2) first;
        Context context = manager.w.f;
        pi2 parent = manager.y;
        if (parent != null) {
            parent.j().o.J(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void K(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.K(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    /**
     * Starts one trace per registration, named from the fragment's simple class name, and tags it
     * with the parent fragment and the hosting activity when they exist.
     */
    public final void dispatchFragmentResumed(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.dispatchFragmentResumed(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
            nj2.f.b("FragmentMonitor %s.onFragmentResumed", fragment.getClass().getSimpleName());
            Trace trace = new Trace("_st_".concat(fragment.getClass().getSimpleName()), monitor.c, monitor.b,
                    monitor.d);
            trace.start();
            pi2 parentFragment = fragment.T;
            trace.putAttribute("Parent_fragment",
                    parentFragment == null ? "No parent" : parentFragment.getClass().getSimpleName());
            ri2 host = fragment.R;
            si2 activity = null;
            // The activity attribute is added only when the host and its e field are both
            // non-null.
            if ((host == null ? null : (si2) host.e) != null) {
                if (host != null) {
                    activity = (si2) host.e;
                }
                trace.putAttribute("Hosting_activity", activity.getClass().getSimpleName());
            }
            // The trace is stored before any recorder checks, so the pause path finds and removes
            // it even when no frame snapshot can be taken; the map holds the fragment key weakly.
            monitor.a.put(fragment, trace);
            vj2 recorder = monitor.e;
            HashMap subRecordings = recorder.c;
            ne recorderLogger = vj2.e;
            if (!recorder.d) {
                recorderLogger.a("Cannot start sub-recording because FrameMetricsAggregator is not recording");
                continue;
            }
            // A second resume without a pause in between keeps the original start snapshot rather
            // than overwriting it.
            if (subRecordings.containsKey(fragment)) {
                recorderLogger.b("Cannot start sub-recording because one is already ongoing with the key %s",
                        fragment.getClass().getSimpleName());
                continue;
            }
            ix4 snapshot = recorder.a();
            if (!snapshot.b()) {
                recorderLogger.b("startFragment(%s): snapshot() failed", fragment.getClass().getSimpleName());
                continue;
            }
            // This snapshot is the start value that the pause path subtracts from its end
            // snapshot.
            subRecordings.put(fragment, (uj2) snapshot.a());
        }
    }

    public final void M(pi2 fragment, Bundle state, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.M(fragment, state, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void N(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.N(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void O(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.O(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final void P(pi2 fragment, boolean onlyRecursive) {
        pi2 parent = ((fj2) first).y;
        if (parent != null) {
            parent.j().o.P(fragment, true);
        }
        for (vi2 registration : (CopyOnWriteArrayList<vi2>) second) {
            nj2 monitor = registration.a;
        }
    }

    public final sa4 getStateValue() {
        // Reads the current value from the holder that the constructor built with tc7.C from the
        // policy.
        return (sa4) ((p25) second).getValue();
    }

    /**
     * Undoes acquire by releasing the lock in second and then closing the channel in first; both
     * steps share one try, so an IOException from the release skips the close, and either failure
     * is only logged.
     */
    public final void release() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public final void setValue(uj3 property, Object value) {
        // The flag a on the options object in second decides whether writes are allowed; when it
        // is set, first keeps its old value and r02.j receives the message instead.
        if (!((ak1) second).a) {
            first = value;
            return;
        }
        r02.j("Cannot modify readonly DescriptorRendererOptions");
    }

    // Writes all pending entries whose field number is below the given limit
    public final void writeUntil(int limit, t70 output) {
        // first holds the iterator and second the current entry, as set up by the constructor
        // taking an eo2.
        Iterator entries = (Iterator) first;
        while (true) {
            Map.Entry current = (Map.Entry) second;
            // Stops at the first entry whose number reaches the limit and leaves it in second, so
            // a later call with a higher limit resumes there; entries after it are not looked at,
            // so the iterator's order decides what counts as pending.
            if (current == null || ((fo2) current.getKey()).a >= limit) {
                return;
            }
            fo2 key = (fo2) ((Map.Entry) second).getKey();
            Object value = ((Map.Entry) second).getValue();
            w52 emptySet = w52.c;
            dv7 fieldType = key.b;
            short number = key.a;
            // For a repeated field, each list element is written with its own tag.
            if (key.c) {
                for (Object element : (List) value) {
                    if (fieldType == dv7.GROUP) {
                        y1 group = (y1) element;
                        // A group is framed by a start tag with wire type 3 and an end tag with
                        // wire type 4 carrying the same field number, with the group's fields
                        // written between them.
                        output.K(number, 3);
                        group.f(output);
                        output.K(number, 4);
                        continue;
                    }
                    // Every other type writes a tag with the field type's wire type b, and w52.k
                    // then encodes the value for that type.
                    output.K(number, fieldType.b);
                    w52.k(output, fieldType, element);
                }
            } else if (fieldType == dv7.GROUP) {
                y1 group = (y1) value;
                output.K(number, 3);
                group.f(output);
                output.K(number, 4);
            } else {
                output.K(number, fieldType.b);
                w52.k(output, fieldType, value);
            }
            if (entries.hasNext()) {
                second = (Map.Entry) entries.next();
                continue;
            }
            // A null cursor marks the iterator as used up, so every later call returns at once.
            second = null;
        }
    }

    @Override
    public final Object a() {
        // Returns the wrapper that b built, or null when b never added a span.
        return (tf7) first;
    }

    @Override
    public final boolean b(CharSequence sequence, int start, int end, be7 info) {
        // When bit 4 of info.c is set, no span is added, yet true is still returned.
        if ((info.c & 4) > 0) {
            return true;
        }
        if ((tf7) first == null) {
            // The wrapper is made only once, reusing the sequence when it is already Spannable and
            // copying it otherwise; later calls add spans to that same wrapper whatever sequence
            // they pass.
            first = new tf7(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ce7 span = new ce7(info);
        ((tf7) first).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public final void c(ud4 headers) {
        ((np0) first).c(headers);
    }

    @Override
    public final Object d(se5 descriptor, Object data) {
        return u(descriptor, data);
    }

    @Override
    public final void declareBoolean(String name, boolean value) {
        // Only the first declaration of a name counts; a repeated name changes neither the map nor
        // the interpreter binding.
        Map values = (LinkedHashMap) second;
        if (!values.containsKey(name)) {
            MutableBoolean holder = new MutableBoolean();
            holder.value = value;
            // The map stores the initial boxed value, not the holder, so reset can restore it
            // after a script has changed the holder that the interpreter sees.
            values.put(name, value);
            ((Interpreter) first).bind(BooleanInterface.class, holder, name);
        }
    }

    @Override
    public final void declareDouble(String name, double value) {
        Map values = (LinkedHashMap) second;
        if (!values.containsKey(name)) {
            MutableDouble holder = new MutableDouble();
            holder.value = value;
            values.put(name, value);
            ((Interpreter) first).bind(DoubleInterface.class, holder, name);
        }
    }

    @Override
    public final void declareInt(String name, int value) {
        Map values = (LinkedHashMap) second;
        if (!values.containsKey(name)) {
            MutableInt holder = new MutableInt();
            holder.value = value;
            values.put(name, value);
            ((Interpreter) first).bind(IntInterface.class, holder, name);
        }
    }

    @Override
    public final void declareString(String name, String value) {
        Map values = (LinkedHashMap) second;
        if (!values.containsKey(name)) {
            MutableString holder = new MutableString();
            holder.value = value;
            values.put(name, value);
            ((Interpreter) first).bind(StringInterface.class, holder, name);
        }
    }

    @Override
    public final Object e(dk7 descriptor, Object data) {
        // This descriptor kind gives no result; f, i, m, o, q, v and w behave the same way.
        return null;
    }

    @Override
    public final Object f(m3 descriptor, Object data) {
        return null;
    }

    @Override
    public final void g(kg8 message) {
        ((np0) first).g(message);
    }

    @Override
    public final Object get() {
        Context context = (Context) ((h08) first).b;
        i31 dispatcher = (i31) ((h08) second).b;
        // Both slots are h08 holders whose b field supplies the context and the dispatcher that
        // are passed to ha5.l.
        return ha5.l(ai8.I, new qm5(new ix1((byte) 1), (byte) 2), oi3.a(dispatcher), new xa2(context, (byte) 0));
    }

    @Override
    public final void h(od0 call, Throwable error) {
        oe executor = ((gd1) second).a;
        de0 listener = (de0) first;
        // The callback runs on the executor from the gd1 in second rather than on the calling
        // thread; the qg task is given the byte 3 here and 2 in r.
        executor.execute(new qg(this, listener, error, (byte) 3));
    }

    @Override
    public final Object i(ct3 descriptor, Object data) {
        return null;
    }

    @Override
    public final Type j() {
        return (Type) first;
    }

    @Override
    public final Object k(qt4 spec) {
        oe scale = (oe) second;
        // With no executor in second the spec is returned unchanged; otherwise it is wrapped
        // together with that executor.
        if (scale == null) {
            return spec;
        }
        return new gd1(scale, spec);
    }

    @Override
    public final Object l(xe5 descriptor, Object data) {
        return u(descriptor, data);
    }

    @Override
    public final Object m(hw3 descriptor, Object data) {
        return null;
    }

    @Override
    public final void n(n60 result) {
        yd5 continuation = (yd5) second;
        az2 owner = (az2) first;
        boolean ready;
        // ready is true only when result.a is 0 and the client either has its z flag set or
        // reports true from D().
        if (result.a == 0) {
            i60 client = owner.f;
            boolean connected = client.z;
            ready = true;
            if (connected ? false : !client.D()) {
                ready = false;
            }
        } else {
            ready = false;
        }
        owner.s = ready;
        owner.f();
        mp2.p(new Object[0]);
        // The waiting continuation is completed only when oi3.R accepts it.
        if (oi3.R(continuation)) {
            continuation.g(Boolean.TRUE);
            continuation.Z(null);
        }
    }

    @Override
    public final Object o(hl1 descriptor, Object data) {
        return null;
    }

    @Override
    public final void p() {
        ((np0) first).p();
    }

    @Override
    public final Object q(bg4 descriptor, Object data) {
        return null;
    }

    @Override
    public final void r(od0 call, rw5 status) {
        oe executor = ((gd1) second).a;
        de0 listener = (de0) first;
        executor.execute(new qg(this, listener, status, (byte) 2));
    }

    @Override
    public final void reset() {
        Interpreter runtime = (Interpreter) first;
        // Walks the declared values in insertion order and writes each initial value back into the
        // interpreter binding of the same name and type.
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) second).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                ((StringInterface) runtime.lookup(StringInterface.class, (String) entry.getKey())).set((String) value);
                continue;
            }
            // Integer and Double are told apart by the boxed type that declareInt or declareDouble
            // stored; a value of any other type is skipped.
            if (value instanceof Integer) {
                ((IntInterface) runtime.lookup(IntInterface.class, (String) entry.getKey()))
                        .set(((Number) value).intValue());
                continue;
            }
            if (value instanceof Double) {
                ((DoubleInterface) runtime.lookup(DoubleInterface.class, (String) entry.getKey()))
                        .set(((Number) value).doubleValue());
                continue;
            }
            if (value instanceof Boolean) {
                ((BooleanInterface) runtime.lookup(BooleanInterface.class, (String) entry.getKey())).set((Boolean) value);
            }
        }
    }

    @Override
    public final Object s(re5 descriptor, Object data) {
        wi3 container = (wi3) second;
        Collection parameters = descriptor.W();
        // -1 when the property has parameters, otherwise the number of receivers
        int receiverCount;
        if (!parameters.isEmpty()) {
            receiverCount = -1;
        } else {
            receiverCount = (descriptor.Q != null ? 1 : 0) + (descriptor.R != null ? 1 : 0);
        }
        // The descriptor's f flag selects between two families of four classes each, and
        // receiverCount chooses within a family; for example, no parameters with both Q and R set
        // gives 2, so ni1 is used when f is set and gj1 when it is not.
        if (descriptor.f) {
            if (receiverCount == -1) {
                return new pi1(container, descriptor, fi3.k);
            }
            if (receiverCount == 0) {
                return new ji1(container, descriptor, fi3.k);
            }
            if (receiverCount == 1) {
                return new li1(container, descriptor, fi3.k);
            }
            if (receiverCount == 2) {
                return new ni1(container, descriptor, fi3.k);
            }
        } else {
            if (receiverCount == -1) {
                return new jj1(container, descriptor, fi3.k);
            }
            if (receiverCount == 0) {
                return new aj1(container, descriptor, fi3.k);
            }
            if (receiverCount == 1) {
                return new dj1(container, descriptor, fi3.k);
            }
            if (receiverCount == 2) {
                return new gj1(container, descriptor, fi3.k);
            }
        }
        kx2.u(descriptor, "Unsupported property: ");
        return null;
    }

    @Override
    public final void start() {
        rt scheduler = (rt) first;
        t0 task = new t0(this, (byte) 24);
        // Schedules the t0 task under INDEX_BACKFILL, with 15000 as the delay argument.
        scheduler.c(qt.INDEX_BACKFILL, 15000L, task);
    }

    @Override
    public final cn0 t(on0 name) {
        mp2 module = (mp2) first;
        wk1 resolver = (wk1) second;
        resolver.c().c.getClass();
        // Returns null when p37.j finds nothing for the name in the module; otherwise the resolver
        // builds the result from what was found.
        lr5 resolved = p37.j(module, name, ce4.g);
        if (resolved == null) {
            return null;
        }
        eq5.a(resolved.a).equals(name);
        return resolver.g(resolved);
    }

    @Override
    public final String toString() {
        // Only kinds 9 and 25 have their own format; every other kind uses Object's default.
        switch (kind) {
            case 9:
                return "ObservableProperty(value=" + first + ")";
            case 25: {
                l60 helper = km1.F(this);
                helper.c((np0) first, "delegate");
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final Object u(sl2 descriptor, Object data) {
        return new hi1((wi3) first, descriptor);
    }

    @Override
    public final Object v(xf4 descriptor, Object data) {
        return null;
    }

    @Override
    public final Object w(wz4 descriptor, Object data) {
        return null;
    }

    @Override
    public final void x() {
        mp2.p(new Object[0]);
        ((az2) first).s = false;
        yd5 continuation = (yd5) second;
        if (oi3.R(continuation)) {
            continuation.g(Boolean.FALSE);
            continuation.Z(null);
        }
    }

    @Override
    public final void y(aq6 status, mp0 trailers, ud4 headers) {
        j24 counters = ((u83) second).b.b;
        if (status.e()) {
            ((h44) counters.d).b();
        } else {
            ((h44) counters.e).b();
        }
        ((np0) first).y(status, trailers, headers);
    }

    public CompositeHelper(byte kind, boolean unused) {
        // Both slots stay null, so any method that dereferences them throws NullPointerException
        // until they are set.
        this.kind = kind;
    }

    public CompositeHelper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CompositeHelper(Interpreter runtime) {
        kind = 28;
        first = runtime;
        // A LinkedHashMap keeps declaration order, which is the order reset restores values in.
        second = new LinkedHashMap<>();
    }

    public CompositeHelper(wi3 container) {
        kind = 1;
        first = container;
        // The same container goes in both slots because u reads it from first and s reads it from
        // second.
        second = container;
    }

    public CompositeHelper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                // Kind 29 starts with two empty lists; every other kind given to this constructor
                // gets two zl7 objects.
                first = new ArrayList<>(0);
                second = new ArrayList<>(0);
                return;
            default:
                first = new zl7(true);
                second = new zl7(true);
                return;
        }
    }

    public CompositeHelper(fj2 manager) {
        kind = 18;
        first = manager;
        // A CopyOnWriteArrayList lets registrations be added or removed while a dispatch loop is
        // iterating; each loop sees a snapshot taken when it started.
        second = new CopyOnWriteArrayList<>();
    }

    public CompositeHelper(is3 node, sa4 policy) {
        kind = 26;
        first = node;
        second = tc7.C(policy);
    }

    public CompositeHelper(Context context) {
        kind = 10;
        first = context;
        second = null;
    }

    public CompositeHelper(String name, Set values) {
        kind = 8;
        first = name;
        second = values;
    }

    public CompositeHelper(aq6 status, Object value) {
        kind = 24;
        // The status is checked by n66.q before being stored.
        n66.q(status, "status");
        first = status;
        second = value;
    }

    public CompositeHelper(od1 source, Executor executor, ScheduledExecutorService scheduler) {
        kind = 6;
        first = executor;
        second = scheduler;
    }

    public CompositeHelper(ArrayList colors, ArrayList positions) {
        kind = 21;
        // The size comes from colors, so positions must hold at least as many elements; a null
        // element fails when unboxed.
        int size = colors.size();
        first = new int[size];
        second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) first)[i] = (Integer) colors.get(i);
            ((float[]) second)[i] = (Float) positions.get(i);
        }
    }

    public CompositeHelper(int startColor, int endColor) {
        kind = 21;
        first = new int[]{startColor, endColor};
        // Two stops, placed at the start and the end of the gradient.
        second = new float[]{0.0F, 1.0F};
    }

    /**
     * Takes second before first, the opposite order to the three-argument constructor.
     */
    public CompositeHelper(byte kind, Object second, Object first, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public CompositeHelper(int startColor, int centerColor, int endColor) {
        kind = 21;
        first = new int[]{startColor, centerColor, endColor};
        // Three stops, with the center color placed halfway.
        second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public CompositeHelper(eo2 message) {
        this.kind = 20;
        w52 extensions = message.a;
        Iterator iterator = ((ar) extensions.a.entrySet()).iterator();
        first = iterator;
        // With no extensions, second stays null and writeUntil writes nothing.
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }
}
