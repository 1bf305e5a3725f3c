package app.transfer.device;

import melmeZa.ClickListenerFactory;

/**
 * The fragment component's side of ClickListenerFactory.
 */
public interface MelmeZaComponent extends ClickListenerFactory {
}
