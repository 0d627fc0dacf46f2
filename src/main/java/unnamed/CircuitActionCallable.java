/*
 * Runs one editor operation each time invoke() is called, chosen by the action byte fixed at
 * construction. Every branch reads the shared LauncherSaveController. Its launcherActivity
 * receives toolbar and checkbox updates. Its pendingDialog holds the selection the UI last saw.
 * Its editorSession leads to a CircuitContext that owns the components, the observer and the touch
 * provider, whose current interaction is the live selection. Editing branches change that context
 * and pass edit objects to the context's controller through recordEdit. Most branches do nothing
 * when the activity, session or context is null, and each returns Unit.INSTANCE.
 */
package unnamed;

import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;

public final class CircuitActionCallable implements Action {
    /**
     * Operation selector read on every invoke(). Codes 0 to 22 have their own branch, and any
     * other byte value falls to the permission request in the default branch.
     */
    public final byte action;
    /**
     * Shared editor whose fields are re-read on each call. This class only reads it, except that
     * code 19 stores a new pendingExport into it.
     */
    public final LauncherSaveController editor;

    public CircuitActionCallable(LauncherSaveController editor, byte action) {
        this.action = action;
        this.editor = editor;
    }

    /**
     * Because nothing is cached, one instance can be invoked many times and each call acts on the
     * session, selection and activity present at that moment.
     */
    @Override
    public final Object invoke() {
        // The action code selects which editor operation runs.
        switch (action) {
            // Any code without its own case asks for RECORD_AUDIO. The integer is the request code
            // that the activity later receives in its permission-result callback to match the
            // answer to this request.
            default:
                LauncherActivity launcherActivity = editor.launcherActivity;
                if (launcherActivity != null) {
                    String[] permissions = {"android.permission.RECORD_AUDIO"};
                    androidx.core.app.ActivityCompat.requestPermissions(launcherActivity, permissions, 4434221);
                }
                return Unit.INSTANCE;
            // Codes 0, 4, 15 and 22 all only reset the toolbar, and only when an activity is
            // attached.
            case 0:
                LauncherActivity launcherActivity0 = editor.launcherActivity;
                if (launcherActivity0 != null) {
                    launcherActivity0.resetToolbar();
                }
                return Unit.INSTANCE;
            // Refreshes the toolbar from the selection in pendingDialog, and only for a
            // SingleSelection. Rotate, flip and toggle are offered only while the component is
            // unlocked. For example, a locked rotatable component passes false for rotate but true
            // for its locked flag, so its lock control still reflects its state. Code 18 performs
            // exactly the same update.
            case 1:
                Interaction pending = editor.pendingDialog;
                if (pending instanceof SingleSelection) {
                    CircuitComponent component0 = ((SingleSelection)pending).component;
                    LauncherActivity launcherActivity1 = editor.launcherActivity;
                    if (launcherActivity1 != null) {
                        launcherActivity1.updateToolbar(
                            component0.canRotate() && !component0.isLocked(),
                            component0.canEdit(),
                            component0.isUnderObserve(),
                            component0.isScopeAvailable(),
                            true,
                            component0.getModel().hasSettings(),
                            component0.canFlip() && !component0.isLocked(),
                            component0.canToggle() && !component0.isLocked(),
                            component0.getRotation(),
                            component0.isLocked(),
                            component0.canLock()
                        );
                    }
                }
                return Unit.INSTANCE;
            // Stops observing the selected component, but only when the observer already holds a
            // trace for its model; otherwise nothing changes. The branch expects the touch
            // provider's interaction to be a SingleSelection. getClass() turns a missing
            // interaction or model into an immediate NullPointerException.
            case 2:
                DatabaseQuery session2 = editor.editorSession;
                if (session2 != null) {
                    CircuitContext context1 = (CircuitContext)session2.context;
                    if (context1 != null) {
                        ScopeWidget observer1 = context1.observer;
                        if (observer1 != null) {
                            CircuitInputHandler touchProvider0 = context1.touchProvider;
                            // throwUninitialized is followed by throw null, so an unset touch
                            // provider ends the branch with an exception either way and never
                            // continues with null. Every later touchProvider, content and engine
                            // check uses the same pattern.
                            if (touchProvider0 == null) {
                                KotlinIntrinsics.throwUninitialized("touchProvider");
                                throw null;
                            }
                            Interaction interaction0 = touchProvider0.interaction;
                            interaction0.getClass();
                            CircuitComponent component2 = ((SingleSelection)interaction0).component;
                            Model model0 = component2.getModel();
                            model0.getClass();
                            if (observer1.hasTraceFor(model0)) {
                                // Both sides are cleared: the component's own observe state and
                                // its attachment in the context's observer.
                                component2.showUnderObserve(null);
                                context1.detachObserver(component2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Passes the selected component to toggleObserve with no trace check. Unlike code 2,
            // it is not first checked against the observer's traces.
            case 3:
                DatabaseQuery session3 = editor.editorSession;
                if (session3 != null) {
                    CircuitContext context2 = (CircuitContext)session3.context;
                    if (context2 != null) {
                        CircuitInputHandler touchProvider1 = context2.touchProvider;
                        if (touchProvider1 == null) {
                            KotlinIntrinsics.throwUninitialized("touchProvider");
                            throw null;
                        }
                        Interaction interaction1 = touchProvider1.interaction;
                        interaction1.getClass();
                        context2.toggleObserve(((SingleSelection)interaction1).component, null);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                LauncherActivity launcherActivity2 = editor.launcherActivity;
                if (launcherActivity2 != null) {
                    launcherActivity2.resetToolbar();
                }
                return Unit.INSTANCE;
            // Codes 5, 11, 13, 17 and 20 all reapply the editor's DisplaySettings and ViewState to
            // the session. The getClass() calls reject a null settings or view-state object with a
            // NullPointerException before applySettings runs.
            case 5:
                DatabaseQuery session5 = editor.editorSession;
                if (session5 != null) {
                    DisplaySettings settings0 = editor.editorState;
                    settings0.getClass();
                    ViewState simulation0 = editor.simulation;
                    simulation0.getClass();
                    session5.applySettings(settings0, simulation0);
                }
                return Unit.INSTANCE;
            // Toggles locking. A single selection simply inverts its own lock. A multi-selection
            // leaves wires out and brings the rest to one common state.
            case 6:
                DatabaseQuery session6 = editor.editorSession;
                if (session6 != null) {
                    CircuitContext context4 = (CircuitContext)session6.context;
                    if (context4 != null) {
                        CircuitInputHandler touchProvider2 = context4.touchProvider;
                        if (touchProvider2 == null) {
                            KotlinIntrinsics.throwUninitialized("touchProvider");
                            throw null;
                        }
                        Interaction interaction2 = touchProvider2.interaction;
                        if (interaction2 instanceof SingleSelection) {
                            CircuitComponent component3 = ((SingleSelection)interaction2).component;
                            component3.setLocked(!component3.isLocked());
                        } else if (interaction2 instanceof MultiSelection) {
                            // Example: components A and B are locked and C is unlocked, so
                            // allLocked ends false and all three become locked. If every non-wire
                            // item is locked, all are unlocked. A selection of only wires leaves
                            // lockable empty, so nothing is set.
                            Object selected = ((MultiSelection)interaction2).items;
                            Collection lockable = new ArrayList();
                            for (Object item: ((Iterable)selected)) {
                                // The exact model class is compared, so only models whose class is
                                // WireModel itself are skipped, not subclasses of it.
                                if (!((CircuitComponent)item).getModel().getClass().equals(WireModel.class)) {
                                    lockable.add(item);
                                }
                            }
                            // True when every non-wire component is locked (also when there are none).
                            boolean allLocked = true;
                            for (Object candidate: ((Iterable)lockable)) {
                                if (!((CircuitComponent)candidate).isLocked()) {
                                    allLocked = false;
                                    break;
                                }
                            }

                            // The new state is the opposite of allLocked, so a mixed group is
                            // always locked first, and it is unlocked only once every member is
                            // locked.
                            boolean newLocked = !allLocked;
                            for (Object target: ((Iterable)lockable)) {
                                ((CircuitComponent)target).setLocked(newLocked);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Syncs the modifier controls with pendingDialog. Without a single selection, only the
            // lock checkbox is set. It is false when pendingDialog is neither kind of selection,
            // including null. For a multi-selection it takes the lock state of the first item
            // whose canLock() is true.
            case 7:
                Interaction interaction3 = editor.pendingDialog;
                if (!(interaction3 instanceof SingleSelection)) {
                    boolean locked = false;
                    if (interaction3 instanceof MultiSelection) {
                        Iterator candidates = ((Iterable)((MultiSelection)interaction3).items).iterator();
                        CircuitComponent lockableComponent;
                        // Scans forward to the first lockable item. A multi-selection with no
                        // lockable item throws NoSuchElementException, so this path requires at
                        // least one.
                        do {
                            if (!candidates.hasNext()) {
                                throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            lockableComponent = (CircuitComponent)candidates.next();
                        } while (!lockableComponent.canLock());
                        locked = lockableComponent.isLocked();
                    }

                    LauncherActivity launcherActivity4 = editor.launcherActivity;
                    if (launcherActivity4 != null) {
                        launcherActivity4.setLockChecked(locked);
                    }

                    return Unit.INSTANCE;
                }

                // For a single selection, three control groups are shown with VISIBLE or hidden
                // with GONE, using the same capable-and-unlocked rule as the toolbar. contentFrame
                // follows rotation, centerFrame follows flip and titleText follows toggle. Each
                // group is skipped if the activity is gone, and a missing content binding throws
                // in both the show and hide paths.
                CircuitComponent component1 = ((SingleSelection)interaction3).component;
                LauncherActivity launcherActivity2x = editor.launcherActivity;
                if (launcherActivity2x != null) {
                    // The flag is 1 only when the component can rotate and is unlocked. For
                    // example, a rotatable but locked component gives 0, so the frame is hidden.
                    byte rotationVisibility = component1.canRotate() && !component1.isLocked() ? (byte)1 : 0;
                    ModifierBinding binding1 = launcherActivity2x.content;
                    if (rotationVisibility != 0) {
                        if (binding1 == null) {
                            KotlinIntrinsics.throwUninitialized("content");
                            throw null;
                        } else {
                            FrameLayout frame0 = binding1.contentFrame;
                            frame0.getClass();
                            frame0.setVisibility(android.view.View.VISIBLE);
                        }
                    } else if (binding1 != null) {
                        FrameLayout frame1 = binding1.contentFrame;
                        frame1.getClass();
                        frame1.setVisibility(android.view.View.GONE);
                    } else {
                        KotlinIntrinsics.throwUninitialized("content");
                        throw null;
                    }
                }

                LauncherActivity launcherActivity3x = editor.launcherActivity;
                if (launcherActivity3x != null) {
                    byte flipVisibility = component1.canFlip() && !component1.isLocked() ? (byte)1 : 0;
                    ModifierBinding binding2 = launcherActivity3x.content;
                    if (flipVisibility != 0) {
                        if (binding2 == null) {
                            KotlinIntrinsics.throwUninitialized("content");
                            throw null;
                        } else {
                            FrameLayout frame2 = binding2.centerFrame;
                            frame2.getClass();
                            frame2.setVisibility(android.view.View.VISIBLE);
                        }
                    } else if (binding2 != null) {
                        FrameLayout frame3 = binding2.centerFrame;
                        frame3.getClass();
                        frame3.setVisibility(android.view.View.GONE);
                    } else {
                        KotlinIntrinsics.throwUninitialized("content");
                        throw null;
                    }
                }

                LauncherActivity launcherActivity4x = editor.launcherActivity;
                if (launcherActivity4x != null) {
                    // Written as a negation, but equal to canToggle() && !isLocked(). A toggleable
                    // unlocked component gives 1, and a locked one gives 0.
                    byte lockVisibility = !component1.canToggle() || component1.isLocked() ? 0 : (byte)1;
                    ModifierBinding binding3 = launcherActivity4x.content;
                    if (lockVisibility != 0) {
                        if (binding3 == null) {
                            KotlinIntrinsics.throwUninitialized("content");
                            throw null;
                        } else {
                            TextView text0 = binding3.titleText;
                            text0.getClass();
                            text0.setVisibility(android.view.View.VISIBLE);
                        }
                    } else if (binding3 != null) {
                        TextView text1 = binding3.titleText;
                        text1.getClass();
                        text1.setVisibility(android.view.View.GONE);
                    } else {
                        KotlinIntrinsics.throwUninitialized("content");
                        throw null;
                    }
                }

                // Finally the lock checkbox mirrors the component's own lock state, after the
                // visibility changes above.
                LauncherActivity launcherActivity5x = editor.launcherActivity;
                if (launcherActivity5x != null) {
                    boolean componentLocked = component1.isLocked();
                    launcherActivity5x.setLockChecked(componentLocked);
                }

                return Unit.INSTANCE;
            // Deletes the selection. The selection kind is chosen from pendingDialog, but the
            // items come from the touch provider's current interaction, so both must be of the
            // same kind for anything to be removed. Any other kind, or a null pendingDialog, does
            // nothing.
            case 8:
                Interaction interaction5 = editor.pendingDialog;
                if (interaction5 instanceof MultiSelection) {
                    DatabaseQuery session7 = editor.editorSession;
                    if (session7 != null) {
                        CircuitContext context6 = (CircuitContext)session7.context;
                        if (context6 != null) {
                            CircuitInputHandler touchProvider3 = context6.touchProvider;
                            if (touchProvider3 == null) {
                                KotlinIntrinsics.throwUninitialized("touchProvider");
                                throw null;
                            }
                            Interaction interaction6 = touchProvider3.interaction;
                            if (interaction6 instanceof MultiSelection) {
                                // The DeleteSelectionEdit is given the same list object that is
                                // then iterated for removal, and it is recorded before any
                                // component is removed.
                                ArrayList selectedItems = ((MultiSelection)interaction6).items;
                                ((LauncherSaveController)context6.resources.controller).recordEdit(new DeleteSelectionEdit(selectedItems, context6));
                                Iterator selectedIterator = selectedItems.iterator();
                                while (selectedIterator.hasNext()) {
                                    context6.removeComponent((CircuitComponent)selectedIterator.next());
                                }
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                // A single selection is recorded as a DeleteComponentEdit first and then removed
                // through the context.
                if (interaction5 instanceof SingleSelection) {
                    DatabaseQuery session9 = editor.editorSession;
                    if (session9 != null) {
                        CircuitContext context9 = (CircuitContext)session9.context;
                        if (context9 != null) {
                            CircuitInputHandler touchProvider6 = context9.touchProvider;
                            if (touchProvider6 == null) {
                                KotlinIntrinsics.throwUninitialized("touchProvider");
                                throw null;
                            }
                            Interaction interaction9 = touchProvider6.interaction;
                            if (interaction9 instanceof SingleSelection) {
                                CircuitComponent component7 = ((SingleSelection)interaction9).component;
                                ((LauncherSaveController)context9.resources.controller).recordEdit(new DeleteComponentEdit(component7, context9));
                                context9.removeComponent(component7);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                // Terminal selections record no edit. Their components are removed directly from
                // the context's own components list, because remaining holds that list itself and
                // not a copy.
                if (interaction5 instanceof TerminalSelection) {
                    DatabaseQuery session10 = editor.editorSession;
                    if (session10 != null) {
                        CircuitContext context10 = (CircuitContext)session10.context;
                        if (context10 != null) {
                            ArrayList remaining = context10.components;
                            CircuitInputHandler touchProvider8 = context10.touchProvider;
                            if (touchProvider8 == null) {
                                KotlinIntrinsics.throwUninitialized("touchProvider");
                                throw null;
                            }

                            Interaction interaction10 = touchProvider8.interaction;
                            if (interaction10 instanceof TerminalSelection) {
                                ArrayList terminals = ((TerminalSelection)interaction10).components;
                                touchProvider8.clearTerminalSelection();
                                Iterator terminalIterator = terminals.iterator();
                                // Each component is removed from the list and detached from the
                                // observer. The loop does not go through removeComponent as the
                                // other two selection kinds do.
                                while (terminalIterator.hasNext()) {
                                    CircuitComponent component11 = (CircuitComponent)terminalIterator.next();
                                    remaining.remove(component11);
                                    context10.detachObserver(component11);
                                }

                                // syncModels is called once after all removals, with the final
                                // shortened list, not after each component.
                                context10.syncModels(remaining);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            // Flips the selected component first and then records a ComponentEdit with kind 1, so
            // the edit is recorded after the change. engine.update() runs whenever a context
            // exists, even when nothing is selected.
            case 9:
                DatabaseQuery session11 = editor.editorSession;
                if (session11 != null) {
                    CircuitContext context11 = (CircuitContext)session11.context;
                    if (context11 != null) {
                        CircuitInputHandler touchProvider9 = context11.touchProvider;
                        if (touchProvider9 == null) {
                            KotlinIntrinsics.throwUninitialized("touchProvider");
                            throw null;
                        }

                        Interaction interaction11 = touchProvider9.interaction;
                        if (interaction11 instanceof SingleSelection) {
                            CircuitComponent component12 = ((SingleSelection)interaction11).component;
                            component12.flip();
                            ((LauncherSaveController)context11.resources.controller).recordEdit(
                                new ComponentEdit(component12, context11, (byte)1)
                            );
                        }

                        context11.engine.update();
                    }
                }

                return Unit.INSTANCE;
            // Rotates an unlocked selected component by 90 and records a ComponentEdit with kind
            // 2. A locked component is left as it is and no edit is recorded. engine.update()
            // still runs in both cases.
            case 10:
                DatabaseQuery session12 = editor.editorSession;
                if (session12 != null) {
                    CircuitContext context12 = (CircuitContext)session12.context;
                    if (context12 != null) {
                        CircuitInputHandler touchProvider10 = context12.touchProvider;
                        if (touchProvider10 == null) {
                            KotlinIntrinsics.throwUninitialized("touchProvider");
                            throw null;
                        }

                        Interaction interaction12 = touchProvider10.interaction;
                        if (interaction12 instanceof SingleSelection) {
                            CircuitComponent component13 = ((SingleSelection)interaction12).component;
                            if (!component13.isLocked()) {
                                component13.rotate(90);
                                ((LauncherSaveController)context12.resources.controller).recordEdit(
                                    new ComponentEdit(component13, context12, (byte)2)
                                );
                            }
                        }

                        context12.engine.update();
                    }
                }

                return Unit.INSTANCE;
            case 11:
                DatabaseQuery session13 = editor.editorSession;
                if (session13 != null) {
                    DisplaySettings settings1 = editor.editorState;
                    settings1.getClass();
                    ViewState simulation1 = editor.simulation;
                    simulation1.getClass();
                    session13.applySettings(settings1, simulation1);
                }

                return Unit.INSTANCE;
            // Asks the context to update its touch selection when a session and a context exist.
            case 12:
                DatabaseQuery session14 = editor.editorSession;
                if (session14 != null) {
                    CircuitContext context13 = (CircuitContext)session14.context;
                    if (context13 != null) {
                        context13.updateTouchSelection();
                    }
                }

                return Unit.INSTANCE;
            case 13:
                DatabaseQuery session15 = editor.editorSession;
                if (session15 != null) {
                    DisplaySettings settings2 = editor.editorState;
                    settings2.getClass();
                    ViewState simulation2 = editor.simulation;
                    simulation2.getClass();
                    session15.applySettings(settings2, simulation2);
                }

                return Unit.INSTANCE;
            // Clears every trace series the observer holds, then resets the solver. The reset
            // happens whenever a session exists, even with no context or observer, and an unset
            // engine throws.
            case 14:
                DatabaseQuery session16 = editor.editorSession;
                if (session16 != null) {
                    CircuitContext context14 = (CircuitContext)session16.context;
                    if (context14 != null) {
                        ScopeWidget observer2 = context14.observer;
                        if (observer2 != null) {
                            Iterator traceIterator = observer2.traces.iterator();
                            while (traceIterator.hasNext()) {
                                ((MultiValueSeries)traceIterator.next()).clear();
                            }
                        }
                    }

                    // The engine is read from the session's solver host, not from the context
                    // whose observer was cleared above.
                    CircuitSolver engine1 = ((CircuitSolverHost)session16.solverHost).engine;
                    if (engine1 == null) {
                        KotlinIntrinsics.throwUninitialized("engine");
                        throw null;
                    }

                    engine1.reset();
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            case 15:
                LauncherActivity launcherActivity6 = editor.launcherActivity;
                if (launcherActivity6 != null) {
                    launcherActivity6.resetToolbar();
                }

                return Unit.INSTANCE;
            // Duplicates the selected component by adding a copy of its model to the context,
            // leaving the original unchanged. It needs single selections both in pendingDialog and
            // in the touch provider.
            case 16:
                if (editor.pendingDialog instanceof SingleSelection) {
                    DatabaseQuery session17 = editor.editorSession;
                    if (session17 != null) {
                        CircuitContext context16 = (CircuitContext)session17.context;
                        if (context16 != null) {
                            CircuitInputHandler touchProvider11 = context16.touchProvider;
                            if (touchProvider11 == null) {
                                KotlinIntrinsics.throwUninitialized("touchProvider");
                                throw null;
                            }

                            Interaction interaction13 = touchProvider11.interaction;
                            if (interaction13 instanceof SingleSelection) {
                                // copy() must return a model. getClass() makes a null copy fail
                                // before addComponent is reached.
                                Model model1 = ((SingleSelection)interaction13).component.getModel().copy();
                                model1.getClass();
                                context16.addComponent(model1);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            case 17:
                DatabaseQuery session18 = editor.editorSession;
                if (session18 != null) {
                    DisplaySettings settings3 = editor.editorState;
                    settings3.getClass();
                    ViewState simulation3 = editor.simulation;
                    simulation3.getClass();
                    session18.applySettings(settings3, simulation3);
                }

                return Unit.INSTANCE;
            case 18:
                Interaction interaction14 = editor.pendingDialog;
                if (interaction14 instanceof SingleSelection) {
                    CircuitComponent component17 = ((SingleSelection)interaction14).component;
                    LauncherActivity launcherActivity7 = editor.launcherActivity;
                    if (launcherActivity7 != null) {
                        launcherActivity7.updateToolbar(
                            component17.canRotate() && !component17.isLocked(),
                            component17.canEdit(),
                            component17.isUnderObserve(),
                            component17.isScopeAvailable(),
                            true,
                            component17.getModel().hasSettings(),
                            component17.canFlip() && !component17.isLocked(),
                            component17.canToggle() && !component17.isLocked(),
                            component17.getRotation(),
                            component17.isLocked(),
                            component17.canLock()
                        );
                    }
                }

                return Unit.INSTANCE;
            // Stores a THUMBNAIL export request for the URI built from the circuit file's
            // thumbnail path with its extension replaced by png, then marks the context dirty. The
            // request is stored even with no open session; only the dirty flag needs a context.
            case 19:
                String thumbPath = editor.circuitFile.getThumbnailPath();
                editor.pendingExport = new DirectExportRequest(
                    Objects.requireNonNull(Uri.parse(FileNames.replaceExtension(thumbPath, "", "png"))),
                    ImageFormat.THUMBNAIL
                );
                DatabaseQuery session20 = editor.editorSession;
                if (session20 != null) {
                    CircuitContext context18 = (CircuitContext)session20.context;
                    if (context18 != null) {
                        context18.dirty = true;
                    }
                }

                return Unit.INSTANCE;
            case 20:
                DatabaseQuery session21 = editor.editorSession;
                if (session21 != null) {
                    DisplaySettings settings4 = editor.editorState;
                    settings4.getClass();
                    ViewState simulation4 = editor.simulation;
                    simulation4.getClass();
                    session21.applySettings(settings4, simulation4);
                }

                return Unit.INSTANCE;
            // Enables undo exactly when editor.history has at least one entry; an empty history
            // disables it.
            case 21:
                LauncherActivity launcherActivity8 = editor.launcherActivity;
                if (launcherActivity8 != null) {
                    boolean hasHistory = !editor.history.isEmpty();
                    launcherActivity8.setUndoAvailable(hasHistory);
                }

                return Unit.INSTANCE;
            case 22:
                LauncherActivity launcherActivity9 = editor.launcherActivity;
                if (launcherActivity9 != null) {
                    launcherActivity9.resetToolbar();
                }
                return Unit.INSTANCE;
        }
    }
}
