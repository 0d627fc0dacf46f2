package unnamed;

/**
 * A view the user toggles by touch (switches, logic inputs). Views sharing a group name toggle
 * together.
 */
public interface Groupable {
    void toggle(TouchAction action);

    /** The group name, or null when the view is in no group. */
    String group();
}
