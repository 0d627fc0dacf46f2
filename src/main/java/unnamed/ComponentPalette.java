/*
 * Gathers unrelated helpers that share one abstract class. The static helpers lay out item sizes
 * along a line, read pointer changes, emit two composable nodes, build credentials from a Bundle,
 * find parent activities and lifecycle owners, and hit-test paths, rectangles and ellipses. The
 * instance methods branch on whether the object is a DocumentsTarget or an OperationState to build
 * a cache key or a single-document path, and leave four callbacks abstract for subclasses. The
 * only shared state is the set of static keys, which are built when the class loads: field
 * initializers run first, then the static block assigns the blank finals.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.calvadex.circuitsimulator.R;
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
import com.calvadex.circuitsimulator.model.circuit.VCCSModel;
import com.calvadex.circuitsimulator.model.circuit.VCVSModel;
import com.calvadex.circuitsimulator.model.circuit.VaractorModel;
import com.calvadex.circuitsimulator.model.circuit.VaristorModel;
import com.calvadex.circuitsimulator.model.circuit.VoltageRailModel;
import com.calvadex.circuitsimulator.model.circuit.VoltageRegulatorModel;
import com.calvadex.circuitsimulator.model.circuit.VoltmeterModel;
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
import com.calvadex.circuitsimulator.model.mask.TextModel;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.core.viewtree.ViewTree;
import androidx.lifecycle.LifecycleOwner;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Abstract base whose concrete instance methods only handle the DocumentsTarget and OperationState
 * subtypes and hand any other subtype to Unreachable.fail. The static members read no instance
 * state.
 */
public abstract class ComponentPalette {
   /**
    * Each handler, style and holder is built once when the class loads and shared by every user.
    * Each gets a byte argument that picks the variant its constructor builds.
    */
   public static final TagHandler PRIMARY_HANDLER = new TagHandler((byte) 3);
   public static final TagHandler SECONDARY_HANDLER = new TagHandler((byte) 2);
   public static final PlainHandler PLAIN_HANDLER = new PlainHandler();
   public static final ShadowStyle SHADOW_STYLE = new ShadowStyle((byte) 19);
   public static final NodeSetters NODE_SETTERS = new NodeSetters((byte) 19);
   public static final FlagHolder DISABLED_FLAG = new FlagHolder(false);
   /**
    * Keys are told apart by their name strings. The names with an "internal:" prefix mark keys for
    * use inside the library rather than by callers.
    */
   public static final AttributeKey HEALTH_CHECKING_CONFIG = new AttributeKey("internal:health-checking-config", (byte) 4);
   /**
    * The second argument here is null, while DISABLE_SUBCHANNEL_RECONNECT below is given
    * Boolean.FALSE.
    */
   public static final ArgumentKey HEALTH_CONSUMER_LISTENER = new ArgumentKey("internal:health-check-consumer-listener", null);
   /**
    * These blank finals get no initializer. Java requires the static block to assign each of them
    * exactly once before class initialization completes.
    */
   public static final ArgumentKey DISABLE_SUBCHANNEL_RECONNECT;
   public static final AttributeKey HAS_HEALTH_PRODUCER_LISTENER;
   public static final AttributeKey IS_PETIOLE_POLICY;
   public static final SemanticsKey TEST_TAGS_AS_RESOURCE_ID;
   public static final SemanticsKey ACCESSIBILITY_CLASS_NAME;
   public static final SemanticsKey CREDENTIAL_REQUEST;
   public static final TagHolder TAG_HOLDER;

   static {
      // Held in a local so the FALSE value going to the ArgumentKey constructor is named.
      Boolean disabledByDefault = Boolean.FALSE;
      DISABLE_SUBCHANNEL_RECONNECT = new ArgumentKey("internal:disable-subchannel-reconnect", disabledByDefault);
      HAS_HEALTH_PRODUCER_LISTENER = new AttributeKey("internal:has-health-check-producer-listener", (byte) 4);
      IS_PETIOLE_POLICY = new AttributeKey("io.grpc.IS_PETIOLE_POLICY", (byte) 4);
      // Each semantics key pairs a name, a boolean flag and a MergePolicy. Only
      // AccessibilityClassName passes true.
      TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey("TestTagsAsResourceId", false, new MergePolicy((byte) 21));
      MergePolicy classNameMergePolicy = new MergePolicy((byte) 13);
      ACCESSIBILITY_CLASS_NAME = new SemanticsKey("AccessibilityClassName", true, classNameMergePolicy);
      CREDENTIAL_REQUEST = new SemanticsKey("CredentialRequest", false, new MergePolicy((byte) 22));
      TAG_HOLDER = new TagHolder((byte) 19);
   }

   // Places the items centered within the container.
   public static void arrangeCenter(int containerLength, int[] sizes, int[] positions, boolean isReverse) {
      // Total size is summed first, and the run starts at half the free space, kept as a float.
      // For example, container 100 with sizes {20,30} gives total 50, start 25, and positions 25
      // and 45. With container 101 the start is 25.5, and Math.round makes it 26. If the items are
      // longer than the container, the start is negative.
      float currentPos = (float)0;
      int totalSize = 0;

      for (int size : sizes) {
         totalSize += size;
      }

      // The free space is divided as a float, so an odd remainder splits evenly instead of being
      // truncated. Each position is rounded on its own from the running float.
      currentPos += (float)(containerLength - totalSize) / (float)2;
      if (!isReverse) {
         int i = 0;

         // i and index always advance together, so each item's position goes to its own slot.
         // positions must be at least as long as sizes, or the write throws
         // ArrayIndexOutOfBoundsException.
         for (int index = 0; i < sizes.length; index++) {
            int size = sizes[i];
            positions[index] = Math.round(currentPos);
            currentPos += (float)size;
            i++;
         }
      } else {
         // Reverse mode walks from the last item down, so the last item gets the lowest position
         // while every item keeps its own slot. Sizes {20,30} in container 100 give
         // positions[1]=25 and positions[0]=55.
         for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            positions[i] = Math.round(currentPos);
            currentPos += (float)size;
         }
      }
   }

   // Places the items one after another from the start of the container.
   public static void arrangeStart(int[] sizes, int[] positions, boolean isReverse) {
      // Integer version with no rounding. Sizes {10,20,30} give 0, 10 and 30. In reverse they give
      // positions[2]=0, positions[1]=30 and positions[0]=50. An empty sizes array writes nothing.
      int currentPos = 0;
      if (!isReverse) {
         int i = 0;

         for (int index = 0; i < sizes.length; index++) {
            int size = sizes[i];
            positions[index] = currentPos;
            currentPos += size;
            i++;
         }
      } else {
         for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            positions[i] = currentPos;
            currentPos += size;
         }
      }
   }

   // Places the items so that the last one ends at the end of the container.
   public static void arrangeEnd(int containerLength, int[] sizes, int[] positions, boolean isReverse) {
      // The sum of all sizes is built first and then turned into the start offset. Container 100
      // with sizes {10,20} gives start 70 and positions 70 and 80, so the last item ends at 100.
      int currentPos = 0;

      for (int size : sizes) {
         currentPos += size;
      }

      currentPos = containerLength - currentPos;
      if (!isReverse) {
         int i = 0;

         for (int index = 0; i < sizes.length; index++) {
            int size = sizes[i];
            positions[index] = currentPos;
            currentPos += size;
            i++;
         }
      } else {
         // As in the other arrangers, reverse mode fills from the last index so that the items'
         // order on the line flips.
         for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            positions[i] = currentPos;
            currentPos += size;
         }
      }
   }

   // Spreads the free space evenly between the items.
   public static void arrangeSpaceBetween(int containerLength, int[] sizes, int[] positions, boolean isReverse) {
      // Empty input returns early and writes nothing, which also keeps the spacing division below
      // from running with zero items.
      if (sizes.length != 0) {
         int totalSize = 0;

         for (int size : sizes) {
            totalSize += size;
         }

         // The free space is split into n-1 gaps, and the divisor is clamped to at least 1.
         // Container 100 with sizes {10,20,30} has 40 free, so spacing is 20 and positions are 0,
         // 30 and 70. The last item then ends exactly at 100.
         float spacing = (float)(containerLength - totalSize) / (float)Math.max(sizes.length - 1, 1);
         float currentPos = 0.0F;
         // With one item the spacing equals all the free space. Forward mode keeps it at 0, but
         // reverse mode starts it after that space. Container 100 with size {10} therefore puts it
         // at 90.
         if (isReverse && sizes.length == 1) {
            currentPos += spacing;
         }

         if (!isReverse) {
            int i = 0;

            for (int index = 0; i < sizes.length; index++) {
               int size = sizes[i];
               positions[index] = Math.round(currentPos);
               // Each step advances past the item and one gap as floats, and rounding happens only
               // when a position is written.
               currentPos += (float)size + spacing;
               i++;
            }
         } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
               int size = sizes[i];
               positions[i] = Math.round(currentPos);
               currentPos += (float)size + spacing;
            }
         }
      }
   }

   /**
    * Returns the current position minus the previous one, as the packed long that
    * RecordParser.subtract gives. When the change is consumed and ignoreConsumed is false, it
    * returns 0 instead.
    */
   public static final long positionChange(StateRef change, boolean ignoreConsumed) {
      long previousPosition = change.previousPosition;
      long delta = RecordParser.subtract(change.position, previousPosition);
      if (!ignoreConsumed && change.isConsumed()) {
         return 0L;
      }

      return delta;
   }

   /**
    * Maps the context to a class and resolves that class through TypeResolver.DEFAULT. If no class
    * is found, resolution is skipped.
    */
   public static final TypeParameterContainer resolveContainer(TypeContext context) {
      Class type = ClassUtils.classOf(context);
      TypeParameterContainer container = (TypeParameterContainer) (type != null ? TypeResolver.DEFAULT.resolve(type) : null);
      if (container != null) {
         return container;
      }
      // Reached when the class or its container is null. The context description and the message
      // go to Logger2.fail, and null is returned if that call returns.
      Logger2.fail(context.describe(), "Type parameter container is not resolved: ");
      return null;
   }

   /**
    * Packs the level, exception, message and args into a LogEntry and hands a LogTask to the
    * executor. The method returns without waiting for the log to be written.
    */
   public static final void logAsync(Level level, Executor executor, Exception exception, String message, Object... args) {
      LogEntry entry = new LogEntry(level, exception, message, args, (byte) 15, false);
      int mode = LogConfig.MODE;
      // The current binding is captured on the calling thread, before the task hops to the
      // executor's thread.
      BindingBase current = Components.current();
      // Each call gets its own fresh TaskState, so no two tasks share one.
      TaskState latch = new TaskState();
      executor.execute(new LogTask(latch, current, entry, (byte) 25, false));
   }

   /**
    * Composable node for an icon. content holds the caller's change bits and $default marks
    * defaulted parameters. A parameter's composer.changed check is skipped when its bits in
    * content are already set. A change adds the higher bit, for example 4 rather than 2 for icon.
    */
   public static final void iconImage(IconSpec icon, String iconDescription, ModifierChain modifier, Tint tint, ShapeSpec shape, float alpha, BorderSpec border, ComposeContext composer, int content, int $default) {
      composer.startRestartGroup(1142754848);
      int dirty = (((content & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2) | content;
      if ((content & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // Shape and alpha bits are preset. When shape is defaulted (bit 0x10 of $default), its slot
      // is marked as static instead of being compared.
      int dirtyWithShape = dirty | 0xc00;
      int shapeDefault = $default & 0x10;
      ShapeSpec appliedShape;
      if (shapeDefault != 0) {
         dirtyWithShape = dirty | 0x6c00;
         appliedShape = shape;
      } else if ((content & 0x6000) == 0) {
         appliedShape = shape;
         dirtyWithShape |= composer.changed(shape) ? 16384 : 8192;
      } else {
         appliedShape = shape;
      }

      int dirtyWithAlpha = 0x30000 | dirtyWithShape;
      int borderDefault = $default & 0x40;
      int finalDirty;
      // Bit 0x40 of $default marks border as defaulted. A defaulted border gets fixed bits rather
      // than a composer.changed comparison.
      if (borderDefault != 0) {
         finalDirty = dirtyWithShape | 0x1b0000;
      } else {
         finalDirty = dirtyWithAlpha | (composer.changed(border) ? 1048576 : 524288);
      }

      BorderSpec appliedBorder;
      Tint appliedTint;
      // The body runs unless the masked bits show every tracked parameter unchanged and the
      // composer allows a skip. Otherwise skipToGroupEnd keeps the earlier output.
      if (composer.shouldExecute(finalDirty & 1, (0x92493 & finalDirty) != 599186)) {
         // In this branch the tint is always ShadowStyle.DEFAULT_TINT, and a defaulted shape
         // becomes ShapeSpecs.DEFAULT. A defaulted border becomes null.
         appliedTint = ShadowStyle.DEFAULT_TINT;
         appliedShape = shapeDefault != 0 ? ShapeSpecs.DEFAULT : appliedShape;
         if (borderDefault != 0) {
            appliedBorder = null;
         } else {
            appliedBorder = border;
         }

         ModifierChain semanticsModifier = Modifiers.EMPTY;
         ComposerEmpty empty = RememberSlots.EMPTY;
         // Semantics are added only for a non-null description. The two branches use different
         // replace-group keys so that the slot table lines up whichever branch runs.
         if (iconDescription != null) {
            composer.startReplaceGroup(1899222916);
            Object description = composer.rememberedValue();
            // The adapter is built only while the remembered slot is still empty, and is reused on
            // later recompositions.
            if (description == empty) {
               description = new LambdaAdapter(iconDescription, (byte) 4);
               composer.updateRememberedValue(description);
            }

            semanticsModifier = ModifierHelper.semantics(semanticsModifier, false, (Callback) description);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1899381698);
            composer.end(false);
         }

         // The modifier chain is built in order: caller modifier, then semantics, then clip to
         // bounds, then painting. Painting uses the icon, tint, shape and border at a fixed alpha
         // of 1.0F.
         ModifierChain painted = PaintSupport.paint(ClipSupport.clipToBounds(modifier.then(semanticsModifier)), icon, appliedTint, appliedShape, 1.0F, appliedBorder, 2);
         // The layout policy is remembered once as EmptyLayouts.EMPTY_POLICY and then read back
         // from the slot on every run.
         Object policy = composer.rememberedValue();
         if (policy == empty) {
            policy = EmptyLayouts.EMPTY_POLICY;
            composer.updateRememberedValue(policy);
         }

         LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ModifierChain materialized = ComposeUtil.materialize(composer, painted);
         LocalValues locals = composer.currentLocals();
         composer.startReusableNode();
         // A node is created only while the composer is inserting. On recomposition the existing
         // node is reused and updated through the setters below.
         if (composer.inserting) {
            composer.createNode(Setters.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         // The setters run in a fixed order: measure policy, locals, node preparation, modifier,
         // then the compound key hash. The composer is boxed as an Integer for the setter.
         FlagUtils.set(NodeSetters.SET_MEASURE_POLICY, composer, layoutPolicy);
         FlagUtils.set(NodeSetters.SET_LOCALS, composer, locals);
         FlagUtils.prepareNode(composer);
         FlagUtils.set(NodeSetters.SET_MODIFIER, composer, materialized);
         Integer boxedKeyHash = keyHash;
         FlagUtils.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
         composer.end(true);
         // The restart lambda below records alpha as 1.0F whenever the body ran.
         alpha = 1.0F;
      } else {
         composer.skipToGroupEnd();
         appliedTint = tint;
         appliedBorder = border;
      }

      // endRestartGroup returns null when nothing in the group can trigger a recomposition.
      // Otherwise the stored lambda re-invokes the function with the same arguments.
      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new ScopeLambda(icon, iconDescription, modifier, appliedTint, appliedShape, alpha, appliedBorder, content, $default);
      }
   }

   /**
    * Composable host. It remembers an observable value and a RememberedState holder, then provides
    * a node built from the holder together with a lambda that renders HostContent. The change bits
    * follow the same pattern as iconImage, with two bits per parameter slot.
    */
   public static final void movableHost(ModifierChain modifier, NodeProvider layoutNode, ComposableBlock materializeLambda, ComposeContext composer, int content) {
      ComposableBlock defaultBlock = PaintSupport.DEFAULT_CONTENT;
      composer.startRestartGroup(-714464401);
      int dirty;
      if ((content & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | content;
      } else {
         dirty = content;
      }

      if ((content & 0x30) == 0) {
         dirty |= composer.changed(layoutNode) ? 32 : 16;
      }

      if ((content & 0x180) == 0) {
         // PaintSupport.DEFAULT_CONTENT is compared by instance rather than by equality.
         dirty |= composer.changedInstance(defaultBlock) ? 256 : 128;
      }

      if ((content & 0xc00) == 0) {
         dirty |= composer.changedInstance(materializeLambda) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The ObservableValue starts as null and is created only on the first composition. Later
         // passes read it back from the slot.
         Object value = composer.rememberedValue();
         if (value == RememberSlots.EMPTY) {
            NodeDefaults policy = NodeDefaults.DEFAULT;
            ObservableValue created = new ObservableValue(null, policy);
            composer.updateRememberedValue(created);
            value = created;
         }

         MutableProperty state = (MutableProperty) value;
         // Shifting right by 6 and masking with 0xe moves the third slot's bits (0x180) down into
         // the first-slot position that rememberHolder expects.
         RememberedState holder = rememberHolder(defaultBlock, composer, dirty >> 6 & 0xe);
         // The node is built from the holder and provided together with a composable lambda keyed
         // 274270255. That lambda wraps the modifier, state, materialize lambda and holder.
         CompositionBridge.provide(layoutNode.createNode(holder), LambdaFactory.composableLambda(274270255, new HostContent(modifier, state, materializeLambda, holder), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new ComposeLambda((byte) 2, content, modifier, layoutNode, materializeLambda);
      }
   }

   public static final RememberedState rememberHolder(ComposableBlock block, ComposeContext composer, int changed) {
      // Rebuilds the holder when the caller's bits say changed, or say uncertain and the composer
      // reports a change. changed=4 rebuilds. changed=0 gives (0^6)=6, which is above 4, so the
      // composer is asked. changed=2 gives 4, which is not above 4, so the old holder is kept.
      int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(block) || (changed & 6) == 4 ? 1 : 0;
      Object value = composer.rememberedValue();
      ComposerEmpty empty = RememberSlots.EMPTY;
      if (invalid != 0 || value == empty) {
         value = new RememberedState(block);
         composer.updateRememberedValue(value);
      }

      RememberedState holder = (RememberedState) value;
      boolean holderChanged = composer.changed(holder);
      Object callback = composer.rememberedValue();
      // The callback is rebuilt whenever the holder instance changes, so it never refers to a
      // replaced holder.
      if (holderChanged || callback == empty) {
         callback = new StateCallback(holder, (byte) 10);
         composer.updateRememberedValue(callback);
      }

      // The holder and its callback are bound through Equality.bind on every pass, including
      // passes that reuse both.
      Equality.bind(holder, (Callback) callback, composer);
      return holder;
   }

   /**
    * A press starts only when the previous state was up and the current state is down, and the
    * change is not consumed. The IgnoreConsumed variant below drops the consumption check.
    */
   public static final boolean changedToDown(PointerInputChange change) {
      return !change.isConsumed() && !change.getPreviousPressed() && change.getPressed();
   }

   public static final boolean changedToDownIgnoreConsumed(PointerInputChange change) {
      return !change.getPreviousPressed() && change.getPressed();
   }

   /**
    * A release is the mirror case: the previous state was pressed and the current state is not,
    * and the change is not consumed.
    */
   public static final boolean changedToUp(PointerInputChange change) {
      return !change.isConsumed() && change.getPreviousPressed() && !change.getPressed();
   }

   public static final boolean changedToUpIgnoreConsumed(PointerInputChange change) {
      return change.getPreviousPressed() && !change.getPressed();
   }

   /**
    * Zero and negative levels are rejected, and 1 is the smallest level accepted.
    */
   public static final void checkParallelism(int parallelism) {
      if (parallelism >= 1) {
         return;
      }
      Intrinsics.throwIllegalArgument("Expected positive parallelism level, but got " + parallelism);
   }

   // Unknown or unparsable credential types fall back to a generic credential.
   public static BaseCredential createCredential(String type, Bundle data) {
      // Turns a credential type string and its Bundle into a credential. Missing or malformed data
      // for the known types gives a FallbackCredential, except for restore credentials, which
      // throw. A null type makes the string switch throw NullPointerException, which the outer
      // catch rethrows.
      try {
         switch (type) {
            case "androidx.credentials.TYPE_DIGITAL_CREDENTIAL":
               try {
                  // The request JSON may be stored as bytes or as a String. Bytes are decoded with
                  // TextCharsets.DEFAULT, and any other value type fails the String cast and drops
                  // to the fallback.
                  Object requestJson = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON");
                  if (requestJson == null) {
                     return new FallbackCredential(type, data);
                  }
                  if (requestJson instanceof byte[]) {
                     byte[] bytes = (byte[]) requestJson;
                     Charset charset = TextCharsets.DEFAULT;
                     String json = new String(bytes, charset);
                     return new TypedCredential(json, data, (byte) 0);
                  }
                  String json = (String) requestJson;
                  return new TypedCredential(json, data, (byte) 0);
               } catch (Exception e) {
                  return new FallbackCredential(type, data);
               }
            case "androidx.credentials.TYPE_RESTORE_CREDENTIAL": {
               // Unlike the other types, a missing restore response throws
               // MissingCredentialException instead of falling back.
               String response = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
               if (response == null) {
                  throw new MissingCredentialException("The device does not contain a restore credential.");
               }
               TypedCredential restored = new TypedCredential("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data);
               // The response must be non-empty and parse as a JSONObject. The parsed object is
               // discarded, because the parse only serves as validation. An empty string or a
               // parse failure reaches the IllegalArgumentException below.
               if (response.length() != 0) {
                  try {
                     new JSONObject(response);
                     return restored;
                  } catch (Exception e) {
                     // Invalid JSON is reported below.
                  }
               }
               throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
            }
            case "android.credentials.TYPE_PASSWORD_CREDENTIAL":
               try {
                  String id = data.getString("androidx.credentials.BUNDLE_KEY_ID");
                  String password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD");
                  // Both the id and the password must be present, but only the password string is
                  // passed into the credential.
                  if (id == null || password == null) {
                     return new FallbackCredential(type, data);
                  }
                  return new TypedCredential(password, data, (byte) 1);
               } catch (Exception e) {
                  return new FallbackCredential(type, data);
               }
            case "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL":
               try {
                  String responseJson = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
                  if (responseJson == null) {
                     return new FallbackCredential(type, data);
                  }
                  return new TypedCredential(responseJson, data, (byte) 2);
               } catch (Exception e) {
                  return new FallbackCredential(type, data);
               }
            default:
               return new FallbackCredential(type, data);
         }
      } catch (Throwable thrown) {
         // Every throwable, including the restore exceptions, is rethrown unchanged. sneakyThrow
         // lets checked types pass without being declared.
         throw sneakyThrow(thrown);
      }
   }

   public static final FlowBase combine(FlowLike first, FlowLike second, boolean createNewFlow) {
      // With FeatureFlags.useNodes set, both inputs must be FlowWrapper instances backed by
      // ChainNode, or the casts throw ClassCastException.
      if (FeatureFlags.useNodes) {
         ChipNode firstNode = ((FlowWrapper) first).node;
         ChainNode firstChain = (ChainNode) firstNode;
         ChipNode secondNode = ((FlowWrapper) second).node;
         ChainNode secondChain = (ChainNode) secondNode;
         Object shared = FlowWrapper.SHARED;
         FlowNode merged;
         // createNewFlow builds a MergeFlow and links the two chains through FlowLinker. Otherwise
         // PaddingUtils.combine merges them, and the result is wrapped again.
         if (createNewFlow) {
            merged = new MergeFlow(firstChain, secondChain, 0);
            FlowLinker.INSTANCE.link(firstChain, secondChain);
         } else {
            merged = PaddingUtils.combine(firstChain, secondChain);
         }
         return new FlowWrapper(merged, null, false);
      }

      FlowBase firstFlow = (FlowBase) first;
      FlowBase secondFlow = (FlowBase) second;
      // In the non-node path, equal inputs return the first flow itself rather than a combined
      // copy.
      if (firstFlow.equals(secondFlow)) {
         return firstFlow;
      }
      return new CombinedFlow(firstFlow, secondFlow, createNewFlow, null);
   }

   /**
    * Walks from view up through its View ancestors and returns the first LifecycleOwner stored under
    * view_tree_lifecycle_owner. Returns null once a parent is not a View.
    */
   public static final LifecycleOwner findLifecycleOwner(View view) {
      while (view != null) {
         // A tag holding any other type counts as no owner, and the walk moves on to the parent.
         Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
         LifecycleOwner owner;
         if (tag instanceof LifecycleOwner) {
            owner = (LifecycleOwner) tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         // The lookup uses the disjoint parent when one is set, so the walk can leave the ordinary
         // parent chain.
         ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }

         view = null;
      }

      return null;
   }

   public static final View getInteropView(ModifierNode modifierNode) {
      // requireLayoutNode resolves the layout node that owns this modifier node. Its interop
      // holder may be absent.
      InteropHolder holder = NodeTree.requireLayoutNode(modifierNode.node).interopHolder;
      View interopView;
      if (holder != null) {
         interopView = holder.getInteropView();
      } else {
         interopView = null;
      }

      if (interopView != null) {
         return interopView;
      }
      // A missing holder and a holder with no view both end here.
      IllegalStateReporter.illegalState("Could not fetch interop view");
      return null;
   }

   /**
    * The platform's parent intent is tried first, and manifest metadata is only consulted when
    * that returns null.
    */
   public static Intent getParentActivityIntent(Activity activity) {
      Intent intent = activity.getParentActivityIntent();
      if (intent != null) {
         return intent;
      }

      String parentActivity;
      try {
         // A NameNotFoundException for the activity's own component becomes an unchecked
         // IllegalArgumentException.
         parentActivity = getParentActivityName(activity, activity.getComponentName());
      } catch (PackageManager.NameNotFoundException e) {
         throw new IllegalArgumentException(e);
      }

      if (parentActivity == null) {
         return null;
      }

      // The parent is named relative to the activity's own package.
      ComponentName target = new ComponentName(activity, parentActivity);
      try {
         // A parent that itself declares no parent gets a main-activity intent from
         // Intent.makeMainActivity. Any other parent gets a plain component intent.
         if (getParentActivityName(activity, target) == null) {
            return Intent.makeMainActivity(target);
         }
         return new Intent().setComponent(target);
      } catch (PackageManager.NameNotFoundException e) {
         // If the parent named in the manifest cannot be found, this overload logs the name and
         // returns null rather than throwing.
         Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest");
         return null;
      }
   }

   /**
    * This overload takes the package from componentName and lets NameNotFoundException reach the
    * caller.
    */
   public static Intent getParentActivityIntent(Activity activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
      String parentActivity = getParentActivityName(activity, componentName);
      if (parentActivity == null) {
         return null;
      }

      ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
      if (getParentActivityName(activity, target) == null) {
         return Intent.makeMainActivity(target);
      }
      return new Intent().setComponent(target);
   }

   public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
      // The flag set passed to getActivityInfo is chosen by whether the SDK level is at least 29.
      ActivityInfo info = context.getPackageManager()
            .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
      // The parentActivityName manifest attribute wins. The support meta-data key is only read
      // when the attribute is null.
      String parentActivityName = info.parentActivityName;
      if (parentActivityName != null) {
         return parentActivityName;
      }

      BaseBundle metaData = info.metaData;
      if (metaData == null) {
         return null;
      }

      String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
      if (parentName == null) {
         return null;
      }

      // A leading dot means the name is relative to the application package.
      if (parentName.charAt(0) == '.') {
         return context.getPackageName() + parentName;
      }
      return parentName;
   }

   public static final void invalidateIfAttached(Action action) {
      // The action must also be a ModifierNode, or the cast throws. Detached nodes are left alone,
      // and only attached ones get their layer invalidated.
      if (((ModifierNode) action).node.isAttached) {
         NodeTree.requireCoordinator(action, 1).invalidateLayer();
      }
   }

   // Tests whether a tiny square around the point intersects the given path.
   public static final boolean hitsPath(float x, float y, PathHolder path) {
      // The square is 0.01 wide, from x-0.005 to x+0.005, and likewise for y. A point at (2,3)
      // tests the square from 1.995,2.995 to 2.005,3.005.
      float left = x - 0.005F;
      float top = y - 0.005F;
      float right = x + 0.005F;
      float bottom = y + 0.005F;
      PathHolder intersector = PathUtils.obtain();
      // A NaN coordinate is reported through PathUtils.reportError before the rectangle is built.
      if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
         PathUtils.reportError("Invalid rectangle, make sure no value is NaN");
      }

      RectF bounds = intersector.rect;
      // The intersector's RectF is created lazily and reused by later calls.
      if (bounds == null) {
         bounds = new RectF();
         intersector.rect = bounds;
      }

      bounds.set(left, top, right, bottom);
      Path target = intersector.path;
      RectF rect = intersector.rect;
      target.addRect(rect, Path.Direction.CCW);
      PathHolder result = PathUtils.obtain();
      // The result path is combined from the caller's path and the square with mode 1. A non-empty
      // result counts as a hit.
      result.op(path, intersector, 1);
      boolean empty = result.path.isEmpty();
      // Both pooled holders are reset before returning, and the caller's path is not changed.
      result.reset();
      intersector.reset();
      return !empty;
   }

   public static final boolean isOutOfBounds(StateRef change, long availableSize, long extraSpace) {
      // The extra margin only applies when change.type is 1. For any other type the factor is 0,
      // and the bounds are exactly 0..width and 0..height.
      int scaleSign = change.type == 1 ? 1 : 0;
      long position = change.position;
      // The position packs float bits, with x in the high 32 bits and y in the low 32 bits.
      // availableSize packs plain ints in the same layout.
      float cursorX = Float.intBitsToFloat((int)(position >> 32));
      float cursorY = Float.intBitsToFloat((int)(position & 0xffffffffL));
      float extraX = Float.intBitsToFloat((int)(extraSpace >> 32));
      float factor = scaleSign;
      float appliedScaleX = extraX * factor;
      float appliedScaleY = Float.intBitsToFloat((int)(extraSpace & 0xffffffffL)) * factor;
      // For example, width 100, height 50, type 1 and extra (10,5) give out-of-bounds when x<-10,
      // x>110, y<-5 or y>55. The non-short-circuit | evaluates all four tests. A NaN coordinate
      // fails every comparison, so it counts as inside.
      return cursorX < -appliedScaleX | cursorX > (int)(availableSize >> 32) + appliedScaleX | cursorY < -appliedScaleY
            | cursorY > (int)(availableSize & 0xffffffffL) + appliedScaleY;
   }

   public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
      x -= centerX;
      y -= centerY;
      // The radii are packed as float bits, with x in the high 32 bits and y in the low 32 bits.
      float radiusX = Float.intBitsToFloat((int)(radii >> 32));
      float radiusY = Float.intBitsToFloat((int)(radii & 0xffffffffL));
      // Uses the standard ellipse test (dx/rx)²+(dy/ry)² ≤ 1, and points on the edge count as
      // inside. With radii (4,2), the point (2,1) from the center gives 0.25+0.25=0.5, which is
      // inside.
      return y * y / (radiusY * radiusY) + x * x / (radiusX * radiusX) <= 1.0F;
   }

   public static boolean isNotClassFile(ClassEntry entry) {
      // True unless the entry name ends with ".class", checked by StringMatching.endsWith with its
      // flag set to true.
      return !StringMatching.endsWith(entry.name(), ".class", true);
   }

   /**
    * Empty lifecycle hooks that subclasses may override. None of them is called within this class.
    */
   public void onStart() {
   }

   public void onStop() {
   }

   public void onDestroy() {
   }

   public ErrorDetail createLoadBalancer(LoadBalancerHelper helper) {
      // This base implementation always throws AssertionError and never returns a value.
      throw new AssertionError("real LB is called instead");
   }

   public final String cacheKey() {
      // A documents target joins its URI segments with "|", formatting each through KeyFormatter.
      if (this instanceof DocumentsTarget) {
         return ListUtils.join(((DocumentsTarget) this).uri.segments(), "|", null, null, new KeyFormatter((byte) 8), 30);
      }
      if (this instanceof OperationState) {
         QueryState query = ((OperationState) this).query;
         String collectionGroup = query.collectionGroup;
         long limit = query.limit;
         BoundPosition upperBound = query.upperBound;
         BoundPosition lowerBound = query.lowerBound;
         // The query's canonical id is built once and stored on the query, and later calls return
         // the stored string.
         String cached = query.canonicalId;
         if (cached != null) {
            return cached;
         }

         // The key is built in order: path, "|cg:" when a collection group exists, "|f:" with
         // filter ids concatenated, "|ob:" with field and direction per order-by, then limit and
         // bounds. Path "rooms", no filters, one order-by on "name" taking the asc branch, and
         // limit 10 give "rooms|f:|ob:nameasc|l:10".
         StringBuilder builder = new StringBuilder(query.path.canonicalString());
         if (collectionGroup != null) {
            builder.append("|cg:");
            builder.append(collectionGroup);
         }

         builder.append("|f:");
         for (QueryFilter filter : (List<QueryFilter>) query.filters) {
            builder.append(filter.canonicalId());
         }

         builder.append("|ob:");
         for (OrderByNode orderBy : (List<OrderByNode>) query.orderBys) {
            builder.append(orderBy.field.canonicalString());
            builder.append(ComponentInfo.matches(orderBy.direction, 1) ? "asc" : "desc");
         }

         // A limit of -1 means no limit is written into the key.
         if (limit != -1L) {
            builder.append("|l:");
            builder.append(limit);
         }

         String afterPrefix = "a:";
         // Each bound adds its tag, a side marker chosen from its before flag, and its position
         // key.
         if (lowerBound != null) {
            builder.append("|lb:");
            builder.append(lowerBound.before ? "b:" : "a:");
            builder.append(lowerBound.positionKey());
         }

         if (upperBound != null) {
            builder.append("|ub:");
            builder.append(!upperBound.before ? "b:" : afterPrefix);
            builder.append(upperBound.positionKey());
         }

         return query.canonicalId = builder.toString();
      }
      // Reached only by subtypes other than the two handled above.
      Unreachable.fail();
      return null;
   }

   public final PathSegments singleDocumentPath() {
      // Returns a path only when the target names exactly one document. Zero or several ids give
      // null.
      if (this instanceof DocumentsTarget) {
         DocumentUri uri = ((DocumentsTarget) this).uri;
         if (DocumentUtils.kindOf(uri) == PathKind.DOCUMENTS) {
            String[] labels = DocumentUtils.documentIds(uri);
            if (labels != null && labels.length == 1) {
               return PathSegments.fromString(labels[0]);
            }
         }
      } else {
         if (!(this instanceof OperationState)) {
            Unreachable.fail();
            return null;
         }
         QueryState query = ((OperationState) this).query;
         // For an operation, only a document query yields its path. Any other query returns null.
         if (query.isDocumentQuery()) {
            return query.path;
         }
      }
      return null;
   }

   /**
    * Subclasses supply these four callbacks, and nothing in this class calls them.
    */
   public abstract void bindAction(ActionContext actionContext);

   public abstract void setPolicy(ErrorDetail detail);

   public abstract void applyResult(ErrorDetail detail, UpdateInfo update);

   public abstract void handleUpdate(UpdateInfo update);

   // Rethrows any throwable, including checked ones, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
      // declared RuntimeException return type lets callers write "throw sneakyThrow(t)".
      throw (T) thrown;
   }
}
