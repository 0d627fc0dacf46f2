/*
 * Records scope traces for one model: setAttributes picks which attributes are traced and makes a
 * sample buffer and a statistics object for each new one. Each solver step then calls
 * updateRanges, which samples the model, trims every buffer to capacity and rescans the held
 * samples for the min and max that getConstness and the range getters read. The cursor range holds
 * fractions of capacity, which getFirstIndex and getLastIndex turn into sample indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The trace of one observed model: each solver step (updateRanges) appends model.getMeasurement
 * of every shown attribute, keeping the last `capacity` samples, and feeds the running statistics
 * (RMS/AVG/MIN/MAX/P_TO_P over 500 samples).
 */
public final class ModelSeries implements DataSeries {
    public final Model model;
    public final RgbaColor color;
    public FloatRange range = CursorRanges.defaultRange;
    /**
     * Caps each buffer and also scales the cursor fractions; a smaller value trims the buffers
     * only on the next updateRanges.
     */
    public int capacity = 500;
    public double timeStep;
    public int selected = -1;
    public double position;
    /**
     * Kept in step with attributeRanges by setAttributes; values and statistics may still hold
     * entries for attributes dropped from it.
     */
    public final ArrayList<Attribute> attributes = new ArrayList<>();
    public final ArrayList<AttributeRange> attributeRanges = new ArrayList<>();
    public final LinkedHashMap<Attribute, DataPoint> values = new LinkedHashMap<>();
    public final LinkedHashMap<Attribute, InductorParameters> statistics = new LinkedHashMap<>();
    public final LinkedHashMap<Attribute, Double> minValues = new LinkedHashMap<>();
    public final LinkedHashMap<Attribute, Double> maxValues = new LinkedHashMap<>();

    public ModelSeries(Model model, RgbaColor color) {
        this.model = model;
        this.color = color;
    }

    public void setRange(FloatRange range) {
        this.range = range;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /** The statistics of one attribute: value(StatisticType) gives RMS, AVG, MIN, MAX or P_TO_P. */
    public InductorParameters getStatistics(Attribute attribute) {
        return statistics.get(attribute);
    }

    @Override
    public void updateRanges() {
        // Relies on setAttributes having made a buffer and statistics entry for every shown
        // attribute.
        for (Attribute attribute : attributes) {
            double value = model.getMeasurement(attribute);
            DataPoint samples = values.get(attribute);
            samples.add(value);
            while (samples.size > capacity) samples.removeFirst();
            // The statistics get every sample; they are not trimmed with the buffer.
            statistics.get(attribute).add(value);
        }
        refresh();
    }

    @Override
    public void refresh() {
        for (Attribute attribute : attributes) {
            DataPoint samples = values.get(attribute);
            // An empty buffer leaves these starting values, the same ones getMinValue and
            // getMaxValue return for an unknown attribute.
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (int i = 0; i < samples.size; i++) {
                min = Math.min(min, samples.get(i));
                max = Math.max(max, samples.get(i));
            }
            minValues.put(attribute, min);
            maxValues.put(attribute, max);
        }
    }

    @Override
    public void render(FloatRange range) {
        this.range = range;
    }

    @Override
    public DataPoint getValues(Attribute attribute) {
        return values.get(attribute);
    }

    @Override
    public void clear() {
        for (Attribute attribute : attributes) {
            values.get(attribute).clear();
            // Statistics restart from a new object of the same kind that setAttributes creates.
            statistics.put(attribute, new InductorParameters((byte) 1));
        }
        refresh();
    }

    @Override
    public void reset() {
        clear();
    }

    @Override
    public Constness getConstness(Attribute attribute) {
        Double min = minValues.get(attribute);
        // Equal bounds mean every held sample had one value, for example all 5.0. An empty trace
        // keeps unequal bounds and so reads as VARIABLE.
        return min != null && min.equals(maxValues.get(attribute)) ? Constness.CONST : Constness.VARIABLE;
    }

    @Override
    public void setSelected(int selected) {
        this.selected = selected;
    }

    /** True while a time cursor is placed. */
    @Override
    public boolean hasPendingChanges() {
        return CursorRanges.isActive(range);
    }

    @Override
    public List<Attribute> getAttributes() {
        return attributes;
    }

    @Override
    public double getTimeStep() {
        return timeStep;
    }

    @Override
    public void setTimeStep(double timeStep) {
        this.timeStep = timeStep;
    }

    /** Keeps the ranges whose attribute the model can trace; samples of kept attributes survive. */
    @Override
    public void setAttributes(List<AttributeRange> ranges) {
        attributeRanges.clear();
        attributes.clear();
        List<Attribute> traceable = model.getScopeValues();
        for (AttributeRange attributeRange : ranges) {
            // Attributes missing from the model's getScopeValues are dropped.
            if (!traceable.contains(attributeRange.attribute)) continue;
            attributeRanges.add(attributeRange);
            attributes.add(attributeRange.attribute);
            // A buffer already present is reused, so its samples carry over.
            if (!values.containsKey(attributeRange.attribute)) {
                values.put(attributeRange.attribute, new DataPoint(capacity));
                statistics.put(attributeRange.attribute, new InductorParameters((byte) 1));
            }
        }
        refresh();
    }

    @Override
    public double getMinValue(Attribute attribute) {
        Double min = minValues.get(attribute);
        return min != null ? min : Double.MAX_VALUE;
    }

    @Override
    public double getMaxValue(Attribute attribute) {
        Double max = maxValues.get(attribute);
        return max != null ? max : -Double.MAX_VALUE;
    }

    /** NONE gives the largest count over the shown attributes. */
    @Override
    public int getValueCount(Attribute attribute) {
        int count = 0;
        for (Attribute shown : attributes) {
            // Attribute.NONE matches every shown attribute.
            if (attribute == Attribute.NONE || shown == attribute) count = Math.max(count, values.get(shown).size);
        }
        return count;
    }

    @Override
    public Model getModel() {
        return model;
    }

    @Override
    public int getSampleCount() {
        // Returns the buffer limit, not how many samples are held.
        return capacity;
    }

    @Override
    public List<AttributeRange> getAttributeRanges() {
        return attributeRanges;
    }

    @Override
    public RgbaColor getColor() {
        return color;
    }

    /** Sample index under the first cursor, -1 when it is off or past the held samples. */
    @Override
    public int getFirstIndex(Attribute attribute) {
        return cursorIndex(range.start, attribute);
    }

    @Override
    public int getLastIndex(Attribute attribute) {
        return cursorIndex(range.end, attribute);
    }

    private int cursorIndex(float fraction, Attribute attribute) {
        // With capacity 500 and fraction 0.25 the index is 125. A fraction of zero or less gives
        // -1, and so does an index at or past the number of samples held.
        int index = (int) (fraction * capacity);
        return fraction > 0.0f && index < getValueCount(attribute) ? index : -1;
    }

    @Override
    public void setPosition(double position) {
        this.position = position;
    }

    @Override
    public boolean containsModel(Model model) {
        return this.model == model;
    }

    @Override
    public boolean hasData() {
        // True once any shown attribute holds at least one sample.
        return getValueCount(Attribute.NONE) > 0;
    }

    @Override
    public Attribute getPrimaryAttribute() {
        // The first attribute kept by setAttributes, or null when none was kept.
        return attributes.isEmpty() ? null : attributes.get(0);
    }
}
