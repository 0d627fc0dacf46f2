/*
 * A scene2d group that shows a scope panel of traced circuit models. traces holds series groups,
 * and each group is drawn by the ChannelView at the same index in channelViews. When a probe
 * header exists, markers holds one legend per series. addTrace and removeTrace edit these lists,
 * call refreshChannels to rebuild the per-attribute ranges in scopeState, and call sizeChanged to
 * lay children out by index. setLayoutMode regroups the series, applySettings pushes scopeState to
 * groups and views, and toJson and fromJson save and restore traces, settings and layout.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;

import android.util.TypedValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public final class ScopeWidget extends Group {
    /**
     * Set in sizeChanged to 5% of the width; a quarter of it is each channel view's left offset.
     */
    public float padding;
    /**
     * The height left after the header and markers, scaled by layoutMode.marginFraction(); half of
     * it sits under the first channel view.
     */
    public float verticalMargin;
    public long lastUpdateTime;
    /**
     * Copied into every new series by addTrace and forwarded to all groups by setTimeStep.
     */
    public double timeStep;
    // 0: nothing dragged, 1: trigger level dragged, 2: cursor dragged
    public byte dragState;
    /**
     * 95% of the width, given to every channel view in sizeChanged.
     */
    public float trackWidth;
    /**
     * Height shared by all channel views and their gaps, set in sizeChanged.
     */
    public float trackAreaHeight;
    public Theme theme = Theme.DARK;
    /**
     * Scratch colour that draw uses to save and restore the batch colour.
     */
    public final Color backgroundColor = new Color();
    /**
     * Legends created only while probeView is non-null, stacked from the bottom in sizeChanged.
     */
    public final ArrayList<TraceLegend> markers = new ArrayList<>();
    /**
     * Series groups; the group at index i is drawn by channelViews at index i, so both lists must
     * change together.
     */
    public final ArrayList<MultiValueSeries> traces = new ArrayList<>();
    public final ArrayList<ChannelView> channelViews = new ArrayList<>();
    /**
     * dragRangeEdge edits its start and end in place and then re-renders every group with it.
     */
    public FloatRange voltageRange;
    public ScopeLayout layoutMode;
    /**
     * The four callbacks start as NoScopeCallback placeholders; detach replaces onShown, onClose
     * and onHidden but keeps onResized.
     */
    public ScopeCallback onShown;
    public ScopeCallback onResized;
    public ScopeCallback onClose;
    public ScopeCallback onHidden;
    /**
     * Both drag handlers are handed to every channel view on each relayout.
     */
    public final TrackDragCallback leftDragHandler;
    public final TrackDragCallback rightDragHandler;
    public final LauncherSaveController controller;
    public final TextureContext themeContext;
    public boolean hasProbe;
    /**
     * Crosshair flag, crosshair level and per-attribute ranges; starts with the crosshair off,
     * level 0.5 and no ranges.
     */
    public Adapter scopeState;
    /**
     * Region drawn behind the children in DEFAULT and FULLSCREEN.
     */
    public final TextureRegion backgroundId;
    /**
     * Created only when hasProbe is true at construction; legends are added and removed only while
     * it is non-null.
     */
    public ProbeHeader probeView;
    public final Image closeButton;
    public final Image showButton;
    public final Image settingsButton;

    /**
     * Builds the three buttons, each 64 times the baseline_multiplier dimension square, and
     * attaches the input listeners.
     */
    public ScopeWidget(LauncherSaveController controller, TextureContext themeContext, boolean hasProbe) {
        super();
        // Button sizing reads resources through the theme context's controller, not the controller
        // argument.
        final LauncherSaveController owner = themeContext.controller;
        final FloatRange defaultRange = CursorRanges.defaultRange;
        // A new FloatRange holding the default values, so editing it leaves
        // CursorRanges.defaultRange unchanged.
        this.voltageRange = new FloatRange(defaultRange.start, defaultRange.end);
        this.layoutMode = ScopeLayout.DEFAULT;
        this.onShown = new NoScopeCallback((byte) 20);
        this.onResized = new NoScopeCallback((byte) 21);
        this.onClose = new NoScopeCallback((byte) 22);
        this.onHidden = new NoScopeCallback((byte) 23);
        this.leftDragHandler = new TrackDragCallback(this, (byte) 0);
        this.rightDragHandler = new TrackDragCallback(this, (byte) 1);
        this.controller = controller;
        this.themeContext = themeContext;
        this.hasProbe = hasProbe;
        this.scopeState = new Adapter(false, 0.5f, CollectionsKt.emptyList());
        this.backgroundId = themeContext.getRegion("scope_background");
        if (hasProbe) {
            this.probeView = new ProbeHeader(themeContext);
            addActor(this.probeView);
        }
        final TextureRegion textureRegion = themeContext.getRegion("scopeClose");
        final TypedValue typedValue = new TypedValue();
        // The dimension is read as a float; a multiplier of 1.5 gives buttons of 96 by 96.
        owner.context.getResources().getValue(com.calvadex.circuitsimulator.R.dimen.baseline_multiplier, typedValue, true);
        this.closeButton = this.createButton(textureRegion, typedValue.getFloat());
        final TextureRegion textureRegion2 = themeContext.getRegion("scopeShow");
        final TypedValue typedValue2 = new TypedValue();
        owner.context.getResources().getValue(com.calvadex.circuitsimulator.R.dimen.baseline_multiplier, typedValue2, true);
        this.showButton = this.createButton(textureRegion2, typedValue2.getFloat());
        final TextureRegion textureRegion3 = themeContext.getRegion("scopeSettings");
        final TypedValue typedValue3 = new TypedValue();
        owner.context.getResources().getValue(com.calvadex.circuitsimulator.R.dimen.baseline_multiplier, typedValue3, true);
        this.settingsButton = this.createButton(textureRegion3, typedValue3.getFloat());
        this.addListener(new ScopeInputListener(this, hasProbe));
        this.closeButton.addListener(new ScopeButtonListener(this, (byte) 0));
        this.showButton.addListener(new ScopeButtonListener(this, (byte) 1));
        this.settingsButton.addListener(new SettingsButtonListener(this, controller));
        // layoutMode was set to DEFAULT above, so the show button starts with the scopeHide
        // region.
        if (this.layoutMode == ScopeLayout.DEFAULT) {
            this.showButton.setDrawable(new TextureRegionDrawable(themeContext.getRegion("scopeHide")));
        }
    }

    /**
     * A half-second linear move to (x, y), used as the middle step of the show and hide sequences.
     */
    public static MoveToAction createHandle(final float x, final float y) {
        return Actions.moveTo(x, y, 0.5f, Interpolation.linear);
    }

    /**
     * Grabs a cursor within 0.1 of position, moves it there and sets dragState to 2, or sets
     * dragState to 0 if none is in reach. Example: with start 0.3 and end 0.7, position 0.35 moves
     * start, while 0.5 grabs nothing.
     */
    public final void dragRangeEdge(final float position) {
        final FloatRange range = this.voltageRange;
        // When the range is inactive, nothing changes, dragState included, and no group is
        // re-rendered.
        if (CursorRanges.isActive(range)) {
            final boolean dual = CursorRanges.isDual(range);
            final float start = range.start;
            done: {
                // The dual case adds only one rule: if both cursors are in reach, the closer one
                // moves, even if its value is not above 0. With start 0.4, end 0.5 and position
                // 0.48, end moves; without dual mode start would move.
                if (dual) {
                    final float low = start - 0.1f;
                    final float high = start + 0.1f;
                    if (position <= high && low <= position) {
                        final float end = range.end;
                        if (position <= end + 0.1f && end - 0.1f <= position) {
                            // both cursors are in reach: move the closer one
                            if (Math.abs(start - position) < Math.abs(range.end - position)) {
                                range.start = position;
                            } else {
                                range.end = position;
                            }
                            this.dragState = 2;
                            break done;
                        }
                    }
                    // Otherwise start is tried first, and only if its value is above 0; end is
                    // tried only when start cannot be grabbed.
                    if (start > 0.0f && position <= high && low <= position) {
                        range.start = position;
                        this.dragState = 2;
                    } else {
                        final float end = range.end;
                        if (end > 0.0f && position <= end + 0.1f && end - 0.1f <= position) {
                            range.end = position;
                            this.dragState = 2;
                        } else {
                            this.dragState = 0;
                        }
                    }
                } else if (start > 0.0f && position <= start + 0.1f && start - 0.1f <= position) {
                    range.start = position;
                    this.dragState = 2;
                } else {
                    final float end = range.end;
                    if (end > 0.0f && position <= end + 0.1f && end - 0.1f <= position) {
                        range.end = position;
                        this.dragState = 2;
                    } else {
                        this.dragState = 0;
                    }
                }
            }
            // Every group re-renders with the range, even when nothing was grabbed.
            for (final MultiValueSeries multiValueSeries : this.traces) {
                multiValueSeries.render(range);
            }
        }
    }

    /**
     * Queues three steps run in order: ScopeAnimationStep code 5, the move to (x, y), then code 0.
     */
    public final void animateHide(final float x, final float y) {
        final SequenceAction sequence = new SequenceAction();
        sequence.addAction(Actions.run(new ScopeAnimationStep(this, (byte) 5)));
        sequence.addAction(createHandle(x, y));
        sequence.addAction(Actions.run(new ScopeAnimationStep(this, (byte) 0)));
        this.addAction(sequence);
    }

    /**
     * Returns true if any group contains model; an empty traces list gives false.
     */
    public final boolean hasTraceFor(final Model model) {
        final ArrayList<MultiValueSeries> traces = this.traces;
        if (traces == null || !traces.isEmpty()) {
            for (final MultiValueSeries multiValueSeries : traces) {
                if (multiValueSeries.containsModel(model)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds scopeState.traces from the attributes of every model in the traces. Existing
     * AttributeRange objects are reused, so their visible and selected flags survive; new
     * attributes start hidden and unselected.
     */
    public final void refreshChannels() {
        // The old ranges are the pool to match against; a missing state or list means every
        // attribute counts as new.
        final Adapter state = this.scopeState;
        Iterable previous;
        if (state == null || (previous = state.traces) == null) {
            previous = CollectionsKt.emptyList();
        }
        // The map is keyed by colour, so series with equal colours contribute only the last model
        // put.
        final HashMap data = this.collectTraceData();
        final ArrayList attributeLists = new ArrayList<>(data.size());
        for (final Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            attributeLists.add(((Model) entry.getValue()).getScopeValues());
        }
        // Going through a set removes attributes shared by several models; the order follows the
        // map's iteration order.
        final Iterable attributes = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.flatten(attributeLists)));
        final ArrayList<AttributeRange> updated = new ArrayList<>();
        for (final Attribute attribute : (Iterable<Attribute>) attributes) {
            AttributeRange match = null;
            // Match by identity on the attribute, taking the first old range found.
            for (final Object candidate : previous) {
                if (((AttributeRange) candidate).attribute == attribute) {
                    match = (AttributeRange) candidate;
                    break;
                }
            }
            if (match == null) {
                updated.add(new AttributeRange(Objects.requireNonNull(attribute), false, false, 0.0, 0.0, TraceSize.MEDIUM, 1.0f));
            } else {
                updated.add(match);
            }
        }
        boolean anyVisible = false;
        for (final AttributeRange range : updated) {
            if (range.visible) {
                anyVisible = true;
                break;
            }
        }
        // keep at least one channel visible and selected
        if (!anyVisible) {
            final AttributeRange fallback = CollectionsKt.firstOrNull(updated);
            if (fallback != null) {
                fallback.visible = true;
            }
            // analyze, together with visible, is what applySettings looks for to choose the probe
            // header's unit.
            final AttributeRange fallback2 = CollectionsKt.firstOrNull(updated);
            if (fallback2 != null) {
                fallback2.analyze = true;
            }
        }
        // If scopeState is null, the rebuilt list is discarded.
        final Adapter scopeState = this.scopeState;
        if (scopeState != null) {
            scopeState.traces = updated;
        }
    }

    /**
     * Removes the buttons and the probe header, takes this group off the stage root without
     * unfocusing, and empties traces. channelViews and markers keep their entries.
     */
    public final void detach(final Stage input) {
        this.removeActor(this.closeButton, true);
        this.removeActor(this.showButton, true);
        this.removeActor(this.settingsButton, true);
        this.removeActor(this.probeView, true);
        input.getRoot().removeActor(this, false);
        this.traces.clear();
        // New placeholder callbacks replace the ones that were set.
        this.onShown = new NoScopeCallback((byte) 24);
        this.onClose = new NoScopeCallback((byte) 25);
        this.onHidden = new NoScopeCallback((byte) 26);
    }

    /**
     * Searches every trace group in order. The legend showing the removed series is removed with
     * it.
     */
    public final void removeTrace(final Model model) {
        final ArrayList<MultiValueSeries> traces = this.traces;
        int groupIndex = 0;
        // first throws NoSuchElementException when there are no groups, so at least one group must
        // exist.
        MultiValueSeries group = (MultiValueSeries) CollectionsKt.first(traces);
        Array entries = group.seriesList;
        int index = 0;
        // Walks each group's series in order until one contains model; index -1 means no match.
        while (true) {
            if (index >= entries.size) {
                if (groupIndex + 1 >= traces.size()) {
                    index = -1;
                    break;
                }
                groupIndex++;
                group = traces.get(groupIndex);
                entries = group.seriesList;
                index = 0;
                continue;
            }
            if (group.getSeries(index).containsModel(model)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            if (this.probeView != null) {
                // The legend is matched by identity with the series being removed, and only the
                // first match is removed.
                final Object removed = entries.get(index);
                for (int i = 0; i < this.markers.size(); i++) {
                    if (this.markers.get(i).series == removed) {
                        this.removeActor(this.markers.remove(i), true);
                        break;
                    }
                }
            }
            entries.removeIndex(index);
            group.refresh();
            final int remaining = entries.size;
            final ArrayList<ChannelView> channelViews = this.channelViews;
            // When the group becomes empty, its channel view is removed as well.
            if (remaining == 0) {
                // The view and the group at the same index are removed together, which keeps the
                // two lists paired.
                this.removeActor(channelViews.remove(groupIndex), true);
                traces.remove(groupIndex);
            } else {
                channelViews.get(groupIndex).setSeries(group);
            }
            // Attributes of the removed model drop out unless another model still has them.
            this.refreshChannels();
        }
        // The relayout runs even when no series matched.
        this.sizeChanged();
    }

    /**
     * Sizes and places the widget by layout ordinal. Ordinals 0 and 1 use the full world width and
     * half the world height in landscape, or a third in portrait. Ordinal 2 fills the world.
     * Example: a 1920 by 1080 world gives 1920 by 540, at y 540 for ordinal 0 and at y 1080 for
     * ordinal 1.
     */
    public final void positionByMode() {
        final int ordinal = this.layoutMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    final Viewport size = this.getStage().getViewport();
                    this.setSize(size.getWorldWidth(), size.getWorldHeight());
                    final Viewport size2 = this.getStage().getViewport();
                    this.setPosition(size2.getWorldWidth() - this.getWidth(), size2.getWorldHeight() - this.getHeight());
                    return;
                }
                // Any other ordinal throws.
                throw new NoWhenBranchMatchedException();
            }
            final Viewport size = this.getStage().getViewport();
            final float width = size.getWorldWidth();
            final float height = size.getWorldHeight();
            this.setSize(width, width > height ? height / 2.0f : height / 3.0f);
            final Viewport size2 = this.getStage().getViewport();
            // Same size as ordinal 0, but the second coordinate is the full world height rather
            // than the world height minus this height.
            this.setPosition(size2.getWorldWidth() - this.getWidth(), size2.getWorldHeight());
            return;
        }
        final Viewport size = this.getStage().getViewport();
        final float width = size.getWorldWidth();
        final float height = size.getWorldHeight();
        this.setSize(width, width > height ? height / 2.0f : height / 3.0f);
        final Viewport size2 = this.getStage().getViewport();
        this.setPosition(size2.getWorldWidth() - this.getWidth(), size2.getWorldHeight() - this.getHeight());
    }

    /**
     * Stores the state, shows the unit of the first visible analyzed range in the probe header,
     * gives every group the visible ranges in order, and rebuilds each view's trigger and axis
     * labels.
     */
    public final void applySettings(final Adapter scopeState) {
        this.scopeState = scopeState;
        AttributeRange active = null;
        // If no range is both visible and analyzed, the header keeps its previous unit.
        for (final Object next : scopeState.traces) {
            final AttributeRange attributeRange = (AttributeRange) next;
            if (attributeRange.visible && attributeRange.analyze) {
                active = attributeRange;
                break;
            }
        }
        if (active != null) {
            final ProbeHeader probeView = this.probeView;
            if (probeView != null) {
                probeView.setUnit(active.attribute.getUnit());
            }
        }
        final ArrayList<AttributeRange> list = new ArrayList<>();
        for (final Object next : scopeState.traces) {
            if (((AttributeRange) next).visible) {
                list.add((AttributeRange) next);
            }
        }
        for (final MultiValueSeries multiValueSeries : this.traces) {
            multiValueSeries.setAttributes(list);
        }
        for (final ChannelView view : this.channelViews) {
            // Every view gets the same crosshair flag and level as its trigger.
            final boolean enabled = scopeState.crosshair;
            final Adapter current = this.scopeState;
            final float level = current != null ? current.crosshairLevel : 0.5f;
            view.trigger.level = level;
            view.trigger.enabled = enabled;
            final ArrayList<Attribute> attributes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (final AttributeRange attributeRange : list) {
                attributes.add(attributeRange.attribute);
            }
            final ArrayList labels = view.list;
            labels.clear();
            final int size = attributes.size();
            for (int i = 0; i < size; i++) {
                // The first visible attribute gets the left axis and each later one the right;
                // three visible attributes give LEFT, RIGHT, RIGHT.
                final AxisSide side = i > 0 ? AxisSide.RIGHT : AxisSide.LEFT;
                final AxisLabel label = new AxisLabel(view.themeContext, side);
                label.setStyle(view.style);
                labels.add(label);
            }
            // With no visible ranges the labels are cleared, but layoutAxes and invalidate are
            // skipped.
            if (!labels.isEmpty()) {
                view.layoutAxes();
                view.invalidate();
            }
            view.applyTheme(this.theme);
        }
    }

    /**
     * Tints the three buttons with the theme's icon colour and re-themes the probe header and
     * every view; draw reads the theme's background colour on each call.
     */
    public final void setTheme(final Theme theme) {
        this.theme = theme;
        final ProbeHeader probeView = this.probeView;
        if (probeView != null) {
            probeView.theme = theme;
        }
        final RgbaColor icon = theme.getIconScopeColor();
        this.showButton.getColor().set(icon.red, icon.green, icon.blue, icon.alpha);
        this.closeButton.getColor().set(icon.red, icon.green, icon.blue, icon.alpha);
        this.settingsButton.getColor().set(icon.red, icon.green, icon.blue, icon.alpha);
        for (final ChannelView view : this.channelViews) {
            view.applyTheme(theme);
        }
    }

    /**
     * Series added later copy this value in addTrace.
     */
    public final void setTimeStep(final double timeStep) {
        this.timeStep = timeStep;
        for (final MultiValueSeries multiValueSeries : this.traces) {
            multiValueSeries.setTimeStep(timeStep);
        }
    }

    /**
     * Built like animateHide, with ScopeAnimationStep codes 3 and 4 around the move.
     */
    public final void animateShow(final float x, final float y) {
        final SequenceAction sequence = new SequenceAction();
        sequence.addAction(Actions.run(new ScopeAnimationStep(this, (byte) 3)));
        sequence.addAction(createHandle(x, y));
        sequence.addAction(Actions.run(new ScopeAnimationStep(this, (byte) 4)));
        this.addAction(sequence);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        final ScopeLayout mode = this.layoutMode;
        // The background is drawn only in DEFAULT and FULLSCREEN. The batch colour is copied into
        // backgroundColor and handed back afterwards, so the theme colour does not reach
        // super.draw and the children.
        if (mode == ScopeLayout.DEFAULT || mode == ScopeLayout.FULLSCREEN) {
            final Color saved = this.backgroundColor;
            saved.set(batch.getColor());
            final RgbaColor background = this.theme.getBackgroundScopeColor();
            batch.setColor(background.red, background.green, background.blue, background.alpha);
            // The background is drawn before super.draw, so the children appear over it.
            batch.draw(this.backgroundId, this.getX(), this.getY(), this.getWidth(), this.getHeight());
            batch.setColor(saved);
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * Recomputes every child's bounds from the current size. The probe header and legends go at
     * the bottom, the channel views are stacked upward above them, and the buttons go just below
     * the bottom edge at the right.
     */
    @Override
    protected final void sizeChanged() {
        final ArrayList<TraceLegend> markers = this.markers;
        final Actor header = this.probeView;
        final float headerHeight;
        if (header != null) {
            // The header sits below the stacked markers. Its height is reused as the per-marker
            // height in the sums below.
            header.setSize(this.getWidth(), header.getHeight());
            final float x = this.getX();
            final float offset = header.getHeight() * markers.size();
            // The header's y is half its height plus one height per marker; with height 40 and 2
            // markers it sits at 100.
            header.setPosition(x, header.getHeight() / 2.0f + offset);
            headerHeight = header.getHeight();
        } else {
            headerHeight = 0.0f;
        }
        // padding is the 5% left over from the 0.95 factor. For a width of 1000, trackWidth is 950
        // and padding is about 50.
        this.trackWidth = 0.95f * this.getWidth();
        // One header height is subtracted, plus one more per marker. With height 800, header 40 and 2
        // markers, 680 remains.
        final float available = this.getHeight() - headerHeight - markers.size() * headerHeight;
        // With the 680 above and a height fraction of 0.9, trackAreaHeight is 612.
        this.trackAreaHeight = this.layoutMode.heightFraction() * available;
        this.padding = 0.050000012f * this.getWidth();
        final float available2 = this.getHeight() - headerHeight - markers.size() * headerHeight;
        this.verticalMargin = this.layoutMode.marginFraction() * available2;
        final float gap = this.getHeight() * 0.05f;
        final ArrayList<MultiValueSeries> traces = this.traces;
        // The track area is split evenly, with a gap of 5% of the height between neighbours. For area
        // 600, height 800 and 3 groups: (600 - 2*40) / 3 ≈ 173.3. With no groups the quotient is non-finite,
        // but the loop does not run.
        final float channelHeight = (this.trackAreaHeight - gap * (traces.size() - 1)) / traces.size();
        final int size = traces.size();
        for (int index = 0; index < size; index++) {
            // spacing is 0 for the first view and the 5% gap for later ones; index 0 multiplies it
            // by zero in any case.
            final float spacing = index > 0 && index < traces.size() ? this.getHeight() * 0.05f : 0.0f;
            final float top = this.verticalMargin / 2.0f + headerHeight;
            final float base = markers.size() * headerHeight + top;
            final float position = index;
            // channelViews must hold at least as many entries as traces, because they are paired
            // by index.
            final ChannelView view = this.channelViews.get(index);
            // y = base + index * (channelHeight + gap). With base 100, channelHeight 173.3 and gap
            // 40, view 1 starts at 313.3.
            view.setPosition(this.padding / 4.0f, spacing * position + (channelHeight * position + base));
            view.setSize(this.trackWidth, channelHeight);
            // The handlers are set on every layout, so views created since the last one get them
            // too.
            view.leftDragHandler = this.leftDragHandler;
            view.rightDragHandler = this.rightDragHandler;
        }
        final Actor close = this.closeButton;
        // The three buttons sit right to left below the bottom edge, spaced by the close button's
        // width.
        close.setPosition(this.getWidth() - close.getWidth(), -close.getHeight());
        this.showButton.setPosition(this.getWidth() - close.getWidth() * 2.0f, -close.getHeight());
        this.settingsButton.setPosition(this.getWidth() - 3.0f * close.getWidth(), -close.getHeight());
        final int markerCount = markers.size();
        // Legends stack from half a legend's height, one legend height apart, below the header.
        for (int i = 0; i < markerCount; i++) {
            markers.get(i).setSize(this.getWidth(), markers.get(i).getHeight());
            final Actor marker = markers.get(i);
            final float y = i * markers.get(i).getHeight();
            marker.setPosition(0.0f, markers.get(i).getHeight() / 2.0f + y);
        }
    }

    /**
     * Adds a series for model to the first group, creating the group and a view if needed, and
     * returns the colour used. A null colour takes the first palette entry not used in the first
     * group; if every entry is used, NoSuchElementException is thrown.
     */
    public final RgbaColor addTrace(final Model model, RgbaColor color) {
        Iterable ranges = null;
        final ArrayList<MultiValueSeries> traces = this.traces;
        found: {
            if (color == null) {
                // pick the first palette colour not used by the current traces
                candidates: for (final Object candidate : TraceColors.palette) {
                    final RgbaColor option = (RgbaColor) candidate;
                    // Only the first group is checked, so series in other groups can share a
                    // colour.
                    final MultiValueSeries group = (MultiValueSeries) CollectionsKt.firstOrNull(traces);
                    if (group != null) {
                        final int count = group.seriesList.size;
                        for (int i = 0; i < count; i++) {
                            if (Intrinsics.areEqual(group.getSeries(i).getColor(), option)) {
                                continue candidates;
                            }
                        }
                    }
                    color = option;
                    break found;
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        final ModelSeries series = new ModelSeries(model, color);
        series.setRange(this.voltageRange);
        // Capacity matches the first group's sample count, or 500 when there are no groups yet.
        series.setCapacity(traces.isEmpty() ? 500 : ((MultiValueSeries) CollectionsKt.first(traces)).getSampleCount());
        series.timeStep = this.timeStep;
        if (traces.isEmpty()) {
            traces.add(new MultiValueSeries());
        }
        // New series always go into the first group, even after setLayoutMode has split the series
        // into one group each.
        final MultiValueSeries multiValueSeries = (MultiValueSeries) CollectionsKt.first(traces);
        multiValueSeries.seriesList.add(series);
        // Runs before the visible list is taken, so the new model's attributes are already in
        // scopeState.
        this.refreshChannels();
        final Adapter state = this.scopeState;
        if (state != null) {
            ranges = state.traces;
        }
        final ArrayList<AttributeRange> list = new ArrayList<>();
        for (final Object next : ranges) {
            if (((AttributeRange) next).visible) {
                list.add((AttributeRange) next);
            }
        }
        multiValueSeries.setAttributes(list);
        final ArrayList<ChannelView> channelViews = this.channelViews;
        if (channelViews.isEmpty()) {
            final ChannelView view = new ChannelView(this.themeContext, multiValueSeries);
            view.applyTheme(this.theme);
            this.addActor(view);
            channelViews.add(view);
        } else {
            // Otherwise the first view is pointed at the group again, so it picks up the new
            // series.
            CollectionsKt.first(channelViews).setSeries(multiValueSeries);
        }
        // A legend is added only with a probe header, matching the removal in removeTrace.
        if (this.probeView != null) {
            final TraceLegend legend = new TraceLegend(series, this.themeContext);
            this.addActor(legend);
            this.markers.add(legend);
        }
        this.refreshChannels();
        // The relayout places the new legend and resizes the views.
        this.sizeChanged();
        return color;
    }

    /**
     * Returns a fit-scaled square image of region with side 64 times scale, added as a child;
     * sizeChanged positions it later.
     */
    public final Image createButton(final TextureRegion region, final float scale) {
        final Image button = new Image(new TextureRegionDrawable(region), Scaling.fit);
        final float size = scale * 64.0f;
        button.setSize(size, size);
        this.addActor(button);
        return button;
    }

    /**
     * Regroups the series only when neither the old nor the new mode is HIDDEN. Ordinal 0 merges
     * all series into one group and view, ordinal 2 splits them into one each, and other ordinals
     * keep the grouping. Finally it sets the button visibility and posts a LayoutModeUpdate
     * through the controller.
     */
    public final void setLayoutMode(final ScopeLayout layoutMode) {
        final ScopeLayout previous = this.layoutMode;
        final ScopeLayout hidden = ScopeLayout.HIDDEN;
        // n is 1 whenever either side is HIDDEN, so hiding and unhiding keep the current groups
        // and views.
        final int n = (previous != hidden && layoutMode != hidden) ? 0 : 1;
        this.layoutMode = layoutMode;
        if (n == 0) {
            final int ordinal = layoutMode.ordinal();
            final TextureContext themeContext = this.themeContext;
            final ArrayList<MultiValueSeries> traces = this.traces;
            final ArrayList<ChannelView> channelViews = this.channelViews;
            if (ordinal != 0) {
                if (ordinal == 2) {
                    // one channel view per series
                    final int size = channelViews.size();
                    for (int i = 0; i < size; ++i) {
                        this.removeActor(channelViews.get(i), true);
                    }
                    channelViews.clear();
                    final ArrayList<DataSeries> list = new ArrayList<>();
                    for (final MultiValueSeries multiValueSeries : traces) {
                        CollectionsKt.addAll(list, (Iterable) multiValueSeries.seriesList);
                    }
                    traces.clear();
                    for (final DataSeries dataSeries : list) {
                        // Each single-series group keeps that series' own attribute ranges and
                        // time step.
                        final List<AttributeRange> ranges = dataSeries.getAttributeRanges();
                        final MultiValueSeries multiValueSeries = new MultiValueSeries();
                        multiValueSeries.seriesList.add(dataSeries);
                        multiValueSeries.setTimeStep(dataSeries.getTimeStep());
                        multiValueSeries.setAttributes(ranges);
                        traces.add(multiValueSeries);
                        final ChannelView view = new ChannelView(themeContext, multiValueSeries);
                        this.addActor(view);
                        channelViews.add(view);
                        final Adapter state = this.scopeState;
                        // applySettings and sizeChanged run after each new view. Each iteration adds one
                        // group and one view, so the index pairing holds at every relayout.
                        if (state != null) {
                            this.applySettings(state);
                        }
                        this.sizeChanged();
                    }
                }
            } else {
                // all series merged into one channel view
                final ArrayList<DataSeries> list2 = new ArrayList<>();
                for (final MultiValueSeries multiValueSeries : traces) {
                    CollectionsKt.addAll(list2, (Iterable) multiValueSeries.seriesList);
                }
                final ArrayList<List<AttributeRange>> list3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (final DataSeries dataSeries : list2) {
                    list3.add(dataSeries.getAttributeRanges());
                }
                final List list4 = CollectionsKt.flatten(list3);
                final HashSet<Attribute> set = new HashSet<>();
                final ArrayList<AttributeRange> list6 = new ArrayList<>();
                // Ranges are deduplicated by attribute, keeping the range that comes first in
                // series order.
                for (final Object next : list4) {
                    final AttributeRange attributeRange = (AttributeRange) next;
                    if (set.add(attributeRange.attribute)) {
                        list6.add(attributeRange);
                    }
                }
                // The merged group takes the first series' time step; first throws if there are no
                // series.
                final double timeStep = CollectionsKt.first(list2).getTimeStep();
                traces.clear();
                final MultiValueSeries merged = new MultiValueSeries();
                for (final DataSeries dataSeries : list2) {
                    merged.seriesList.add(dataSeries);
                }
                merged.setAttributes(list6);
                merged.setTimeStep(timeStep);
                traces.add(merged);
                final int size = channelViews.size();
                // The old views are removed before one view is built for the merged group, so one
                // view pairs with the single group.
                for (int j = 0; j < size; ++j) {
                    this.removeActor(channelViews.get(j), true);
                }
                channelViews.clear();
                final ChannelView view = new ChannelView(themeContext, merged);
                this.addActor(view);
                channelViews.add(view);
                final Adapter state = this.scopeState;
                if (state != null) {
                    this.applySettings(state);
                }
                this.sizeChanged();
            }
        }
        boolean b = false;
        final ScopeLayout normal = ScopeLayout.DEFAULT;
        // Buttons are visible only for modes from DEFAULT up to HIDDEN in declaration order.
        this.showButton.setVisible((layoutMode.compareTo(hidden) <= 0 && layoutMode.compareTo(normal) >= 0) ? true : false);
        this.closeButton.setVisible((layoutMode.compareTo(hidden) <= 0 && layoutMode.compareTo(normal) >= 0) ? true : false);
        final Image settingsButton = this.settingsButton;
        if (layoutMode.compareTo(hidden) <= 0 && layoutMode.compareTo(normal) >= 0) {
            b = true;
        }
        settingsButton.setVisible(b);
        final LauncherSaveController controller = this.controller;
        LauncherSaveController.postDelayedAction(controller, new LayoutModeUpdate(layoutMode, controller));
    }

    /**
     * Maps each series' colour to its model across all groups; a later series with an equal colour
     * replaces the earlier entry.
     */
    public final HashMap collectTraceData() {
        final HashMap hashMap = new HashMap<>();
        final ArrayList<MultiValueSeries> traces = this.traces;
        final int size = traces.size();
        for (int i = 0; i < size; ++i) {
            final Array entries = traces.get(i).seriesList;
            final int count = entries.size;
            for (int j = 0; j < count; ++j) {
                hashMap.put(((DataSeries) entries.get(j)).getColor(), ((DataSeries) entries.get(j)).getModel());
            }
        }
        return hashMap;
    }

    /**
     * Grabs the crosshair when it is on and level is within 0.1 of it: the level goes into the
     * state and every view's trigger, and dragState becomes 1. Otherwise dragState becomes 0.
     * Example: with level 0.5, a touch at 0.58 moves it to 0.58, while 0.65 does not grab.
     */
    public final void dragThreshold(final float level) {
        final Adapter state = this.scopeState;
        if (state != null && state.crosshair) {
            final float low = state.crosshairLevel - 0.1f;
            if (level <= state.crosshairLevel + 0.1f && low <= level) {
                final Adapter current = this.scopeState;
                if (current != null) {
                    current.crosshairLevel = level;
                }
                for (final ChannelView view : this.channelViews) {
                    view.trigger.level = level;
                    // enabled is forced true on every view, even if some view had it off.
                    view.trigger.enabled = true;
                }
                this.dragState = 1;
                return;
            }
            this.dragState = 0;
            return;
        }
        this.dragState = 0;
    }

    /**
     * The scopes file: layout, crosshair and per-quantity settings, and one entry per trace with
     * its colour and the index of its model among the canvas's components.
     */
    public final String toJson() {
        try {
            final JSONObject json = new JSONObject();
            json.put("layout", this.layoutMode.name());
            // scopeState is read without a null check here.
            json.put("crosshair", this.scopeState.crosshair);
            json.put("level", (double) this.scopeState.crosshairLevel);
            final JSONArray settings = new JSONArray();
            for (final AttributeRange range : this.scopeState.traces) {
                settings.put(new JSONObject().put("attribute", range.attribute.name()).put("visible", range.visible)
                        .put("analyze", range.analyze).put("yMax", range.yMax).put("yMin", range.yMin)
                        .put("size", range.size.name()).put("opacity", (double) range.opacity));
            }
            json.put("settings", settings);
            final ArrayList components = this.controller.editorSession.context.components;
            final JSONArray traces = new JSONArray();
            for (final MultiValueSeries group : this.traces) {
                for (final DataSeries series : group.seriesList) {
                    // index stays -1 when no component has the series' model; if several match,
                    // the last one wins.
                    int index = -1;
                    for (int i = 0; i < components.size(); i++) {
                        if (((CircuitComponent) components.get(i)).getModel() == series.getModel()) index = i;
                    }
                    // The colour is packed with toRgbaInt, and fromJson reads it back through the
                    // RgbaColor int constructor.
                    traces.put(new JSONObject().put("component", index).put("color", RgbaColor.toRgbaInt(series.getColor())));
                }
            }
            json.put("traces", traces);
            return json.toString();
        } catch (final JSONException e) {
            // A JSONException becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the scopes file's scope on the canvas: observes the traced components in their colours,
     * then applies the settings and the layout.
     */
    public static void fromJson(final CircuitContext context, final String text) {
        try {
            final JSONObject json = new JSONObject(text);
            final JSONArray traces = json.getJSONArray("traces");
            // Traces are observed in file order with their saved colours through toggleObserve.
            for (int i = 0; i < traces.length(); i++) {
                final JSONObject trace = traces.getJSONObject(i);
                context.toggleObserve((CircuitComponent) context.components.get(trace.getInt("component")), new RgbaColor(trace.getInt("color")));
            }
            final JSONArray settings = json.getJSONArray("settings");
            final ArrayList<AttributeRange> ranges = new ArrayList<>();
            for (int i = 0; i < settings.length(); i++) {
                final JSONObject range = settings.getJSONObject(i);
                ranges.add(new AttributeRange(Attribute.valueOf(range.getString("attribute")), range.getBoolean("visible"), range.getBoolean("analyze"),
                        range.getDouble("yMax"), range.getDouble("yMin"), TraceSize.valueOf(range.getString("size")), (float) range.getDouble("opacity")));
            }
            final ScopeWidget scope = context.observer;
            // The saved crosshair and ranges replace scopeState as a whole.
            scope.applySettings(new Adapter(json.getBoolean("crosshair"), (float) json.getDouble("level"), ranges));
            final ScopeLayout layout = ScopeLayout.valueOf(json.getString("layout"));
            // Hidden or full screen: the slide-in toggleObserve started is dropped for the saved place.
            if (layout != ScopeLayout.DEFAULT) {
                scope.clearActions();
                scope.setLayoutMode(layout);
                scope.positionByMode();
                // HIDDEN also runs step 5 at once, the same step animateHide queues first.
                if (layout == ScopeLayout.HIDDEN) new ScopeAnimationStep(scope, (byte) 5).run();
            }
        } catch (final JSONException e) {
            // A malformed file or a missing key ends in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
