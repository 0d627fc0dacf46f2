/*
 * Static helpers with no shared state: a state classifier, hash and message builders, a fixed
 * provider list, id checks, callback and dialog wiring, point offsetting, and a JSON type-name
 * lookup. Each method stands alone, and none of them calls another method in this class.
 */
package unnamed;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class CommonUtils {
   /**
    * Returns false for states 1 and 2 and true for 3 and 4; any other value throws, so callers
    * must pass only these four.
    */
   public static boolean isTerminalState(int state) {
      if (state != 1 && state != 2) {
         if (state != 3) {
            if (state != 4) {
               // Any other state fails with a NullPointerException
               throw null;
            } else {
               return true;
            }
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Adds the three ints to the helper hash of value with int wraparound, e.g. a hash of 10 plus
    * 1, 2 and 3 gives 16.
    */
   public static int combineHashes(int value, int first, int second, int third) {
      return HashHelper.hash(value) + first + second + third;
   }

   public static ByteString wrapString(String value) {
      Preconditions.checkNotNull(value);
      return new ByteString((byte) 6);
   }

   /**
    * Consumes one element from the iterator and dereferences it, so a null element throws
    * NullPointerException here; otherwise it returns the exception without throwing it.
    */
   public static ClassCastException castFailure(Iterator<?> iterator) {
      iterator.next().getClass();
      return new ClassCastException();
   }

   /**
    * For example 5, "a=" and ";" give "a=5;".
    */
   public static String buildMessage(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
   }

   public static String buildLongMessage(String prefix, int first, String middle, int second, String suffix) {
      return (new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix).toString();
   }

   /**
    * Mutates the caller's builder, so its contents stay extended after the call.
    */
   public static String appendAndFinish(StringBuilder builder, String text, char last) {
      builder.append(text);
      builder.append(last);
      return builder.toString();
   }

   public static StringBuilder newMessageBuilder(String prefix, int first, String middle, int second, String suffix) {
      return (new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix);
   }

   /**
    * Yields the four providers in a fixed order; any error while constructing them is rethrown
    * wrapped in a ServiceConfigurationError with the same message.
    */
   public static Iterator<LoadBalancerProvider> loadServices() {
      try {
         return Arrays.asList(new LoadBalancerProvider[]{new FirstLoadBalancerProvider(), new SecondLoadBalancerProvider(), new RandomSubsettingLoadBalancerProvider(), new FourthLoadBalancerProvider()}).iterator();
      } catch (Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
   }

   public static void checkValidIds(int first, int second, int third, int fourth, int fifth) {
      CoroutineLauncher.check(first);
      CoroutineLauncher.check(second);
      CoroutineLauncher.check(third);
      CoroutineLauncher.check(fourth);
      CoroutineLauncher.check(fifth);
   }

   public static void registerCallback(Subscriber2 subscriber, CallbackRegistry2 registry) {
      registry.register(new CallbackAdapter(subscriber));
   }

   /**
    * Resolves the colour resource through the dialog's context, applies it to the button, and only
    * then shows the dialog.
    */
   public static void setButtonColor(ButtonDialog dialog, int colorRes, DialogActionButton button) {
      button.c(dialog.getContext().getColor(colorRes));
      dialog.show();
   }

   /**
    * Offsets the object returned by copy(), not the one getModelCenter returns, then appends it to
    * the caller's list.
    */
   public static void addModelCenterPoint(MemristorElement<?> element, float dx, float dy, List<Point> points) {
      Point point = element.getModelCenter().copy();
      point.offset(dx, dy);
      points.add(point);
   }

   public static void addCenterPoint(MicrophoneElement<?> element, float dx, float dy, List<Point> points) {
      Point point = element.getModelCenter().copy();
      point.offset(dx, dy);
      points.add(point);
   }

   public static int combineHashCodes(int value, int first, int second, int third) {
      return HashUtils.hash(value) + first + second + third;
   }

   /**
    * Maps codes 1 to 7 to names; any other code yields the text "null", not a null reference.
    */
   public static String jsonTypeName(int type) {
      String name;
      switch (type) {
         case 1:
            name = "object";
            break;
         case 2:
            name = "array";
            break;
         case 3:
            name = "stringValue";
            break;
         case 4:
            name = "doubleValue";
            break;
         case 5:
            name = "longValue";
            break;
         case 6:
            name = "booleanValue";
            break;
         case 7:
            name = "nullValue";
            break;
         default:
            name = "null";
      }

      return name;
   }
}
