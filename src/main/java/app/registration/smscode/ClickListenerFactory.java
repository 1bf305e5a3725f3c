package app.registration.smscode;

/**
 * Injection entry of SmsCodeFragment; the fragment component implements it.
 */
public interface ClickListenerFactory {
}
