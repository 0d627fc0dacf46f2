/*
 * Contract for a source of scope samples. For each attribute it gives the sample queue, the
 * minimum and maximum values, the first and last index, and whether the value stayed constant; its
 * other methods set the time step, attributes and selection, and clear or reset the data.
 */
package unnamed;

import java.util.List;

/** Samples of the scope quantities, one window per attribute (ModelSeries for one model, MultiValueSeries for a group). */
public interface DataSeries {
    void updateRanges();
    void render(FloatRange range);
    DataPoint getValues(Attribute attribute);
    void clear();
    /**
     * CONST is drawn as a bar and VARIABLE as a line.
     */
    Constness getConstness(Attribute attribute);
    void reset();
    void setSelected(int selected);
    boolean hasPendingChanges();
    List<Attribute> getAttributes();
    double getTimeStep();
    void setTimeStep(double timeStep);
    void setAttributes(List<AttributeRange> ranges);
    double getMinValue(Attribute attribute);
    int getValueCount(Attribute attribute);
    void refresh();
    Model getModel();
    int getSampleCount();
    List<AttributeRange> getAttributeRanges();
    RgbaColor getColor();
    int getFirstIndex(Attribute attribute);
    int getLastIndex(Attribute attribute);
    void setPosition(double position);
    boolean containsModel(Model model);
    double getMaxValue(Attribute attribute);
    boolean hasData();
    Attribute getPrimaryAttribute();
}
