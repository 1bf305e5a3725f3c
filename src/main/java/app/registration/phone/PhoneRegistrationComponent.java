package app.registration.phone;

/**
 * The fragment component's side of CreatePhoneNumberFragmentInjector.
 */
public interface PhoneRegistrationComponent extends CreatePhoneNumberFragmentInjector {
}
