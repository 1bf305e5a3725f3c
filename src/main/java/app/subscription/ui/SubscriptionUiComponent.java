package app.subscription.ui;

/**
 * The fragment component's side of GeneratedInjector.
 */
public interface SubscriptionUiComponent extends GeneratedInjector {
}
