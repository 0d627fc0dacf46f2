package com.calvadex.circuitsimulator.dump.json

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

// The saved-circuit format, read and written with Moshi (Kotlin classes need moshi-kotlin's
// KotlinJsonAdapterFactory; ComponentAdapter maps the type names).

data class PointJson(val x: Float, val y: Float)

/** One terminal: its position, the logic state a chip pin had, and its node number (inner circuits). */
data class TerminalJson(val position: PointJson, val state: Boolean = false, val node: Int = 0)

/**
 * One component. Label, tooltip, lock and every model parameter go into additionalData as
 * strings under the model's own keys (see BaseCircuitModel.toModelJson).
 */
data class ModelJson(
    val type: ComponentType,
    val position: PointJson = PointJson(0f, 0f),
    val rotation: Int = 0,
    val flipped: Boolean = false,
    val ordinal: Int = 0,
    val terminals: List<TerminalJson> = emptyList(),
    val additionalData: Map<String, String> = emptyMap(),
)

/** The circuit file. */
data class CircuitSetupJson(val components: List<ModelJson> = emptyList())

/** The misc file: the editor's view and simulation settings of one circuit. */
data class MiscJson(
    val version: Int, val flag: Boolean, val zoom: Float, val gridSize: Int, val pan: PointJson,
    val showGrid: Boolean, val showCurrent: Boolean, val showVoltage: Boolean, val simulationSpeed: Int,
    val currentSpeed: Int, val voltageRange: Double, val timeStep: Double, val theme: String,
    val labels: Boolean, val notes: String, val status: String, val tags: List<String>,
    val createdAt: Long, val modifiedAt: Long,
)
