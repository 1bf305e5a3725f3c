package app.phone.account;

/**
 * Injection entry of the account phone screen (AccountPhoneNumberFragment); the fragment component implements it.
 */
public interface PhoneAccountComponent {
}
