package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.SpeakerPlayback
import unnamed.Terminal

/**
 * 8 ohm speaker: records the voltage across it, at SAMPLE_RATE samples per second of simulated
 * time and scaled by volume (0-100, 100 = 10 V full scale), into samples until duration seconds
 * are filled, then SpeakerPlayback plays them. playbackIndex is the next sample to fill.
 */
class SpeakerModel : BaseCircuitModel {
    @JvmField var duration = 1.0
    @JvmField var volume = 50
    @JvmField var samples = FloatArray(0)
    @JvmField var playbackIndex = 0
    @JvmField var resistance = 8.0
    private var recordedTime = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0) {
        prepareSamples()
    }
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.SPEAKER
    override fun terminalCount(): Int = 2

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x, y - 64)
        terminals[1] = Terminal(x, y + 64)
    }

    fun prepareSamples() {
        samples = FloatArray((duration * SAMPLE_RATE).toInt())
        playbackIndex = 0
        recordedTime = 0.0
    }

    /** Recording: started and not yet full. */
    fun isActive(): Boolean = playbackIndex in 1 until samples.size

    override fun stampMatrix() = solver.stampResistor(resistance, getNode(0), getNode(1))

    override fun computeCurrent() {
        currentValue = voltage() / resistance
    }

    override fun updateState() {
        recordedTime += solver.timeStep
        val sample = (voltage() / 10.0 * volume / 100.0).coerceIn(-1.0, 1.0).toFloat()
        val recording = playbackIndex < samples.size
        while (playbackIndex < samples.size && playbackIndex < recordedTime * SAMPLE_RATE) samples[playbackIndex++] = sample
        // The recording just filled up: play it.
        if (recording && playbackIndex == samples.size) SpeakerPlayback.play(this)
    }

    override fun reset() {
        super.reset()
        prepareSamples()
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("duration", duration.toString())
        put("volume", volume.toString())
    }

    override fun copy(): Model = (super.copy() as SpeakerModel).also {
        it.duration = duration
        it.volume = volume
        it.prepareSamples()
    }

    private companion object {
        const val SAMPLE_RATE = 44100
    }
}
