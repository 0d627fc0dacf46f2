/*
 * Builds billing log records and a shortened exception description, catching every failure so
 * logging never throws to the caller. exceptionSummary turns an exception into
 * "SimpleName:message" capped at 40 characters. buildLoggingPayload fills a details builder from
 * ctx and the optional status code and message, then wraps it in an event record with eventId and
 * the broadcast action. buildEventPayload builds only an event code and action. On failure each
 * method passes the error to ug8.i under the "BillingLogger" tag and returns null, so callers must
 * handle null.
 */
package unnamed;

public abstract class BillingLogHelper {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Reading the field makes sure qk8 is initialized first.
      int i = qk8.C;
   }

   public static String exceptionSummary(Exception e) {
      // A null exception yields null, not an empty summary.
      if (e == null) {
         return null;
      }
      try {
         String simpleName = e.getClass().getSimpleName();
         String message = e.getMessage();
         // A null message becomes empty, so an IllegalStateException without a message gives
         // "IllegalStateException:".
         String summary = simpleName + ":" + (message == null ? "" : message);
         int value = ug8.a;
         // Example: a 55-character summary keeps its first 40 characters; one of exactly 40 is
         // returned unchanged.
         return summary.length() > 40 ? summary.substring(0, 40) : summary;
      } catch (Throwable t) {
         ug8.i("BillingLogger", "Unable to get truncated exception info", t);
         return null;
      }
   }

   /**
    * Zero for ctx.b or statusCode and null for message mean absent and leave those fields unset; a
    * null action throws inside the try and so returns null.
    */
   public static zu8 buildLoggingPayload(int statusCode, int eventId, n60 ctx, String message, yv8 action) {
      try {
         iv8 loggingDetails = pv8.p();
         int code = ctx.a;
         // c() is called before every write to loggingDetails.b; keep that pairing when adding
         // fields.
         loggingDetails.c();
         pv8.o((pv8)loggingDetails.b, code);
         String text = ctx.c;
         loggingDetails.c();
         pv8.r((pv8)loggingDetails.b, text);
         int subCode = ctx.b;
         if (subCode != 0) {
            loggingDetails.c();
            pv8.t((pv8)loggingDetails.b, subCode);
         }
         if (statusCode != 0) {
            loggingDetails.c();
            pv8.u((pv8)loggingDetails.b, statusCode);
         }
         if (message != null) {
            loggingDetails.c();
            pv8.q((pv8)loggingDetails.b, message);
         }
         xu8 eventBuilder = zu8.r();
         eventBuilder.f(loggingDetails);
         eventBuilder.c();
         zu8.q((zu8)eventBuilder.b, eventId);
         // The unspecified action is never written, so it stays at whatever the builder already
         // holds.
         if (!action.equals(yv8.BROADCAST_ACTION_UNSPECIFIED)) {
            eventBuilder.c();
            zu8.u((zu8)eventBuilder.b, action);
         }
         return (zu8)eventBuilder.b();
      } catch (Throwable t) {
         ug8.i("BillingLogger", "Unable to create logging payload", t);
         return null;
      }
   }

   public static gv8 buildEventPayload(int eventCode, yv8 action) {
      try {
         fp8 eventBuilder = gv8.p();
         eventBuilder.c();
         gv8.o((gv8)eventBuilder.b, eventCode);
         if (!action.equals(yv8.BROADCAST_ACTION_UNSPECIFIED)) {
            eventBuilder.c();
            gv8.r((gv8)eventBuilder.b, action);
         }
         return (gv8)eventBuilder.b();
      } catch (Exception e) {
         ug8.i("BillingLogger", "Unable to create logging payload", e);
         return null;
      }
   }
}
