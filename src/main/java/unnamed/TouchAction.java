package unnamed;

/** The touch that toggles a Groupable view: the finger going down or coming up. */
public enum TouchAction {
    TOUCH_DOWN,
    TOUCH_UP
}
