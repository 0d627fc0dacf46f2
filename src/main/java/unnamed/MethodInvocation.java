/*
 * Records a reflective call as target, Method and argument list, wrapped read-only at construction
 * as a view over the caller's list.
 */
package unnamed;

import com.calvadex.circuitsimulator.iap.token.api.TokenApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
   public final Object target;
   public final Method method;
   public final List arguments;

   public MethodInvocation(Object target, Method method, ArrayList list) {
      this.target = target;
      this.method = method;
      this.arguments = Collections.unmodifiableList(list);
   }

   @Override
   public final String toString() {
      // Always names the TokenApi class rather than the target's, followed by the method name,
      // "()" and the list.
      return String.format("%s.%s() %s", TokenApi.class.getName(), this.method.getName(), this.arguments);
   }
}
