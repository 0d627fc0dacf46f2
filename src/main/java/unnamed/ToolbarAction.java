package unnamed;

/** Entries of the editor's actions dialog (LauncherActionsCoroutine), plus the rename after a save-as name is chosen. */
public enum ToolbarAction {
    SAVE_AS, THEME, EXPORT, IMPORT, PRINT, MAIL, RENAME
}
