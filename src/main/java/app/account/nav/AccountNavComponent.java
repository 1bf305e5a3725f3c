package app.account.nav;

/**
 * Injection entry of the account settings screen (AccountSettingsFragment); the fragment component implements it.
 */
public interface AccountNavComponent {
}
