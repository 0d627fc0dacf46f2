/*
 * Stage that ignores the first value and the other inputs and only asks the callback to flush;
 * DEFAULT is shared.
 */
package unnamed;

public final class FlushStage extends BaseComponent2 {

  public FlushStage(int id, int index, int alt) {
    super(id, index, alt);
  }

  public static final FlushStage DEFAULT = new FlushStage(0, 0, 3);

  @Override
  public final void emitFirstValue(StageContext context, StageCallback callback, StageTarget collector,
                      StageInput firstValue, ItemSource itemSource) {
    callback.flush();
  }
}
