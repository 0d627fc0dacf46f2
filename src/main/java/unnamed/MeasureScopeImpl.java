/*
 * Measure scope for subcomposition that reads and updates a shared SubcompositionState. subcompose
 * resolves a key to a layout node in one of three ways: it reuses a node already placed before the
 * current index, adopts an existing slot node into the approach maps, or creates a new one. It
 * then records the key in the approach slot list and returns the node's child measurables, marked
 * dirty. Every density, size and layout call delegates to the state's scope, except floatToDp and
 * dpToPx, which divide or multiply by its density directly.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class MeasureScopeImpl implements SlotMeasureScope, MeasureScopeBase {
    public final SubcompositionState state;
    public final LayoutScope density;

    public MeasureScopeImpl(SubcompositionState state) {
        super();
        this.state = state;
        // Cached once from state.scope, so a later reassignment of state.scope is not seen here.
        this.density = state.scope;
    }

    @Override
    public final List subcompose(Object key, Function2 content) {
        SubcompositionState state = this.state;
        LayoutTreeNode root = state.root;
        KeyedMap logicalToPhysical = state.slotNodes;
        LayoutTreeNode existing = (LayoutTreeNode)logicalToPhysical.get(key);
        // A slot node positioned before state.currentIndex among root's children is returned as
        // is, skipping all the approach bookkeeping below.
        if (existing != null && ((ItemList)((WrappedList)root.children()).list).indexOf(existing) < state.currentIndex) {
            return existing.childMeasurables();
        }
        KeyedMap physicalToLogical = state.approachMeasurables;
        KeyedMap nodeStates = state.approachNodes;
        ItemList queue = state.approachSlotIds;
        // The check only reports; execution continues to the append or overwrite below.
        if (queue.size < state.approachIndex) {
            Log2.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }

        LayoutTreeNode childToManaged = (LayoutTreeNode)logicalToPhysical.get(key);
        // The key takes slot approachIndex. It is appended when the index equals the list size and
        // otherwise overwrites the key already there: with size 3 and index 1, it replaces the
        // second entry.
        if (queue.size == state.approachIndex) {
            queue.add(key);
        } else {
            Object[] queueArray = queue.content;
            Object dropIndex = queueArray[state.approachIndex];
            queueArray[state.approachIndex] = key;
        }

        ++state.approachIndex;
        // composed is true when the key already has an approach node. In that case no node is
        // created or moved, and only the recompose checks run.
        boolean composed = nodeStates.containsKey(key);
        composeNode: {
            if (!composed) {
                if (childToManaged == null) {
                    // There is no node for this key in either map, so one is created; the break
                    // skips the recompose checks for it.
                    state.createNode(key, content, false);
                    physicalToLogical.put(key, state.measurablesFor(key));
                    break composeNode;
                }

                // An existing slot node is moved to the end of root's children, because the target
                // index equals the child count. The move is counted in movedCount, and the node is
                // handed from slotNodes to approachNodes so later lookups of the key find it
                // there.
                state.moveNode(((ItemList)((WrappedList)root.children()).list).indexOf(childToManaged), ((ItemList)((WrappedList)root.children()).list).size);
                ++state.movedCount;
                logicalToPhysical.remove(key);
                nodeStates.put(key, childToManaged);
                physicalToLogical.put(key, state.measurablesFor(key));
                // A remeasure is requested only when root is attached.
                if (root.isAttached()) {
                    state.requestRemeasure();
                }
            }

            LayoutTreeNode node = (LayoutTreeNode)nodeStates.get(key);
            NodeRecord record;
            if (node != null) {
                record = (NodeRecord)state.nodeRecords.get(node);
            } else {
                record = null;
            }

            // forceRecompose recomposes the node with the given content first, and only then is a
            // pending composition applied.
            if (record != null && record.forceRecompose) {
                state.subcompose(node, key, false, content);
            }

            if ((record != null ? record.pendingComposition : null) != null) {
                state.applyComposition(record, true);
            }
        }

        LayoutTreeNode slotNode = (LayoutTreeNode)nodeStates.get(key);
        if (slotNode != null) {
            List measurables = slotNode.layoutDelegate.measurePass.childDelegates();
            WrappedList wrapped = (WrappedList)measurables;
            int count = ((ItemList)wrapped.list).size;

            // Every child measurable is flagged dirty before the list is returned.
            for(int i = 0; i < count; ++i) {
                MeasurableItem item = (MeasurableItem)wrapped.get(i);
                item.state.dirty = true;
            }

            return measurables;
        } else {
            // When no approach node exists after these steps, the shared empty list is returned.
            return EmptyItems.INSTANCE;
        }
    }

    @Override
    public long floatToSp(float value) {
        return this.density.floatToSp(value);
    }

    @Override
    public float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public float floatToDp(float value) {
        // Computed directly from density rather than through the scope: with density 2,
        // floatToDp(10) gives 5 and dpToPx(10) gives 20.
        return value / this.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public float getDensity() {
        return this.density.densityValue;
    }

    @Override
    public LayoutResult layout(int width, int height, Map alignmentLines, Callback placement) {
        // Same as layoutWithRulers with null rulers.
        return this.density.layoutWithRulers(width, height, alignmentLines, (Rulers)null, placement);
    }

    @Override
    public float dpToPx(float value) {
        return this.density.getDensity() * value;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public long toDpSize(long size) {
        return this.density.toDpSize(size);
    }

    @Override
    public long toSize(long size) {
        return this.density.toSize(size);
    }

    @Override
    public LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Rulers rulers, Callback placement) {
        return this.density.layoutWithRulers(width, height, alignmentLines, rulers, placement);
    }

    @Override
    public float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public float spToDp(long value) {
        return this.density.spToDp(value);
    }
}
