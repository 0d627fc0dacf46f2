package unnamed

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

// The attribute kinds the circuit models offer, under the names the editor
// (ActionButtonClickListener) maps to its edit labels. Choices and actions extend ErrorBase;
// those the editor applies at once when picked (LauncherSaveController.select) extend InlineAttribute.

class FrequencyAttribute @JvmOverloads constructor(unit: String = "Hz") : ModelAttribute(unit)
class FreeRunningRpmAttribute @JvmOverloads constructor(unit: String = "RPM") : ModelAttribute(unit)
class FreeRunningCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class StallCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class InertiaAttribute @JvmOverloads constructor(unit: String = "kg·m²") : ModelAttribute(unit)
class InductorLabel @JvmOverloads constructor(unit: String = "H") : ModelAttribute(unit)
class VoltageAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class CutoffCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class OnResistanceAttribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
class MaxOutAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class LightAttribute @JvmOverloads constructor(unit: String = "lx") : ModelAttribute(unit)
class MagneticAttribute @JvmOverloads constructor(unit: String = "T") : ModelAttribute(unit)
class PeriodAttribute @JvmOverloads constructor(unit: String = "s") : ModelAttribute(unit)
class LowLevelAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class ThresholdAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class GateResistanceAttribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
class OffCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class MaxFrequencyAttribute @JvmOverloads constructor(unit: String = "Hz") : ModelAttribute(unit)
class SweepTimeAttribute @JvmOverloads constructor(unit: String = "s") : ModelAttribute(unit)

/** Voltmeter statistics (NoneAttribute is "none", RmsAttribute is RMS). */
class AvgAttribute(unit: String) : InlineAttribute(unit)
class PeakToPeakAttribute(unit: String) : InlineAttribute(unit)
class MinAttribute(unit: String) : InlineAttribute(unit)
class MaxAttribute(unit: String) : InlineAttribute(unit)

/** Switch groups: add the switch to a new group, or pick one of the groups in use. */
class DefaultHit : ErrorBase()
class GroupAttribute(@JvmField val group: String?, @JvmField val elements: List<Any?>) : ErrorBase()

class RetriggerableAttribute(@JvmField val enabled: Boolean) : InlineAttribute()
class SensorAttribute(@JvmField val flag: Boolean, @JvmField val sensorType: SensorType) : InlineAttribute()
/** One 78xx type offered by the regulator; flag marks the selected one. */
class IcAttribute(@JvmField val component: VoltageRegulatorType, @JvmField val flag: Boolean) : InlineAttribute()
/** One rail preset; flag marks the selected one. */
class SourceAttribute(@JvmField val flag: Boolean, @JvmField val source: RailType) : InlineAttribute()

/** An action or choice the editor applies as soon as it is picked from the edit list. */
abstract class InlineAttribute @JvmOverloads constructor(unit: String = "") : ErrorBase(unit)

class ResistanceAttribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
class ResistorValueAttribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
class Resistance50Attribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
class SeriesResistanceAttribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
class VoltageSourceAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class VoltageLevelAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class OpenCircuitVoltageAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class ThresholdLevelAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class ThresholdValueAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class ShortCircuitCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class PowerAttribute @JvmOverloads constructor(unit: String = "W") : ModelAttribute(unit)
class TimeAttribute @JvmOverloads constructor(unit: String = "s") : ModelAttribute(unit)
class RecordDurationAttribute @JvmOverloads constructor(unit: String = "s") : ModelAttribute(unit)
/** Output slew rate of the inverter, in V/ns. */
class SlewRateAttribute @JvmOverloads constructor(unit: String = "V/ns") : ModelAttribute(unit)
class TiltAngleAttribute @JvmOverloads constructor(unit: String = "°") : ModelAttribute(unit)
/** Sensor readings the user sets by hand (or their maximum). */
class AccelerationAttribute @JvmOverloads constructor(unit: String = "m/s²") : ModelAttribute(unit)
class PressureAttribute @JvmOverloads constructor(unit: String = "hPa") : ModelAttribute(unit)
class RotationRateAttribute @JvmOverloads constructor(unit: String = "rad/s") : ModelAttribute(unit)
class TemperatureStateAttribute @JvmOverloads constructor(unit: String = "°C") : ModelAttribute(unit)
/** Sound volume in percent (the buzzer). */
class VolumeAttribute @JvmOverloads constructor(unit: String = "%") : ModelAttribute(unit)
/** Wavelength of one segment (or one LED of a bar); segmentIndex counts from 1. */
class SegmentWavelengthAttribute @JvmOverloads constructor(@JvmField val segmentIndex: Int, unit: String = "nm") : ModelAttribute(unit)
/** The voltmeter's value label; the model fills it in getAttribute, it is not in the edit list. */
class ValueLabelAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class ColorPickerAttribute(@JvmField var color: Int) : ModelAttribute()
class ExpressionAttribute(@JvmField var text: String) : ModelAttribute()

class TooltipAttribute(@JvmField var text: String) : ErrorBase()
/** The picked audio document comes back as its uri. */
class AudioFileAttribute @JvmOverloads constructor(@JvmField var uri: String? = null) : ErrorBase()
class DatasheetAttribute(@JvmField val type: ComponentType) : ErrorBase()

/** Set or reset one output bit; value is the bit number. */
class BitAttribute(@JvmField val reset: Boolean, bit: Int) : InlineAttribute() {
    init { value = bit.toDouble() }
}
class BitsAttribute(@JvmField val reset: Boolean) : InlineAttribute()
class ClearDataAttribute : InlineAttribute()
class RepairAttribute : InlineAttribute()
class PlayRecordingAttribute : InlineAttribute()
class CurrentVisibilityAttribute(@JvmField val enabled: Boolean) : InlineAttribute()
class LogsAttribute(@JvmField val enabled: Boolean) : InlineAttribute()
class NormalStateAttribute(@JvmField val enabled: Boolean) : InlineAttribute()
/** One named option of a choice; flag marks the selected one. */
class PlaceholderText(@JvmField val text: String, @JvmField val flag: Boolean) : InlineAttribute()

// Passive, source and semiconductor models (LabelAttribute is also the value label views ask for).
/** The resistance (edit_resistance); views also ask it for a part's main value. */
class LabelAttribute @JvmOverloads constructor(unit: String = "Ω") : ModelAttribute(unit)
open class CapacitorAttribute @JvmOverloads constructor(unit: String = "F") : ModelAttribute(unit)
/** The capacitance as the capacitor's view labels it. */
class CapacitorLabelAttribute : CapacitorAttribute()
/** The main value a view labels a part with (the solar cell's light intensity). */
class ComponentLabelAttribute @JvmOverloads constructor(unit: String = "") : ModelAttribute(unit)
class CurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class MaxCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
class DutyCycleAttribute @JvmOverloads constructor(unit: String = "") : ModelAttribute(unit)
class PhaseOffsetAttribute @JvmOverloads constructor(unit: String = "°") : ModelAttribute(unit)
class BiasAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class BetaAttribute @JvmOverloads constructor(unit: String = "") : ModelAttribute(unit)
/** An LED's wavelength (edit_wavelength). */
class ColorAttribute @JvmOverloads constructor(unit: String = "nm") : ModelAttribute(unit)
/** The wavelength of one LED of a bar: index 1 is the first LED (LedBarRenderer recolours only that one). */
class IndexAttribute @JvmOverloads constructor(@JvmField var index: Int = 1, unit: String = "nm") : ModelAttribute(unit)
/** A potentiometer's wiper position, 0 to 1 (edit_ratio). */
class PositionAttribute @JvmOverloads constructor(unit: String = "") : ModelAttribute(unit)
class RatioAttribute @JvmOverloads constructor(unit: String = "") : ModelAttribute(unit)
class MinOutAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class DeviationFrequencyAttribute @JvmOverloads constructor(unit: String = "Hz") : ModelAttribute(unit)
class BrightnessCurrentAttribute @JvmOverloads constructor(unit: String = "A") : ModelAttribute(unit)
/** A coupling coefficient, 0 to 1 (edit_coef). */
class CoefAttribute @JvmOverloads constructor(unit: String = "") : ModelAttribute(unit)
class TextContentAttribute(@JvmField var text: String) : ModelAttribute()
class CapNegativeVoltageAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class LowerThresholdAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class UpperThresholdAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
class FwVoltageAttribute @JvmOverloads constructor(unit: String = "V") : ModelAttribute(unit)
