package unnamed;

/**
 * What the editor's touch handler is working on: a component (SingleSelection), a rectangle
 * selection (MultiSelection) or a terminal with the components on it (TerminalSelection).
 */
public abstract class Interaction {
}
