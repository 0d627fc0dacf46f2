/*
 * Holds a priority, a label, several lists and a map, all created empty, plus head and tail nodes
 * that start out null. The items list gets one new ClassExtension for each provider returned by
 * ExtensionProviders.all(), so its size matches the provider count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NamedCollection {
   public int priority;
   public final ArrayList children;
   public final ArrayList entries;
   public final ArrayList pending;
   public final ArrayList ready;
   public final ArrayList tags;
   public final String label;
   public TypeTreeNode head;
   public TypeTreeNode tail;
   public final LinkedHashMap indexByKey;
   public final ArrayList history;
   public final ArrayList items;

   public NamedCollection(int priority, String label) {
      this.priority = priority;
      this.label = label;
      this.children = new ArrayList(0);
      this.entries = new ArrayList(0);
      this.pending = new ArrayList();
      this.ready = new ArrayList();
      this.tags = new ArrayList(0);
      this.indexByKey = new LinkedHashMap<>(0);
      this.history = new ArrayList(0);
      Iterable providers = ExtensionProviders.all();
      ArrayList extensions = new ArrayList(CollectionUtil.sizeOrDefault(providers, 10));

      // Each provider yields a fresh ClassExtension; the provider itself is not passed to it.
      for (Object provider : providers) {
         JvmExtensionProvider it = (JvmExtensionProvider) provider;
         extensions.add(new ClassExtension());
      }

      this.items = extensions;
   }
}
