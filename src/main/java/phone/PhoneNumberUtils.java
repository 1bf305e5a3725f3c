package phone;

/**
 * Phone numbers as the app sends them: "+380" followed by the nine digits the phone field's mask
 * "(##) ###-##-##" takes.
 */
public final class PhoneNumberUtils {
    private static final String COUNTRY_CODE = "+380";
    private static final int LOCAL_DIGITS = 9;

    private PhoneNumberUtils() {
    }

    /**
     * The number in "+380XXXXXXXXX" form, from any typed form: only digits count, and either the
     * nine local digits or the twelve starting with 380 make a number. Anything else (null, blank,
     * too short, too long) gives null. Example: "(67) 123-45-67" gives "+380671234567".
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch >= '0' && ch <= '9') {
                digits.append(ch);
            }
        }
        if (digits.length() == LOCAL_DIGITS) {
            return COUNTRY_CODE + digits;
        }
        if (digits.length() == LOCAL_DIGITS + 3 && digits.indexOf("380") == 0) {
            return "+" + digits;
        }
        return null;
    }

    /**
     * The number for display: "+380671234567" gives "+380 (67) 123-45-67". A value that is no
     * phone number is returned as it is.
     */
    public static String format(String phone) {
        String number = normalize(phone);
        if (number == null) {
            return phone;
        }
        String local = number.substring(COUNTRY_CODE.length());
        return COUNTRY_CODE + " (" + local.substring(0, 2) + ") " + local.substring(2, 5) + "-" + local.substring(5, 7) + "-" + local.substring(7);
    }
}
