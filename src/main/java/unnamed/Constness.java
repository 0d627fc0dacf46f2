package unnamed;

/** Whether a traced quantity held one value over the whole window (drawn as a bar) or varied (a line). */
public enum Constness {
    CONST, VARIABLE
}
