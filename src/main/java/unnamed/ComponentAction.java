/*
 * Function object that stores the arguments for Solver.render. Each invoke forwards them with the
 * given composer and the changed flags from ResourceUtil.updateChangedFlags(1); the flags argument
 * is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComponentAction implements Function2 {
  public final tu0 $any;
  public final tu0 $float;
  public final tu0 $z;
  public final Clock $clock;
  public final long $delay;
  public final long $period;

  public ComponentAction(tu0 any, tu0 f, tu0 z, Clock clock, long delay, long period, int flag) {
    $any = any;
    $float = f;
    $z = z;
    $clock = clock;
    $delay = delay;
    $period = period;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    // The composer must be an en2, or the cast throws ClassCastException; the result is always
    // Unit.INSTANCE.
    en2 currentComposer = (en2) composer;
    int $changed = ResourceUtil.updateChangedFlags(1);
    Solver.render($any, $float, $z, $clock, $delay, $period, currentComposer, $changed);
    return Unit.INSTANCE;
  }
}
