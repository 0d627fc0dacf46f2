/*
 * Creates one shared instance at class load; the instance carries no state of its own.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
   public static final EmptyMapHolder INSTANCE;

   static {
      EmptyMapHolder holder = new EmptyMapHolder();
      Map map = Collections.EMPTY_MAP;
      INSTANCE = holder;
   }
}
