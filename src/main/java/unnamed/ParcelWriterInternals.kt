package unnamed

import android.content.res.Configuration
import android.graphics.Canvas
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters
import com.google.crypto.tink.proto.OutputPrefixType
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Rectangle
import com.calvadex.circuitsimulator.R
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Locale
import kotlin.math.pow

/**
 * Members moved out of ParcelWriter: decompiled library internals (Guava AtomicHelper, SafeParcel writers,
 * coroutine, Compose slot-table/Material, Tink and Kotlin runtime helpers) and createValueRange, the app's old
 * value-range table (no caller: the value editor uses ModifierValue). Kept out of the build.
 */
abstract class ParcelWriterInternals {

    open fun compareAndSetNode(future: al8, expected: gj8?, update: gj8?): Boolean {
        return ke7.L(jj8.r, future, expected, update)
    }

    open fun getAndClearNode(future: al8): gj8? {
        // Swaps in the gj8.d sentinel, so later readers see the sentinel and not the old node.
        return jj8.r.getAndSet(future, gj8.d) as gj8?
    }

    open fun getAndClearThread(future: al8): mj8? {
        return jj8.q.getAndSet(future, mj8.c) as mj8?
    }

    open fun compareAndSetValue(future: pj8, expected: Any?, update: Any?): Boolean {
        return ke7.L(jj8.s, future, expected, update)
    }

    open fun compareAndSetQueue(future: pj8, expected: mj8?, update: mj8?): Boolean {
        return ke7.L(jj8.q, future, expected, update)
    }

    open fun lazySetNext(waiter: mj8, next: mj8?) {
        jj8.p.lazySet(waiter, next)
    }

    open fun lazySetThread(waiter: mj8, thread: Thread?) {
        jj8.o.lazySet(waiter, thread)
    }

    companion object {
        @JvmField
        var sharedRegistry: Registry? = null

        @JvmField
        val OPCODE_FIELD_27: OpcodeField = OpcodeField(27.toByte())

        @JvmField
        val OPCODE_FIELD_28: OpcodeField = OpcodeField(28.toByte())

        @JvmField
        val OPCODE_FIELD_29: OpcodeField = OpcodeField(29.toByte())

        @JvmField
        val TYPE_ZERO: TypeMarker = TypeMarker(0.toByte())

        @JvmField
        val TYPE_ONE: TypeMarker = TypeMarker(1.toByte())

        @JvmField
        val TYPE_TWO: TypeMarker = TypeMarker(2.toByte())

        @JvmField
        val TYPE_THREE: TypeMarker = TypeMarker(3.toByte())

        @JvmField
        val ZERO_FLOATS: FloatArray = FloatArray(20)

        @JvmField
        val emptyStackTrace: Array<StackTraceElement?> = arrayOfNulls<StackTraceElement?>(0)

        @JvmField
        val XCHACHA_KEY_PARSER: v59 = v59(ot8::class.java, gl8(18.toByte()))

        /**
         * The type URL must be exactly the string that parseXChaChaKey and parseXChaChaParameters
         * compare against. Otherwise entries registered here would never match serialized data.
         */
        @JvmField
        val XCHACHA_KEY_TYPE_SERIALIZER: s59 =
            s59("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", hl8(18.toByte()))

        @JvmField
        val XCHACHA_KEY_REGISTRY_ENTRY: r49 = r49(gt8::class.java, il8(18.toByte()))

        @JvmField
        val XCHACHA_PARAMS_REGISTRY_ENTRY: n49 =
            n49("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", yk8(19.toByte()))

        @JvmStatic
        fun hasFunctionArity(arity: Int, value: Any?): Boolean {
            // Anything that is not a Function, including null, reports false. For FunctionBase the arity comes
            // from the object itself. Every other type gets a fixed arity from its class.
            if (value is Function<*>) {
                val actualArity: Int
                if (value is FunctionBase<*>) {
                    actualArity = value.arity
                } else if (value is Function0<*>) {
                    actualArity = 0
                } else if (value is Function1<*, *>) {
                    actualArity = 1
                } else if (value is Function2<*, *, *>) {
                    actualArity = 2
                } else if (value is Function3<*, *, *, *>) {
                    actualArity = 3
                } else if (value is Function4<*, *, *, *, *>) {
                    actualArity = 4
                } else if (value is Function5<*, *, *, *, *, *>) {
                    actualArity = 5
                } else if (value is Function6<*, *, *, *, *, *, *>) {
                    actualArity = 6
                } else if (value is Function7<*, *, *, *, *, *, *, *>) {
                    actualArity = 7
                } else if (value is Function8<*, *, *, *, *, *, *, *, *>) {
                    actualArity = 8
                } else if (value is Function9<*, *, *, *, *, *, *, *, *, *>) {
                    actualArity = 9
                } else if (value is Function10<*, *, *, *, *, *, *, *, *, *, *>) {
                    actualArity = 10
                } else if (value is Function11<*, *, *, *, *, *, *, *, *, *, *, *>) {
                    actualArity = 11
                } else {
                    val isTwelve = value is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>
                    actualArity = when {
                        isTwelve -> 12
                        value is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                        value is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                        value is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                        value is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                        value is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                        value is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                        value is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                        value is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                        value is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                        value is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                        else -> -1
                    }
                }
                if (actualArity == arity) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createMutableState(value: Any?): MutableState<Any?> {
            return mutableStateOf(value, structuralEqualityPolicy())
        }

        @JvmStatic
        fun advanceToPosition(writer: ni6, applier: wp, target: Int) {
            while (true) {
                val parent = writer.v
                // Stops once target lies strictly inside the current group's range, or when both
                // target and the current group are 0. Each pass closes one group and moves to its
                // parent.
                if (target > parent && target < writer.u || parent == 0 && target == 0) {
                    return
                }
                writer.L()
                if (writer.x(writer.v)) {
                    applier.i()
                }
                writer.i()
            }
        }

        @JvmStatic
        fun createValueRange(nv: AttributeChange): ValueRange? {
            // Branches are checked in order, and the first matching type wins. PressureElement is
            // the only entry built with false. Any unlisted type reports through co6.n and returns
            // null.
            return when (nv) {
                is LabelAttribute, is TextAttribute, is ColorAttribute, is VoidAttribute, is ErrorLabel ->
                    ValueRange(nv, PresetRange(ValueRangeKind.RESISTOR), true)
                is PhotoResistorElement -> ValueRange(nv, PresetRange(ValueRangeKind.PHOTO_RESISTOR_RESISTANCE), true)
                is FuseElement -> ValueRange(nv, PresetRange(ValueRangeKind.FUSE_RESISTANCE), true)
                is CurrentElement -> ValueRange(nv, PresetRange(ValueRangeKind.CURRENT), true)
                is MaxCurrentElement, is CurrentLimitedElement, is CurrentRatedElement, is RatedCurrentLoad,
                is CurrentCappedElement -> ValueRange(nv, PresetRange(ValueRangeKind.MAX_CURRENT), true)
                is ZenerElement -> ValueRange(nv, PresetRange(ValueRangeKind.ZENER), true)
                is BulbElement -> ValueRange(nv, PresetRange(ValueRangeKind.BULB_VOLTAGE), true)
                is VoltageElement -> ValueRange(nv, PresetRange(ValueRangeKind.VOLTAGE), true)
                is CapacitorElement -> ValueRange(nv, PresetRange(ValueRangeKind.CAPACITOR), true)
                is InductorElement -> ValueRange(nv, PresetRange(ValueRangeKind.INDUCTOR), true)
                is FrequencyElement, is ClockedElement, is OscillatorElement, is PeriodicSourceElement,
                is WaveSourceElement, is FrequencySourceElement ->
                    ValueRange(nv, PresetRange(ValueRangeKind.FREQUENCY), true)
                is PhaseOffsetElement -> ValueRange(nv, PresetRange(ValueRangeKind.PHASE_OFFSET), true)
                is DutyCycleElement, is PulseWidthElement -> ValueRange(nv, PresetRange(ValueRangeKind.DUTY_CYCLE), true)
                is SupplyVoltageElement -> ValueRange(nv, PresetRange(ValueRangeKind.VOLTAGE), true)
                is BetaElement -> ValueRange(nv, PresetRange(ValueRangeKind.BETA), true)
                is WavelengthElement, is LightWavelengthElement ->
                    ValueRange(nv, PresetRange(ValueRangeKind.WAVELENGTH), true)
                is GainElement -> ValueRange(nv, PresetRange(ValueRangeKind.GAIN), true)
                is RailVoltageElement, is PoweredRailElement -> ValueRange(nv, PresetRange(ValueRangeKind.RAIL_VOLTAGE), true)
                is RatioElement -> ValueRange(nv, PresetRange(ValueRangeKind.RATIO), true)
                is PotentiometerElement -> ValueRange(nv, PresetRange(ValueRangeKind.POT_RATIO), true)
                is CoefficientElement -> ValueRange(nv, PresetRange(ValueRangeKind.COEFFICIENT), true)
                is PowerElement -> ValueRange(nv, PresetRange(ValueRangeKind.POWER), true)
                is AccelerationElement -> ValueRange(nv, PresetRange(ValueRangeKind.ACCELERATION), true)
                is VoltageSourceElement, is VoltageLevelElement, is VoltageRatedElement, is VoltageInputElement,
                is VoltageOutputElement -> ValueRange(nv, PresetRange(ValueRangeKind.VOLTAGE), true)
                is PositiveVoltageElement -> ValueRange(nv, PresetRange(ValueRangeKind.VOLTAGE_POSITIVE), true)
                is UnboundedElement -> ValueRange(nv, UnlimitedRange.INSTANCE, true)
                is FreeRangeElement -> ValueRange(nv, UnlimitedRange.INSTANCE, true)
                is OpenRangeElement -> ValueRange(nv, UnlimitedRange.INSTANCE, true)
                is RangelessElement -> ValueRange(nv, UnlimitedRange.INSTANCE, true)
                is SensorVoltageElement -> ValueRange(nv, PresetRange(ValueRangeKind.SENSOR_VOLTAGE), true)
                is PressureElement -> ValueRange(nv, PresetRange(ValueRangeKind.PRESSURE), false)
                is LightElement -> ValueRange(nv, PresetRange(ValueRangeKind.LIGHT), true)
                is RotationRateElement -> ValueRange(nv, PresetRange(ValueRangeKind.ROTATION_RATE), true)
                is MagneticFieldElement -> ValueRange(nv, PresetRange(ValueRangeKind.MAGNETIC_FIELD), true)
                is TemperatureElement -> ValueRange(nv, PresetRange(ValueRangeKind.TEMPERATURE), true)
                is SweepElement -> ValueRange(nv, PresetRange(ValueRangeKind.SWEEP_TIME_STEP), true)
                is PeriodElement -> ValueRange(nv, PresetRange(ValueRangeKind.PERIOD), true)
                is ReverseVoltageCapacitorElement ->
                    ValueRange(nv, PresetRange(ValueRangeKind.CAPACITOR_REVERSE_VOLTAGE), true)
                is ResistorElement -> ValueRange(nv, PresetRange(ValueRangeKind.RESISTOR), true)
                is ResistiveElement -> ValueRange(nv, PresetRange(ValueRangeKind.RESISTOR), true)
                is ThermistorElement -> ValueRange(nv, PresetRange(ValueRangeKind.NTC_TEMPERATURE), true)
                is PositiveVoltageSourceElement, is PositiveSupplyElement, is PositiveVoltageInputElement,
                is PositiveLevelElement, is PositiveRailElement ->
                    ValueRange(nv, PresetRange(ValueRangeKind.VOLTAGE_POSITIVE), true)
                is PositiveCurrentElement, is PositiveCurrentSourceElement, is PositiveCurrentInputElement ->
                    ValueRange(nv, PresetRange(ValueRangeKind.CURRENT_POSITIVE), true)
                is TiltElement -> ValueRange(nv, PresetRange(ValueRangeKind.TILT_ANGLE), true)
                is RecorderElement -> ValueRange(nv, PresetRange(ValueRangeKind.RECORD_DURATION), true)
                is RpmElement -> ValueRange(nv, PresetRange(ValueRangeKind.RPM), true)
                is InertiaElement -> ValueRange(nv, PresetRange(ValueRangeKind.INERTIA), true)
                else -> {
                    co6.n("Not implemented range for " + nv.javaClass.simpleName)
                    null
                }
            }
        }

        @JvmStatic
        fun rememberMutableState(value: Any?, composer: Composer): MutableState<Any?> {
            // The state is created only on first composition. After that, the remembered instance
            // gets the latest value each time.
            var obj: Any? = composer.rememberedValue()
            if (obj === Composer.Empty) {
                obj = createMutableState(value)
                composer.updateRememberedValue(obj)
            }
            val mutableState = obj as MutableState<Any?>
            mutableState.value = value
            return mutableState
        }

        @JvmStatic
        fun getViewFromModifier(node: fg1): View {
            // Only valid while the modifier node is attached.
            if (!(node as pf4).a.K) {
                m43.b("Cannot get View because the Modifier node is not currently attached.")
            }
            return ls3.a(qa7.V(node)) as View
        }

        @JvmStatic
        fun toIntRectRounded(rect: Rect): IntRect {
            return IntRect(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom)
            )
        }

        @JvmStatic
        fun resumeWithThrowable(error: Throwable, continuation: w11) {
            val frame: rn3
            // A frame whose label has the sign bit set is being resumed. The bit is cleared and
            // the same frame is reused instead of wrapping the continuation again.
            if (continuation is rn3 && (continuation.b and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.b = continuation.b - Int.MIN_VALUE
            } else {
                frame = rn3(continuation)
            }
            val result = frame.a
            val label = frame.b
            if (label != 0) {
                if (label != 1) {
                    r02.j("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                ge5.y(result)
                xr0.k()
                return
            }
            ge5.y(result)
            // The label is set to 1 before dispatching, so resuming this frame takes the second
            // path and does not post again.
            frame.b = 1
            zn1.a.w(frame.context, rk8(frame, error, 23.toByte()))
        }

        @JvmStatic
        fun throwClassCastException(value: Any?, className: String) {
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
            val e = ClassCastException(message)
            throw e
        }

        /** Converts a long read as an unsigned 64-bit value to a double. */
        @JvmStatic
        fun bitsToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
        }

        @JvmStatic
        fun writeBooleanField(parcel: Parcel, fieldId: Int, value: Boolean?) {
            // A null value writes nothing at all, not even a header, so the field is absent on the
            // reading side.
            if (value == null) {
                return
            }
            // A boolean is stored as an int, so its fixed size is 4 bytes.
            writeHeaderWithSize(parcel, fieldId, 4)
            parcel.writeInt(if (value) 1 else 0)
        }

        @JvmStatic
        fun writeBundleField(parcel: Parcel, fieldId: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcel.writeBundle(bundle)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeByteArrayField(parcel: Parcel, fieldId: Int, bytes: ByteArray?) {
            if (bytes == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcel.writeByteArray(bytes)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeByteArrayArrayField(parcel: Parcel, fieldId: Int, arrays: Array<ByteArray?>?) {
            if (arrays == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            val length = arrays.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                // A null inner array is still written, through writeByteArray, and keeps its
                // index.
                parcel.writeByteArray(arrays[index])
            }
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeBinderField(parcel: Parcel, fieldId: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcel.writeStrongBinder(binder)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeIntArrayField(parcel: Parcel, fieldId: Int, values: IntArray?) {
            if (values == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcel.writeIntArray(values)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeLongField(parcel: Parcel, fieldId: Int, value: Long?) {
            if (value == null) {
                return
            }
            writeHeaderWithSize(parcel, fieldId, 8)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun writeParcelableField(parcel: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        /**
         * Unlike the other writers, the value comes before the field id here.
         */
        @JvmStatic
        fun writeStringField(parcel: Parcel, value: String?, fieldId: Int) {
            if (value == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcel.writeString(value)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeStringListField(parcel: Parcel, fieldId: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            parcel.writeStringList(list)
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeParcelableArrayField(parcel: Parcel, fieldId: Int, parcelables: Array<out Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its written size.
                    val dataPosition = parcel.dataPosition()
                    // This 1 is a placeholder. Once the element is written, the code returns to
                    // this slot and replaces it with the byte count. A null element gets 0 and no
                    // payload.
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val dataPosition3 = parcel.dataPosition()
                    // Go back to the placeholder, write the element size, then jump forward to the
                    // end. Later writes then continue after the element, not over it.
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun writeParcelableListField(parcel: Parcel, fieldId: Int, list: List<*>?) {
            if (list == null) {
                return
            }
            val beginObjectHeader = beginObjectHeader(parcel, fieldId)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                // Each list element must be a Parcelable or null, or this cast throws. Elements
                // are always written with flags 0.
                val parcelable = list[index] as Parcelable?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishObjectHeader(parcel, beginObjectHeader)
        }

        @JvmStatic
        fun yieldToDispatcher(continuation: ss): Any? {
            val context = continuation.context
            wa0.p(context)
            val intercepted = k28.n(continuation)
            val dispatched: un1? = intercepted as? un1
            val suspended = s31.COROUTINE_SUSPENDED
            val unit = if7.a
            val outcome: Any?
            if (dispatched != null) {
                val dispatcher = dispatched.d
                // When the dispatcher needs a dispatch, the continuation is posted and the call
                // suspends.
                if (km1.B(dispatcher, context)) {
                    dispatched.f = unit
                    dispatched.c = 1
                    dispatcher.x(context, dispatched)
                    outcome = suspended
                } else {
                    // rw7 marks the context so the dispatcher can flag, through marker.b, that it
                    // did not take the task. Only then is the event loop tried on this thread.
                    val marker = rw7(rw7.c)
                    val markedContext = context.plus(marker)
                    dispatched.f = unit
                    dispatched.c = 1
                    dispatcher.x(markedContext, dispatched)
                    if (marker.b) {
                        val eventLoop = w47.a()
                        val queue = eventLoop.e
                        if (queue == null || queue.isEmpty()) {
                            outcome = unit
                        } else if (eventLoop.c < 4294967296L) {
                            eventLoop.C(true)
                            try {
                                dispatched.run()
                                // Drains queued tasks until E() reports that nothing is left.
                                while (eventLoop.E()) {
                                }
                            } catch (e1: Throwable) {
                                try {
                                    dispatched.g(e1)
                                } catch (e2: Throwable) {
                                    // A(true) undoes the C(true) above on every path. If the
                                    // failure handler itself throws, A(true) still runs before
                                    // rethrowing.
                                    eventLoop.A(true)
                                    throw e2
                                }
                            }
                            eventLoop.A(true)
                            outcome = unit
                        } else {
                            dispatched.f = unit
                            dispatched.c = 1
                            eventLoop.B(dispatched)
                            outcome = suspended
                        }
                    } else {
                        outcome = suspended
                    }
                }
            } else {
                outcome = unit
            }
            if (outcome === suspended) {
                return outcome
            }
            return unit
        }

        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun serializeXChaChaKey(key: gt8): n7 {
            val builder = h48.v()
            val keyBytes = (key.u.b as w58).b()
            val keyValue = tc8.r(keyBytes, 0, keyBytes.size)
            builder.f()
            h48.y(builder.b as h48, keyValue)
            return n7.F(
                "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                (builder.c() as h48).d(),
                mh8.d,
                variantToOutputPrefix(key.t.a),
                key.w
            )
        }

        @JvmStatic
        fun ColoredButton(
            onClick: mk2,
            modifier: qf4,
            enabled: Boolean,
            shape: rd6,
            colors: rb0,
            elevation: wb0?,
            contentPadding: h05,
            content: tu0,
            composer: en2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(-1310015664)
            // Each parameter has a 3-bit slot in dirty. 4 in a slot (or 32, 256 and so on) means
            // changed, and 2 (or 16, 128 and so on) means unchanged. A slot already set in changed
            // is taken as given, and the composer is not asked.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(colors)) 16384 else 8192)
            }
            var currentElevation = elevation
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.f(elevation)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(null)) 1048576 else 524288)
            }
            val paddingDefault = defaults and 0x80
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(null)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
            }
            // When bit 0 is clear and every masked slot reads unchanged, the body is skipped and
            // the previous output stays.
            if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.S()
                // When defaults are skipped, the supplied arguments are kept. Defaults are
                // resolved only in the else branch, for elevation (0x20) and padding (0x80).
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if ((defaults and 0x20) != 0) {
                        currentElevation = wb0(qz5.g)
                        dirty = dirty and 0x70000.inv()
                    }
                    if (paddingDefault != 0) {
                        currentPadding = sb0.a
                    }
                }
                composer.q()
                composer.W(1691738187)
                var sourceHolder = composer.K()
                val empty = wv0.a
                if (sourceHolder === empty) {
                    sourceHolder = rj4()
                    composer.g0(sourceHolder)
                }
                var interactionSource = sourceHolder as rj4?
                composer.p(false)
                val containerColor = if (enabled) colors.a else colors.c
                val contentColor = if (enabled) colors.b else colors.d
                val elevationAnimation: rj?
                if (currentElevation == null) {
                    composer.W(1691921830)
                    composer.p(false)
                    elevationAnimation = null
                } else {
                    composer.W(-499611205)
                    val elevationDirty = ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)
                    var interactionsHolder = composer.K()
                    if (interactionsHolder === empty) {
                        interactionsHolder = xk6()
                        composer.g0(interactionsHolder)
                    }
                    val interactions = interactionsHolder as xk6
                    val sourceChanged = composer.f(interactionSource)
                    var collector = composer.K()
                    if (sourceChanged || collector === empty) {
                        collector = ub0(interactionSource, interactions, null, 0.toByte())
                        composer.g0(collector)
                    }
                    k7.e(collector as al2, composer, interactionSource)
                    // The target elevation is non-zero only while enabled, when the most recent
                    // interaction is hv2 and not oc5. Otherwise it animates to 0.
                    val lastInteraction = cr0.I0(interactions) as n73?
                    val targetElevation =
                        if (enabled && lastInteraction !is oc5 && lastInteraction is hv2) currentElevation.a else 0.0f
                    var animatableHolder = composer.K()
                    if (animatableHolder === empty) {
                        animatableHolder = zh(hr1(targetElevation), yf0.g, null, 12)
                        composer.g0(animatableHolder)
                    }
                    val animatable = animatableHolder as zh
                    val targetKey = hr1(targetElevation)
                    // The animation block is rebuilt when the animatable, the target, enabled, the
                    // elevation or the last interaction changes. Otherwise the remembered one is
                    // reused.
                    val animationChanged = composer.h(animatable) or composer.c(targetElevation) or
                        (((elevationDirty and 0xe) xor 6) > 4 && composer.g(enabled) || (elevationDirty and 6) == 4) or
                        (((elevationDirty and 0x380) xor 0x180) > 256 && composer.f(currentElevation) ||
                            (elevationDirty and 0x180) == 256) or
                        composer.h(lastInteraction)
                    var animation = composer.K()
                    if (animationChanged || animation === empty) {
                        animation = vb0(animatable, targetElevation, enabled, currentElevation, lastInteraction, null)
                        composer.g0(animation)
                    }
                    k7.e(animation as al2, composer, targetKey)
                    elevationAnimation = animatable.c
                    composer.p(false)
                }
                // With no elevation animation, as when PlainButton passes null, the shadow is 0.
                val shadowElevation = if (elevationAnimation != null) (elevationAnimation.b.value as hr1).a else 0.0f
                var semanticsHolder = composer.K()
                if (semanticsHolder === empty) {
                    semanticsHolder = vq(10.toByte())
                    composer.g0(semanticsHolder)
                }
                val semanticsModifier = i96.a(modifier, false, semanticsHolder as pk2)
                val buttonContent = bx7.A(-535639973, ac0(contentColor, currentPadding, content, 0.toByte()), composer)
                if (interactionSource == null) {
                    composer.W(-1701037204)
                    var fallbackHolder = composer.K()
                    if (fallbackHolder === empty) {
                        fallbackHolder = rj4()
                        composer.g0(fallbackHolder)
                    }
                    interactionSource = fallbackHolder as rj4
                    composer.p(false)
                } else {
                    composer.W(2023337163)
                    composer.p(false)
                }
                val providedValues = arrayOfNulls<hi5>(2)
                val elevationLocal = ju6.a
                val absoluteElevation = (composer.j(elevationLocal) as hr1).a + 0.0f
                providedValues[0] = o01.a.a(jr0(contentColor))
                providedValues[1] = elevationLocal.a(hr1(absoluteElevation))
                a59.d(
                    providedValues,
                    bx7.A(
                        849208527,
                        hu6(
                            semanticsModifier, shape, containerColor, absoluteElevation, interactionSource, enabled,
                            onClick, shadowElevation, buttonContent
                        ),
                        composer
                    ),
                    composer,
                    56
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda captures the resolved elevation and padding, so recomposition
                // replays those values and not the defaults.
                scope.d = xb0(
                    onClick, modifier, enabled, shape, colors, currentElevation, currentPadding, content, changed,
                    defaults
                )
            }
        }

        @JvmStatic
        fun AnchoredPopup(position: lt4, alignment: j9, content: tu0, composer: en2, changed: Int) {
            composer.X(-1090171650)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(position) else composer.h(position)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                // The position provider is rebuilt when alignment or position is marked changed.
                // Otherwise the remembered one is reused.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.f(position))) 0 else 1)
                var positionProvider = composer.K()
                if (invalid != 0 || positionProvider === wv0.a) {
                    positionProvider = ns2(alignment, position)
                    composer.g0(positionProvider)
                }
                sf.a(
                    positionProvider as ns2, null, wa5(false, false), content, composer,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = yf(0.toByte(), changed, position, alignment, content)
            }
        }

        /** Packs two ints stored in the high and low halves of each long into a rectangle. */
        @JvmStatic
        fun rectFromLongs(offset: Long, size: Long): IntRect {
            // The high 32 bits hold x or width, and the low 32 bits hold y or height. Right and
            // bottom are offset plus size. For example, offset (10 shl 32) or 20 with size (30 shl
            // 32) or 40 gives (10, 20, 40, 60). Masking before toInt keeps a low half of
            // 0xFFFFFFFF as -1.
            val left = (offset shr 32).toInt()
            val top = (offset and 4294967295L).toInt()
            return IntRect(left, top, left + (size shr 32).toInt(), top + (size and 4294967295L).toInt())
        }

        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun createXChaChaParameters(parameters: ot8): al6 {
            return al6.n(
                "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                variantToOutputPrefix(parameters.a),
                l48.v().d()
            )
        }

        @JvmStatic
        fun TextHandle(
            position: lt4,
            isStart: Boolean,
            direction: bw5,
            reversed: Boolean,
            handleColor: Long,
            size: Float,
            modifier: qf4,
            composer: en2,
            changed: Int
        ) {
            composer.X(-466280168)
            val dirty = changed or (if (composer.f(position)) 4 else 2) or
                (if (composer.d(direction.ordinal)) 256 else 128) or
                (if (composer.g(reversed)) 2048 else 1024) or 0x2000 or
                (if (composer.f(modifier)) 1048576 else 524288)
            var currentColor = handleColor
            if (composer.N(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.S()
                val resolvedDirty: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    resolvedDirty = dirty and 0xe000.inv()
                } else {
                    resolvedDirty = dirty and 0xe000.inv()
                    currentColor = 9205357640488583168L
                }
                composer.q()
                val rtl = bw5.Rtl
                val ltr = bw5.Ltr
                // A start handle points left for LTR text that is not reversed, or RTL text that
                // is reversed. For these two directions, an end handle points left in exactly the
                // other two cases.
                val pointsLeft = if (isStart) {
                    direction == ltr && !reversed || direction == rtl && reversed
                } else {
                    (direction != ltr || reversed) && (direction != rtl || !reversed)
                }
                val alignment = if (pointsLeft) qs0.c else qs0.b
                val positionDirty = resolvedDirty and 0xe
                val recompute = (positionDirty == 4) or composer.g(pointsLeft)
                var semanticsBlock = composer.K()
                if (recompute || semanticsBlock === wv0.a) {
                    semanticsBlock = ag(position, isStart, pointsLeft)
                    composer.g0(semanticsBlock)
                }
                val handleModifier = i96.a(modifier, false, semanticsBlock as pk2)
                val viewConfiguration = composer.j(rw0.u) as wn7
                AnchoredPopup(
                    position,
                    alignment,
                    bx7.A(1365123137, bg(viewConfiguration, currentColor, pointsLeft, handleModifier, position), composer),
                    composer,
                    positionDirty or 0x180
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = cg(position, isStart, direction, reversed, currentColor, size, modifier, changed)
            }
        }

        @JvmStatic
        fun HandleGlyph(modifier: qf4, drawContent: mk2, pointsLeft: Boolean, composer: en2, changed: Int) {
            composer.X(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
                (if (composer.h(drawContent)) 32 else 16) or
                (if (composer.g(pointsLeft)) 256 else 128)
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                // The glyph is a fixed 25 by 25 and does not depend on the size argument.
                yh7.d(composer, j09.e(wh6.g(modifier, 25.0f, 25.0f), gg(drawContent, pointsLeft)))
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = fg(modifier, drawContent, pointsLeft, changed)
            }
        }

        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun parseXChaChaKey(serialization: n7): gt8? {
            if ((serialization.b as String) == "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                try {
                    val value = serialization.c as tc8
                    val keyProto = h48.w(value, zc8.a)
                    // Keys with any version other than 0 are refused with an exception, not with a
                    // null result.
                    if (keyProto.u() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val variant = outputPrefixToVariant(serialization.e as qh8)
                    val keyBytes = keyProto.x().u()
                    return gt8.W(variant, qm5(w58.a(keyBytes), 13.toByte()), serialization.f as Int?)
                } catch (e: ld8) {
                    xw7.j("Parsing XChaCha20Poly1305Key failed")
                    return null
                }
            }
            co6.n("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")
            return null
        }

        @JvmStatic
        fun PlainButton(
            onClick: mk2,
            modifier: qf4,
            enabled: Boolean,
            shape: rd6,
            colors: rb0,
            contentPadding: h05,
            content: tu0,
            composer: en2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(-1061374109)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.h(onClick)) 4 else 2) else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            val withEnabled = if (enabledDefault != 0) {
                dirty or 0x180
            } else {
                dirty or (if (composer.g(enabled)) 256 else 128)
            }
            val withShape = withEnabled or (if ((defaults and 8) == 0 && composer.f(shape)) 2048 else 1024)
            var currentColors = colors
            val colorsBits = if ((defaults and 0x10) == 0) {
                if (composer.f(colors)) 16384 else 8192
            } else {
                8192
            }
            // 0x6db0000 marks the remaining slots of ColoredButton's mask as known, so
            // ColoredButton does not ask the composer about them again.
            var allDirty = withShape or colorsBits or 0x6db0000
            var isEnabled = enabled
            var resolvedEnabled = true
            val currentShape: rd6
            val currentPadding: h05
            val currentModifier: qf4
            if (composer.N(allDirty and 1, (0x12492493 and allDirty) != 306783378)) {
                composer.S()
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    if ((defaults and 8) != 0) {
                        allDirty = allDirty and 0x1c00.inv()
                    }
                    currentShape = shape
                    currentPadding = contentPadding
                    allDirty = if ((defaults and 0x10) != 0) allDirty and 0xe000.inv() else allDirty
                    currentModifier = modifier
                } else {
                    currentModifier = if (modifierDefault != 0) nf4.a else modifier
                    if (enabledDefault == 0) {
                        resolvedEnabled = enabled
                    }
                    if ((defaults and 8) != 0) {
                        currentShape = ne6.b(wf6.c, composer)
                        allDirty = allDirty and 0x1c00.inv()
                    } else {
                        currentShape = shape
                    }
                    if ((defaults and 0x10) != 0) {
                        currentColors = sb0.a(composer.j(ur0.a) as sr0)
                        allDirty = allDirty and 0xe000.inv()
                    }
                    currentPadding = if ((defaults and 0x20) != 0) sb0.b else contentPadding
                    isEnabled = resolvedEnabled
                }
                composer.q()
                // Elevation is always null here, so ColoredButton skips its elevation animation.
                // Bit 0 and the top bit are cleared before the mask is handed on.
                ColoredButton(
                    onClick, currentModifier, isEnabled, currentShape, currentColors, null, currentPadding, content,
                    composer, allDirty and 0x7ffffffe, 0
                )
            } else {
                composer.Q()
                currentModifier = modifier
                currentShape = shape
                currentPadding = contentPadding
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = yb0(
                    onClick, currentModifier, isEnabled, currentShape, currentColors, currentPadding, content, changed,
                    defaults
                )
            }
        }

        /** Writes the field id together with a fixed payload size. */
        @JvmStatic
        fun writeHeaderWithSize(parcel: Parcel, fieldId: Int, size: Int) {
            // The size goes in the high 16 bits and the id in the low 16. For example, field 3
            // with size 4 becomes 0x00040003. A size of 0xFFFF would look like the variable-length
            // marker from beginObjectHeader, so fixed sizes must stay below it.
            parcel.writeInt(fieldId or (size shl 16))
        }

        /** Writes a field header with a placeholder length and returns where the payload starts. */
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, fieldId: Int): Int {
            // All sixteen high bits set mark a field whose length follows in the next int. The 0
            // written next is a placeholder that finishObjectHeader overwrites. Field ids must fit
            // in the low 16 bits, because any higher bits are lost in the OR.
            parcel.writeInt(-65536 or fieldId)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /** Goes back and fills in the payload length of a header started by [beginObjectHeader]. */
        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, start: Int) {
            val dataPosition = parcel.dataPosition()
            // The length slot sits in the 4 bytes just before the payload start returned by
            // beginObjectHeader. For a header written at position 100, the marker is at 100 and
            // the slot at 104, and start is 108. A 20-byte payload ends at 128, so 20 is written
            // at 104 and the position goes back to 128.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(dataPosition - start)
            parcel.setDataPosition(dataPosition)
        }

        @JvmStatic
        fun asMutableCollection(list: ArrayList<*>): Collection<*> {
            // A KMappedMarker that is not also KMutableCollection is treated as read-only and rejected. The same pattern
            // with KMutableMap and KMutableSet guards asMutableMap and asMutableSet.
            if (list is KMappedMarker && list !is KMutableCollection) {
                throwClassCastException(list, "kotlin.collections.MutableCollection")
                // Never reached, because throwClassCastException always throws. It exists only
                // because that function is declared to return Unit, and it ends the branch.
                throw NullPointerException()
            }
            return list
        }

        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun parseXChaChaParameters(serialization: al6): ot8? {
            val typeUrl = serialization.c as String
            if (typeUrl == "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                val parametersProto: l48
                try {
                    val value = serialization.b as tc8
                    parametersProto = l48.w(value, zc8.a)
                } catch (e: ld8) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e)
                }
                // Non-zero versions report through xw7.j and return null. Proto parse errors
                // instead throw GeneralSecurityException wrapping the cause.
                if (parametersProto.u() == 0) {
                    val variant = outputPrefixToVariant(serialization.d as qh8)
                    return ot8(variant)
                }
                xw7.j("Only version 0 parameters are accepted")
                return null
            }
            co6.n("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: " + typeUrl)
            return null
        }

        @JvmStatic
        fun asMutableMap(value: Any?): Map<*, *>? {
            if (value is KMappedMarker && value !is KMutableMap) {
                throwClassCastException(value, "kotlin.collections.MutableMap")
                throw NullPointerException()
            }
            try {
                // Null passes through unchanged. Any other non-map throws ClassCastException.
                return value as Map<*, *>?
            } catch (e: ClassCastException) {
                throw e
            }
        }

        @JvmStatic
        fun asMutableSet(value: Any?): Set<*>? {
            if (value is KMappedMarker && value !is KMutableSet) {
                throwClassCastException(value, "kotlin.collections.MutableSet")
                throw NullPointerException()
            }
            try {
                return value as Set<*>?
            } catch (e: ClassCastException) {
                throw e
            }
        }

        @JvmStatic
        fun awaitCall(call: od0, continuation: w11): Any? {
            val cancellable = if0(1, k28.n(continuation))
            cancellable.t()
            cancellable.v(qn3(call, 0.toByte()))
            // The cancellation handler is registered before the call starts. The two awaits differ
            // only in the qn3 tag and the callback class.
            call.i(q61(cancellable))
            return cancellable.r()
        }

        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun variantToOutputPrefix(variant: XChaCha20Poly1305Parameters.Variant): OutputPrefixType {
            // This must stay the inverse of outputPrefixToVariant: TINK to TINK, CRUNCHY to CRUNCHY,
            // NO_PREFIX to RAW. Any
            // other variant throws.
            if (variant !== XChaCha20Poly1305Parameters.Variant.TINK) {
                if (variant !== XChaCha20Poly1305Parameters.Variant.CRUNCHY) {
                    if (variant !== XChaCha20Poly1305Parameters.Variant.NO_PREFIX) {
                        throw GeneralSecurityException("Unable to serialize variant: " + variant)
                    }
                    return OutputPrefixType.RAW
                }
                return OutputPrefixType.CRUNCHY
            }
            return OutputPrefixType.TINK
        }

        @JvmStatic
        fun awaitClose(scope: yd5, onClose: mk2, continuation: x11): Any? {
            var block = onClose
            val frame: wd5
            if (continuation is wd5 && (continuation.c and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.c = continuation.c - Int.MIN_VALUE
            } else {
                frame = wd5(continuation)
            }
            val result = frame.b
            val label = frame.c
            if (label != 0) {
                if (label != 1) {
                    r02.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                block = frame.a
                try {
                    ge5.y(result)
                } catch (e: Throwable) {
                    // onClose runs when resuming with an exception as well. Every exit path calls
                    // it exactly once.
                    block.invoke()
                    throw e
                }
            } else {
                ge5.y(result)
                // Only the producer scope's own coroutine may wait here. Any other context reports
                // an error and returns null without running onClose.
                if (frame.context.get(mv1.E) !== scope) {
                    r02.j("awaitClose() can only be invoked from the producer context")
                    return null
                }
                val outcome: Any?
                try {
                    frame.a = block
                    // The block is stored in the frame before suspending, so the resumed path at
                    // label 1 can still call it.
                    frame.c = 1
                    val cancellable = if0(1, k28.n(frame))
                    cancellable.t()
                    scope.a0(t(cancellable, 23.toByte()))
                    outcome = cancellable.r()
                } catch (e: Throwable) {
                    block.invoke()
                    throw e
                }
                val suspended = s31.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Normal completion also runs onClose before returning.
            block.invoke()
            return if7.a
        }

        @JvmStatic
        fun awaitCallback(call: od0, continuation: w11): Any? {
            val cancellable = if0(1, k28.n(continuation))
            cancellable.t()
            cancellable.v(qn3(call, 1.toByte()))
            call.i(r61(cancellable))
            return cancellable.r()
        }

        @Throws(GeneralSecurityException::class)
        @JvmStatic
        fun outputPrefixToVariant(outputPrefix: OutputPrefixType?): XChaCha20Poly1305Parameters.Variant {
            // Both CRUNCHY and LEGACY parse to CRUNCHY, but variantToOutputPrefix turns CRUNCHY back
            // into CRUNCHY. A key stored with LEGACY therefore comes back as CRUNCHY after a round trip. A
            // null prefix throws with "null" in the message.
            if (outputPrefix === OutputPrefixType.TINK) {
                return XChaCha20Poly1305Parameters.Variant.TINK
            }
            if (outputPrefix !== OutputPrefixType.CRUNCHY && outputPrefix !== OutputPrefixType.LEGACY) {
                if (outputPrefix !== OutputPrefixType.RAW) {
                    throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.toString())
                }
                return XChaCha20Poly1305Parameters.Variant.NO_PREFIX
            }
            return XChaCha20Poly1305Parameters.Variant.CRUNCHY
        }

        @JvmStatic
        fun requireFunctionArity(arity: Int, value: Any?) {
            // Null passes, so a null function reference is accepted for any arity.
            if (value != null && !hasFunctionArity(arity, value)) {
                throwClassCastException(value, "kotlin.jvm.functions.Function$arity")
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun comparatorOf(vararg selectors: Function1<Any?, Any?>): Comparator<Any?>? {
            // An empty selector list fails the requirement.
            if (selectors.size > 0) {
                return Comparator { first, second -> compareByFunctions(first, second, selectors) }
            }
            throw IllegalArgumentException("Failed requirement.")
        }

        /** Compares two values where null sorts before everything else. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            if (first == null) {
                if (second == null) {
                    return 0
                }
                return -1
            }
            if (second == null) {
                return 1
            }
            // The cast is unchecked. Two non-null values of unrelated types throw
            // ClassCastException inside compareTo.
            return (first as Comparable<Any?>).compareTo(second)
        }

        @JvmStatic
        fun compareByFunctions(first: Any?, second: Any?, selectors: Array<out Function1<Any?, Any?>>): Int {
            for (selector in selectors) {
                // Selectors are tried in order, and the first non-zero result decides. Each
                // selector is called once per value per comparison. A selector must return a
                // Comparable or null.
                val result = compareNullable(selector.invoke(first) as Comparable<*>?, selector.invoke(second) as Comparable<*>?)
                if (result != 0) {
                    return result
                }
            }
            return 0
        }

        /** Renders a filled circle of the given radius into a cached bitmap and returns it. */
        @JvmStatic
        fun renderCircleBitmap(scope: ed0, radius: Float): de {
            // The side length is twice the radius rounded up. For example, radius 10.2 gives 22.
            val pixelSize = Math.ceil(radius.toDouble()).toFloat().toInt() shl 1
            var image = sa0.m
            var canvas = sa0.n
            var drawScope = sa0.o
            // The bitmap and canvas are cached in sa0 and shared by all calls. They are replaced
            // only when missing or too small, so the returned image can be larger than 2 * radius.
            // Each later call redraws into that same image.
            if (image == null || canvas == null || pixelSize > image.a.width || pixelSize > image.a.height) {
                image = k7.d(pixelSize, pixelSize, 1)
                sa0.m = image
                canvas = ya()
                canvas.a = Canvas(dn6.t(image))
                sa0.n = canvas
            }
            if (drawScope == null) {
                drawScope = of0()
                sa0.o = drawScope
            }
            val drawParams = drawScope.a
            val layoutDirection = scope.a.layoutDirection
            val bitmap = image.a
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // Float bits of the width go in the high half and of the height in the low half,
            // matching the layout drawParams.d expects.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val previousDensity = drawParams.a
            val previousDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            // The shared draw scope is pointed at this canvas only for these draws. The previous
            // density, direction, canvas and size are restored afterwards, so other users of
            // drawScope are unaffected.
            drawParams.a = scope
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = packedSize
            canvas.h()
            bt1.v(drawScope, jr0.b, drawScope.h(), 58)
            bt1.v(
                drawScope, kb6.c(4278190080L),
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 120
            )
            bt1.u0(
                drawScope, kb6.c(4278190080L), radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 120
            )
            canvas.p()
            drawParams.a = previousDensity
            drawParams.b = previousDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            return image
        }

        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        @JvmStatic
        fun enumEntriesOf(values: Array<out Enum<*>>): EnumEntries<*> {
            return enumEntries(values)
        }

        /** Escapes bytes the way a C string literal would, using octal for non-printables. */
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size)
            for (index in bytes.indices) {
                // Bytes are signed, so values 0x80 and above arrive negative. They fail the
                // printable range check and fall through to the octal branch.
                val code = bytes[index].toInt()
                when (code) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (code >= 32 && code <= 126) {
                            builder.append(code.toChar())
                        } else {
                            builder.append('\\')
                            // Only the low 8 bits reach the output: 2 bits, then 3, then 3, each
                            // as a digit 0 to 7. For example, byte 0xFF (code -1) becomes "\377",
                            // and byte 0 becomes "\000".
                            builder.append((((code ushr 6) and 3) + 48).toChar())
                            builder.append((((code ushr 3) and 7) + 48).toChar())
                            builder.append(((code and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

    }
}
