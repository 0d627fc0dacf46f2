package unnamed;

/**
 * What a workspace list item reports to its page (WorkspaceFragment): the item's buttons and a tap
 * on the item, and a pull to refresh.
 */
public interface WorkspaceActions {
    void onRefresh();

    void onEditClick(SimulationProject circuit);

    void onDeleteClick(SimulationProject circuit);

    void onCopyClick(SimulationProject circuit);

    void onShareClick(SimulationProject circuit);

    void onFavoriteClick(SimulationProject circuit);

    void onCircuitSelected(SimulationProject circuit);
}
