/*
 * Kotlin function type taking seven Boolean flags, a Double, an Integer and two objects.
 */
package unnamed;

import kotlin.Function;

public interface Invokable extends Function {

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
