/*
 * Holds a copied start point and a direction, the end vector being normalized on construction, so
 * pairs built with ends of different lengths but the same direction can compare equal. equals and
 * hashCode both use start and end, keeping them consistent.
 */
package unnamed;

import java.io.Serializable;
import com.badlogic.gdx.math.Vector3;

public final class RayPair implements Serializable {

    public final Vector3 start = new Vector3();
    public final Vector3 end = new Vector3();

    public RayPair(Vector3 from, Vector3 to) {
        this.start.set(from);
        this.end.set(to);
        this.end.nor();
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(obj == null || obj.getClass() != RayPair.class) {
            return false;
        }
        RayPair t = (RayPair) obj;
        return this.end.equals(t.end) && this.start.equals(t.start);
    }

    @Override
    public final int hashCode() {
        return ((this.end.hashCode() + 73) * 73) + this.start.hashCode();
    }

    @Override
    public final String toString() {
        return "ray [" + this.start + ":" + this.end + "]";
    }
}
