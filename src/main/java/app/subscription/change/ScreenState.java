package app.subscription.change;

/**
 * State of the change-subscription screen: ShareDeviceViewModel.INSTANCE while the list loads,
 * then SubscriptionListState with the payment items.
 */
public abstract class ScreenState {
}
