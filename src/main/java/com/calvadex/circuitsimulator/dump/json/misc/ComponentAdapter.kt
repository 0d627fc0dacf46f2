package com.calvadex.circuitsimulator.dump.json.misc

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Stores a ComponentType by its name. A name this version does not know (a circuit saved by a
 * newer version) loads as UNKNOWN, which UnknownModel shows, instead of failing the whole circuit.
 */
class ComponentAdapter {
    @ToJson
    fun toJson(type: ComponentType): String = type.name

    @FromJson
    fun fromJson(name: String): ComponentType =
        ComponentType.entries.firstOrNull { it.name == name } ?: ComponentType.UNKNOWN
}
