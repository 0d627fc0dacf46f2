/*
 * Selects collection elements of one ResourcePath type. create builds a single ProtoMessage whose
 * path is "/" plus the type's path. process filters a selection down to valid TypedElements whose
 * descriptor path equals that type. Equality rests on the type, the storage key and the config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionSelector extends Descriptor2 {
    public final ResourcePath type;
    public final StorageKey storage;

    public CollectionSelector(ResourcePath collectionName, StorageKey arrayElement, DescriptorConfig config) {
        super("collection", config);
        // getClass serves only as a null check on config.
        config.getClass();
        this.type = collectionName;
        this.storage = arrayElement;
    }

    @Override
    public final ElementList create(ScopeContext scope) {
        ElementModel[] hoa = new ProtoMessage[1];
        MessageBuilderFactory iBuilder = ProtoMessage.newBuilder();
        iBuilder.setPath("/".concat(this.type.getPath()));
        hoa[0] = iBuilder.build();
        return ArrayUtils.wrap(hoa);
    }

    @Override
    public final String getKey() {
        return this.name + '(' + this.type.getPath() + ')';
    }

    @Override
    public final List process(ProcessContext context, List selection) {
        // Null check on selection. The input list is left unchanged, and a new list is returned in
        // input order.
        selection.getClass();
        ArrayList arrayList1 = new ArrayList<>();

        for (Object element : selection) {
            TypedElement typed = (TypedElement)element;
            if (((TypedElement)element).isValid()) {
                Object type = typed.descriptor.getPath();
                if (!type.equals(this.type)) {
                    continue;
                }
                arrayList1.add(element);
            }
        }
        return arrayList1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean res;
        block11: {
            res = true;
            if (this == other) break block11;
            if (!(other instanceof CollectionSelector)) {
                return false;
            }
            CollectionSelector collectionSelector = (CollectionSelector) other;
            if (!this.type.equals(collectionSelector.type) || !this.storage.key.equals(collectionSelector.storage.key) || !KotlinIntrinsics.equal(this.config, collectionSelector.config))
                return false;
        }
        return res;
    }

    @Override
    public final int hashCode() {
        int res = this.type.hashCode();
        // Example: type hash t and key hash k give (k + 31t) * 31, and then Defaults.SEED's hash
        // is added. Config is only null-checked here and does not enter the result.
        res = (this.storage.key.hashCode() + res * 31) * 31;
        DescriptorConfig descriptorConfig = this.config;
        descriptorConfig.getClass();
        return Defaults.SEED.hashCode() + res;
    }
}
