package unnamed;

public interface Invokable extends SuspendableDescriptor {

    /**
     * Boxed parameters let callers pass null for any flag, amount or count.
     */
    Object apply(
        Boolean flag1,
        Boolean flag2,
        Boolean flag3,
        Boolean flag4,
        Boolean flag5,
        Boolean flag6,
        Boolean flag7,
        Double amount,
        Integer count,
        Object first,
        Object second);
}
