package unnamed

/** Display defaults for LauncherSaveController.getObserveOffset. */
object ResourceResolverNames {
    /** Device models (Build.MODEL) whose corner padding is on unless the setting says otherwise; none known. */
    @JvmField
    val list: List<String> = emptyList()

    /** The offset with corner padding off. */
    @JvmField
    val defaultPadding = Pair(0, 0)
}
