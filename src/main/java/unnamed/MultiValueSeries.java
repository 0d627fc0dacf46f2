/*
 * Combines several child DataSeries into one: most calls go to every series in seriesList in list
 * order, while queries either ask whether any child matches, take the first child, or take the
 * maximum across children. setAttributes stores the ranges, seeds four per-attribute maps, pushes
 * the ranges to every child and then calls updateRanges, which folds each child's min and max into
 * minValues and maxValues. Lookups by attribute expect that attribute to have been registered
 * through setAttributes first. Value access, models and colour are not supported on the combined
 * series.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiValueSeries implements DataSeries {
   /**
    * Keyed by every attribute ever passed to setAttributes; an existing value is kept, and
    * otherwise Double.MAX_VALUE is seeded. Keys are never removed.
    */
   public final LinkedHashMap<Attribute, Double> initialMinValues;
   /**
    * Mirror of initialMinValues, seeded with the most negative double.
    */
   public final LinkedHashMap<Attribute, Double> initialMaxValues;
   /**
    * Running minimum per attribute across all children, rebuilt by updateRanges.
    */
   public final LinkedHashMap<Attribute, Double> minValues;
   public final LinkedHashMap<Attribute, Double> maxValues;
   /**
    * Attributes in the order of the last ranges list, duplicates included.
    */
   public final ArrayList<Attribute> attributes;
   public final ArrayList<AttributeRange> attributeRanges;
   /**
    * Ordered libGDX Array with initial capacity 4; its order decides which child counts as first.
    */
   public final Array<DataSeries> seriesList = new Array<DataSeries>(true, 4);

   public MultiValueSeries() {
      this.initialMinValues = new LinkedHashMap<Attribute, Double>();
      this.initialMaxValues = new LinkedHashMap<Attribute, Double>();
      this.minValues = new LinkedHashMap<Attribute, Double>();
      this.maxValues = new LinkedHashMap<Attribute, Double>();
      this.attributes = new ArrayList<Attribute>();
      this.attributeRanges = new ArrayList<AttributeRange>();
   }

   @Override
   public void updateRanges() {
      // Reset to sentinels so that the first child value seen always replaces them; with no
      // children the maps keep these sentinels.
      for (Map.Entry<Attribute, Double> entry : this.minValues.entrySet()) {
         entry.setValue(Double.MAX_VALUE);
      }

      for (Map.Entry<Attribute, Double> entry : this.maxValues.entrySet()) {
         // This is the negative of Double.MAX_VALUE.
         entry.setValue(-1.7976931348623157E308);
      }

      int size = this.seriesList.size;

      for (int index = 0; index < size; index++) {
         DataSeries series = (DataSeries) this.seriesList.get(index);
         // Each child recomputes its own ranges before they are read here.
         series.updateRanges();

         for (Attribute attribute : series.getAttributes()) {
            double min = series.getMinValue(attribute);
            double max = series.getMaxValue(attribute);
            LinkedHashMap<Attribute, Double> maxValues = this.maxValues;
            ((Number)maxValues.get(attribute)).getClass();
            // A child attribute missing from maxValues unboxes null and throws, so every child
            // attribute must be registered through setAttributes. Example: children with max 3 and
            // 7 leave 7.
            if (max > (Double)maxValues.get(attribute)) {
               maxValues.put(attribute, max);
            }

            LinkedHashMap<Attribute, Double> minValues = this.minValues;
            ((Number)minValues.get(attribute)).getClass();
            if (min < (Double)minValues.get(attribute)) {
               minValues.put(attribute, min);
            }
         }
      }
   }

   @Override
   public void render(FloatRange range) {
      range.getClass();
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).render(range);
      }
   }

   @Override
   public DataPoint getValues(Attribute attribute) {
      throw new UnsupportedOperationException("Use data(position: Int) method to get values.");
   }

   @Override
   public void clear() {
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).clear();
      }
   }

   /**
    * The requested attribute only gets a null check: the result is CONST only when every attribute
    * of every child reports CONST, and VARIABLE at the first one that does not.
    */
   @Override
   public Constness getConstness(Attribute attribute) {
      attribute.getClass();
      int size = this.seriesList.size;
      int index = 0;

      while (true) {
         Constness constness = Constness.CONST;
         if (index >= size) {
            return constness;
         }

         for (Attribute seriesAttribute : ((DataSeries) this.seriesList.get(index)).getAttributes()) {
            if (((DataSeries) this.seriesList.get(index)).getConstness(seriesAttribute) != constness) {
               return Constness.VARIABLE;
            }
         }

         index++;
      }
   }

   @Override
   public void reset() {
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).reset();
      }
   }

   @Override
   public void setSelected(int selected) {
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).setSelected(selected);
      }
   }

   /**
    * True as soon as any child has pending changes; false with no children.
    */
   @Override
   public boolean hasPendingChanges() {
      int size = this.seriesList.size;
      boolean pending = false;

      for (int index = 0; index < size; index++) {
         if (((DataSeries) this.seriesList.get(index)).hasPendingChanges()) {
            pending = true;
            break;
         }
      }

      return pending;
   }

   @Override
   public List<Attribute> getAttributes() {
      return this.attributes;
   }

   /**
    * The first child's time step stands for the whole series; 0.0 when there are no children.
    */
   @Override
   public double getTimeStep() {
      return this.seriesList.isEmpty() ? 0.0 : ((DataSeries) this.seriesList.first()).getTimeStep();
   }

   @Override
   public void setTimeStep(double timeStep) {
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         iterator.next().setTimeStep(timeStep);
      }
   }

   /**
    * Order matters: the maps must hold a key for each attribute before updateRanges reads them,
    * and children must receive the ranges before their own ranges are refreshed.
    */
   @Override
   public void setAttributes(List<AttributeRange> ranges) {
      ranges.getClass();
      // The caller's list is copied into attributeRanges, so later changes to that list are not
      // seen here.
      this.attributeRanges.clear();
      this.attributeRanges.addAll(ranges);
      this.attributes.clear();
      ArrayList<Attribute> rangeAttributes = new ArrayList<Attribute>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
      Iterator rangeIterator = ranges.iterator();

      while (rangeIterator.hasNext()) {
         rangeAttributes.add(((AttributeRange) rangeIterator.next()).attribute);
      }

      for (Attribute attribute : rangeAttributes) {
         LinkedHashMap<Attribute, Double> values = this.initialMinValues;
         Double initialMin = (Double) values.get(attribute);
         double value;
         // Existing values are kept; only new attributes get sentinels, e.g. a fresh attribute
         // starts with min Double.MAX_VALUE.
         if (initialMin != null) {
            value = initialMin;
         } else {
            value = Double.MAX_VALUE;
         }

         values.put(attribute, value);
         values = this.initialMaxValues;
         Double initialMax = (Double) values.get(attribute);
         if (initialMax != null) {
            value = initialMax;
         } else {
            value = -1.7976931348623157E308;
         }

         values.put(attribute, value);
         values = this.minValues;
         Double min = (Double) values.get(attribute);
         if (min != null) {
            value = min;
         } else {
            value = Double.MAX_VALUE;
         }

         values.put(attribute, value);
         values = this.maxValues;
         Double max = (Double) values.get(attribute);
         if (max != null) {
            value = max;
         } else {
            value = -1.7976931348623157E308;
         }

         values.put(attribute, value);
         // An attribute repeated in ranges is added to this list twice but keeps a single map
         // entry.
         this.attributes.add(attribute);
      }

      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).setAttributes(ranges);
      }

      // Recomputes minValues and maxValues from the children now that every key exists.
      this.updateRanges();
   }

   @Override
   public double getMinValue(Attribute attribute) {
      attribute.getClass();
      // Throws if the attribute was never registered, because the map lookup returns null before
      // unboxing.
      LinkedHashMap<Attribute, Double> values = this.minValues;
      ((Number)values.get(attribute)).getClass();
      return values.get(attribute);
   }

   @Override
   public int getValueCount(Attribute attribute) {
      attribute.getClass();
      // An empty series list returns 0 before any maximum is taken.
      if (this.seriesList.isEmpty()) {
         return 0;
      } else if (attribute == Attribute.NONE) {
         // NONE means the largest count of any registered attribute in any child; e.g. counts [3,
         // 5] and [4, 2] give 5. With no registered attributes the flattened list is empty and
         // maxOrThrow throws.
         ArrayList<List<Integer>> counts = new ArrayList<List<Integer>>(CollectionsKt.collectionSizeOrDefault(this.seriesList, 10));
         Iterator<DataSeries> iterator = this.seriesList.iterator();

         while (iterator.hasNext()) {
            DataSeries series = (DataSeries) iterator.next();
            ArrayList<Integer> seriesCounts = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(this.attributes, 10));

            for (Attribute seriesAttribute : this.attributes) {
               seriesCounts.add(series.getValueCount(seriesAttribute));
            }

            counts.add(seriesCounts);
         }

         return ((Number) CollectionsKt.maxOrThrow(CollectionsKt.flatten(counts))).intValue();
      } else {
         // Otherwise the result is the largest count any child reports for this attribute.
         ArrayList<Integer> counts = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(this.seriesList, 10));
         Iterator<DataSeries> iterator = this.seriesList.iterator();

         while (iterator.hasNext()) {
            counts.add(((DataSeries) iterator.next()).getValueCount(attribute));
         }

         return ((Number) CollectionsKt.maxOrThrow(counts)).intValue();
      }
   }

   @Override
   public void refresh() {
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).refresh();
      }
   }

   @Override
   public Model getModel() {
      throw new UnsupportedOperationException("MultiValueSeries does not support models.");
   }

   @Override
   public int getSampleCount() {
      // With no children the sample count defaults to 500.
      return this.seriesList.isEmpty() ? 500 : ((DataSeries) this.seriesList.first()).getSampleCount();
   }

   @Override
   public List<AttributeRange> getAttributeRanges() {
      return this.attributeRanges;
   }

   @Override
   public RgbaColor getColor() {
      throw new UnsupportedOperationException("MultiValueSeries does not support color.");
   }

   @Override
   public int getFirstIndex(Attribute attribute) {
      // Needs at least one child, because libGDX first() throws on an empty Array; getLastIndex
      // and getPrimaryAttribute have the same need.
      return ((DataSeries) this.seriesList.first()).getFirstIndex(attribute);
   }

   @Override
   public int getLastIndex(Attribute attribute) {
      return ((DataSeries) this.seriesList.first()).getLastIndex(attribute);
   }

   @Override
   public void setPosition(double position) {
      Iterator<DataSeries> iterator = this.seriesList.iterator();

      while (iterator.hasNext()) {
         ((DataSeries) iterator.next()).setPosition(position);
      }
   }

   @Override
   public boolean containsModel(Model model) {
      int size = this.seriesList.size;
      boolean contains = false;

      for (int index = 0; index < size; index++) {
         if (((DataSeries) this.seriesList.get(index)).containsModel(model)) {
            contains = true;
            break;
         }
      }

      return contains;
   }

   @Override
   public double getMaxValue(Attribute attribute) {
      attribute.getClass();
      LinkedHashMap<Attribute, Double> values = this.maxValues;
      ((Number)values.get(attribute)).getClass();
      return values.get(attribute);
   }

   @Override
   public boolean hasData() {
      int size = this.seriesList.size;
      boolean hasData = false;

      for (int index = 0; index < size; index++) {
         if (((DataSeries) this.seriesList.get(index)).hasData()) {
            hasData = true;
            break;
         }
      }

      return hasData;
   }

   @Override
   public Attribute getPrimaryAttribute() {
      return ((DataSeries) this.seriesList.first()).getPrimaryAttribute();
   }

   /**
    * The index must lie within seriesList; get checks the bounds.
    */
   public final DataSeries getSeries(int index) {
      Object series = this.seriesList.get(index);
      series.getClass();
      return (DataSeries)series;
   }

   /**
    * Linear search over the stored ranges by reference equality; the first match wins, and an
    * unmatched attribute yields 0.0 rather than an error.
    */
   public final double getAttributeMin(Attribute attribute) {
      Iterator<AttributeRange> iterator = this.attributeRanges.iterator();
      AttributeRange range;
      do {
         if (!iterator.hasNext()) {
            range = null;
            break;
         }

         range = iterator.next();
      } while (range.attribute != attribute);

      if (range != null) {
         return range.yMin;
      } else {
         return 0.0;
      }
   }

   /**
    * Same search as getAttributeMin but returns yMax, with 0.0 when no range matches.
    */
   public final double getAttributeMax(Attribute attribute) {
      attribute.getClass();
      Iterator<AttributeRange> iterator = this.attributeRanges.iterator();
      AttributeRange range;
      do {
         if (!iterator.hasNext()) {
            range = null;
            break;
         }

         range = iterator.next();
      } while (range.attribute != attribute);

      if (range != null) {
         return range.yMax;
      } else {
         return 0.0;
      }
   }
}
