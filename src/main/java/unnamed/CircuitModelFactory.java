/*
 * Turns saved ModelJson records into simulation model objects, and links each model class to the
 * class of element that draws it. produceModel switches on the record's type and builds the
 * matching model. Many types are built from the record alone; others get preset field values that
 * are then mostly replaced by entries parsed from the record's additional data. Types with no case
 * produce null. classMap is filled once in the static initializer, and produceElement creates an
 * element from an element class, such as one of classMap's values, through its public (int, int,
 * int, boolean) constructor.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.ModelJson;
import com.calvadex.circuitsimulator.dump.json.TerminalJson;
import com.calvadex.circuitsimulator.model.circuit.AcVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.AccelerometerModel;
import com.calvadex.circuitsimulator.model.circuit.AdcModel;
import com.calvadex.circuitsimulator.model.circuit.AdderModel;
import com.calvadex.circuitsimulator.model.circuit.AmModel;
import com.calvadex.circuitsimulator.model.circuit.AmmeterModel;
import com.calvadex.circuitsimulator.model.circuit.Ams1117Model;
import com.calvadex.circuitsimulator.model.circuit.AnalogSpdtSwitchModel;
import com.calvadex.circuitsimulator.model.circuit.AnalogSpstSwitchModel;
import com.calvadex.circuitsimulator.model.circuit.AndGateModel;
import com.calvadex.circuitsimulator.model.circuit.AntennaModel;
import com.calvadex.circuitsimulator.model.circuit.AudioInputModel;
import com.calvadex.circuitsimulator.model.circuit.BaseChipModel;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.BulbModel;
import com.calvadex.circuitsimulator.model.circuit.BuzzerModel;
import com.calvadex.circuitsimulator.model.circuit.CCCSModel;
import com.calvadex.circuitsimulator.model.circuit.CCVSModel;
import com.calvadex.circuitsimulator.model.circuit.CapacitorModel;
import com.calvadex.circuitsimulator.model.circuit.CenterTappedTransformerModel;
import com.calvadex.circuitsimulator.model.circuit.ChassisGroundModel;
import com.calvadex.circuitsimulator.model.circuit.CounterModel;
import com.calvadex.circuitsimulator.model.circuit.CrystalModel;
import com.calvadex.circuitsimulator.model.circuit.CurrentSourceModel;
import com.calvadex.circuitsimulator.model.circuit.DCMotorModel;
import com.calvadex.circuitsimulator.model.circuit.DFlipFlopModel;
import com.calvadex.circuitsimulator.model.circuit.DacModel;
import com.calvadex.circuitsimulator.model.circuit.DarlingtonModel;
import com.calvadex.circuitsimulator.model.circuit.DcVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.DemultiplexerModel;
import com.calvadex.circuitsimulator.model.circuit.DeviceBatteryModel;
import com.calvadex.circuitsimulator.model.circuit.DiacModel;
import com.calvadex.circuitsimulator.model.circuit.DiodeBridgeModel;
import com.calvadex.circuitsimulator.model.circuit.DiodeModel;
import com.calvadex.circuitsimulator.model.circuit.DoubleSwitchModel;
import com.calvadex.circuitsimulator.model.circuit.FmModel;
import com.calvadex.circuitsimulator.model.circuit.FourAndGateModel;
import com.calvadex.circuitsimulator.model.circuit.FourNandGateModel;
import com.calvadex.circuitsimulator.model.circuit.FourNorGateModel;
import com.calvadex.circuitsimulator.model.circuit.FourNxorGateModel;
import com.calvadex.circuitsimulator.model.circuit.FourOrGateModel;
import com.calvadex.circuitsimulator.model.circuit.FourXorGateModel;
import com.calvadex.circuitsimulator.model.circuit.FourteenSegmentModel;
import com.calvadex.circuitsimulator.model.circuit.FrequencyMeterModel;
import com.calvadex.circuitsimulator.model.circuit.FuseModel;
import com.calvadex.circuitsimulator.model.circuit.GroundModel;
import com.calvadex.circuitsimulator.model.circuit.GyroscopeSensorModel;
import com.calvadex.circuitsimulator.model.circuit.HumiditySensorModel;
import com.calvadex.circuitsimulator.model.circuit.InductorModel;
import com.calvadex.circuitsimulator.model.circuit.InvertSchmittModel;
import com.calvadex.circuitsimulator.model.circuit.InverterModel;
import com.calvadex.circuitsimulator.model.circuit.JKFlipFlopModel;
import com.calvadex.circuitsimulator.model.circuit.LatchModel;
import com.calvadex.circuitsimulator.model.circuit.LedBarModel;
import com.calvadex.circuitsimulator.model.circuit.LedMatrixModel;
import com.calvadex.circuitsimulator.model.circuit.LedModel;
import com.calvadex.circuitsimulator.model.circuit.LedRgbModel;
import com.calvadex.circuitsimulator.model.circuit.LightSensorModel;
import com.calvadex.circuitsimulator.model.circuit.LogicInputModel;
import com.calvadex.circuitsimulator.model.circuit.LogicOutputModel;
import com.calvadex.circuitsimulator.model.circuit.MagneticFieldSensorModel;
import com.calvadex.circuitsimulator.model.circuit.MemristorModel;
import com.calvadex.circuitsimulator.model.circuit.MicrophoneModel;
import com.calvadex.circuitsimulator.model.circuit.MonostableMultivibratorModel;
import com.calvadex.circuitsimulator.model.circuit.MosfetModel;
import com.calvadex.circuitsimulator.model.circuit.MultiplexerModel;
import com.calvadex.circuitsimulator.model.circuit.NandGateModel;
import com.calvadex.circuitsimulator.model.circuit.Ne555Model;
import com.calvadex.circuitsimulator.model.circuit.NetLabelModel;
import com.calvadex.circuitsimulator.model.circuit.NoiseVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.NorGateModel;
import com.calvadex.circuitsimulator.model.circuit.NotXorGateModel;
import com.calvadex.circuitsimulator.model.circuit.NtcThermistorModel;
import com.calvadex.circuitsimulator.model.circuit.OhmMeterModel;
import com.calvadex.circuitsimulator.model.circuit.OpAmpModel;
import com.calvadex.circuitsimulator.model.circuit.OpAmpRailModel;
import com.calvadex.circuitsimulator.model.circuit.OptocouplerModel;
import com.calvadex.circuitsimulator.model.circuit.OrGateModel;
import com.calvadex.circuitsimulator.model.circuit.PMosfetModel;
import com.calvadex.circuitsimulator.model.circuit.PhotoResistorModel;
import com.calvadex.circuitsimulator.model.circuit.PisoShiftRegisterModel;
import com.calvadex.circuitsimulator.model.circuit.PnpDarlingtonModel;
import com.calvadex.circuitsimulator.model.circuit.PnpTransistorModel;
import com.calvadex.circuitsimulator.model.circuit.PolarizedCapacitorModel;
import com.calvadex.circuitsimulator.model.circuit.PotModel;
import com.calvadex.circuitsimulator.model.circuit.PressureSensorModel;
import com.calvadex.circuitsimulator.model.circuit.ProbeModel;
import com.calvadex.circuitsimulator.model.circuit.ProximitySensorModel;
import com.calvadex.circuitsimulator.model.circuit.PulseVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.PushSwitchModel;
import com.calvadex.circuitsimulator.model.circuit.RelayModel;
import com.calvadex.circuitsimulator.model.circuit.ResistorModel;
import com.calvadex.circuitsimulator.model.circuit.SawtoothVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.SchmittModel;
import com.calvadex.circuitsimulator.model.circuit.SchottkyModel;
import com.calvadex.circuitsimulator.model.circuit.SequenceGeneratorModel;
import com.calvadex.circuitsimulator.model.circuit.SevenSegmentDecoderModel;
import com.calvadex.circuitsimulator.model.circuit.SevenSegmentModel;
import com.calvadex.circuitsimulator.model.circuit.SipoShiftRegisterModel;
import com.calvadex.circuitsimulator.model.circuit.SolarCellModel;
import com.calvadex.circuitsimulator.model.circuit.SparkGapModel;
import com.calvadex.circuitsimulator.model.circuit.SpeakerModel;
import com.calvadex.circuitsimulator.model.circuit.SquareVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.SwitchModel;
import com.calvadex.circuitsimulator.model.circuit.TFlipFlopModel;
import com.calvadex.circuitsimulator.model.circuit.TemperatureSensorModel;
import com.calvadex.circuitsimulator.model.circuit.ThyristorModel;
import com.calvadex.circuitsimulator.model.circuit.Tl431Model;
import com.calvadex.circuitsimulator.model.circuit.TransformerModel;
import com.calvadex.circuitsimulator.model.circuit.TransistorModel;
import com.calvadex.circuitsimulator.model.circuit.TriacModel;
import com.calvadex.circuitsimulator.model.circuit.TriangleVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.TriodeModel;
import com.calvadex.circuitsimulator.model.circuit.TunnelDiodeModel;
import com.calvadex.circuitsimulator.model.circuit.UnknownModel;
import com.calvadex.circuitsimulator.model.circuit.VCCSModel;
import com.calvadex.circuitsimulator.model.circuit.VCVSModel;
import com.calvadex.circuitsimulator.model.circuit.VaractorModel;
import com.calvadex.circuitsimulator.model.circuit.VaristorModel;
import com.calvadex.circuitsimulator.model.circuit.VoltageRailModel;
import com.calvadex.circuitsimulator.model.circuit.VoltageRegulatorModel;
import com.calvadex.circuitsimulator.model.circuit.VoltmeterModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;
import com.calvadex.circuitsimulator.model.circuit.WobbulatorModel;
import com.calvadex.circuitsimulator.model.circuit.XorGateModel;
import com.calvadex.circuitsimulator.model.circuit.ZenerModel;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4000Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4001Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4002Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4008Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4011Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4012Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4013Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4016Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4017Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4019Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4023Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4024Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4025Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4026Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4027Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4028Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4030Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4043Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4068Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4069Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4071Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4072Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4077Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4078Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4081Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4093Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4511Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4518Model;
import com.calvadex.circuitsimulator.model.circuit.digital4xxx.Ic4520Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7400Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7401Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7402Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7404Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7408Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7409Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7410Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7411Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7414Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic741G32Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic741G86Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7420Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7421Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7424Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7425Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7427Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic74283Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7430Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7432Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic744075Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7440Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7442Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7451Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7485Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7486Model;
import com.calvadex.circuitsimulator.model.circuit.digital74xx.Ic7493Model;
import com.calvadex.circuitsimulator.model.circuit.script.Ad633Model;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIc16Model;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIc1Model;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIc2Model;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIc32Model;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIc4Model;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIc8Model;
import com.calvadex.circuitsimulator.model.circuit.switches.DpdtSwitchModel;
import com.calvadex.circuitsimulator.model.circuit.switches.DpstSwitchModel;
import com.calvadex.circuitsimulator.model.mask.ForbiddenModel;
import com.calvadex.circuitsimulator.model.mask.TextModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Random;

/**
 * Declared abstract and made only of static members, so callers reach it through the class name.
 * The static initializer at the bottom runs once, when the class is first used, so classMap and
 * random are filled before any call to produceModel or produceElement.
 */
public abstract class CircuitModelFactory {
   // Maps each model class to the element class that draws it.
   public static final HashMap classMap = new HashMap<>();
   /**
    * Final and assigned exactly once, as the last statement of the static initializer, after every
    * classMap entry is in place. A single instance is shared by all code that reads this field.
    */
   public static final Random random;

   /**
    * Chooses the model from json.getType() and reads extra settings from the record's additional
    * data, either through JsonHelper.getValue or directly through getAdditionalData().get. No
    * exception is caught here, so any NumberFormatException, NullPointerException or
    * IllegalArgumentException thrown while parsing leaves the method, and the half-built model is
    * dropped. A model is therefore returned only if every parse in its case succeeds. Types
    * without a case give null.
    */
   public static BaseCircuitModel produceModel(ModelJson json) {
      // Every case below assigns model, and the VOLTAGE case's inner switch has its own default.
      // Only the outer default arm leaves it null.
      BaseCircuitModel model = null;

      // Arrow-form cases do not fall through, so each type runs only its own block. If getType()
      // returned null, the switch on it would throw NullPointerException before any case runs.
      switch (json.getType()) {
         case WIRE -> {
            // The wire is built from the first two terminal entries, index 0 and index 1, plus the
            // record's ordinal. A record with fewer than two terminals fails at these get calls
            // before any wire exists.
            WireModel wire = new WireModel(
               WireModel.fromTerminalJson((TerminalJson)json.getTerminals().get(0)),
               WireModel.fromTerminalJson((TerminalJson)json.getTerminals().get(1)),
               json.getOrdinal()
            );
            // Each of the three wire settings is optional and guarded by containsKey. When an
            // entry is absent, the wire keeps whatever its constructor set. For example, a record
            // without show_current leaves showCurrent untouched instead of forcing false.
            if (json.getAdditionalData().containsKey("show_current")) {
               wire.showCurrent = Boolean.parseBoolean((String)json.getAdditionalData().get("show_current"));
            }
            if (json.getAdditionalData().containsKey("color")) {
               // Color is decoded only when the entry exists, so a wire saved without a color
               // keeps the constructor's voltageColor.
               wire.voltageColor = RgbaColor.fromHex((String)json.getAdditionalData().get("color"));
            }
            if (json.getAdditionalData().containsKey("tooltip")) {
               // The tooltip is stored as the raw string, with no parsing, so any text in the
               // entry is taken as it is.
               wire.tooltip = (String)json.getAdditionalData().get("tooltip");
            }
            model = wire;
         }
         case INDUCTOR -> {
            // Each inductor gets a newly created InductorParameters; its inductance comes from the
            // inductance entry, which has no fallback.
            InductorModel inductor = new InductorModel(json);
            inductor.state = new InductorParameters((byte)0);
            inductor.inductance = Double.parseDouble((String)json.getAdditionalData()
               .get("inductance"));
            // Called only once the fresh InductorParameters and the inductance are in place. Moving
            // it above that assignment would apply the start current before the state is replaced.
            inductor.setCurrent(0, Double.parseDouble((String)json.getAdditionalData().get("start_current")));
            model = inductor;
         }
         // Single-line cases pass the whole record to the model's constructor, and this method
         // reads nothing more for them. Whatever those models restore from the record happens
         // inside their constructors.
         case RESISTOR -> model = new ResistorModel(json);
         case CAPACITOR -> model = new CapacitorModel(json);
         case NTC_THERMISTOR -> {
            NtcThermistorModel thermistor = new NtcThermistorModel(json);
            // These five presets are written before any parsing. temperature and both reference
            // resistances are replaced just below, but kelvinOffset and referenceTemperature are
            // never read from the record. Every thermistor therefore gets 273.15 and 298.15, and
            // 298.15 equals 25 plus the 273.15 offset, which matches the 25 in resistance_at_25.
            thermistor.temperature = 21.0;
            thermistor.resistanceAt25 = 10000.0;
            thermistor.resistanceAt50 = 3605.0;
            thermistor.kelvinOffset = 273.15;
            thermistor.referenceTemperature = 298.15;
            // Both reference resistances are parsed with no fallback. If either value is missing
            // or not numeric, Double.parseDouble throws and no thermistor is returned.
            thermistor.resistanceAt25 = Double.parseDouble((String)JsonHelper.getValue(json, "resistance_at_25"));
            thermistor.resistanceAt50 = Double.parseDouble((String)JsonHelper.getValue(json, "resistance_at_50"));
            // Boolean.parseBoolean never throws: it gives true only for "true" in any letter case
            // and false for anything else, null included. So use_sensor reads as false when it is
            // unparsable, while the numeric entries around it would throw.
            thermistor.useSensor = Boolean.parseBoolean((String)JsonHelper.getValue(json, "use_sensor"));
            thermistor.temperature = Double.parseDouble((String)JsonHelper.getValue(json, "temperature"));
            thermistor.resistanceAt(-40.0);
            // computeBeta runs only after both reference resistances and the temperature are
            // parsed, so any of those fields it reads hold the record's values rather than the
            // presets written above.
            thermistor.beta = thermistor.computeBeta();
            // The starting resistance is taken from resistanceAt only after beta has been assigned
            // on the line above. Swapping these two lines would evaluate the resistance before
            // beta holds the computed value.
            thermistor.resistance = thermistor.resistanceAt(thermistor.temperature);
            model = thermistor;
         }
         case VARACTOR -> {
            VaractorModel varactor = new VaractorModel(json);
            // The preset 4e-12 is replaced at once by base_capacitance. That entry has no
            // fallback, so a record without it throws instead of keeping the preset.
            varactor.baseCapacitance = 4e-12;
            varactor.baseCapacitance = Double.parseDouble((String)JsonHelper.getValue(json, "base_capacitance"));
            model = varactor;
         }
         case TUNNEL_DIODE -> model = new TunnelDiodeModel(json);
         case LED_RGB -> model = new LedRgbModel(json);
         case LED_BAR -> model = new LedBarModel(json);
         case POLARIZED_CAPACITOR -> {
            PolarizedCapacitorModel capacitor = new PolarizedCapacitorModel(json);
            capacitor.maxReverseVoltage = 1.0;
            // The parsed max_reverse_voltage replaces the preset 1.0. Parsing it is required for
            // every polarized capacitor the method returns.
            capacitor.maxReverseVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_reverse_voltage"));
            model = capacitor;
         }
         case TEXT -> {
            TextModel text = new TextModel(json);
            text.text = "SAMPLE TEXT";
            // text comes from a plain cast, with no parsing, so the entry's string replaces the
            // preset text as it is.
            text.text = (String)JsonHelper.getValue(json, "text");
            // The presence check uses the additional data map, but the value is read through
            // JsonHelper.getValue. Without a color entry, the text keeps the constructor's color.
            if (json.getAdditionalData().containsKey("color")) {
               text.color = RgbaColor.fromHex((String)JsonHelper.getValue(json, "color"));
            }
            model = text;
         }
         case MEMRISTOR -> {
            MemristorModel memristor = new MemristorModel(json);
            memristor.rOn = 1000.0;
            memristor.rOff = 100000.0;
            memristor.mobility = 1e-10;
            memristor.resistance = 100.0;
            memristor.maxLevel = 1e-08;
            memristor.rOn = Double.parseDouble((String)JsonHelper.getValue(json, "r_on"));
            memristor.rOff = Double.parseDouble((String)JsonHelper.getValue(json, "r_off"));
            // level and maxLevel come from entries named dope_width and total_width. Of the five
            // presets above, every one except resistance is overwritten here. resistance is not
            // read from the record, so each memristor starts at 100.0.
            memristor.level = Double.parseDouble((String)JsonHelper.getValue(json, "dope_width"));
            memristor.maxLevel = Double.parseDouble((String)JsonHelper.getValue(json, "total_width"));
            memristor.mobility = Double.parseDouble((String)JsonHelper.getValue(json, "mobility"));
            model = memristor;
         }
         case FM -> {
            FmModel fm = new FmModel(json);
            // The FM source has no presets. All four fields must parse, and the deviation comes
            // from the entry named deviation_frequency.
            fm.carrierFrequency = Double.parseDouble((String)JsonHelper.getValue(json, "carrier_frequency"));
            fm.signalFrequency = Double.parseDouble((String)JsonHelper.getValue(json, "signal_frequency"));
            fm.deviation = Double.parseDouble((String)JsonHelper.getValue(json, "deviation_frequency"));
            fm.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            model = fm;
         }
         case ACCELEROMETER -> {
            AccelerometerModel accelerometer = new AccelerometerModel(json);
            // Each accelerometer gets its own new three-element array of zeros, so no two models
            // share reading storage.
            accelerometer.acceleration = new float[]{0.0F, 0.0F, 0.0F};
            accelerometer.maxOutputVoltage = 1.0;
            accelerometer.maxValue = -1.0;
            accelerometer.includeGravity = true;
            accelerometer.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            accelerometer.maxValue = Double.parseDouble((String)JsonHelper.getValue(json, "max_acceleration"));
            // include_gravity is read straight from the map, not through JsonHelper. When get
            // returns null, the check keeps true; otherwise Boolean.parseBoolean decides. For
            // example, absent gives true, "false" gives false, and "yes" also gives false.
            String includeGravity = (String)json.getAdditionalData().get("include_gravity");
            accelerometer.includeGravity = includeGravity != null ? Boolean.parseBoolean(includeGravity) : true;
            model = accelerometer;
         }
         case ADC -> model = new AdcModel(json);
         case LED_MATRIX -> model = new LedMatrixModel(json);
         case NE_555 -> model = new Ne555Model(json);
         case FUSE -> {
            FuseModel fuse = new FuseModel(json);
            fuse.resistance = 0.063;
            fuse.maxCurrent = 1.0;
            fuse.resistance = Double.parseDouble((String)JsonHelper.getValue(json, "resistance"));
            fuse.maxCurrent = Double.parseDouble((String)JsonHelper.getValue(json, "max_current"));
            // blown goes through Boolean.parseBoolean, so any value other than "true", in any
            // letter case, restores the fuse as intact.
            fuse.blown = Boolean.parseBoolean((String)JsonHelper.getValue(json, "blown"));
            model = fuse;
         }
         case VOLTMETER -> model = new VoltmeterModel(json);
         case AMMETER -> model = new AmmeterModel(json);
         case RELAY_SPDT -> {
            RelayModel relay = new RelayModel(json);
            (relay.coil = new InductorParameters((byte)0)).sumOfSquares = 0.02;
            relay.offResistance = 1E12;
            relay.onCurrent = 0.05;
            relay.coilResistance = 20.0;
            relay.offCurrent = 0.02;
            model = relay;
         }
         case BULB -> model = new BulbModel(json);
         case CURRENT_SOURCE -> model = new CurrentSourceModel(json);
         case SWITCH_SPST -> model = new SwitchModel(json);
         case TRANSFORMER -> {
            TransformerModel transformer = new TransformerModel(json);
            // A new four-element currents array is allocated for each transformer, before its four
            // parameters are read. Those four are read directly from the additional data with no
            // fallback.
            transformer.currents = new double[4];
            transformer.inductance = Double.parseDouble((String)json.getAdditionalData().get("inductance"));
            transformer.ratio = Double.parseDouble((String)json.getAdditionalData().get("ratio"));
            transformer.polarity = Double.parseDouble((String)json.getAdditionalData().get("polarity"));
            transformer.couplingCoefficient = Double.parseDouble((String)json.getAdditionalData().get("coupling_coefficient"));
            model = transformer;
         }
         case OP_AMP -> model = new OpAmpModel(json);
         case MOSFET_N -> model = new MosfetModel(json);
         case MOSFET_P -> model = new PMosfetModel(json);
         case VOLTAGE -> {
            // WaveformType.valueOf needs the exact constant name, letter case included. An unknown
            // name throws IllegalArgumentException, and a null entry throws NullPointerException,
            // so no voltage model is returned in either case.
            switch (WaveformType.valueOf((String)json.getAdditionalData().get("waveform"))) {
               case AC -> model = new AcVoltageModel(json);
               case DC -> model = new DcVoltageModel(json);
               case PULSE -> model = new PulseVoltageModel(json);
               case SQUARE -> model = new SquareVoltageModel(json);
               case TRIANGLE -> model = new TriangleVoltageModel(json);
               case SAWTOOTH -> model = new SawtoothVoltageModel(json);
               case NOISE -> model = new NoiseVoltageModel(json);
               // Other waveforms fall back to a capacitor, as in the capacitor case
               default -> model = new CapacitorModel(json);
            }
         }
         case GND -> model = new GroundModel(json);
         case NPN -> model = new TransistorModel(json);
         case PNP -> {
            TransistorModel transistor = new PnpTransistorModel(json);
            // The PNP model is held as a TransistorModel, and polarity is set to -1 after
            // construction. Its field values therefore differ from an NPN built by TransistorModel
            // only where the constructor or this assignment makes them differ.
            transistor.polarity = -1;
            model = transistor;
         }
         case INVERTER -> {
            InverterModel inverter = new InverterModel(json);
            // Both inverter settings are read without presets or presence checks, so each must be
            // present and numeric.
            inverter.slewRate = Double.parseDouble((String)json.getAdditionalData().get("slew_rate"));
            inverter.highVoltage = Double.parseDouble((String)json.getAdditionalData().get("high_voltage"));
            model = inverter;
         }
         case LED -> {
            LedModel led = new LedModel(json);
            // Seven presets come first. color and ratedCurrent are then always replaced by the
            // required wavelength and brightness_current entries, while maxCurrent and
            // forwardVoltage keep 0.03 and 2.26 unless their optional entries exist. For example,
            // a record without fw_voltage yields a forward voltage of 2.26.
            led.color = 500.0;
            led.ratedCurrent = 0.02;
            led.maxCurrent = 0.03;
            led.forwardVoltage = 2.26;
            led.brightness = 0.0;
            led.broken = false;
            led.state = 0;
            led.color = Double.parseDouble((String)json.getAdditionalData().get("wavelength"));
            led.ratedCurrent = Double.parseDouble((String)json.getAdditionalData().get("brightness_current"));
            if (json.getAdditionalData().containsKey("max_current")) {
               led.maxCurrent = Double.parseDouble((String)json.getAdditionalData().get("max_current"));
            }
            if (json.getAdditionalData().containsKey("fw_voltage")) {
               led.forwardVoltage = Double.parseDouble((String)json.getAdditionalData().get("fw_voltage"));
            }
            model = led;
         }
         case ZENER -> {
            DiodeModel zener = new ZenerModel(json);
            // breakdown_voltage has no fallback. It is parsed before the junction is touched, so a
            // bad value throws before the diode is changed.
            double breakdownVoltage = Double.parseDouble((String)json.getAdditionalData().get("breakdown_voltage"));
            DiodeJunction diode = zener.diode;
            diode.reverseVoltage = breakdownVoltage;
            // updateCoefficients() runs after the breakdown voltage is written, so whatever it derives sees
            // the parsed value. The local diode refers to the same object the zener model holds,
            // so the change applies to the model itself.
            diode.updateCoefficients();
            model = zener;
         }
         case SCHOTTKY -> model = new SchottkyModel(json);
         case DIODE -> model = new DiodeModel(json);
         case AND -> model = new AndGateModel(json);
         case NAND -> model = new NandGateModel(json);
         case OR -> model = new OrGateModel(json);
         case NOR -> model = new NorGateModel(json);
         case XOR -> model = new XorGateModel(json);
         case NXOR -> model = new NotXorGateModel(json);
         case PUSH_SWITCH_SPST -> {
            PushSwitchModel pushSwitch = new PushSwitchModel(json);
            // normallyOpen defaults to true and changes only when the record carries
            // normally_open. An entry of "false" makes the switch normally closed.
            pushSwitch.normallyOpen = true;
            if (json.getAdditionalData().containsKey("normally_open")) {
               pushSwitch.normallyOpen = Boolean.parseBoolean((String)json.getAdditionalData().get("normally_open"));
            }
            model = pushSwitch;
         }
         case POTENTIOMETER -> {
            PotModel pot = new PotModel(json);
            pot.position = 0.1F;
            pot.resistance = 1000.0;
            pot.resistance = Double.parseDouble((String)JsonHelper.getValue(json, "resistance"));
            // The wiper position is read as a float from the entry named ratio, replacing the
            // preset 0.1. Float.parseFloat accepts forms such as "0.5" or "5e-1".
            pot.position = Float.parseFloat((String)JsonHelper.getValue(json, "ratio"));
            model = pot;
         }
         case PHOTO_RESISTOR -> {
            PhotoResistorModel photoResistor = new PhotoResistorModel(json);
            // A fixed 100000.0 resistance is set after construction. Nothing besides the
            // constructor reads the record for this type.
            photoResistor.resistance = 100000.0;
            model = photoResistor;
         }
         case PRESSURE -> {
            PressureSensorModel sensor = new PressureSensorModel(json);
            sensor.maxOutputVoltage = 1.0;
            sensor.maxValue = -1.0;
            sensor.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            // max_pressure replaces the preset -1.0 for maxValue, and max_output_voltage replaces
            // 1.0. Both entries are required.
            sensor.maxValue = Double.parseDouble((String)JsonHelper.getValue(json, "max_pressure"));
            model = sensor;
         }
         case LIGHT -> {
            LightSensorModel sensor = new LightSensorModel(json);
            // The light sensor is configured through setters rather than fields. Each setter is
            // called twice, first with the preset and then with the parsed value, so the parsed
            // value is the one left in place when both parses succeed.
            sensor.setMaxOutputVoltage(1.0);
            sensor.setMaxLight(-1.0);
            sensor.setMaxOutputVoltage(Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage")));
            sensor.setMaxLight(Double.parseDouble((String)JsonHelper.getValue(json, "max_light")));
            model = sensor;
         }
         case PROXIMITY -> {
            ProximitySensorModel sensor = new ProximitySensorModel(json);
            sensor.maxOutputVoltage = 1.0;
            sensor.maxValue = -1.0;
            sensor.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            // Only max_output_voltage is read for this sensor, so maxValue stays at the preset
            // -1.0 for every proximity model.
            model = sensor;
         }
         case GYROSCOPE -> {
            GyroscopeSensorModel sensor = new GyroscopeSensorModel(json);
            // Each gyroscope gets a new three-element array of zeros before its limits are parsed.
            sensor.angularVelocity = new float[]{0.0F, 0.0F, 0.0F};
            sensor.maxOutputVoltage = 1.0;
            sensor.maxValue = -1.0;
            sensor.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            sensor.maxValue = Double.parseDouble((String)JsonHelper.getValue(json, "max_rotation_rate"));
            model = sensor;
         }
         case MAGNETIC -> {
            MagneticFieldSensorModel sensor = new MagneticFieldSensorModel(json);
            // The field readings start as a new three-element zero array set through
            // setFieldReadings. Both limits are then parsed, with no fallback.
            sensor.setFieldReadings(new float[]{0.0F, 0.0F, 0.0F});
            sensor.setMaxOutputVoltage(1.0);
            sensor.setMaxMagneticField(-1.0);
            sensor.setMaxOutputVoltage(Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage")));
            sensor.setMaxMagneticField(Double.parseDouble((String)JsonHelper.getValue(json, "max_magnetic_field")));
            model = sensor;
         }
         case TEMPERATURE -> {
            TemperatureSensorModel sensor = new TemperatureSensorModel(json);
            sensor.maxOutputVoltage = 1.0;
            // The preset 25.0 for maxValue is replaced by max_temperature, and max_output_voltage
            // replaces 1.0.
            sensor.maxValue = 25.0;
            sensor.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            sensor.maxValue = Double.parseDouble((String)JsonHelper.getValue(json, "max_temperature"));
            model = sensor;
         }
         case LOGIC_INPUT -> {
            LogicInputModel logicInput = new LogicInputModel(json);
            // The high level is set to 5.0 and then to the parsed value. The low level has no
            // preset. position goes through Integer.parseInt, so a value such as "1.0" throws
            // NumberFormatException.
            logicInput.setHighValue(5.0);
            logicInput.setHighValue(Double.parseDouble((String)JsonHelper.getValue(json, "high_value")));
            logicInput.setLowValue(Double.parseDouble((String)JsonHelper.getValue(json, "low_value")));
            logicInput.setPosition(Integer.parseInt((String)JsonHelper.getValue(json, "position")));
            model = logicInput;
         }
         case ADDER -> model = new AdderModel(json);
         case LATCH -> model = new LatchModel(json);
         case COUNTER -> model = new CounterModel(json);
         case PISO -> model = new PisoShiftRegisterModel(json);
         case MUX -> model = new MultiplexerModel(json);
         case DECODER_SEVEN_SEG -> model = new SevenSegmentDecoderModel(json);
         case SEQ_GENERATOR -> {
            SequenceGeneratorModel generator = new SequenceGeneratorModel(json);
            // Short.parseShort accepts only whole numbers from -32768 to 32767. For example,
            // "40000" throws NumberFormatException, so the pattern must fit in a signed 16-bit
            // value.
            generator.bitData = Short.parseShort((String)JsonHelper.getValue(json, "bit_data"));
            model = generator;
         }
         case WOBBULATOR -> {
            WobbulatorModel wobbulator = new WobbulatorModel(json);
            wobbulator.setMaxVoltage(5.0);
            wobbulator.setMaxFrequency(4000.0);
            wobbulator.setMinFrequency(20.0);
            wobbulator.setSweepTime(0.1);
            // The sweep direction keeps its preset of 1, since no entry is read for it. The other
            // four presets are replaced by the parsed entries below.
            wobbulator.setSweepDirection(1);
            wobbulator.setMaxVoltage(Double.parseDouble((String)JsonHelper.getValue(json, "max_voltage")));
            wobbulator.setMaxFrequency(Double.parseDouble((String)JsonHelper.getValue(json, "max_frequency")));
            wobbulator.setMinFrequency(Double.parseDouble((String)JsonHelper.getValue(json, "min_frequency")));
            wobbulator.setSweepTime(Double.parseDouble((String)JsonHelper.getValue(json, "sweep_time")));
            model = wobbulator;
         }
         case DAC -> model = new DacModel(json);
         case AM -> {
            AmModel am = new AmModel(json);
            // The AM source has no presets. Its three fields must all parse, and unlike the FM
            // case no deviation is read.
            am.carrierFrequency = Double.parseDouble((String)JsonHelper.getValue(json, "carrier_frequency"));
            am.signalFrequency = Double.parseDouble((String)JsonHelper.getValue(json, "signal_frequency"));
            am.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            model = am;
         }
         case ANTENNA -> model = new AntennaModel(json);
         case SWITCH_SPDT -> {
            DoubleSwitchModel doubleSwitch = new DoubleSwitchModel(json);
            // The position is a required integer. The group is optional, and without it the switch
            // keeps the constructor's group.
            doubleSwitch.setPosition(Integer.parseInt((String)JsonHelper.getValue(json, "position")));
            if (json.getAdditionalData().containsKey("group")) {
               doubleSwitch.setGroup((String)json.getAdditionalData().get("group"));
            }
            model = doubleSwitch;
         }
         case SPARK_GAP -> {
            SparkGapModel sparkGap = new SparkGapModel(json);
            sparkGap.onResistance = 1000.0;
            sparkGap.offResistance = 1E09;
            sparkGap.breakdownVoltage = 1000.0;
            // resistance is preset to the same 1E09 as offResistance, but only the four entries
            // below are read. resistance is not parsed from the record, so it starts at 1E09.
            sparkGap.resistance = 1E09;
            sparkGap.holdCurrent = 0.001;
            sparkGap.onResistance = Double.parseDouble((String)JsonHelper.getValue(json, "r_on"));
            sparkGap.offResistance = Double.parseDouble((String)JsonHelper.getValue(json, "r_off"));
            sparkGap.breakdownVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "breakdown_voltage"));
            sparkGap.holdCurrent = Double.parseDouble((String)JsonHelper.getValue(json, "hold_current"));
            model = sparkGap;
         }
         case SEVEN_SEGMENT_LED -> model = new SevenSegmentModel(json);
         case D_FLIP_FLOP -> model = new DFlipFlopModel(json);
         case JK_FLIP_FLOP -> {
            BaseChipModel flipFlop = new JKFlipFlopModel(json);
            // The inverted output starts as the opposite of the output
            flipFlop.getPin(4).state = !flipFlop.getPin(3).state;
            model = flipFlop;
         }
         case T_FLIP_FLOP -> {
            BaseChipModel flipFlop = new TFlipFlopModel(json);
            // This follows the same rule as the JK case, using pins 1 and 2. Pin 2 is set to the
            // negation of pin 1, so the pair starts complementary whatever the constructor left in
            // pin 2.
            flipFlop.getPin(2).state = !flipFlop.getPin(1).state;
            model = flipFlop;
         }
         case SCHMITT -> model = new SchmittModel(json);
         case INVERT_SCHMITT -> model = new InvertSchmittModel(json);
         case CENTER_TAPPED_TRANSFORMER -> {
            CenterTappedTransformerModel transformer = new CenterTappedTransformerModel(json);
            transformer.inductance = 4.0;
            transformer.ratio = 1.0;
            transformer.couplingCoefficient = 0.999;
            // Each transformer gets new zero-filled arrays: nine entries for matrix and three each
            // for voltages and currents. The three preset scalars are then replaced by required
            // entries.
            transformer.matrix = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
            transformer.voltages = new double[]{0.0, 0.0, 0.0};
            transformer.currents = new double[]{0.0, 0.0, 0.0};
            transformer.inductance = Double.parseDouble((String)JsonHelper.getValue(json, "inductance"));
            transformer.ratio = Double.parseDouble((String)JsonHelper.getValue(json, "ratio"));
            transformer.couplingCoefficient = Double.parseDouble((String)JsonHelper.getValue(json, "coupling_coefficient"));
            model = transformer;
         }
         case SOLAR_CELL -> model = new SolarCellModel(json);
         case SIPO -> model = new SipoShiftRegisterModel(json);
         case DEMUX -> model = new DemultiplexerModel(json);
         case OHMMETER -> model = new OhmMeterModel(json);
         case LOGIC_OUTPUT -> {
            LogicOutputModel logicOutput = new LogicOutputModel(json);
            logicOutput.setThreshold(2.5);
            // The threshold is set to 2.5, then replaced by the parsed threshold entry. That entry
            // must be present and numeric for a model to be returned.
            logicOutput.setThreshold(Double.parseDouble((String)JsonHelper.getValue(json, "threshold")));
            model = logicOutput;
         }
         case AUDIO_INPUT -> {
            AudioInputModel audioInput = new AudioInputModel(json);
            audioInput.sourceName = "";
            audioInput.sampleRate = '\uac44';
            audioInput.maxOutputVoltage = 5.0;
            // sourceName and maxOutputVoltage are replaced by the record's entries, while
            // sampleRate keeps the preset assigned above.
            audioInput.sourceName = (String)JsonHelper.getValue(json, "audio_name");
            audioInput.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            model = audioInput;
         }
         case MICROPHONE -> model = new MicrophoneModel(json);
         case DEVICE_BATTERY -> model = new DeviceBatteryModel(json);
         case DIAC -> {
            DiacModel diac = new DiacModel(json);
            diac.setOnResistance(500.0);
            diac.setOffResistance(1E08);
            diac.setBreakdownVoltage(30.0);
            diac.setCutoffCurrent(0.01);
            DiodePreset preset = DiodePreset.DEFAULT;
            // produceDiode is called once for each side rather than sharing one result, so the
            // left and right diodes come from two separate calls on the DEFAULT preset.
            diac.setLeftDiode(preset.produceDiode());
            diac.setRightDiode(preset.produceDiode());
            diac.setOnResistance(Double.parseDouble((String)JsonHelper.getValue(json, "r_on")));
            diac.setOffResistance(Double.parseDouble((String)JsonHelper.getValue(json, "r_off")));
            diac.setBreakdownVoltage(Double.parseDouble((String)JsonHelper.getValue(json, "breakdown_voltage")));
            diac.setCutoffCurrent(Double.parseDouble((String)JsonHelper.getValue(json, "cutoff_current")));
            model = diac;
         }
         case TRIAC -> model = new TriacModel(json);
         case CHASSIS_GND -> model = new ChassisGroundModel(json);
         case DC_MOTOR -> model = new DCMotorModel(json);
         case THYRISTOR -> {
            ThyristorModel thyristor = new ThyristorModel(json);
            thyristor.gateResistance = 50.0;
            thyristor.onCurrent = 0.01;
            thyristor.offCurrent = 0.0082;
            thyristor.diode = DiodePreset.DEFAULT.produceDiode();
            // Two saved voltages are restored along with the three thresholds, so a reloaded
            // thyristor starts from its stored history. The diode always comes from
            // DiodePreset.DEFAULT and is not read from the record.
            thyristor.lastAnodeCathodeVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "last_anode_cathode_voltage"));
            thyristor.lastAnodeGateVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "last_anode_gate_voltage"));
            thyristor.onCurrent = Double.parseDouble((String)JsonHelper.getValue(json, "on_current"));
            thyristor.offCurrent = Double.parseDouble((String)JsonHelper.getValue(json, "off_current"));
            thyristor.gateResistance = Double.parseDouble((String)JsonHelper.getValue(json, "gate_resistance"));
            model = thyristor;
         }
         case FOURTEEN_SEGMENT_LED -> model = new FourteenSegmentModel(json);
         case CRYSTAL -> model = new CrystalModel(json);
         case TRIODE -> model = new TriodeModel(json);
         case DIODE_BRIDGE -> model = new DiodeBridgeModel(json);
         case DARLINGTON_NPN -> model = new DarlingtonModel(json);
         case DARLINGTON_PNP -> model = new PnpDarlingtonModel(json);
         case HUMIDITY -> {
            HumiditySensorModel sensor = new HumiditySensorModel(json);
            sensor.maxOutputVoltage = 1.0;
            // Only max_output_voltage is parsed here, so maxValue keeps 100.0 for every humidity
            // model.
            sensor.maxValue = 100.0;
            sensor.maxOutputVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "max_output_voltage"));
            model = sensor;
         }
         case VREG_78XX -> {
            VoltageRegulatorModel regulator = new VoltageRegulatorModel(json);
            regulator.regulatorType = VoltageRegulatorType.VREG_7805;
            // The type string must name a VoltageRegulatorType constant exactly. Calling toString
            // on a String returns the same string, so a null value throws NullPointerException
            // before valueOf runs.
            regulator.regulatorType = VoltageRegulatorType.valueOf(((String)JsonHelper.getValue(json, "type")).toString());
            model = regulator;
         }
         case TL431 -> model = new Tl431Model(json);
         case AND_4 -> model = new FourAndGateModel(json);
         case NAND_4 -> model = new FourNandGateModel(json);
         case OR_4 -> model = new FourOrGateModel(json);
         case NOR_4 -> model = new FourNorGateModel(json);
         case XOR_4 -> model = new FourXorGateModel(json);
         case NXOR_4 -> model = new FourNxorGateModel(json);
         case PROBE -> model = new ProbeModel(json);
         case BUZZER -> {
            BuzzerModel buzzer = new BuzzerModel(json);
            buzzer.nominalVoltage = 5.0;
            buzzer.volume = 50;
            buzzer.nominalVoltage = Double.parseDouble((String)JsonHelper.getValue(json, "nominal_voltage"));
            // volume goes through Integer.parseInt, so only whole numbers are accepted; "50.5"
            // throws.
            buzzer.volume = Integer.parseInt((String)JsonHelper.getValue(json, "volume"));
            model = buzzer;
         }
         case SPEAKER -> {
            SpeakerModel speaker = new SpeakerModel(json);
            speaker.duration = 1.0;
            speaker.volume = 50;
            // samples starts as an empty array. prepareSamples is called only after duration and
            // volume are parsed, so it sees the record's values rather than the presets 1.0 and
            // 50.
            speaker.samples = new float[0];
            speaker.duration = Double.parseDouble((String)JsonHelper.getValue(json, "duration"));
            speaker.volume = Integer.parseInt((String)JsonHelper.getValue(json, "volume"));
            speaker.prepareSamples();
            model = speaker;
         }
         case ANALOG_SPST -> model = new AnalogSpstSwitchModel(json);
         case ANALOG_SPDT -> model = new AnalogSpdtSwitchModel(json);
         case VCCS -> model = new VCCSModel(json);
         case VCVS -> model = new VCVSModel(json);
         case CCCS -> {
            CCCSModel source = new CCCSModel(json);
            // Each controlled source gets its own two-element zero array, so no history is shared
            // between models or kept from an earlier load.
            source.lastValues = new double[]{0.0, 0.0};
            model = source;
         }
         case CCVS -> {
            CCVSModel source = new CCVSModel(json);
            source.lastValues = new double[]{0.0, 0.0};
            model = source;
         }
         case OPTOCOUPLER -> model = new OptocouplerModel(json);
         case VOLTAGE_RAIL -> {
            VoltageRailModel rail = new VoltageRailModel(json);
            // The rail is first set to RAIL_5 and its voltage. The parsed type then replaces both.
            // output_voltage is read only for RAIL_CUSTOM; every other type takes its voltage from
            // getOutVoltage. For example, RAIL_CUSTOM with output_voltage "12" gives 12.0, while
            // RAIL_5 ignores any output_voltage entry.
            rail.setRailType(RailType.RAIL_5);
            rail.setOutputVoltage(RailType.RAIL_5.getOutVoltage());
            RailType type = RailType.valueOf(((String)JsonHelper.getValue(json, "type")).toString());
            rail.setRailType(type);
            rail.setOutputVoltage(type == RailType.RAIL_CUSTOM ? Double.parseDouble((String)JsonHelper.getValue(json, "output_voltage"))
               : type.getOutVoltage());
            model = rail;
         }
         case VARISTOR -> {
            VaristorModel varistor = new VaristorModel(json);
            varistor.rmsVoltage = VaristorType.RMS_120;
            // The type must be an exact VaristorType constant name, replacing the RMS_120 preset.
            // An unknown name throws IllegalArgumentException.
            varistor.rmsVoltage = VaristorType.valueOf(((String)JsonHelper.getValue(json, "type")).toString());
            model = varistor;
         }
         case NET_LABEL -> model = new NetLabelModel(json);
         case UNKNOWN -> model = new UnknownModel(json);
         case FORBIDDEN -> model = new ForbiddenModel(json);
         case FREQUENCY_METER -> model = new FrequencyMeterModel(json);
         case SCRIPT_IC_1 -> model = new ScriptIc1Model(json);
         case SCRIPT_IC_2 -> model = new ScriptIc2Model(json);
         case SCRIPT_IC_4 -> model = new ScriptIc4Model(json);
         case SCRIPT_IC_8 -> model = new ScriptIc8Model(json);
         case SCRIPT_IC_16 -> model = new ScriptIc16Model(json);
         case SCRIPT_IC_32 -> model = new ScriptIc32Model(json);
         case AD633 -> model = new Ad633Model(json);
         case SWITCH_DPST -> {
            DpstSwitchModel dpstSwitch = new DpstSwitchModel(json);
            // closed is read from the entry named shorted, and group is optional as with the other
            // switch types.
            dpstSwitch.closed = Boolean.parseBoolean((String)JsonHelper.getValue(json, "shorted"));
            if (json.getAdditionalData().containsKey("group")) {
               dpstSwitch.group = (String)json.getAdditionalData().get("group");
            }
            model = dpstSwitch;
         }
         case SWITCH_DPDT -> {
            DpdtSwitchModel dpdtSwitch = new DpdtSwitchModel(json);
            // position is a required integer parsed with Integer.parseInt, and group is applied
            // only when present.
            dpdtSwitch.position = Integer.parseInt((String)JsonHelper.getValue(json, "position"));
            if (json.getAdditionalData().containsKey("group")) {
               dpdtSwitch.group = (String)json.getAdditionalData().get("group");
            }
            model = dpdtSwitch;
         }
         case MONOSTABLE_MULTIVIBRATOR -> {
            MonostableMultivibratorModel multivibrator = new MonostableMultivibratorModel(json);
            multivibrator.setPeriod(0.01);
            // retriggerable is read directly from the map, so an absent entry gives null and
            // Boolean.parseBoolean turns it into false. The period then replaces the 0.01 preset.
            multivibrator.setRetriggerable(Boolean.parseBoolean((String)json.getAdditionalData().get("retriggerable")));
            multivibrator.setPeriod(Double.parseDouble((String)JsonHelper.getValue(json, "period")));
            model = multivibrator;
         }
         case OP_AMP_RAIL -> {
            OpAmpRailModel opAmp = new OpAmpRailModel(json);
            // Both supply fields are zeroed after construction, and no supply values are read from
            // the record in this method.
            opAmp.negativeSupply = 0.0;
            opAmp.positiveSupply = 0.0;
            model = opAmp;
         }
         case AMS1117 -> {
            Ams1117Model regulator = new Ams1117Model(json);
            regulator.icInfo = Ams1117Type.VREG_1_2;
            // valueOf replaces the VREG_1_2 preset with the record's type, which must match an
            // Ams1117Type constant name exactly.
            regulator.icInfo = Ams1117Type.valueOf((String)JsonHelper.getValue(json, "type"));
            model = regulator;
         }
         // The IC cases below only pass the record to each chip's constructor; no extra entries
         // are read here.
         case IC_741G32 -> model = new Ic741G32Model(json);
         case IC_7432 -> model = new Ic7432Model(json);
         case IC_7410 -> model = new Ic7410Model(json);
         case IC_744075 -> model = new Ic744075Model(json);
         case IC_7404 -> model = new Ic7404Model(json);
         case IC_7414 -> model = new Ic7414Model(json);
         case IC_741G86 -> model = new Ic741G86Model(json);
         case IC_7440 -> model = new Ic7440Model(json);
         case IC_7485 -> model = new Ic7485Model(json);
         case IC_7493 -> model = new Ic7493Model(json);
         case IC_4000 -> model = new Ic4000Model(json);
         case IC_4001 -> model = new Ic4001Model(json);
         case IC_4002 -> model = new Ic4002Model(json);
         case IC_4011 -> model = new Ic4011Model(json);
         case IC_4016 -> model = new Ic4016Model(json);
         case IC_4017 -> model = new Ic4017Model(json);
         case IC_4023 -> model = new Ic4023Model(json);
         case IC_4025 -> model = new Ic4025Model(json);
         case IC_4081 -> model = new Ic4081Model(json);
         case IC_4511 -> model = new Ic4511Model(json);
         case IC_7400 -> model = new Ic7400Model(json);
         case IC_7408 -> model = new Ic7408Model(json);
         case IC_4069 -> model = new Ic4069Model(json);
         case IC_7401 -> model = new Ic7401Model(json);
         case IC_7420 -> model = new Ic7420Model(json);
         case IC_4012 -> model = new Ic4012Model(json);
         case IC_4030 -> model = new Ic4030Model(json);
         case IC_7409 -> model = new Ic7409Model(json);
         case IC_7427 -> model = new Ic7427Model(json);
         case IC_4019 -> model = new Ic4019Model(json);
         case IC_4028 -> model = new Ic4028Model(json);
         case IC_4068 -> model = new Ic4068Model(json);
         case IC_4071 -> model = new Ic4071Model(json);
         case IC_4072 -> model = new Ic4072Model(json);
         case IC_4078 -> model = new Ic4078Model(json);
         case IC_7411 -> model = new Ic7411Model(json);
         case IC_7421 -> model = new Ic7421Model(json);
         case IC_7430 -> model = new Ic7430Model(json);
         case IC_7402 -> model = new Ic7402Model(json);
         case IC_7425 -> model = new Ic7425Model(json);
         case IC_7442 -> model = new Ic7442Model(json);
         case IC_7486 -> model = new Ic7486Model(json);
         case IC_4026 -> model = new Ic4026Model(json);
         case IC_4013 -> model = new Ic4013Model(json);
         case IC_4043 -> model = new Ic4043Model(json);
         case IC_7424 -> model = new Ic7424Model(json);
         case IC_7451 -> model = new Ic7451Model(json);
         case IC_4093 -> model = new Ic4093Model(json);
         case IC_4008 -> model = new Ic4008Model(json);
         case IC_4024 -> model = new Ic4024Model(json);
         case IC_4027 -> model = new Ic4027Model(json);
         case IC_4077 -> model = new Ic4077Model(json);
         case IC_4518 -> model = new Ic4518Model(json);
         case IC_4520 -> model = new Ic4520Model(json);
         case IC_74283 -> model = new Ic74283Model(json);
         // Any type without its own case arrives here and yields null, so callers must expect null
         // as well as a model.
         default -> model = null;
      }

      return model;
   }

   /**
    * Builds a drawing element by reflection. elementClass must declare a public constructor taking
    * (int, int, int, boolean), because getConstructor finds only public constructors. Each of the
    * four reflective failures is logged and ends in a null return, so callers must check for null.
    * Unchecked exceptions are not caught and propagate, such as a failed cast to Model or an
    * IllegalArgumentException from newInstance.
    */
   public static Model produceElement(Class elementClass, int rotation, boolean mirrored) {
      try {
         Constructor constructor = elementClass.getConstructor(
            new Class[]{int.class, int.class, int.class, boolean.class}
         );
         // The first two constructor arguments are always 512. Only the rotation and the mirrored
         // flag come from the caller. newInstance wraps any exception the constructor throws in
         // InvocationTargetException, which the catch below handles.
         return (Model)constructor.newInstance(new Object[]{512, 512, rotation, mirrored});
      } catch (NoSuchMethodException exception) {
         // Each reflective failure is logged through libGDX's Gdx.app.error, with the exception's
         // message and the exception itself. Gdx.app is read at the time of failure, so logging
         // needs a running libGDX application.
         com.badlogic.gdx.Gdx.app.error("um0", exception.getMessage(), exception);
      } catch (IllegalAccessException exception) {
         com.badlogic.gdx.Gdx.app.error("um0", exception.getMessage(), exception);
      } catch (InstantiationException exception) {
         com.badlogic.gdx.Gdx.app.error("um0", exception.getMessage(), exception);
      } catch (InvocationTargetException exception) {
         com.badlogic.gdx.Gdx.app.error("um0", exception.getMessage(), exception);
      }

      // Reached only after one of the four catches has logged its exception, since the try block
      // returns on success.
      return null;
   }

   static {
      // Runs after classMap's field initializer, because static initializers execute in source
      // order; that is why put can be called here. Keys are exact Class objects, and a HashMap
      // lookup does not walk superclasses. A lookup with PnpTransistorModel.class therefore finds
      // only its own entry, not TransistorModel's.
      classMap.put(ResistorModel.class, ResistorElement.class);
      classMap.put(PhotoResistorModel.class, PhotoResistorRenderer.class);
      classMap.put(WireModel.class, WireLabelComponent.class);
      classMap.put(SwitchModel.class, SwitchElement.class);
      classMap.put(PushSwitchModel.class, PushSwitchRenderer.class);
      classMap.put(CapacitorModel.class, CapacitorElement.class);
      classMap.put(InductorModel.class, InductorElement.class);
      classMap.put(DcVoltageModel.class, DcVoltageWaveform.class);
      classMap.put(AcVoltageModel.class, AcVoltageElement.class);
      classMap.put(SquareVoltageModel.class, SquareVoltageElement.class);
      classMap.put(PulseVoltageModel.class, PulseVoltageElement.class);
      classMap.put(SawtoothVoltageModel.class, SawtoothVoltageGraphic.class);
      classMap.put(TriangleVoltageModel.class, TriangleVoltageSignElement.class);
      classMap.put(NoiseVoltageModel.class, NoiseVoltageElement.class);
      // PnpTransistorModel has its own entry separate from TransistorModel's, so each of the two
      // classes maps to a different element class.
      classMap.put(PnpTransistorModel.class, PnpTransistorElement.class);
      classMap.put(TransistorModel.class, TransistorView.class);
      classMap.put(GroundModel.class, GroundElement.class);
      classMap.put(BulbModel.class, BulbComponent.class);
      classMap.put(DiodeModel.class, DiodeView.class);
      classMap.put(SchottkyModel.class, SchottkyDiodeView.class);
      classMap.put(AndGateModel.class, AndGateElement.class);
      classMap.put(OrGateModel.class, OrGateView.class);
      classMap.put(NandGateModel.class, NandGateElement.class);
      classMap.put(NorGateModel.class, NorGateView.class);
      classMap.put(XorGateModel.class, XorGateElement.class);
      classMap.put(InverterModel.class, InverterElement.class);
      classMap.put(CurrentSourceModel.class, CurrentSourceElement.class);
      classMap.put(LedModel.class, LedElement.class);
      classMap.put(MosfetModel.class, MosfetElement.class);
      classMap.put(PMosfetModel.class, PMosfetElement.class);
      classMap.put(OpAmpModel.class, OpAmpElement.class);
      classMap.put(PotModel.class, PotentiometerView.class);
      classMap.put(TransformerModel.class, TransformerElement.class);
      classMap.put(ZenerModel.class, ZenerElement.class);
      classMap.put(RelayModel.class, RelayElement.class);
      classMap.put(AmmeterModel.class, AmmeterDrawer.class);
      classMap.put(VoltmeterModel.class, VoltmeterComponent.class);
      classMap.put(FuseModel.class, FuseElement.class);
      classMap.put(Ne555Model.class, Ne555Element.class);
      classMap.put(LedMatrixModel.class, LedMatrixElement.class);
      classMap.put(AdcModel.class, AdcElement.class);
      classMap.put(AccelerometerModel.class, AccelerometerComponent.class);
      classMap.put(FmModel.class, FmComponent.class);
      classMap.put(LogicInputModel.class, LogicInputElement.class);
      classMap.put(MemristorModel.class, MemristorElement.class);
      classMap.put(TextModel.class, TextElement.class);
      classMap.put(AdderModel.class, AdderElement.class);
      classMap.put(LatchModel.class, LatchElement.class);
      classMap.put(CounterModel.class, CounterElement.class);
      classMap.put(PisoShiftRegisterModel.class, PisoChip.class);
      classMap.put(MultiplexerModel.class, MultiplexerShape.class);
      classMap.put(SevenSegmentDecoderModel.class, SevenSegmentDecoderElement.class);
      classMap.put(SequenceGeneratorModel.class, SequenceGeneratorElement.class);
      classMap.put(PressureSensorModel.class, PressureSensorElement.class);
      classMap.put(LightSensorModel.class, LightSensorElement.class);
      classMap.put(ProximitySensorModel.class, ProximitySensorElement.class);
      classMap.put(GyroscopeSensorModel.class, GyroscopeSensorElement.class);
      classMap.put(MagneticFieldSensorModel.class, MagneticSensorElement.class);
      classMap.put(TemperatureSensorModel.class, TemperatureSensorGraphic.class);
      classMap.put(WobbulatorModel.class, WobbulatorElement.class);
      classMap.put(DacModel.class, DacElement.class);
      classMap.put(AmModel.class, AmElement.class);
      classMap.put(AntennaModel.class, AntennaElement.class);
      classMap.put(DoubleSwitchModel.class, DoubleSwitchElement.class);
      classMap.put(SparkGapModel.class, SparkGapElement.class);
      classMap.put(SevenSegmentModel.class, SevenSegmentLedComponent.class);
      classMap.put(DFlipFlopModel.class, DFlipFlopElement.class);
      classMap.put(JKFlipFlopModel.class, JKFlipFlopElement.class);
      classMap.put(TFlipFlopModel.class, TFlipFlopElement.class);
      classMap.put(PolarizedCapacitorModel.class, PolarizedCapacitorElement.class);
      classMap.put(ForbiddenModel.class, ForbiddenComponent.class);
      classMap.put(UnknownModel.class, UnknownComponentView.class);
      classMap.put(LedBarModel.class, LedBarRenderer.class);
      classMap.put(LedRgbModel.class, LedRgbComponent.class);
      classMap.put(TunnelDiodeModel.class, TunnelDiodeElement.class);
      classMap.put(VaractorModel.class, VaractorElement.class);
      classMap.put(NtcThermistorModel.class, NtcThermistorElement.class);
      classMap.put(CenterTappedTransformerModel.class, CenterTappedTransformerView.class);
      classMap.put(SchmittModel.class, SchmittElement.class);
      classMap.put(InvertSchmittModel.class, InvertSchmittElement.class);
      classMap.put(SolarCellModel.class, SolarCellRenderer.class);
      classMap.put(NotXorGateModel.class, NotXorGateElement.class);
      classMap.put(SipoShiftRegisterModel.class, SipoShiftRegisterElement.class);
      classMap.put(DemultiplexerModel.class, DemultiplexerElement.class);
      classMap.put(OhmMeterModel.class, OhmMeterElement.class);
      classMap.put(LogicOutputModel.class, LogicOutputComponent.class);
      classMap.put(AudioInputModel.class, AudioInputElement.class);
      classMap.put(MicrophoneModel.class, MicrophoneElement.class);
      classMap.put(DeviceBatteryModel.class, BatteryDrawable.class);
      classMap.put(DiacModel.class, DiacView.class);
      classMap.put(TriacModel.class, TriacElement.class);
      classMap.put(ChassisGroundModel.class, ChassisGroundElement.class);
      classMap.put(DCMotorModel.class, DcMotorElement.class);
      classMap.put(ThyristorModel.class, ThyristorElement.class);
      classMap.put(FourteenSegmentModel.class, FourteenSegmentLed.class);
      classMap.put(CrystalModel.class, CrystalComponent.class);
      classMap.put(TriodeModel.class, TriodeComponent.class);
      classMap.put(DiodeBridgeModel.class, DiodeBridgeElement.class);
      classMap.put(DarlingtonModel.class, DarlingtonElement.class);
      classMap.put(PnpDarlingtonModel.class, PnpDarlingtonElement.class);
      classMap.put(HumiditySensorModel.class, HumiditySensorElement.class);
      classMap.put(VoltageRegulatorModel.class, VoltageRegulatorElement.class);
      classMap.put(Tl431Model.class, Tl431Element.class);
      classMap.put(FourAndGateModel.class, FourAndGateView.class);
      classMap.put(FourNandGateModel.class, FourNandGateElement.class);
      classMap.put(FourNorGateModel.class, FourNorGateElement.class);
      classMap.put(FourOrGateModel.class, FourOrGateView.class);
      classMap.put(FourXorGateModel.class, FourXorGateShape.class);
      classMap.put(FourNxorGateModel.class, FourNxorGateElement.class);
      classMap.put(ProbeModel.class, ProbeComponent.class);
      classMap.put(BuzzerModel.class, BuzzerComponent.class);
      classMap.put(SpeakerModel.class, SpeakerElement.class);
      classMap.put(AnalogSpstSwitchModel.class, SpstSwitchComponent.class);
      classMap.put(AnalogSpdtSwitchModel.class, AnalogSpdtSwitchElement.class);
      classMap.put(VCCSModel.class, VccsElement.class);
      classMap.put(VCVSModel.class, VccsComponent.class);
      classMap.put(CCCSModel.class, CccsElement.class);
      classMap.put(CCVSModel.class, CcvsComponentView.class);
      classMap.put(OptocouplerModel.class, Optocoupler.class);
      classMap.put(VoltageRailModel.class, VoltageRailComponent.class);
      classMap.put(NetLabelModel.class, NetLabelElement.class);
      classMap.put(FrequencyMeterModel.class, FrequencyMeterElement.class);
      // Many digital IC models share the single DigitalIcElement class as their value. Adding a
      // new IC of this kind needs both a case in produceModel and an entry here.
      classMap.put(Ic741G32Model.class, DigitalIcElement.class);
      classMap.put(Ic7432Model.class, DigitalIcElement.class);
      classMap.put(Ic7410Model.class, DigitalIcElement.class);
      classMap.put(Ic744075Model.class, DigitalIcElement.class);
      classMap.put(Ic7400Model.class, DigitalIcElement.class);
      classMap.put(Ic7404Model.class, DigitalIcElement.class);
      classMap.put(Ic7408Model.class, DigitalIcElement.class);
      classMap.put(Ic4069Model.class, DigitalIcElement.class);
      classMap.put(Ic7414Model.class, DigitalIcElement.class);
      classMap.put(Ic741G86Model.class, DigitalIcElement.class);
      classMap.put(Ic7440Model.class, DigitalIcElement.class);
      classMap.put(Ic7485Model.class, DigitalIcElement.class);
      classMap.put(Ic7493Model.class, DigitalIcElement.class);
      classMap.put(Ic4000Model.class, DigitalIcElement.class);
      classMap.put(Ic4001Model.class, DigitalIcElement.class);
      classMap.put(Ic4002Model.class, DigitalIcElement.class);
      classMap.put(Ic4011Model.class, DigitalIcElement.class);
      classMap.put(Ic4016Model.class, DigitalIcElement.class);
      classMap.put(Ic4017Model.class, DigitalIcElement.class);
      classMap.put(Ic4023Model.class, DigitalIcElement.class);
      classMap.put(Ic4025Model.class, DigitalIcElement.class);
      classMap.put(Ic4081Model.class, DigitalIcElement.class);
      classMap.put(Ic4511Model.class, DigitalIcElement.class);
      // The 1-, 2-, 4- and 8-pin script ICs share ScriptIcSmallElement, while the 16- and 32-pin
      // ones each map to their own element class.
      classMap.put(ScriptIc1Model.class, ScriptIcSmallElement.class);
      classMap.put(ScriptIc2Model.class, ScriptIcSmallElement.class);
      classMap.put(ScriptIc4Model.class, ScriptIcSmallElement.class);
      classMap.put(ScriptIc8Model.class, ScriptIcSmallElement.class);
      classMap.put(ScriptIc16Model.class, ChipScriptView.class);
      classMap.put(ScriptIc32Model.class, ScriptIc32Element.class);
      classMap.put(VaristorModel.class, AcSourceElement.class);
      classMap.put(Ic7401Model.class, DigitalIcElement.class);
      classMap.put(Ic7420Model.class, DigitalIcElement.class);
      classMap.put(Ic4012Model.class, DigitalIcElement.class);
      classMap.put(Ic4030Model.class, DigitalIcElement.class);
      classMap.put(Ic7409Model.class, DigitalIcElement.class);
      classMap.put(Ic7427Model.class, DigitalIcElement.class);
      classMap.put(Ic4019Model.class, DigitalIcElement.class);
      classMap.put(Ic4028Model.class, DigitalIcElement.class);
      classMap.put(OpAmpRailModel.class, OpAmpRailElement.class);
      classMap.put(Ic4068Model.class, DigitalIcElement.class);
      classMap.put(Ic4071Model.class, DigitalIcElement.class);
      classMap.put(Ic4072Model.class, DigitalIcElement.class);
      classMap.put(Ic4078Model.class, DigitalIcElement.class);
      classMap.put(Ic7411Model.class, DigitalIcElement.class);
      classMap.put(Ic7421Model.class, DigitalIcElement.class);
      classMap.put(Ic7430Model.class, DigitalIcElement.class);
      classMap.put(Ic7402Model.class, DigitalIcElement.class);
      classMap.put(Ic7425Model.class, DigitalIcElement.class);
      classMap.put(Ic7442Model.class, DigitalIcElement.class);
      classMap.put(Ic7486Model.class, DigitalIcElement.class);
      classMap.put(Ad633Model.class, Ad633Element.class);
      classMap.put(DpdtSwitchModel.class, DpdtSwitchView.class);
      classMap.put(DpstSwitchModel.class, DpstSwitchView.class);
      classMap.put(MonostableMultivibratorModel.class, MonostableMultivibratorElement.class);
      classMap.put(Ic4026Model.class, DigitalIcElement.class);
      classMap.put(Ic4013Model.class, DigitalIcElement.class);
      classMap.put(Ic4043Model.class, DigitalIcElement.class);
      classMap.put(Ic7424Model.class, DigitalIcElement.class);
      classMap.put(Ic7451Model.class, DigitalIcElement.class);
      classMap.put(Ic4093Model.class, DigitalIcElement.class);
      classMap.put(Ic4008Model.class, DigitalIcElement.class);
      classMap.put(Ic4024Model.class, DigitalIcElement.class);
      classMap.put(Ic4027Model.class, DigitalIcElement.class);
      classMap.put(Ic4077Model.class, DigitalIcElement.class);
      classMap.put(Ic4518Model.class, DigitalIcElement.class);
      classMap.put(Ic4520Model.class, DigitalIcElement.class);
      classMap.put(Ic74283Model.class, DigitalIcElement.class);
      classMap.put(Ams1117Model.class, Ams1117Element.class);
      // Being final, random must be assigned exactly once in the static initializer. This
      // statement, placed after every map entry, is that one assignment.
      random = new Random();
   }
}
