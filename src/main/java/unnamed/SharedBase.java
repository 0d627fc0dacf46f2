package unnamed;

/** The circuit library's filter values extend this (SharedDefault: no filter); it has no members of its own. */
public abstract class SharedBase {
}
