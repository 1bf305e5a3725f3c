package app.update;

/**
 * How strongly the backend asks for a newer app version: NONE shows nothing, IMPORTANT shows the
 * update action in the main screen's toolbar.
 */
public enum UpdateImportance {
    NONE,
    IMPORTANT
}
