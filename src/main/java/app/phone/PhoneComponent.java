package app.phone;

/**
 * Injection entry of the new phone code screen (NewPhoneSmsCodeFragment); the fragment component implements it.
 */
public interface PhoneComponent {
}
