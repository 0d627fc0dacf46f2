package unnamed;

/**
 * The editing tools handed to a CircuitContext with the circuit (CircuitContext.tools). Nothing in
 * the sources reads it yet, so it has no members.
 */
public final class ToolPalette {
}
