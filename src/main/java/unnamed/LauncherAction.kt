package unnamed

/** What LauncherSaveController.handleAction runs, by ordinal (see there). */
enum class LauncherAction { SAVE, SAVE_AS, STATUS, SAVE_FILES, SAVE_AND_SCHEDULE, MENU_ITEMS, HIDE_PROGRESS }
