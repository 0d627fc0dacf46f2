package unnamed

// The attribute kinds the circuit models offer, under the names the editor
// (ActionButtonClickListener) maps to its edit labels. Choices and actions extend ErrorBase.

class FrequencyAttribute @JvmOverloads constructor(unit: String = "Hz") : Attribute2(unit)
class FreeRunningRpmAttribute @JvmOverloads constructor(unit: String = "RPM") : Attribute2(unit)
class FreeRunningCurrentAttribute @JvmOverloads constructor(unit: String = "A") : Attribute2(unit)
class StallCurrentAttribute @JvmOverloads constructor(unit: String = "A") : Attribute2(unit)
class InertiaAttribute @JvmOverloads constructor(unit: String = "kg·m²") : Attribute2(unit)
class InductorLabel @JvmOverloads constructor(unit: String = "H") : Attribute2(unit)
class VoltageAttribute @JvmOverloads constructor(unit: String = "V") : Attribute2(unit)
class CutoffCurrentAttribute @JvmOverloads constructor(unit: String = "A") : Attribute2(unit)
class OnResistanceAttribute @JvmOverloads constructor(unit: String = "Ω") : Attribute2(unit)
class MaxOutAttribute @JvmOverloads constructor(unit: String = "V") : Attribute2(unit)
class LightAttribute @JvmOverloads constructor(unit: String = "lx") : Attribute2(unit)
class MagneticAttribute @JvmOverloads constructor(unit: String = "T") : Attribute2(unit)
class PeriodAttribute @JvmOverloads constructor(unit: String = "s") : Attribute2(unit)
class LowLevelAttribute @JvmOverloads constructor(unit: String = "V") : Attribute2(unit)
class ThresholdAttribute @JvmOverloads constructor(unit: String = "V") : Attribute2(unit)
class GateResistanceAttribute @JvmOverloads constructor(unit: String = "Ω") : Attribute2(unit)
class OffCurrentAttribute @JvmOverloads constructor(unit: String = "A") : Attribute2(unit)
class MaxFrequencyAttribute @JvmOverloads constructor(unit: String = "Hz") : Attribute2(unit)
class SweepTimeAttribute @JvmOverloads constructor(unit: String = "s") : Attribute2(unit)

/** Voltmeter statistics (MessageException2 is "none", ProcessingException is RMS). */
class AvgAttribute(unit: String) : ErrorBase(unit)
class PeakToPeakAttribute(unit: String) : ErrorBase(unit)
class MinAttribute(unit: String) : ErrorBase(unit)
class MaxAttribute(unit: String) : ErrorBase(unit)

/** Switch groups: add the switch to a new group, or pick one of the groups in use. */
class DefaultHit : ErrorBase()
class GroupAttribute(@JvmField val group: String?, @JvmField val elements: List<Any?>) : ErrorBase()

class RetriggerableAttribute(@JvmField val enabled: Boolean) : ErrorBase()
class SensorAttribute(@JvmField val flag: Boolean, @JvmField val sensorType: SensorType) : ErrorBase()
/** One 78xx type offered by the regulator; flag marks the selected one. */
class IcAttribute(@JvmField val component: VoltageRegulatorType, @JvmField val flag: Boolean) : ErrorBase()
/** One rail preset; flag marks the selected one. */
class SourceAttribute(@JvmField val flag: Boolean, @JvmField val source: RailType) : ErrorBase()
