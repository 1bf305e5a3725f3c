/*
 * Holds and validates the new-phone code screen's argument: fromBundle reads the number from the
 * screen's arguments, and equality, hashing and text all depend on the number alone.
 */
package phone;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The new-phone code screen's argument: the new number, under the key "phone" ChangePhoneSmsCodeAction puts. */
public final class NewPhoneSmsCodeArgs implements NavArgs {
    public final String phoneNumber;

    public NewPhoneSmsCodeArgs(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** The number is required; a bundle without it throws IllegalArgumentException. */
    public static NewPhoneSmsCodeArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NewPhoneSmsCodeArgs.class.getClassLoader());
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        // A key that is present but holds null fails here, apart from a missing key, so
        // phoneNumber is never null, which equals and hashCode depend on.
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        return new NewPhoneSmsCodeArgs(phone);
    }

    @Override
    public boolean equals(Object other) {
        // Numbers are compared exactly as stored, so "+380671234567" and "+380 (67) 123-45-67" are
        // not equal.
        return this == other || (other instanceof NewPhoneSmsCodeArgs && this.phoneNumber.equals(((NewPhoneSmsCodeArgs) other).phoneNumber));
    }

    @Override
    public int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return "NewPhoneSmsCodeArgs(phoneNumber=" + this.phoneNumber + ")";
    }
}
