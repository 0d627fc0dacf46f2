/*
 * Captures a gauge manager, a session id and a process state so that a call into GaugeManager can
 * run later as a Runnable. kind decides which of two static GaugeManager methods receives the
 * three captured values.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeRunnable implements Runnable {
   public final GaugeManager gaugeManager;
   public final String sessionId;
   public final ProcessState event;
   public final byte kind;

    public GaugeRunnable(GaugeManager gaugeManager, String sessionId, ProcessState event, byte kind) {
      this.kind = kind;
      this.gaugeManager = gaugeManager;
      this.sessionId = sessionId;
      this.event = event;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      ProcessState event = this.event;
      String sessionId = this.sessionId;
      GaugeManager gaugeManager = this.gaugeManager;
      // Kind 0 takes the first call; every other kind value takes the second.
      switch (kind) {
         case 0:
            GaugeManager.d(gaugeManager, sessionId, event);
            return;
         default:
            GaugeManager.a(gaugeManager, sessionId, event);
            return;
      }
   }
}
