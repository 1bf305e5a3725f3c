package app.devicedetails.args;

/**
 * The entered phone was not accepted; stateless singleton, compare by identity and reuse INSTANCE.
 */
public final class PhoneMissingArgs extends DeviceDetailsAction {
    public static final PhoneMissingArgs INSTANCE = new PhoneMissingArgs();
}
