/*
 * Interface combining three base interfaces, exposing lists, two receiver parameters, a return
 * type, type parameters and substitution through r.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface yd0 extends BiInvocable2, Comparable2, Named2 {
    List J();

    ReceiverParameterImpl N();

    ReceiverParameterImpl R();

    List W();

    yd0 b();

    cp3 getReturnType();

    List getTypeParameters();

    Collection l();

    Object r(vk1 typeSubstitutor);

    boolean w();
}
