package app.model;

/**
 * What an action button does, parsed from the server's upper-cased action type: CLOSE (the
 * fallback for unknown types) or NAVIGATION.
 */
public enum ActionButtonStyle {
    CLOSE,
    NAVIGATION
}
