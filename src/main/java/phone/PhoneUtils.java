package phone;

import android.content.Context;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

/** A stored phone number split for the country picker and the masked phone field. */
public final class PhoneUtils {
    private PhoneUtils() {
    }

    /**
     * Splits an international number ("+380671234567", or without the plus) into its country
     * code with the plus (first, "+380") and its national number (second, "671234567"); null when
     * the number can't be parsed.
     */
    public static H4.f splitPhoneNumber(Context context, String phone) {
        String international = phone.startsWith("+") ? phone : "+" + phone;
        try {
            Phonenumber.PhoneNumber number = PhoneNumberUtil.createInstance(context).parse(international, null);
            return new H4.f("+" + number.getCountryCode(), String.valueOf(number.getNationalNumber()));
        } catch (NumberParseException e) {
            return null;
        }
    }
}
