package app.account;

/**
 * Injection entry of AccountPasswordFragment (HiltBaseFragment casts its generated component to it
 * on attach); the fragment component implements it.
 */
public interface ClickListenerFactory {
}
