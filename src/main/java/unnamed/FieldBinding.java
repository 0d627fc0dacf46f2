/*
 * Passes a reflected Field and its stale flag straight to FieldMember.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding extends FieldMember implements ReflectedMember {

  public FieldBinding(Field field, boolean isStale) {
    super(field, isStale);
  }
}
