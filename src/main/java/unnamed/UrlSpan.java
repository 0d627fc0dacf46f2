/*
 * Clickable text span that opens its URL with a VIEW intent, using the host view's context rather
 * than the clicked widget's.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlSpan extends ClickableSpan {
   public final LibraryHostView view;
   public final String url;

   public UrlSpan(LibraryHostView view, String url) {
      this.view = view;
      this.url = url;
   }

   @Override
   public final void onClick(View widget) {
      Context context = this.view.getContext();
      String link = this.url;

      // If no activity can handle the VIEW intent, ActivityNotFoundException is caught and only a
      // warning is logged, so the click has no visible effect.
      try {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
      } catch (ActivityNotFoundException e) {
         "No app to open ".concat(link);
         Object[] args = new Object[0];
         TaggedDelegate.logWarning(args);
      }

   }
}
