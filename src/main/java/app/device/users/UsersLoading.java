/*
 * Singleton loading state, used as the initial value of DeviceUsersViewModel's stateFlow.
 */
package app.device.users;

public final class UsersLoading extends SubscriptionState {
    public static final UsersLoading INSTANCE = new UsersLoading();
}
