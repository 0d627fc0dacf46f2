/*
 * A two-argument predicate over ExitState values for the given Simulation. super(2) declares the
 * arity of two.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitPredicate extends LambdaBase implements Function2 {

    public final Simulation context;

    public PostExitPredicate(Simulation context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ExitState current = (ExitState) first;
        ExitState target = (ExitState) second;
        ExitState postExit = ExitState.PostExit;
        // True only when both arguments are PostExit and the simulation's state is not running.
        // Any other pair gives false.
        return current == postExit && target == postExit && !this.context.state.running;
    }
}
