package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * The library copies' callbacks (moved from AppCallback, same kinds): behaviour picked by kind;
 * target is cast to the type that kind expects, and any unlisted kind falls through to the
 * scroll-adapter default.
 */
public final class LibraryCallback implements Callback {
    public final byte kind;
    public final Object target;

    public LibraryCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The extra argument is not stored; only target and kind affect behaviour.
     */
    public LibraryCallback(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object lhs) {

        switch (kind) {
            case 27: {
                SaveableRegistry delegate = ((SavedStateSaveable) target).delegate;

                // With no delegate registry, every value counts as saveable.
                if (delegate != null) {
                    return delegate.canBeSaved(lhs);
                }

                return true;
            }
            case 26: {
                ProtoDatabase protoDatabase = (ProtoDatabase) target;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) lhs;
                protoDatabase.database = database;
                return Unit.INSTANCE;
            }
            case 25:
                ((EditorInputConnection) target).submit((EditorCommand) lhs);
                return Unit.INSTANCE;
            case 24: {
                EffectRecomposer recomposer = (EffectRecomposer) target;
                Throwable cause = (Throwable) lhs;
                // The completion cause is attached to the cancellation, so both the runner job and
                // closeCause carry the original reason.
                CancellationException first = new CancellationException("Recomposer effect job completed");
                first.initCause(cause);

                // The check and state changes run under stateLock, so the runner job cannot appear
                // or vanish between them.
                synchronized (recomposer.stateLock) {
                    CoroutineJob runnerJob = recomposer.runnerJob;

                    if (runnerJob != null) {
                        // With a live runner, the state only moves to ShuttingDown; the completion
                        // handler on that job finishes the shutdown.
                        recomposer.state.updateState(null, ComposerState.ShuttingDown);
                        runnerJob.cancel(first);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new EffectLambda(recomposer, cause, (byte) 11));
                    } else {
                        // With no runner job, shutdown completes at once and the cause is kept for
                        // later readers.
                        recomposer.closeCause = first;
                        recomposer.state.updateState(null, ComposerState.ShutDown);
                    }
                }

                return Unit.INSTANCE;
            }
            case 23:
                ((ValueConsumer) target).consume(lhs);
                return Unit.INSTANCE;
            case 20: {
                MotionEventSource source = (MotionEventSource) target;
                MotionEvent event = (MotionEvent) lhs;

                ((ActionHandler1) source.getHandler()).invoke(event);
                return Unit.INSTANCE;
            }
            case 19: {
                Descriptor3 descriptor = (Descriptor3) target;
                int index = (Integer) lhs;
                return descriptor.getLabelAt(index) + ": " +
                        descriptor.getChild(index).getLabel();
            }
            case 18: {
                PagedScrollConnection connection = (PagedScrollConnection) target;
                float delta = (Float) lhs;
                PagedLayoutState layoutState = connection.layoutState;

                // A zero page extent gives zero pages instead of dividing by zero; a delta of 720
                // over an extent of 300 is 2.4 pages, giving 2.
                int pages = FloatRounding.roundToInt(layoutState.pageExtent() != 0 ? delta / layoutState.pageExtent() : 0.0F);
                // The new index is clamped, so a large fling cannot target a page outside the
                // valid range.
                int index = layoutState.clampIndex(((IntStateHolder) layoutState.position.indexState).getIntValue() + pages);
                layoutState.targetIndex.offer(index);
                return Unit.INSTANCE;
            }
            case 17:
                ((TimerPool) target).add((PooledTimer) lhs);
                return Boolean.TRUE;
            case 16:
                ((ResultSlot) target).complete(null);
                return Unit.INSTANCE;
            case 15: {
                SaveableRegistry registry = (SaveableRegistry) target;
                if (registry != null) {
                    return registry.canBeSaved(lhs);
                }

                return true;
            }
            case 14: {
                // scrolls by the negated delta and returns the negated amount that was consumed
                LazyScrollState state = (LazyScrollState) target;
                // The delta is negated on entry and the consumed amount is negated on return, so
                // the caller's sign convention is kept.
                float delta = -(Float) lhs;
                float consumed = 0.0F;
                // Scrolling is skipped, and zero is consumed, when the state cannot move in the
                // requested direction.
                if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
                    // Sub-pixel leftovers must not exceed half a pixel when a drag starts.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        RuntimeChecks.fail("entered drag with non-zero pending scroll");
                    }
                    state.scrollStarted = true;
                    // Scroll accumulates and only whole pixels are applied; below half a pixel it
                    // waits for later deltas.
                    if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                        float pending = state.pendingScroll;
                        int rounded = Math.round(pending);
                        MeasureResultInfo shifted = ((MeasureResultInfo) state.measureResultState.getValue())
                                .shiftedBy(rounded, !state.lookaheadActive);
                        MeasureResultInfo result = null;
                        // The cheap shift is used only if the approach result, when present, can
                        // be shifted too; otherwise a full remeasure is forced.
                        if (shifted != null) {
                            MeasureResultInfo approach = state.approachResult;
                            if (approach != null) {
                                MeasureResultInfo shiftedApproach = approach.shiftedBy(rounded, true);
                                if (shiftedApproach != null) {
                                    state.approachResult = shiftedApproach;
                                    result = shifted;
                                }
                            } else {
                                result = shifted;
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.lookaheadActive, true);
                            state.placementInvalidator.setValue(Unit.INSTANCE);
                            // Prefetch receives the amount actually applied, which is the pending
                            // value minus whatever is still left.
                            state.notifyPrefetch(pending - state.pendingScroll, result);
                        } else {
                            RemeasureHandle remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyPrefetch(pending - state.pendingScroll, state.layoutInfo());
                        }
                    }
                    // Anything still pending beyond half a pixel is reported as not consumed and
                    // cleared.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 13:
                return new DisposalAction((EffectOwner) target, (byte) 8);
            case 12:
                return new DisposalAction((PendingEntry) target, (byte) 6);

            case 7: {
                SessionRegistry registry = (SessionRegistry) target;
                InputConnectionSession session = (InputConnectionSession) lhs;
                EditorInputConnection connection = session.delegate;
                // The session's connection is closed before the session leaves the registry.
                if (connection != null) {
                    connection.closeConnection();
                    session.delegate = null;
                }

                HandlerList handlerList = registry.sessions;
                Object[] items = handlerList.items;
                int size = handlerList.size, index = -1;

                for (int i = 0; i < size; i++) {
                    // Only the first matching entry is removed.
                    if (KotlinIntrinsics.areEqual((SessionEntry) items[i], session)) {
                        index = i;
                        break;
                    }
                }

                if (index >= 0) {
                    handlerList.removeAt(index);
                }

                // onEmpty runs whenever the list ends up empty, even if the session was not found
                // in it.
                if (handlerList.size == 0) {
                    registry.onEmpty.invoke();
                }

                return Unit.INSTANCE;
            }

            case 6: {
                BorderCutoutNode node = (BorderCutoutNode) target;
                DrawCacheScope scope = (DrawCacheScope) lhs;

                float margin = ((DpValue) node.thicknessState.read()).value;
                // The border thickness is in dp, so it is scaled by density; 2 dp at density 3
                // gives 6 px.
                float effectDstWidth = scope.getDensity() * margin;

                PathHolder shapePath = PathFactory.newPath();
                OutlineShape shape = node.shape;
                ShapeOutline outShape = (shape == null
                        ? ShapeTheme.resolve((ShapeSet) CompositionLocalAccess.currentValueOf(node, ShapeTheme.localShapes), ShapeToken.BORDER)
                        : shape)
                        .createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);

                if (outShape instanceof RectShape) {
                    PathHolder.addRectOutline(shapePath, ((RectShape) outShape).rect);
                } else if (outShape instanceof RoundedRectShape) {
                    PathHolder.addRoundRectOutline(shapePath, ((RoundedRectShape) outShape).roundRect);
                } else {
                    if (!(outShape instanceof PathShape)) {
                        // An outline of unknown type ends the draw setup with null.
                        WhenBranches.noBranchMatched();
                        return null;
                    }
                    PathHolder.addPathOutline(shapePath, ((PathShape) outShape).path);
                }

                // strip along the bottom edge, as high as the border thickness
                PathHolder backdropPath = PathFactory.newPath();

                // The size is packed into a long with width in the high 32 bits and height in the
                // low 32 bits; the strip starts one border thickness above the bottom.
                float top = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - effectDstWidth;
                float right = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL));

                if (Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN");
                }

                RectF rect = backdropPath.rect;
                if (rect == null) {
                    rect = new RectF();
                    backdropPath.rect = rect;
                }
                rect.set(0.0F, top, right, bottom);
                backdropPath.path.addRect(backdropPath.rect, Path.Direction.CCW);

                PathHolder effectShape = PathFactory.newPath();
                effectShape.combine(backdropPath, shapePath, 1);

                return scope.drawWithContent(new SwitchLambda(effectShape, node, (byte) 23));
            }
            case 5: {
                KeyCounter counter = (KeyCounter) target;
                KeyedItem item = (KeyedItem) lhs;
                // The counter is post-incremented, so with count 0 and key "a" the result is "0:a"
                // and the next call uses 1.
                return counter.count++ + ":" + item.key;
            }
            case 4: {
                ResultAwareJob job = (ResultAwareJob) target;
                boolean succeeded = (Boolean) lhs;
                LogForest.debug(new Object[0]);
                // The job continues only when the result reports success.
                if (succeeded) {
                    job.continueJob();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultAwareTask task = (ResultAwareTask) target;
                boolean succeeded = (Boolean) lhs;
                LogForest.debug(new Object[0]);
                // The task continues only when the result reports success.
                if (succeeded) {
                    task.continueTask();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                InputSessionHolder holder = (InputSessionHolder) target;
                InputSessionEvent event = (InputSessionEvent) lhs;
                // The holder handles the event before the optional listener sees it.
                holder.handle(event);
                Callback listener = holder.listener;
                if (listener != null) {
                    listener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            default: {
                IntScrollAdapter q66 = (IntScrollAdapter) target;
                float delta = (Float) lhs;
                IntStateHolder value = q66.value;
                // The fractional remainder from earlier calls is added, so sub-unit deltas are not
                // lost between integer updates.
                float total = value.getIntValue() + delta + q66.remainder;

                // With value 10, remainder 0.3, delta 0.4 and max 100, the total is 10.7; the
                // value becomes 11 and the remainder -0.3.
                float bounded = Ranges.coerceIn(total, 0.0f, q66.maxValue.getIntValue());
                boolean inRange = total == bounded;

                float deltaToConsume = bounded - value.getIntValue();

                int roundedDelta = Math.round(deltaToConsume);

                value.setIntValue(value.getIntValue() + roundedDelta);

                q66.remainder = deltaToConsume - roundedDelta;

                // Inside the range the full delta counts as consumed; when clamped, only the
                // distance to the bound counts, so value 98, delta 5 and max 100 give 2.
                return inRange ? delta : deltaToConsume;
            }
        }
    }
}
