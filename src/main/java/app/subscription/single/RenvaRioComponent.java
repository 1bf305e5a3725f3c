package app.subscription.single;

import renvario.ClickListenerFactory;

/**
 * The fragment component's side of ClickListenerFactory.
 */
public interface RenvaRioComponent extends ClickListenerFactory {
}
