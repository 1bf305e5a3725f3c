package phonecheck;

/** A typed phone number as the share screens accept it; see phone.PhoneNumberUtils.normalize. */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    /** "+380XXXXXXXXX" for a complete Ukrainian number in any typed form, else null. */
    public static String toValidPhone(String text) {
        return phone.PhoneNumberUtils.normalize(text);
    }
}
