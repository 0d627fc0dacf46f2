/*
 * Stage that, on its first value, schedules on the collector's pending field a LambdaDispatcher
 * holding that value and the collector.
 */
package unnamed;

public final class DefaultStage extends BaseComponent2 {

  public DefaultStage(int id, int index, int alt) {
    super(id, index, alt);
  }

  /**
   * Shared instance made with arguments 0, 0, 3.
   */
  public static final DefaultStage DEFAULT = new DefaultStage(0, 0, 3);

  @Override
  public final void emitFirstValue(StageContext context, StageCallback callback, StageTarget collector,
                      StageInput firstValue, ItemSource itemSource) {
    collector.schedule(collector.pending,
        new LambdaDispatcher(firstValue, collector, (byte) 13));
  }
}
