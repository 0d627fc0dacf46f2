package unnamed;

/** How the oscilloscope panel sits on the canvas (ScopeWidget.layoutMode). */
public enum ScopeLayout {
    DEFAULT,
    FULLSCREEN,
    HIDDEN
}
