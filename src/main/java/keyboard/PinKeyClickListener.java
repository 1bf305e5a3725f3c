/*
 * Turns a tap on one PIN keyboard key into a call on that keyboard. Digit keys go to
 * onDigitEntered, while backspace and fingerprint go to the keyboard's callback, and backspace
 * also takes a dot off the dots view. Beyond the keyboard and the key code fixed at construction,
 * the listener keeps no state of its own.
 */
package keyboard;

import android.view.View;

import ua.branoto.auto.presentation.features.ui.buttons.PinCodeKeyboardView;
import ua.branoto.auto.presentation.features.ui.buttons.PinDotsView;

/**
 * Click listener of one PIN keyboard key. key selects the action: 4 is backspace, 5 the
 * fingerprint key, every other value a digit key (0 -> 4, 1 -> 0, 2 -> 3, 3 -> 9, 6 -> 8, 7 -> 7,
 * 8 -> 2, 9 -> 1, 10 -> 6, 11 -> 5, as the keyboard wires them).
 */
public final class PinKeyClickListener implements View.OnClickListener {
    public final PinCodeKeyboardView keyboard;
    public final int key;

    public PinKeyClickListener(PinCodeKeyboardView keyboard, int key) {
        this.keyboard = keyboard;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        switch (this.key) {
            case 0:
                keyboard.onDigitEntered(4);
                return;
            case 1:
                keyboard.onDigitEntered(0);
                return;
            case 2:
                keyboard.onDigitEntered(3);
                return;
            case 3:
                keyboard.onDigitEntered(9);
                return;
            case 4: {
                // Backspace: the screen drops the last digit and one dot empties.
                PinCodeCallback callback = keyboard.callback;
                // The callback and the dots view are each null-checked on their own, so backspace
                // still removes a dot when no callback is set.
                if (callback != null) {
                    callback.onBackspace();
                }
                PinDotsView dots = keyboard.pinDotsView;
                if (dots != null) {
                    dots.removeDot();
                }
                return;
            }
            case 5: {
                // Fingerprint goes only to the callback and leaves the dots unchanged. With no
                // callback set, this tap does nothing.
                PinCodeCallback callback = keyboard.callback;
                if (callback != null) {
                    callback.onFingerprint();
                }
                return;
            }
            case 6:
                keyboard.onDigitEntered(8);
                return;
            case 7:
                keyboard.onDigitEntered(7);
                return;
            case 8:
                keyboard.onDigitEntered(2);
                return;
            case 9:
                keyboard.onDigitEntered(1);
                return;
            case 10:
                keyboard.onDigitEntered(6);
                return;
            // Key 11, and any code not listed above, enters digit 5.
            default:
                keyboard.onDigitEntered(5);
        }
    }
}
