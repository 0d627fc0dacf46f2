package unnamed;

import java.util.ArrayList;

/** One circuit node: the model terminals joined on it. */
public final class SolverNode {
    public final ArrayList<Stamp> stamps = new ArrayList<>();
}
