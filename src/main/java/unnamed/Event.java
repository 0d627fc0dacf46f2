/*
 * Pairs a payload with a Priority in final fields and bases equality, hash and text only on those
 * two. equals and hashCode call methods on both fields, so a null in either throws
 * NullPointerException there.
 */
package unnamed;

import com.google.android.datatransport.Priority;

/**
 * An event holding a payload and its priority.
 */
public final class Event {

  public final Object payload;

  public final Priority priority;

  public Event(Object payload, Priority priority) {
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Event)) {
      return false;
    }
    Event event = (Event) o;
    return payload.equals(event.payload) && priority.equals(event.priority);
  }

  @Override
  public final int hashCode() {
    // Absent code, productData and eventContext each contribute 0.
    return ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * -721379959;
  }

  @Override
  public final String toString() {
    // The text always shows code, productData and eventContext as null, because the class has no
    // such fields; only payload and priority vary.
    return "Event{"
        + "code=null"
        + ", payload="
        + payload
        + ", priority="
        + priority
        + ", productData=null"
        + ", eventContext=null"
        + "}";
  }
}
