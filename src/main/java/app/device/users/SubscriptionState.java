package app.device.users;

/**
 * State of the device users screen: UsersLoading at the start, then UsersLoaded with the list or
 * EmptyUsers when the device has no shared users.
 */
public abstract class SubscriptionState {
}
