package app.pincode;

/**
 * Injection entry of PinCodeLoginFragment (HiltPinCodeFragment checks the fragment component for
 * it on attach); the fragment component implements it.
 */
public interface PinCodeFragmentInjector {
}
