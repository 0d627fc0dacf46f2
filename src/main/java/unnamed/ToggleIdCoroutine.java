package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One class backs two lambdas, selected by caseIndex. Case 0 launches a FileDeleteCoroutine; case
 * 1 toggles the project id in the favourites.
 */
public final class ToggleIdCoroutine extends SuspendLambda implements BiInvocable {
    public final byte caseIndex;
    public final SimulationProject entry;
    public final WorkspaceRepository repository;

    /**
     * Parameter order selects the case: (repository, project) gives case 0, and the other
     * constructor gives case 1.
     */
    public ToggleIdCoroutine(WorkspaceRepository workspaceRepository, SimulationProject simulationProject, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.caseIndex = 0;
        this.repository = workspaceRepository;
        this.entry = simulationProject;
    }

    public ToggleIdCoroutine(SimulationProject simulationProject, WorkspaceRepository workspaceRepository, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.caseIndex = 1;
        this.entry = simulationProject;
        this.repository = workspaceRepository;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {

        byte caseIndex = this.caseIndex;
        WorkspaceRepository workspaceRepository = this.repository;
        SimulationProject simulationProject = this.entry;
        
        // create must keep the case by calling the constructor with the matching parameter order.
        switch (caseIndex) {
            case 0:
                return new ToggleIdCoroutine(workspaceRepository, simulationProject, coroutineContinuation);
            default:
                return new ToggleIdCoroutine(simulationProject, workspaceRepository, coroutineContinuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineHost coroutineHost = (CoroutineHost) obj;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) obj2;
        switch (b) {
            case 0:
                ((ToggleIdCoroutine) create(coroutineHost, coroutineContinuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleIdCoroutine) create(coroutineHost, coroutineContinuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        WorkspaceRepository workspaceRepository = this.repository;
        SimulationProject simulationProject = this.entry;
        switch (b) {
            case 0:
                // A continuation resumed with a failure rethrows here before any work starts.
                ResultThrower.throwOnFailure(obj);
                CoroutineLauncher.launch(workspaceRepository, null, new FileDeleteCoroutine(workspaceRepository, simulationProject, (CoroutineContinuation) null, (byte) 1), 3);
                return unit;
            default:
                ResultThrower.throwOnFailure(obj);
                String id = simulationProject.getId();
                WorkspaceFavorites workspaceFavorites = workspaceRepository.projectStore;
                // A null id fails with NullPointerException before the favourites are touched.
                id.getClass();
                // A present id is removed and an absent one is added. The change is made on a copy
                // and saved only when the copy actually changed.
                if (workspaceFavorites.getFavorites().contains(id)) {
                    List favorites = workspaceFavorites.getFavorites();
                    ArrayList newList = new ArrayList(favorites);
                    if (newList.remove(id)) {
                        workspaceFavorites.setFavorites(newList);
                    }
                } else {
                    List favorites2 = workspaceFavorites.getFavorites();
                    ArrayList newList2 = new ArrayList(favorites2);
                    if (newList2.add(id)) {
                        workspaceFavorites.setFavorites(newList2);
                    }
                }
                // The refresh starts after the favourites are saved. The menu coroutine then runs
                // on the background dispatcher.
                workspaceRepository.launchRefresh();
                CoroutineLauncher.launch(workspaceRepository, DispatcherHolder.background, new WorkspaceMenuCoroutine(workspaceRepository, (CoroutineContinuation) null, (byte) 7), 2);
                return unit;
        }
    }
}
