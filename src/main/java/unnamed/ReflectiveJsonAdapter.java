/*
 * Reads and writes JSON objects by reflection. A TreeMap from JSON name to FieldBinding is split
 * into a bindings array and a JsonOptions name table in the same sorted order, so an index from
 * selectName picks the matching binding. fromJson builds an empty instance through the constructor
 * holder and then fills fields as names arrive; toJson writes every binding in that order.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class ReflectiveJsonAdapter extends BaseJsonAdapter {
   public static final AdapterFactory FACTORY = new AdapterFactory((byte)1);
   public final FieldBinding[] bindings;
   public final MarkerHolder constructor;
   public final JsonOptions options;


   public ReflectiveJsonAdapter(MarkerHolder constructor, TreeMap map) {
      this.constructor = constructor;
      // Both arrays come from the same TreeMap, so values and keys line up by sorted key: with
      // keys "age" and "name", index 1 selects the "name" binding.
      this.bindings = (FieldBinding[])map.values().toArray(new FieldBinding[map.size()]);
      this.options = JsonOptions.of((String[])map.keySet().toArray(new String[map.size()]));
   }

   @Override
   public final Object fromJson(JsonInput reader) {
      Object instance;
      try {
         instance = this.constructor.newInstance();
      } catch (InstantiationException e) {
         InstantiationErrors.rethrow(e);
         return null;
      } catch (InvocationTargetException e) {
         InvocationErrors.rethrow(e);
         throw null;
      } catch (IllegalAccessException e) {
         Failures.unreachable();
         return null;
      }

      try {
         reader.beginObject();
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Names not in the options table return −1; both the name and its value are skipped,
            // so the reader is left at the next name.
            if(index == -1) {
               reader.skipName();
               reader.skipValue();
               continue;
            }
            FieldBinding binding = this.bindings[index];
            Object value = binding.adapter.fromJson(reader);
            // Each value is decoded by that field's own adapter before it is set, so a repeated
            // name overwrites the earlier value.
            binding.field.set(instance, value);
         }
         reader.endObject();
         return instance;
      } catch (IllegalAccessException e) {
         Failures.unreachable();
         return null;
      }
   }

   @Override
   public final void toJson(JsonOutput writer, Object value) {
      try {
         writer.beginObject();
         for(FieldBinding binding : this.bindings) {
            writer.name(binding.name);
            Object fieldValue = binding.field.get(value);
            binding.adapter.toJson(writer, fieldValue);
         }
         writer.endObject();
      } catch (IllegalAccessException e) {
         Failures.unreachable();
      }
   }

   @Override
   public final String toString() {
      StringBuilder result = new StringBuilder("JsonAdapter(");
      result.append(this.constructor);
      result.append(")");
      return result.toString();
   }
}
