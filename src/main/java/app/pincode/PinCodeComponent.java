package app.pincode;

/**
 * The fragment component's side of PinCodeFragmentInjector.
 */
public interface PinCodeComponent extends PinCodeFragmentInjector {
}
