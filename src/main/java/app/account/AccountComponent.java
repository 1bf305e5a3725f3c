package app.account;

/**
 * Injection entry of the account password screen (AccountPasswordFragment); the fragment component implements it.
 */
public interface AccountComponent {
}
