package unnamed

/**
 * The purchase answer the paid-feature stores ask: BillingRepository's pack ownership (the bundle
 * opens every pack). The repository is built on the first ask; it needs the hidden data (the
 * product ids and the purchase database's key, see README), and while it can't be built every
 * pack reads unpaid.
 */
class ApiClient(private val billing: Lazy<BillingRepository>) {
    suspend fun owns(pack: PackType): Boolean = runCatching { billing.value }.getOrNull()?.loadPack(pack) == true
}

enum class SaveStatus { OK, NOT_PURCHASED }

/** Whether export, import and print are paid for (LauncherActionsCoroutine's paywall check). */
class ExportConfig(private val api: ApiClient) {
    // Export, import and print come with the bundle (launcher_export_pay_message: "Exporting comes with the bundle.")
    suspend fun load(): SaveStatus = if (api.owns(PackType.BUNDLE_PACK)) SaveStatus.OK else SaveStatus.NOT_PURCHASED
}

enum class AccessResult { OK, LOCKED }

/**
 * Whether a palette component (its model class) may be placed: the pack it comes with must be owned
 * (BillingRepository.loadPack; the bundle opens every pack). Which components need which pack:
 * - 74xx chips (package digital74xx, palette section header_7400 "7400 series") -> TTL_7400_PACK ("TTL pack");
 * - 4000-series chips (package digital4xxx, palette section header_4000 "4000 series") -> CMOS_4000_PACK ("CMOS pack");
 * - script ICs (ScriptIc1..32Model, palette section header_script "Script ICs") -> JAVA_SCRIPT_PACK ("Script pack");
 *   Ad633Model shares the script package but sits in the "Integrated circuits" section: free;
 * - the palette section header_sensors (the device-sensor models) -> SENSORS_PACK ("Sensors pack").
 * These ties come from the palette sections and the pack names alone (the code has no pack map); every
 * other component is free.
 */
class ReviewStore(private val api: ApiClient) {
    suspend fun check(modelClass: Class<*>): AccessResult {
        val pack = packOf(modelClass) ?: return AccessResult.OK
        return if (api.owns(pack)) AccessResult.OK else AccessResult.LOCKED
    }

    companion object {
        private const val MODELS = "com.calvadex.circuitsimulator.model.circuit."

        // ComponentPalette.buildComponentList, section header_sensors
        private val SENSORS = listOf("Accelerometer", "PressureSensor", "LightSensor", "ProximitySensor", "GyroscopeSensor",
            "MagneticFieldSensor", "TemperatureSensor", "HumiditySensor").map { MODELS + it + "Model" }

        @JvmStatic
        fun packOf(modelClass: Class<*>): PackType? = when {
            modelClass.name.startsWith(MODELS + "digital74xx.") -> PackType.TTL_7400_PACK
            modelClass.name.startsWith(MODELS + "digital4xxx.") -> PackType.CMOS_4000_PACK
            modelClass.name.startsWith(MODELS + "script.ScriptIc") -> PackType.JAVA_SCRIPT_PACK
            modelClass.name in SENSORS -> PackType.SENSORS_PACK
            else -> null
        }
    }
}
