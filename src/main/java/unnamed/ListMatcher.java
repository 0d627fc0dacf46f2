/*
 * Predicate that passes list matching to its MatcherHost with the stored direction and a fixed
 * last argument of 1. It answers false without asking the host when the direction is negative and
 * the container's layout is reversed. A null container skips that check.
 */
package unnamed;

import java.util.ArrayList;

public final class ListMatcher implements MatchPredicate {
    public final MatcherHost host;
    public final int direction;

    public ListMatcher(MatcherHost host, int direction) {
        this.host = host;
        this.direction = direction;
    }

    @Override
    public final boolean matches(ArrayList list, ArrayList runItems) {
        final MatcherHost host = this.host;
        final BaseFragment container = host.container;
        final int direction = this.direction;

        return !(container != null && direction < 0 && container.getLayout().isReversed()) &&
                host.matchLists(list, runItems, direction, 1);
    }
}
