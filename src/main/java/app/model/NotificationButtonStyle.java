package app.model;

/** Look of an in-app notification's button. */
public enum NotificationButtonStyle {
    POSITIVE,
    NEGATIVE
}
