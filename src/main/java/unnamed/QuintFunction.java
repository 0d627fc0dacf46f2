package unnamed;

/**
 * Function of five untyped arguments that returns an untyped result.
 */
public interface QuintFunction extends SuspendableDescriptor {
   Object apply(Object t, Object u, Object v, Object w, Object x);
}
