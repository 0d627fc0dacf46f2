package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Library kinds 18 to 29 moved unchanged from DataServiceFactory (Compose, density and saved-state
 * lambdas of library copies); DataServiceFactory keeps the Koin definitions 0 to 17. The promo
 * banner's restart lambdas 23 and 24 moved on to BannerRestart.
 */
public final class LibraryFunction2 implements Function2 {

    /**
     * Selects the branch taken in invoke. Values 18 to 28 each have their own branch, and every
     * other value falls through to the default branch.
     */
    public final byte kind;

    public LibraryFunction2(byte kind) {
        this.kind = kind;
    }

    /**
     * marker is ignored, so the result matches the one-argument constructor.
     */
    public LibraryFunction2(int marker, byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so an argument of the wrong type fails
     * with ClassCastException. Anything thrown inside is rethrown unchanged, including checked
     * exceptions.
     */
    @Override public Object invoke(Object p1, Object p2) {
        try {
            switch (this.kind) {
                case 18: {
                    // p2 must be a non-null Integer, because the cast and getClass below reject
                    // anything else, though its value is not used. The same holds in cases 23 and
                    // 24.
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    Object key1 = ResourceUtil.keyOf(1);
                    ComposerBridge.bind(key1, composer);
                    return Unit.INSTANCE;
                }
                case 19: {
                    DensityScope bridge = (DensityScope) p1;
                    // p2 must be an Integer. Cases 19 to 22 differ only in the DensityScope method
                    // called.
                    return bridge.roundToPx((Integer) p2);
                }
                case 20: {
                    DensityScope bridge = (DensityScope) p1;
                    return bridge.toDpValue((Integer) p2);
                }
                case 21: {
                    DensityScope bridge = (DensityScope) p1;
                    return bridge.roundToDp((Integer) p2);
                }
                case 22: {
                    DensityScope bridge = (DensityScope) p1;
                    return bridge.toSp((Integer) p2);
                }
                case 25: {
                    int lhs = ((Integer) p1).intValue();
                    Counter rhs = (Counter) p2;
                    // Returns lhs plus one, so 4 gives 5, and Integer.MAX_VALUE wraps to
                    // Integer.MIN_VALUE. rhs is cast but not used.
                    return Integer.valueOf(lhs + 1);
                }
                case 26: {
                    Resolver mapScope = (Resolver) p1;
                    SavedStateSaveable saveable = (SavedStateSaveable) p2;
                    Map recordsMap = saveable.values;
                    HashTable table = saveable.pendingEntries;
                    Object[] keysArray = table.keys;
                    Object[] valuesArray = table.values;
                    long[] ctrlArray = table.metadata;
                    // Walk the occupied slots of the table, eight control bytes per group
                    int cap = ctrlArray.length - 2;
                    if (cap >= 0) {
                        int idx = 0;
                        while (true) {
                            long groupVal = ctrlArray[idx];
                            // -9187201950435737472L is 0x8080808080808080, the top bit of every
                            // byte. A byte keeps its top bit in pattern only when its bit 7 is set
                            // and its bit 0 is clear. The group is skipped only when all eight
                            // bytes have that form, and then none of them is below 128.
                            long pattern = ~groupVal << 7 & groupVal & -9187201950435737472L;
                            boolean shouldYield = pattern != -9187201950435737472L;
                            if (shouldYield) {
                                int bitCount = 8;
                                int limit = idx - cap;
                                int negMask = ~limit;
                                // At idx == cap, limit is 0, ~0 is -1, and -1 >>> 31 is 1, so only
                                // 7 bytes are read. For idx < cap, limit is negative, the shift
                                // gives 0, and all 8 bytes are read.
                                bitCount -= negMask >>> 31;
                                int bitIndex = 0;
                                while (bitIndex < bitCount) {
                                    long testVal = groupVal & 255L;
                                    // A control byte below 128, with its top bit clear, marks an
                                    // occupied slot. The slot index is idx * 8 + bitIndex, so
                                    // group 2, byte 3 is slot 19.
                                    if (testVal < 128L) {
                                        int offset = (idx << 3) + bitIndex;
                                        Object key4 = keysArray[offset];
                                        Object value4 = valuesArray[offset];
                                        // Each value must be a SavedStateEntry. An empty saved
                                        // state removes the key, so an entry with nothing to save
                                        // leaves no record behind.
                                        Map savedState = ((SavedStateEntry) value4).saveState();
                                        if (savedState.isEmpty()) {
                                            recordsMap.remove(key4);
                                        } else {
                                            recordsMap.put(key4, savedState);
                                        }
                                    }
                                    groupVal >>= 8;
                                    bitIndex++;
                                }
                                // Only the last group reads fewer than eight bytes, so this ends
                                // the walk after that group.
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (idx == cap) {
                                break;
                            }
                            idx += 1;
                        }
                    }
                    // An empty result is reported as null, never as an empty map.
                    if (!recordsMap.isEmpty()) {
                        return recordsMap;
                    }
                    return null;
                }
                case 27: {
                    Resolver boostScope = (Resolver) p1;
                    // Returns p2 unchanged; p1 is only cast.
                    return p2;
                }
                case 28: {
                    Object[] pair = new Object[2];
                    Resolver resolver = (Resolver) p1;
                    ValueKey vk = (ValueKey) p2;
                    // The order is fixed: the value comes first, then the resolved key.
                    pair[0] = vk.value;
                    pair[1] = FieldDescriptors.resolveOrFalse(vk.key, FieldDescriptors.stringValue, resolver);
                    return Lists.listOf(pair);
                }
                // Any kind outside 0 to 28 lands here, not only 29.
                default: {
                    // Case 29
                    Resolver resolver = (Resolver) p1;
                    Wrapper wrapper = (Wrapper) p2;
                    return wrapper.value;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Because T is erased, the cast is unchecked, and the throwable leaves unchanged without being
     * declared, whether checked or not. The method never returns; its return type only lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
