/*
 * Collects the pins of the layout nodes gathered from root that pass the predicate, and keeps the
 * root's host scope. All the work happens once, in the constructor.
 */
package unnamed;

import java.util.List;

public final class FilteredPinSet {
   public final HostScope host;
   public final ContinuationContext filteredSet;

   public FilteredPinSet(LayoutNode root, PinPredicate predicate) {
      this.host = root.hostScope;
      List nodes = LayoutNode.collectNodes(4, root);
      // The set is sized to the total node count, which is an upper bound on how many pins can
      // pass the predicate.
      this.filteredSet = new ContinuationContext(nodes.size());
      int i = 0;

      for(int size = nodes.size(); i < size; ++i) {
         LayoutNode it = (LayoutNode)nodes.get(i);
         if (predicate.test(it.pin)) {
            this.filteredSet.add(it.pin);
         }
      }

   }
}
