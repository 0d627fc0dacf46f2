/*
 * Suspend lambda with two bodies, chosen by caseIndex, which depends on which constructor is
 * called: repository-first sets 0, project-first sets 1. Case 0 launches a FileDeleteCoroutine in
 * the repository's scope. Case 1 toggles the project's id in the workspace favorites, starts a
 * refresh, and launches a WorkspaceMenuCoroutine on the default dispatcher. create clones the
 * lambda with the same case and captured objects. invoke runs a fresh clone's invokeSuspend
 * directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class ToggleIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 or 1 and selects the branch in create, invoke and invokeSuspend.
     */
    public final byte caseIndex;
    public final SimulationProject entry;
    public final WorkspaceViewModel repository;

    public ToggleIdCoroutine(WorkspaceViewModel workspaceRepository, SimulationProject simulationProject, Continuation coroutineContinuation) {
        // Arity 2 matches the Function2 call shape of scope plus continuation.
        super(2, coroutineContinuation);
        this.caseIndex = 0;
        this.repository = workspaceRepository;
        this.entry = simulationProject;
    }

    public ToggleIdCoroutine(SimulationProject simulationProject, WorkspaceViewModel workspaceRepository, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.caseIndex = 1;
        this.entry = simulationProject;
        this.repository = workspaceRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {

        byte caseIndex = this.caseIndex;
        WorkspaceViewModel workspaceRepository = this.repository;
        SimulationProject simulationProject = this.entry;
        
        // The argument order of each constructor call decides the clone's caseIndex, so each
        // branch must call the matching overload to keep the same body.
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
        CoroutineScope coroutineHost = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((ToggleIdCoroutine) create(coroutineHost, coroutineContinuation)).invokeSuspend(unit);
                // The result of invokeSuspend is discarded; invoke always returns Unit.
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
        WorkspaceViewModel workspaceRepository = this.repository;
        SimulationProject simulationProject = this.entry;
        switch (b) {
            case 0:
                // Rethrows when the resumed value is a failure Result before any work starts.
                ResultKt.throwOnFailure(obj);
                // launch returns immediately, so this body completes without waiting for the
                // launched coroutine.
                BuildersKt.launch(workspaceRepository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileDeleteCoroutine(workspaceRepository, simulationProject, (Continuation) null, (byte) 1));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                String id = simulationProject.getId();
                WorkspaceFavorites workspaceFavorites = workspaceRepository.workspaceFavorites;
                // getClass throws NullPointerException at once if the project has no id.
                id.getClass();
                // Present ids are removed and absent ones appended. For example, favorites [a, b]
                // with id b become [a], and with id c become [a, b, c].
                if (workspaceFavorites.getFavorites().contains(id)) {
                    List favorites = workspaceFavorites.getFavorites();
                    // A copy is edited and handed to setFavorites, leaving the list returned by
                    // getFavorites unmodified.
                    ArrayList newList = new ArrayList(favorites);
                    if (newList.remove(id)) {
                        workspaceFavorites.setFavorites(newList);
                    }
                } else {
                    List favorites2 = workspaceFavorites.getFavorites();
                    ArrayList newList2 = new ArrayList(favorites2);
                    // ArrayList.add always returns true, so setFavorites always runs on this path.
                    if (newList2.add(id)) {
                        workspaceFavorites.setFavorites(newList2);
                    }
                }
                // The refresh is started before the menu coroutine is launched, in both toggle
                // directions.
                workspaceRepository.launchRefresh();
                BuildersKt.launch(workspaceRepository, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new WorkspaceMenuCoroutine(workspaceRepository, (Continuation) null, (byte) 7));
                return unit;
        }
    }
}
