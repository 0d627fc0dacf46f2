package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;

/** An extra item naming a chip's type. */
public final class TypeLabel {
    public final ComponentType type;

    public TypeLabel(ComponentType type) {
        this.type = type;
    }
}
