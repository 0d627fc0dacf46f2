/*
 * Lists two source languages, JAVA and KOTLIN, with a constructor that does nothing.
 */
package unnamed;

public enum Language {
    JAVA,
    KOTLIN;

    Language() {
    }
}
