/*
 * Value object wrapping a list of log entries; its hash and string form depend only on that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequest
{
    public final ArrayList entries;

    public BatchedLogRequest(ArrayList list) {
        this.entries = list;
    }

    public final boolean equals(Object obj) {
        if(obj == this) return true;
        if(obj instanceof LogRequest) {
            LogRequest that = (LogRequest) obj;
            ArrayList list = ((BatchedLogRequest) that).entries;
            return this.entries.equals(list);
        }
        else return false;
    }

    @Override
    public final int hashCode() {
        int seed = 1_000_003;
        int hash = entries.hashCode();
        // The list hash is XORed with the fixed constant 1000003, so two requests with equal lists
        // hash the same.
        return seed ^ hash;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + entries + "}";
    }
}
