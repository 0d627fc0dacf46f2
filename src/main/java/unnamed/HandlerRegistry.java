/*
 * Holds the handler list and a timer pool; events reach every handler in order, and handlers with
 * zero duration are removed.
 */
package unnamed;

public class HandlerRegistry
{
  public final unnamed.HandlerList handlers;
  public final TimerPool timers;

  public HandlerRegistry()
  {
    super();
    handlers = new HandlerList(new Handler[16]);
    timers = new TimerPool(10);
    return;
  }
  
  @SuppressWarnings("unchecked")
  public boolean handleEvent(final Event2 event, final Transformable transformable, final Scene scene, final boolean flag)
  {
    boolean handled = false;
    HandlerList v0 = handlers;
    Object[] v1 = v0.handlers;
    int v2 = v0.handlerCount;
    for (int i = 0; i < v2; i++) {
      // Every handler runs, even after one returns true; the result is true if any did.
      if ((!((Handler) v1[i]).handle(event, transformable, scene, flag)) && (!handled)) {
        handled = false;
      } else {
        handled = true;
      }
    }
    return handled;
  }
  
  public void removeFinished(final unnamed.Scene scene)
  {
    unnamed.HandlerList v0 = handlers;
    int v2 = v0.handlerCount - 1;
    // The backward walk keeps unvisited indices stable as entries are removed.
    while (-1 < v2) {
      if (((Handler) v0.handlers[v2]).duration.duration == 0) {
        v0.removeAt(v2);
      }
      v2--;
    }
    return;
  }
}
