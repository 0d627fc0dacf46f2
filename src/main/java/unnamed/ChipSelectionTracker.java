/*
 * Tracks checked chips by view id in checkedIds and keeps each view's own checked flag in step.
 * checkChip and uncheckChip first update the set, then set the view's flag to match. In
 * single-selection mode, checking a chip first unchecks the one found through chipsById under the
 * current checked id. findCheckedChildren checks a ViewGroup's children against the set, and
 * notifyGroup reaches the ChipGroup held in groupRef.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionTracker {
   /**
    * Keys are Integer view ids. checkChip looks up the previously checked chip here.
    */
   public final HashMap chipsById = new HashMap();
   public final HashSet checkedIds = new HashSet();
   public boolean singleSelection;
   public boolean selectionRequired;
   public DiffInput groupRef;

   /**
    * Returns false and changes nothing if the id is already checked. In single selection the
    * current checked chip is unchecked first. In multi-selection the lookup key is -1.
    */
   public final boolean checkChip(o94 chip) {
      int id = chip.getId();
      if (this.checkedIds.contains(id)) {
         return false;
      } else {
         Integer firstCheckedId = this.getFirstCheckedId();
         o94 previous = (o94)this.chipsById.get(firstCheckedId);
         if (previous != null) {
            this.uncheckChip(previous, false);
         }

         boolean added = this.checkedIds.add(id);
         if (!chip.isChecked()) {
            chip.setChecked(true);
         }

         return added;
      }
   }

   /**
    * The result follows child order, not set order. It reads a copy of the set.
    */
   public final ArrayList findCheckedChildren(ViewGroup group) {
      HashSet checked = new HashSet(this.checkedIds);
      ArrayList result = new ArrayList();

      for (int i = 0; i < group.getChildCount(); ++i) {
         View child = group.getChildAt(i);
         if (child instanceof o94 && checked.contains(child.getId())) {
            result.add(Integer.valueOf(child.getId()));
         }
      }

      return result;
   }

   /**
    * When several ids are present, the pick follows HashSet iteration order, which is not
    * insertion order.
    */
   public final int getFirstCheckedId() {
      return this.singleSelection && !this.checkedIds.isEmpty() ? (Integer)this.checkedIds.iterator().next() : -1;
   }

   public final void notifyGroup() {
      DiffInput groupRef = this.groupRef;
      if (groupRef != null) {
         new HashSet(this.checkedIds);
         ChipGroup group = (ChipGroup)groupRef.b;
         mj0 listener = group.s;
         if (listener != null) {
            group.E.findCheckedChildren(group);
            ChipGroup listenerGroup = (ChipGroup)((LoadTask)listener).b;
            if (listenerGroup.E.singleSelection) {
               listenerGroup.getCheckedChipId();
               throw null;
            }
         }
      }
   }

   public final boolean uncheckChip(o94 chip, boolean keepLastChecked) {
      int id = chip.getId();
      if (!this.checkedIds.contains(id)) {
         return false;
      } else if (!keepLastChecked || this.checkedIds.size() != 1 || !this.checkedIds.contains(id)) {
         boolean removed = this.checkedIds.remove(id);
         if (chip.isChecked()) {
            chip.setChecked(false);
         }

         return removed;
      } else {
         // The last checked chip must stay checked
         chip.setChecked(true);
         return false;
      }
   }
}
