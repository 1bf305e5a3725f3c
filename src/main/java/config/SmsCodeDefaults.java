package config;

/** The code screens' fixed values: the resend countdown and the code lengths. */
public final class SmsCodeDefaults {
    public static final SmsCodeDefaults INSTANCE = new SmsCodeDefaults();

    public final long countdownSeconds = 60L;
    public final int emailCodeLength = 4;
    public final int smsCodeLength = 6;

    private SmsCodeDefaults() {
    }
}
