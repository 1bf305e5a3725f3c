package carinfo;

import androidx.lifecycle.E_2;

import kotlin.Pair;

/**
 * The car screen's phone actions, as one-off events its fragment observes: ask the user for a
 * phone number (enterPhoneEvent, a pair of the device and the number known so far), dial a number
 * (callEvent) and open an SMS (sendSmsEvent, a pair of the number and the text).
 */
public final class PhoneCallHelper {
    public final E_2 enterPhoneEvent = new E_2(0);
    public final E_2 callEvent = new E_2(0);
    public final E_2 sendSmsEvent = new E_2(0);

    /** Dials phone; a missing number asks the user for one instead. */
    public void call(Object device, String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            enterPhone(new Pair(device, phone));
        } else {
            callEvent.k(phone.trim());
        }
    }

    public void call(String phone) {
        call(null, phone);
    }

    public void enterPhone(Pair deviceAndPhone) {
        enterPhoneEvent.k(deviceAndPhone);
    }

    public void sendSms(String phone, String text) {
        sendSmsEvent.k(new Pair(phone, text));
    }
}
