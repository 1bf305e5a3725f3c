package phone;

/**
 * The phone number normalizer under the name some callers import; see PhoneNumberUtils.
 */
public final class PhoneNormalizer {
    private PhoneNormalizer() {
    }

    public static String normalize(String text) {
        return PhoneNumberUtils.normalize(text);
    }
}
