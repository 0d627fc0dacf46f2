/*
 * Builder whose setters each call copyOnWriteInstance and then write one field on instance, cast
 * to TraceMetric. setTitle writes through setName, and the cast assumes instance is a TraceMetric.
 */
package unnamed;

public final class WorkspaceViewModelAdapter extends GeneratedMessageLiteBuilder {

  public final void setCreatedTime(long createdTime) {
    copyOnWriteInstance();
    ((TraceMetric) instance).setCreatedTimeValue(createdTime);
  }
  public final void setSubtitle(String subtitle) {
    copyOnWriteInstance();
    ((TraceMetric) instance).setSubtitleValue(subtitle);
  }

  public final void setTitle(String title) {
    copyOnWriteInstance();
    ((TraceMetric) instance).setName(title);
  }

  public WorkspaceViewModelAdapter(LiteMessage defaultInstance) {
    super(defaultInstance);
  }
}
