/*
 * Message class with name, id, flag, amount and a repeated items list, plus an int type case. A
 * default instance is created and registered with LiteMessage when the class loads. dispatch
 * answers numbered requests with structure info, a new instance, a builder, the default instance
 * or a per-class object. Presence of name, id and flag is tracked as bits in bitField0_.
 */
package unnamed;

import java.util.List;

public final class PurchaseDetails extends LiteMessage
{
    private static final PurchaseDetails DEFAULT_INSTANCE;

    public final int getTypeCase() {
        int result;
        // Stored cases 1 to 4 map to 2 to 5; any other value, including the unset 0, yields 1. So
        // typeCase_ 3 returns 4, and 7 returns 1.
        switch (typeCase_)
        {
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            default:
                result = 0;
        }

        return result == 0 ? 1 : result;
    }

    static
    {
        DEFAULT_INSTANCE = new PurchaseDetails();
        LiteMessage.registerDefault(PurchaseDetails.class, DEFAULT_INSTANCE);
    }

    private String name = "";
    private String id = "";
    private int typeCase_;
    private int bitField0_;
    private RepeatedList items = EmptyProtobufList.EMPTY;
    private boolean flag;
    private double amount;

    public final double getAmount() {
        return this.amount;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Request numbers are shifted down by one, so request 3 selects case 2 and request 6
        // selects case 5. Unhandled numbers return null.
        int i = methodToInvoke - 1;
        switch (i) {
            case 2: {
                Object[] objects = {"", "", FieldCheckers.TYPE_CHECKER, "", PurchaseDetails.class, "", "", "", ""};
                return new StructureInfo(PurchaseDetails.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PurchaseDetails();
            case 4:
                return new PurchaseDetailsBuilder(PurchaseDetails.DEFAULT_INSTANCE);
            case 5:
                return PurchaseDetails.DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.forClass(PurchaseDetails.class);
            default:
                return null;
        }
    }

    public final List getItemsList() {
        // Returns the stored list itself, which starts as the shared EmptyProtobufList.EMPTY.
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasName() {
        // Bit 4 marks name as set; id uses bit 8 and flag uses bit 16.
        return (this.bitField0_ & 4) != 0;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasFlag() {
        return (this.bitField0_ & 16) != 0;
    }
}
