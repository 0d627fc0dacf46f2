/*
 * Feeds a SignalRailModel with loaded audio: signal() maps simulated time to a sample index, while
 * copy, save and the property list carry the source name, samples and output level.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.AudioFileAttribute
import unnamed.MaxOutAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/**
 * Plays the loaded audio (samples from -1 to 1 at sampleRate, looped) as a voltage scaled by
 * maxOutputVoltage; silent until samples are loaded.
 */
class AudioInputModel : SignalRailModel {
    @JvmField var sourceName = ""
    @JvmField var sampleRate = 44100
    @JvmField var samples = FloatArray(0)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.AUDIO_INPUT

    /**
     * The index wraps at the sample count: at 44100 Hz, t = 1.5 s gives index 66150, which with
     * 44100 samples loops to 22050.
     */
    override fun signal(time: Double): Double =
        if (samples.isEmpty()) 0.0 else samples[((time * sampleRate).toLong() % samples.size).toInt()] * maxOutputVoltage

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["audio_name"] = sourceName }

    override fun copy(): Model = (super.copy() as AudioInputModel).also {
        it.sourceName = sourceName
        // The copy holds a reference to this same sample array, not a new one.
        it.samples = samples
        it.sampleRate = sampleRate
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += MaxOutAttribute().valued(maxOutputVoltage)
        it += AudioFileAttribute()
    }

    /**
     * Only MaxOutAttribute is handled here; every property then goes on to the base class, so a
     * StringAttribute still sets the label.
     */
    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is MaxOutAttribute -> maxOutputVoltage = property.value
        }
        super.applyProperty(property)
    }
}
