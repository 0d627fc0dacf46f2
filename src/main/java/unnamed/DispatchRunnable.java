/*
 * A single Runnable carries a payload and a kind byte. When run, it casts the payload to the type
 * for that kind and performs one fixed task: a backend-timeout state change, plain callbacks,
 * lifecycle pause and stop dispatch, a per-user overlay rebuild migration, side-sheet settling,
 * showing the soft keyboard, locked work, detaching an overlay view, relayout, resolving queued
 * keyboard actions, flushing changed key data or enqueueing a batch. Callers must pair each kind
 * with the matching payload type, or the cast throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the switch branch in run; kinds above 11 fall through to the default branch.
     */
    public final byte kind;

    public DispatchRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.payload = obj;
    }

    public final Object payload;

    @Override
    public final void run() {
        byte b = this.kind;
        final Object obj2 = this.payload;
        switch (b) {
            case 0: {
                SharedDefaults networkStatus2 = (SharedDefaults) obj2;
                // Clears pendingTimer before the check, which requires state 1 and otherwise fails
                // with the given message.
                networkStatus2.pendingTimer = null;
                PreconditionValidator2.checkState(networkStatus2.state == 1, "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                // Reports the timeout, then moves the holder to state 3.
                networkStatus2.reportFailure("Backend didn't respond within 10 seconds\n");
                networkStatus2.updateState(3);
                return;
            }
            case 1:
                ((PendingOperation) obj2).invoke();
                return;
            case 2:
                ((PendingCallback) obj2).invoke();
                return;
            case 3: {
                LifecycleTracker lifecycleTracker = (LifecycleTracker) obj2;
                Subscriber subscriber = lifecycleTracker.registry;
                // ON_PAUSE is sent only when nothing is resumed, and pauseSent is recorded so the
                // stop step below can follow.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    subscriber.dispatch(LifecycleEvent.ON_PAUSE);
                }
                // In this branch ON_STOP is sent only after pauseSent is set and the started count
                // is zero, so stop never precedes pause here.
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    subscriber.dispatch(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopSent = true;
                }
                return;
            }
            case 4:
                ScheduledTask.runPending((ScheduledTask) obj2);
                return;
            case 5: {
                MigrationRunner migrationRunner = (MigrationRunner) obj2;
                // The one-element array is handed to the row callback, and its first element
                // decides whether the overlay rebuild below runs.
                Boolean[] vararg = {Boolean.FALSE};
                MigrationDatabase migrationDatabase = (MigrationDatabase) migrationRunner.database;
                migrationDatabase.rawQuery("SELECT migration_name FROM data_migrations").forEachRow(new CursorCallback(vararg, (byte) 1));
                if (vararg[0]) {
                    // Collects each distinct uid that has a mutation queue row.
                    Set<String> hashSet = new HashSet<>();
                    Cursor execute = migrationDatabase.rawQuery("SELECT DISTINCT uid FROM mutation_queues").execute();
                    try {
                        while (execute.moveToNext()) {
                            hashSet.add(execute.getString(0));
                        }
                    } catch (Throwable th) {
                        if (execute != null) {
                            try {
                                execute.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    execute.close();
                    Task2 task2 = migrationDatabase.executor;
                    // For each user, unions the keys of every batch in that user's queue and
                    // schedules a kind-20 Task2 over those keys, together with the user's index
                    // source.
                    for (String uid : hashSet) {
                        User user = new User(uid);
                        StreamSession mutations = migrationDatabase.mutations(user, migrationDatabase.readQueue(user));
                        Set keys = new HashSet<>();
                        for (Mutation mutation : (ArrayList<Mutation>) mutations.batches()) {
                            keys.addAll(mutation.keys());
                        }
                        DataSource indexes = migrationDatabase.indexes(user);
                        new Task2(task2, mutations, indexes, migrationDatabase.readQueue(user), (byte) 20).schedule(task2.toKeys(keys));
                    }
                    // Removes the BUILD_OVERLAYS row from data_migrations once every user has been
                    // scheduled.
                    migrationDatabase.update("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
                return;
            }
            case 6: {
                SheetState sheetState = (SheetState) obj2;
                // Clears settlingPosted before deciding whether to settle again.
                sheetState.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetState.behavior;
                SheetDragHelper sheetDragHelper = sideSheetBehavior.F;
                // While the drag helper still reports settling, settleTo is called again with the
                // same target. Otherwise, when the behavior's E is 2, w is called with the target.
                if (sheetDragHelper != null && sheetDragHelper.continueSettling()) {
                    sheetState.settleTo(sheetState.targetState);
                } else if (sideSheetBehavior.E == 2) {
                    sideSheetBehavior.w(sheetState.targetState);
                }
                return;
            }
            case 7: {
                View view = (View) obj2;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 8: {
                LockHolder lockHolder = (LockHolder) obj2;
                try {
                    lockHolder.execute();
                } finally {
                    lockHolder.release();
                }
                return;
            }
            case 9: {
                View overlayView = ((ViewOverlayHelper) obj2).overlayView;
                ViewParent parent = overlayView.getParent();
                // Detaches only from a ViewGroup parent; with any other parent or none, nothing
                // changes.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(overlayView);
                }
                return;
            }
            case 10:
                ((TextInputLayout) obj2).e.requestLayout();
                return;
            case 11: {
                FocusState focusState = (FocusState) obj2;
                DataSource dataSource = focusState.inputTarget;
                focusState.frameCallback = null;
                HandlerList handlerList = focusState.pendingActions;
                View view2 = focusState.view;
                // If this view lost focus to another text editor, all queued actions are dropped
                // without being applied.
                if (!view2.isFocused()) {
                    View findFocus = view2.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        handlerList.clear();
                        return;
                    }
                }
                // restartRequest keeps the last explicit start/stop; bool the resulting keyboard visibility
                Boolean bool = null;
                Boolean restartRequest = null;
                Object[] actions = handlerList.content;
                int count = handlerList.size;
                // Folds the queue in order. Ordinal 0 sets both values TRUE and ordinal 1 sets
                // both FALSE. Ordinals 2 and 3 set visibility to whether the action is
                // ShowKeyboard, unless a FALSE restart was seen earlier. For example, ordinal 1
                // followed by ShowKeyboard leaves bool FALSE, because the show is ignored after
                // the FALSE restart.
                for (int i = 0; i < count; i++) {
                    InputAction holder = (InputAction) actions[i];
                    switch (holder.ordinal()) {
                        case 0:
                            bool = Boolean.TRUE;
                            restartRequest = bool;
                            break;
                        case 1:
                            bool = Boolean.FALSE;
                            restartRequest = bool;
                            break;
                        case 2:
                        case 3:
                            if (!PreconditionValidator3.areEqual(restartRequest, Boolean.FALSE)) {
                                bool = holder == InputAction.ShowKeyboard;
                            }
                            break;
                        default:
                            // An unknown ordinal fails and returns before the queue is cleared.
                            NullChecks.fail();
                            return;
                    }
                }
                handlerList.clear();
                // A TRUE restart request restarts input before the visibility change; a FALSE one
                // restarts after it.
                if (PreconditionValidator3.areEqual(restartRequest, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyDelegate) dataSource.inputMethodLazy).getValue()).restartInput((View) dataSource.view);
                }
                if (bool != null) {
                    if (bool) {
                        ((ClassicAdapter) ((Holder) dataSource.holder).delegate).focusFirstView();
                    } else {
                        ((ClassicAdapter) ((Holder) dataSource.holder).delegate).hideKeyboard();
                    }
                }
                if (PreconditionValidator3.areEqual(restartRequest, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyDelegate) dataSource.inputMethodLazy).getValue()).restartInput((View) dataSource.view);
                }
                return;
            }
            case 12: {
                CacheHolder cacheHolder = (CacheHolder) obj2;
                Map hashMap = null;
                ((AtomicReference) cacheHolder.pendingSerializer).set(null);
                synchronized (cacheHolder) {
                    // Under the holder's lock, the map is copied only if it is marked. Entries are
                    // snapshotted under the map's own lock, and then the mark is cleared while the
                    // same map is kept.
                    if (((AtomicMarkableReference) cacheHolder.keysReference).isMarked()) {
                        KeyValueMap reference = (KeyValueMap) ((AtomicMarkableReference) cacheHolder.keysReference).getReference();
                        synchronized (reference) {
                            hashMap = Collections.unmodifiableMap(new HashMap<>(reference.entries));
                        }
                        AtomicMarkableReference keysReference = (AtomicMarkableReference) cacheHolder.keysReference;
                        keysReference.set((KeyValueMap) keysReference.getReference(), false);
                    }
                }
                // The write runs outside both locks and is skipped when nothing was marked.
                if (hashMap != null) {
                    MetadataOwner owner = (MetadataOwner) cacheHolder.owner;
                    ((MetadataStore) owner.store).writeKeyData((String) owner.sessionId, hashMap, cacheHolder.isInternal);
                }
                return;
            }
            default: {
                // Reached for every kind above 11.
                BatchRunner batchRunner = (BatchRunner) obj2;
                ((MemoryDataStore) batchRunner.store).enqueue(new BatchTask(batchRunner, (byte) 29));
                return;
            }
        }
    }
}
