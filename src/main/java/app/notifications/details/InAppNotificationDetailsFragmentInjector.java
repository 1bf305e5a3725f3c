package app.notifications.details;

/**
 * Injects the in-app notification details screen; its fields are filled by the screen itself, so the fragment only checks that its component is one of these.
 */
public interface InAppNotificationDetailsFragmentInjector {
}
