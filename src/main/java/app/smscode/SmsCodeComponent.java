package app.smscode;

import app.registration.smscode.ClickListenerFactory;

/**
 * The fragment component's side of ClickListenerFactory.
 */
public interface SmsCodeComponent extends ClickListenerFactory {
}
