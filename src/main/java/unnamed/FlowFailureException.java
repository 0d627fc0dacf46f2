/*
 * An unchecked exception that wraps a cause and keeps two TimerPool values, an oj4 route and an
 * integer error code. Its message is built on each getMessage call from the sequence produced for
 * this exception, cut to 50 lines and prefixed with the code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowFailureException extends RuntimeException {
    public final TimerPool fromType;
    public final TimerPool toType;
    public final oj4 route;
    public final int errorCode;

    public FlowFailureException(TimerPool fromType, TimerPool toType, oj4 route, int errorCode, Exception exc) {
        super(exc);
        this.fromType = fromType;
        this.toType = toType;
        this.route = route;
        this.errorCode = errorCode;
    }

    @Override
    public final String getMessage() {
        la6 iterator = km1.r(new gv0(this, null));
        List lines;
        // Zero items give fx1.a, one item goes through n66.J, and more are copied into an
        // ArrayList.
        if (!iterator.hasNext()) {
            lines = fx1.a;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = n66.J(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        // At most 50 lines, joined by newlines
        String joined = cr0.F0(cr0.Z0(50, lines), "\n", null, null, null, 62);
        StringBuilder sb = new StringBuilder();
        // The code is followed by the text with no separator: code 7 with lines "a" and "b" gives
        // "7a\nb" before ir6.O.
        sb.append(this.errorCode);
        sb.append(joined);
        return ir6.O(sb.toString());
    }
}
