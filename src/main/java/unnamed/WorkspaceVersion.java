package unnamed;

/** Koin qualifiers of the two WorkspaceShareManager definitions (DataServiceFactory kinds 6 and 7). */
public enum WorkspaceVersion {
    CURRENT,
    DEPRECATED
}
