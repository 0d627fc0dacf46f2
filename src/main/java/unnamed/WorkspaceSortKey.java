package unnamed;

/**
 * The workspace list's sort keys (SortMode, WorkspaceViewModel.getItems), moved out of
 * ExpressionFunctionInvoker (kinds kept): 12 favourites first, 13 the name.
 */
public final class WorkspaceSortKey implements Callback {
    public final byte type;

    public WorkspaceSortKey(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.type) {
            case 12: {
                SimulationProject item = (SimulationProject) param;
                item.getClass();
                // Returns true for projects that are not favorites.
                return !item.isFavorite();
            }
            case 13:
            default: {
                SimulationProject item = (SimulationProject) param;
                item.getClass();
                return item.getName();
            }
        }
    }
}
