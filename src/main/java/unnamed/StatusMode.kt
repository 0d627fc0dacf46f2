package unnamed

/**
 * The circuit's status kept in the misc file (ViewState.status, MiscJson "status" by name) and
 * shown by the editor. No code sets one yet, so it has no constants; a saved circuit keeps "".
 */
enum class StatusMode
