/*
 * Builds four lookup tables once, at class initialisation, from one fixed array of pairs. Each
 * pair links a qualified property to a replacement name. specialPropertyMap holds the pairs as
 * given. groupedPropertyNames inverts them, from replacement name to the short property names
 * mapped to it. specialPropertyKeys is the map's key view, and specialPropertyNameSet holds the
 * keys' short names. Every table is derived from specialPropertyMap, so a pair added to the array
 * reaches all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Maps built-in property names to the getter names they have on the JVM side.
public abstract class BuiltinPropertyMappings {
    public static final Map specialPropertyMap;
    public static final LinkedHashMap groupedPropertyNames;
    public static final Set specialPropertyKeys;
    public static final Set specialPropertyNameSet;

    static {
        // Each FieldPair is (qualified property, replacement name). For example, the map keys
        // property pairs with keySet, and the size of all three array-like types pairs with
        // length.
        FieldPair[] fieldPairArr = {
                new FieldPair(StandardNames.enumType.child(Name.identifier("name")).toSafe(), SpecialNames.name),
                new FieldPair(StandardNames.enumType.child(Name.identifier("ordinal")).toSafe(), Name.identifier("ordinal")),
                new FieldPair(QualifiedNames.childOf(StandardNames.collection, "size"), Name.identifier("size")), new FieldPair(QualifiedNames.childOf(StandardNames.map, "size"), Name.identifier("size")), new FieldPair(StandardNames.charSequence.child(Name.identifier("length")).toSafe(), Name.identifier("length")),
                new FieldPair(QualifiedNames.childOf(StandardNames.map, "keys"), Name.identifier("keySet")), new FieldPair(QualifiedNames.childOf(StandardNames.map, "values"), Name.identifier("values")), new FieldPair(QualifiedNames.childOf(StandardNames.map, "entries"), Name.identifier("entrySet")),
                new FieldPair(QualifiedNames.childOf(StandardNames.firstArrayLike, "size"), Name.identifier("length")),
                new FieldPair(QualifiedNames.childOf(StandardNames.secondArrayLike, "size"), Name.identifier("length")),
                new FieldPair(QualifiedNames.childOf(StandardNames.thirdArrayLike, "size"), Name.identifier("length"))
        };
        specialPropertyMap = MapUtils.mapOf(fieldPairArr);
        Iterable<Map.Entry> iterable = specialPropertyMap.entrySet();
        ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(iterable, 10));
        // Each key is reduced to its short name and kept with its replacement; the map keys entry
        // becomes (keys, keySet).
        for (Map.Entry entry : iterable) {
            arrayList.add(new FieldPair(((ClassId) entry.getKey()).unsafe.shortName(), entry.getValue()));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FieldPair fieldPair = (FieldPair) it.next();
            Name name = (Name) fieldPair.second;
            // Groups short names under their replacement name. length collects one length entry
            // from charSequence and three size entries from the array-like types. The list for a
            // name is created the first time that name is seen.
            Object obj = linkedHashMap.get(name);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(name, obj);
            }
            ((List) obj).add((Name) fieldPair.first);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtils.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Each group list passes through ListUtils.distinct. The new map's capacity comes from
            // MapUtils.mapCapacity applied to the number of groups.
            linkedHashMap2.put(entry2.getKey(), ListUtils.distinct((Iterable) entry2.getValue()));
        }
        groupedPropertyNames = linkedHashMap2;
        Collection linkedHashSet = new LinkedHashSet();
        for (Map.Entry entry3 : (Set<Map.Entry>) specialPropertyMap.entrySet()) {
            String str = JavaClassMapping.prefix;
            // The key's parent class is mapped to its JVM class reference, and the replacement
            // name is appended to that reference's qualified name. getClass() makes a class with
            // no mapping fail with NullPointerException during class initialisation.
            ClassReference on = JavaClassMapping.mapKotlinToJava(((ClassId) entry3.getKey()).parent().unsafe);
            on.getClass();
            linkedHashSet.add(on.toQualifiedName().child((Name) entry3.getValue()));
        }
        specialPropertyKeys = specialPropertyMap.keySet();
        Iterable iterable2 = (Iterable) specialPropertyKeys;
        ArrayList arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            // Takes the short name of every key. Because the result is a Set, size is shared by
            // several keys but appears once, so the set is smaller than the map.
            arrayList2.add(((ClassId) it2.next()).unsafe.shortName());
        }
        specialPropertyNameSet = ListUtils.toSet(arrayList2);
    }
}
