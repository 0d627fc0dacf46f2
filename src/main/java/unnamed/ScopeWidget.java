package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.TypedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Screen overlay holding trace groups, one ChannelView per group at the same index, and one
 * TraceLegend per series of the first group while a probe header exists.
 */
public final class ScopeWidget extends qr2 {
    public float padding;
    public float verticalMargin;
    public long lastUpdateTime;
    public double timeStep;
    // 0: nothing dragged, 1: trigger level dragged, 2: cursor dragged
    public byte dragState;
    public float trackWidth;
    public float trackAreaHeight;
    public Theme theme = Theme.DARK;
    public final ir0 backgroundColor = new ir0();
    public final ArrayList<TraceLegend> markers = new ArrayList<>();
    public final ArrayList<MultiValueSeries> traces = new ArrayList<>();
    public final ArrayList<ChannelView> channelViews = new ArrayList<>();
    public FloatRange voltageRange;
    public ScopeLayout layoutMode;
    public Action2 backgroundPaint;
    public Action2 axisPaint;
    public Action2 textPaint;
    public Action2 markerPaint;
    public final TrackDragCallback leftDragHandler;
    public final TrackDragCallback rightDragHandler;
    public final LauncherSaveController controller;
    public final TextureContext themeContext;
    public boolean hasProbe;
    public Adapter scopeState;
    public final j47 backgroundId;
    public ProbeHeader probeView;
    public final k03 closeButton;
    public final k03 showButton;
    public final k03 settingsButton;

    /**
     * The probe header is created only when hasProbe is true. All three buttons are sized from the
     * same baseline_multiplier resource.
     */
    public ScopeWidget(LauncherSaveController controller, TextureContext themeContext, boolean hasProbe) {
        super();
        final LauncherSaveController owner = themeContext.controller;
        final FloatRange defaultRange = CursorRanges.defaultRange;
        this.voltageRange = new FloatRange(defaultRange.start, defaultRange.end);
        this.layoutMode = ScopeLayout.DEFAULT;
        this.backgroundPaint = new ScopePaintAction((byte) 20);
        this.axisPaint = new ScopePaintAction((byte) 21);
        this.textPaint = new ScopePaintAction((byte) 22);
        this.markerPaint = new ScopePaintAction((byte) 23);
        this.leftDragHandler = new TrackDragCallback(this, (byte) 0);
        this.rightDragHandler = new TrackDragCallback(this, (byte) 1);
        this.controller = controller;
        this.themeContext = themeContext;
        this.hasProbe = hasProbe;
        this.scopeState = new Adapter(false, 0.5f, fx1.a);
        this.backgroundId = themeContext.getRegion("scope_background");
        if (hasProbe) {
            this.probeView = new ProbeHeader(themeContext);
            r(this.probeView);
        }
        final j47 textureRegion = themeContext.getRegion("scopeClose");
        final TypedValue typedValue = new TypedValue();
        owner.activity.getResources().getValue(com.calvadex.circuitsimulator.R.dimen.baseline_multiplier, typedValue, true);
        this.closeButton = this.createButton(textureRegion, typedValue.getFloat());
        final j47 textureRegion2 = themeContext.getRegion("scopeShow");
        final TypedValue typedValue2 = new TypedValue();
        owner.activity.getResources().getValue(com.calvadex.circuitsimulator.R.dimen.baseline_multiplier, typedValue2, true);
        this.showButton = this.createButton(textureRegion2, typedValue2.getFloat());
        final j47 textureRegion3 = themeContext.getRegion("scopeSettings");
        final TypedValue typedValue3 = new TypedValue();
        owner.activity.getResources().getValue(com.calvadex.circuitsimulator.R.dimen.baseline_multiplier, typedValue3, true);
        this.settingsButton = this.createButton(textureRegion3, typedValue3.getFloat());
        this.c(new ScopeInputListener(this, hasProbe));
        this.closeButton.c(new ScopeButtonListener(this, (byte) 0));
        this.showButton.c(new ScopeButtonListener(this, (byte) 1));
        this.settingsButton.c(new SettingsButtonListener(this, controller));
        // layoutMode was set to DEFAULT above, so the show button always starts with the scopeHide
        // icon.
        if (this.layoutMode == ScopeLayout.DEFAULT) {
            this.showButton.s(new k47(themeContext.getRegion("scopeHide")));
        }
    }

    /**
     * Middle step of animateShow and animateHide, run between their two ScopeAnimationStep
     * callbacks.
     */
    public static ai4 createHandle(final float x, final float y) {
        final ai4 action = new ai4();
        action.e = i93.a;
        action.j = x;
        action.k = y;
        action.c = 0.5f;
        return action;
    }

    /**
     * Grabs whichever cursor lies within 0.1 of the touch and moves it there; nothing happens
     * unless the range is active.
     */
    public final void dragRangeEdge(final float position) {
        final FloatRange range = this.voltageRange;
        if (CursorRanges.isActive(range)) {
            final boolean dual = CursorRanges.isDual(range);
            final float start = range.start;
            done: {
                // When both cursors are in reach, the nearer one moves. With start 0.40, end 0.45
                // and position 0.44, the distances are 0.04 and 0.01, so end moves.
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
                    // With only one cursor in reach, start is tried before end. A cursor at 0 or
                    // below is never grabbed here.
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
            // Every trace is re-rendered with the range, even when no cursor was grabbed.
            for (final MultiValueSeries multiValueSeries : this.traces) {
                multiValueSeries.render(range);
            }
        }
    }

    /**
     * Runs step 5, then the handle action, then step 0, in that order.
     */
    public final void animateHide(final float x, final float y) {
        final ka6 sequence = new ka6();
        final v06 before = new v06();
        before.c = new ScopeAnimationStep(this, (byte) 5);
        sequence.d(before);
        sequence.d(createHandle(x, y));
        final v06 after = new v06();
        after.c = new ScopeAnimationStep(this, (byte) 0);
        sequence.d(after);
        this.b(sequence);
    }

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
     * Rebuilds scopeState.ranges from the attributes of every model in the traces. Existing
     * AttributeRange objects are reused, so their visible and selected flags survive; new
     * attributes start hidden and unselected.
     */
    public final void refreshChannels() {
        final Adapter state = this.scopeState;
        Iterable previous;
        if (state == null || (previous = state.ranges) == null) {
            previous = fx1.a;
        }
        // Keyed by colour, so two series sharing a colour contribute only one model.
        final HashMap data = this.collectTraceData();
        final ArrayList attributeLists = new ArrayList<>(data.size());
        for (final Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            attributeLists.add(((Model) entry.getValue()).getAttributes());
        }
        final Iterable attributes = cr0.f1(cr0.j1(dr0.l0(attributeLists)));
        final ArrayList<AttributeRange> updated = new ArrayList<>();
        for (final Attribute attribute : (Iterable<Attribute>) attributes) {
            AttributeRange match = null;
            for (final Object candidate : previous) {
                // The match is by identity, not equals.
                if (((AttributeRange) candidate).attribute == attribute) {
                    match = (AttributeRange) candidate;
                    break;
                }
            }
            if (match == null) {
                updated.add(new AttributeRange(Objects.requireNonNull(attribute), false, false, 126));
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
            final AttributeRange fallback = (AttributeRange) cr0.A0(updated);
            // An empty list leaves nothing visible. Otherwise the first entry becomes both visible
            // and selected.
            if (fallback != null) {
                fallback.visible = true;
            }
            final AttributeRange fallback2 = (AttributeRange) cr0.A0(updated);
            if (fallback2 != null) {
                fallback2.selected = true;
            }
        }
        final Adapter scopeState = this.scopeState;
        // With no scopeState the rebuilt list is dropped.
        if (scopeState != null) {
            scopeState.ranges = updated;
        }
    }

    /**
     * Removes the buttons and probe header, detaches from the screen layers, drops all traces, and
     * swaps three paint actions for variants 24 to 26.
     */
    public final void detach(final StageInput input) {
        this.t(this.closeButton, true);
        this.t(this.showButton, true);
        this.t(this.settingsButton, true);
        this.t(this.probeView, true);
        input.screen.layers.detach(this, false);
        this.traces.clear();
        this.backgroundPaint = new ScopePaintAction((byte) 24);
        this.textPaint = new ScopePaintAction((byte) 25);
        this.markerPaint = new ScopePaintAction((byte) 26);
    }

    /**
     * Searches only the first trace group. A legend is removed at the same index as the entry,
     * which keeps markers aligned with that group.
     */
    public final void removeTrace(final Model model) {
        final ArrayList<MultiValueSeries> traces = this.traces;
        final MultiValueSeries group = (MultiValueSeries) cr0.y0(traces);
        final mq entries = group.entries;
        final int count = entries.b;
        int index = 0;
        while (true) {
            if (index >= count) {
                index = -1;
                break;
            }
            if (group.getSeries(index).hasModel(model)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            if (this.probeView != null) {
                this.t(this.markers.remove(index), true);
            }
            entries.i(index);
            group.invalidate();
            final int remaining = entries.b;
            final ArrayList<ChannelView> channelViews = this.channelViews;
            // When the group becomes empty, the first channel view is removed as well.
            if (remaining == 0) {
                this.t(channelViews.remove(0), true);
                traces.remove(index);
            } else {
                ((ChannelView) cr0.y0(channelViews)).setSeries(group);
            }
            this.refreshChannels();
        }
        // Layout is redone even when the model was not found.
        this.p();
    }

    public final void positionByMode() {
        final int ordinal = this.layoutMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    final jq7 size = this.a.b;
                    this.n(size.b, size.c);
                    final jq7 size2 = this.a.b;
                    this.l(size2.b - this.k, size2.c - this.l);
                    return;
                }
                xr0.c();
                return;
            }
            final jq7 size = this.a.b;
            final float width = size.b;
            final float height = size.c;
            // The height argument is half of height when width > height, otherwise a third. A
            // 1920x1080 parent gives 540; 1080x1920 gives 640.
            this.n(width, width > height ? height / 2.0f : height / 3.0f);
            final jq7 size2 = this.a.b;
            // Same size as ordinal 0, but the second coordinate is the parent's full size2.c
            // rather than size2.c minus this.l.
            this.l(size2.b - this.k, size2.c);
            return;
        }
        final jq7 size = this.a.b;
        final float width = size.b;
        final float height = size.c;
        this.n(width, width > height ? height / 2.0f : height / 3.0f);
        final jq7 size2 = this.a.b;
        this.l(size2.b - this.k, size2.c - this.l);
    }

    /**
     * The first range that is both visible and selected sets the probe header unit. Only visible
     * ranges reach the series and the axis labels.
     */
    public final void applySettings(final Adapter scopeState) {
        this.scopeState = scopeState;
        AttributeRange active = null;
        for (final Object next : scopeState.ranges) {
            final AttributeRange attributeRange = (AttributeRange) next;
            if (attributeRange.visible && attributeRange.selected) {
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
        for (final Object next : scopeState.ranges) {
            if (((AttributeRange) next).visible) {
                list.add((AttributeRange) next);
            }
        }
        for (final MultiValueSeries multiValueSeries : this.traces) {
            multiValueSeries.setAttributes(list);
        }
        for (final ChannelView view : this.channelViews) {
            final boolean enabled = scopeState.triggerEnabled;
            final Adapter current = this.scopeState;
            // this.scopeState was just set to the argument, so the level comes from the argument.
            final float level = current != null ? current.triggerLevel : 0.5f;
            view.trigger.level = level;
            view.trigger.enabled = enabled;
            final ArrayList<Attribute> attributes = new ArrayList<>(dr0.k0(list, 10));
            for (final AttributeRange attributeRange : list) {
                attributes.add(attributeRange.attribute);
            }
            final ArrayList labels = view.list;
            labels.clear();
            final int size = attributes.size();
            for (int i = 0; i < size; i++) {
                // The first visible attribute gets the LEFT axis, and every later one gets the
                // RIGHT axis.
                final AxisSide side = i > 0 ? AxisSide.RIGHT : AxisSide.LEFT;
                final AxisLabel label = new AxisLabel(view.themeContext, side);
                label.setStyle(view.style);
                labels.add(label);
            }
            // Labels are rebuilt on every call; axes are laid out only when at least one label
            // exists.
            if (!labels.isEmpty()) {
                view.layoutAxes();
                view.p();
            }
            view.applyTheme(this.theme);
        }
    }

    public final void setTheme(final Theme theme) {
        this.theme = theme;
        final ProbeHeader probeView = this.probeView;
        if (probeView != null) {
            probeView.theme = theme;
        }
        this.showButton.m.j(theme.getIconScopeColor());
        this.closeButton.m.j(theme.getIconScopeColor());
        this.settingsButton.m.j(theme.getIconScopeColor());
        for (final ChannelView view : this.channelViews) {
            view.applyTheme(theme);
        }
    }

    /**
     * Stored so that series added later through addTrace start with the same step.
     */
    public final void setTimeStep(final double timeStep) {
        this.timeStep = timeStep;
        for (final MultiValueSeries multiValueSeries : this.traces) {
            multiValueSeries.setTimeStep(timeStep);
        }
    }

    public final void animateShow(final float x, final float y) {
        final ka6 sequence = new ka6();
        final v06 before = new v06();
        before.c = new ScopeAnimationStep(this, (byte) 3);
        sequence.d(before);
        sequence.d(createHandle(x, y));
        final v06 after = new v06();
        after.c = new ScopeAnimationStep(this, (byte) 4);
        sequence.d(after);
        this.b(sequence);
    }

    @Override
    public final void e(final jn6 batch, final float parentAlpha) {
        final ScopeLayout mode = this.layoutMode;
        // The background is drawn only in DEFAULT and FULLSCREEN. The batch colour is copied into
        // backgroundColor and handed back afterwards, so the theme colour does not reach super.e
        // and the children.
        if (mode == ScopeLayout.DEFAULT || mode == ScopeLayout.FULLSCREEN) {
            final ir0 batchColor = batch.M;
            final ir0 saved = this.backgroundColor;
            saved.j(batchColor);
            batch.k(this.theme.getBackgroundScopeColor());
            batch.e(this.backgroundId, this.i, this.j, this.k, this.l);
            batch.k(saved);
        }
        super.e(batch, parentAlpha);
    }

    @Override
    public final void p() {
        final ArrayList<TraceLegend> markers = this.markers;
        final m7 header = this.probeView;
        final float headerHeight;
        if (header != null) {
            // The header sits below the stacked markers. Its l is reused as the per-marker height
            // in the sums below.
            header.n(this.k, header.l);
            final float x = this.i;
            final float offset = header.l * markers.size();
            header.l(x, header.l / 2.0f + offset);
            headerHeight = header.l;
        } else {
            headerHeight = 0.0f;
        }
        // padding is the 5% left over from the 0.95 factor. For this.k = 1000, trackWidth is 950
        // and padding is about 50.
        this.trackWidth = 0.95f * this.k;
        // One header height is subtracted, plus one more per marker. With l 800, header 40 and 2
        // markers, 680 remains.
        final float available = this.l - headerHeight - markers.size() * headerHeight;
        this.trackAreaHeight = this.layoutMode.heightFraction() * available;
        this.padding = 0.050000012f * this.k;
        final float available2 = this.l - headerHeight - markers.size() * headerHeight;
        this.verticalMargin = this.layoutMode.marginFraction() * available2;
        final float gap = this.l * 0.05f;
        final ArrayList<MultiValueSeries> traces = this.traces;
        // The track area is split evenly, with a gap of 5% of l between neighbours. For area 600,
        // l 800 and 3 groups: (600 - 2*40) / 3 ≈ 173.3. With no groups the quotient is non-finite,
        // but the loop does not run.
        final float channelHeight = (this.trackAreaHeight - gap * (traces.size() - 1)) / traces.size();
        final int size = traces.size();
        for (int index = 0; index < size; index++) {
            // The first view has no gap. Each later view starts at base + index * (channelHeight +
            // gap).
            final float spacing = index > 0 && index < traces.size() ? this.l * 0.05f : 0.0f;
            final float top = this.verticalMargin / 2.0f + headerHeight;
            final float base = markers.size() * headerHeight + top;
            final float position = index;
            // channelViews needs at least as many entries as traces.
            final ChannelView view = this.channelViews.get(index);
            view.l(this.padding / 4.0f, spacing * position + (channelHeight * position + base));
            view.n(this.trackWidth, channelHeight);
            view.leftDragHandler = this.leftDragHandler;
            view.rightDragHandler = this.rightDragHandler;
        }
        final m7 close = this.closeButton;
        // The buttons line up from the right edge: close, then show, then settings. Every offset
        // uses the close button's size; all three get the same size in createButton.
        close.l(this.k - close.k, -close.l);
        this.showButton.l(this.k - close.k * 2.0f, -close.l);
        this.settingsButton.l(this.k - 3.0f * close.k, -close.l);
        final int markerCount = markers.size();
        for (int i = 0; i < markerCount; i++) {
            markers.get(i).n(this.k, markers.get(i).l);
            final m7 marker = markers.get(i);
            // Marker i is placed at i*h + h/2, stacking legends downward from 0.
            final float y = i * markers.get(i).l;
            marker.l(0.0f, markers.get(i).l / 2.0f + y);
        }
    }

    /**
     * With a null colour, the first palette entry that no series of the first group uses is
     * chosen. The chosen or given colour is returned.
     */
    public final ir0 addTrace(final Model model, ir0 color) {
        Iterable ranges = null;
        final ArrayList<MultiValueSeries> traces = this.traces;
        found: {
            if (color == null) {
                // pick the first palette colour not used by the current traces
                candidates: for (final Object candidate : TraceColors.palette) {
                    final ir0 option = (ir0) candidate;
                    final MultiValueSeries group = (MultiValueSeries) cr0.A0(traces);
                    if (group != null) {
                        final int count = group.entries.b;
                        for (int i = 0; i < count; i++) {
                            if (Intrinsics.areEqual(group.getSeries(i).getColor(), option)) {
                                continue candidates;
                            }
                        }
                    }
                    color = option;
                    break found;
                }
                // Every palette colour is taken, so nothing is added.
                co6.f("Collection contains no element matching the predicate.");
                return null;
            }
        }
        final ModelSeries series = new ModelSeries(model, color);
        series.setRange(this.voltageRange);
        // The first series gets capacity 500. Later series copy the first group's capacity, so all
        // series hold the same number of samples.
        series.setCapacity(traces.isEmpty() ? 500 : ((MultiValueSeries) cr0.y0(traces)).getCapacity());
        series.timeStep = this.timeStep;
        // Every new series goes into the first group.
        if (traces.isEmpty()) {
            traces.add(new MultiValueSeries());
        }
        final MultiValueSeries multiValueSeries = (MultiValueSeries) cr0.y0(traces);
        multiValueSeries.entries.a(series);
        // Runs before the visible ranges are read, so the new model's attributes are already
        // included.
        this.refreshChannels();
        final Adapter state = this.scopeState;
        if (state != null) {
            ranges = state.ranges;
        }
        final ArrayList<AttributeRange> list = new ArrayList<>();
        for (final Object next : ranges) {
            if (((AttributeRange) next).visible) {
                list.add((AttributeRange) next);
            }
        }
        multiValueSeries.setAttributes(list);
        final ArrayList<ChannelView> channelViews = this.channelViews;
        // Only the first channel view is created here. Afterwards it is just pointed at the group.
        if (channelViews.isEmpty()) {
            final ChannelView view = new ChannelView(this.themeContext, multiValueSeries);
            view.applyTheme(this.theme);
            this.r(view);
            channelViews.add(view);
        } else {
            ((ChannelView) cr0.y0(channelViews)).setSeries(multiValueSeries);
        }
        // A legend is added only with a probe header, matching the index-based removal in
        // removeTrace.
        if (this.probeView != null) {
            final TraceLegend legend = new TraceLegend(series, this.themeContext);
            this.r(legend);
            this.markers.add(legend);
        }
        this.refreshChannels();
        this.p();
        return color;
    }

    public final k03 createButton(final j47 region, final float scale) {
        final k47 drawable = new k47(region);
        final q92 scaling = q92.N;
        final k03 button = new k03();
        button.o = true;
        button.p = true;
        button.s(drawable);
        button.q = scaling;
        final l30 current = button.v;
        button.n(current != null ? current.b : 0.0f, current != null ? current.c : 0.0f);
        // Square side is scale * 64; a multiplier of 1.5 gives 96.
        final float size = scale * 64.0f;
        button.n(size, size);
        this.r(button);
        return button;
    }

    public final void setLayoutMode(final ScopeLayout layoutMode) {
        final ScopeLayout previous = this.layoutMode;
        final ScopeLayout hidden = ScopeLayout.HIDDEN;
        // Groups are rebuilt only when neither the old nor the new mode is HIDDEN. Entering or
        // leaving HIDDEN keeps the current grouping, and ordinal 1 never regroups.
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
                        this.t(channelViews.get(i), true);
                    }
                    channelViews.clear();
                    // Every series from all groups is collected before traces is cleared.
                    final ArrayList<DataSeries> list = new ArrayList<>();
                    for (final MultiValueSeries multiValueSeries : traces) {
                        hr0.o0(list, multiValueSeries.entries);
                    }
                    traces.clear();
                    for (final DataSeries dataSeries : list) {
                        final List<AttributeRange> ranges = dataSeries.getRanges();
                        final MultiValueSeries multiValueSeries = new MultiValueSeries();
                        multiValueSeries.entries.a(dataSeries);
                        multiValueSeries.setTimeStep(dataSeries.getTimeStep());
                        multiValueSeries.setAttributes(ranges);
                        traces.add(multiValueSeries);
                        final ChannelView view = new ChannelView(themeContext, multiValueSeries);
                        this.r(view);
                        channelViews.add(view);
                        final Adapter state = this.scopeState;
                        // applySettings and p run after each new view. Each iteration adds one
                        // group and one view, so the index pairing holds at every relayout.
                        if (state != null) {
                            this.applySettings(state);
                        }
                        this.p();
                    }
                }
            } else {
                // all series merged into one channel view
                final ArrayList<DataSeries> list2 = new ArrayList<>();
                for (final MultiValueSeries multiValueSeries : traces) {
                    hr0.o0(list2, multiValueSeries.entries);
                }
                final ArrayList<List<AttributeRange>> list3 = new ArrayList<>(dr0.k0(list2, 10));
                for (final DataSeries dataSeries : list2) {
                    list3.add(dataSeries.getRanges());
                }
                final ArrayList list4 = dr0.l0(list3);
                // Duplicate attributes across series are dropped, keeping the first occurrence.
                final HashSet<Attribute> set = new HashSet<>();
                final ArrayList<AttributeRange> list6 = new ArrayList<>();
                for (final Object next : list4) {
                    final AttributeRange attributeRange = (AttributeRange) next;
                    if (set.add(attributeRange.attribute)) {
                        list6.add(attributeRange);
                    }
                }
                // The merged group takes the first series' time step.
                final double timeStep = ((DataSeries) cr0.y0(list2)).getTimeStep();
                traces.clear();
                final MultiValueSeries merged = new MultiValueSeries();
                for (final DataSeries dataSeries : list2) {
                    merged.entries.a(dataSeries);
                }
                merged.setAttributes(list6);
                merged.setTimeStep(timeStep);
                traces.add(merged);
                final int size = channelViews.size();
                for (int j = 0; j < size; ++j) {
                    this.t(channelViews.get(j), true);
                }
                channelViews.clear();
                final ChannelView view = new ChannelView(themeContext, merged);
                this.r(view);
                channelViews.add(view);
                final Adapter state = this.scopeState;
                if (state != null) {
                    this.applySettings(state);
                }
                this.p();
            }
        }
        boolean b = false;
        final ScopeLayout normal = ScopeLayout.DEFAULT;
        // All three buttons get the same flag, true only for modes ordered from DEFAULT through
        // HIDDEN.
        this.showButton.g = ((layoutMode.compareTo(hidden) <= 0 && layoutMode.compareTo(normal) >= 0) ? true : false);
        this.closeButton.g = ((layoutMode.compareTo(hidden) <= 0 && layoutMode.compareTo(normal) >= 0) ? true : false);
        final k03 settingsButton = this.settingsButton;
        if (layoutMode.compareTo(hidden) <= 0 && layoutMode.compareTo(normal) >= 0) {
            b = true;
        }
        settingsButton.g = b;
        final LauncherSaveController t = this.controller;
        // Posted on every call, including when the mode does not change.
        LauncherSaveController.post(t, new LayoutModeUpdate(layoutMode, t));
    }

    /**
     * Maps each series colour to its model. A later series with the same colour overwrites an
     * earlier one.
     */
    public final HashMap collectTraceData() {
        final HashMap hashMap = new HashMap<>();
        final ArrayList<MultiValueSeries> traces = this.traces;
        final int size = traces.size();
        for (int i = 0; i < size; ++i) {
            final mq entries = traces.get(i).entries;
            final int count = entries.b;
            for (int j = 0; j < count; ++j) {
                hashMap.put(((DataSeries) entries.get(j)).getColor(), ((DataSeries) entries.get(j)).getModel());
            }
        }
        return hashMap;
    }

    /**
     * Grabs the trigger level if the touch is within 0.1 of it; a level of 0.5 is grabbed from 0.4
     * through 0.6. Only works while the trigger is enabled.
     */
    public final void dragThreshold(final float level) {
        final Adapter state = this.scopeState;
        if (state != null && state.triggerEnabled) {
            final float low = state.triggerLevel - 0.1f;
            if (level <= state.triggerLevel + 0.1f && low <= level) {
                final Adapter current = this.scopeState;
                if (current != null) {
                    current.triggerLevel = level;
                }
                // Every channel view gets the same level and is marked enabled.
                for (final ChannelView view : this.channelViews) {
                    view.trigger.level = level;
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
}
