package phone;

import java.util.List;

import kotlin.Pair;

/**
 * The phone number normalizer under the name some callers import (see PhoneNumberUtils), and the
 * split of a stored phone number into its dialling code and the rest.
 */
public final class PhoneNumbers {
    private PhoneNumbers() {
    }

    public static String normalize(String text) {
        return PhoneNumberUtils.normalize(text);
    }

    /**
     * The longest of the codes (each with its plus sign) that the phone number starts with, and the
     * digits after it; null when no code matches. A number stored without its plus sign is read as
     * if it had one.
     */
    public static Pair split(List<String> codes, String phone) {
        if (phone == null) {
            return null;
        }
        String number = phone.trim();
        if (!number.startsWith("+")) {
            number = "+" + number;
        }
        String best = null;
        for (String code : codes) {
            if (number.startsWith(code) && (best == null || code.length() > best.length())) {
                best = code;
            }
        }
        if (best == null) {
            return null;
        }
        return new Pair(best, number.substring(best.length()));
    }
}
