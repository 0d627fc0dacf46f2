package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** The library pager's page callback registered by LibraryHostView; nothing says what a page change does, so it keeps the defaults. */
public final class LibraryPageCallback extends ViewPager2.OnPageChangeCallback {
   public final LibraryHostView view;

   public LibraryPageCallback(LibraryHostView view) {
      this.view = view;
   }
}
