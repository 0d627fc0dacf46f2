/*
 * Passes logging calls on to the TaggedDelegate array held in ErrorReportHolder.targets. Each
 * level method walks that array in order and gives each entry its own copy of the arguments, while
 * flush and close walk it the same way with no arguments. With an empty array every call does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;
import kotlin.Unit;

/**
 * The logging facade: each static call hands a copy of its arguments to every registered target.
 * Its former library-copy roles (kinds) are in LibraryDelegate.
 */
public final class TaggedDelegate {
  /**
   * Untyped holder that setThreadNames casts to ThreadLocal, so for every registered target it
   * must hold one or that call throws ClassCastException.
   */
  public Object target;

  /** Callers read ErrorReportHolder.instance through this before a static call; it does nothing. */
  public final void prepare() {}

  public static void logDebug(final Object... array) {
    for (final TaggedDelegate taggedDelegate : ErrorReportHolder.targets) {
      // Copying once per target keeps one target's changes to the array from reaching the next; a
      // null array throws NullPointerException here, but only when at least one target exists.
      taggedDelegate.logDebug(Arrays.copyOf(array, array.length));
    }
  }

  public static void logInfo(final Object... array) {
    for (final TaggedDelegate taggedDelegate : ErrorReportHolder.targets) {
      taggedDelegate.logInfo(Arrays.copyOf(array, array.length));
    }
  }

  public static void logWarning(final Object... array) {
    for (final TaggedDelegate taggedDelegate : ErrorReportHolder.targets) {
      taggedDelegate.logWarning(Arrays.copyOf(array, array.length));
    }
  }

  public static void flush() {
    // Reads the shared array once into a local, so the loop bound stays fixed for this call.
    final TaggedDelegate[] targets = ErrorReportHolder.targets;
    for (int i = 0, length = targets.length; i < length; ++i) {
      targets[i].flush();
    }
  }

  public static void logError(final Object... array) {
    for (final TaggedDelegate taggedDelegate : ErrorReportHolder.targets) {
      // Same per-target copy as logDebug, in array order.
      taggedDelegate.logError(Arrays.copyOf(array, array.length));
    }
  }

  public static void close() {
    // Same indexed walk as flush, so targets are closed in array order.
    final TaggedDelegate[] targets = ErrorReportHolder.targets;
    for (int i = 0, length = targets.length; i < length; ++i) {
      targets[i].close();
    }
  }

  public static void logVerbose(final Object... array) {
    for (final TaggedDelegate taggedDelegate : ErrorReportHolder.targets) {
      taggedDelegate.logVerbose(Arrays.copyOf(array, array.length));
    }
  }

  public static void logFine(final Object... array) {
    for (final TaggedDelegate taggedDelegate : ErrorReportHolder.targets) {
      taggedDelegate.logFine(Arrays.copyOf(array, array.length));
    }
  }

  /**
   * Works on the shared target array, not on this instance; ThreadLocal.set stores the value for
   * the calling thread only, so other threads keep their own values.
   */
  public final void setThreadNames() {
    for (final TaggedDelegate delegate : ErrorReportHolder.targets) {
      ((ThreadLocal) delegate.target).set("FileUtils");
    }
  }

}
