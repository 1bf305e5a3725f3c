package helpers;

import U4.ActionCallback;

import androidx.fragment.app.Fragment;

import app.subscription.payment.PaymentLayoutBinder;
import app.subscription.payment.PaymentScreenCommands;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/** The subscription screens' payment layout binding and button style. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Binds the payment layout to the screen's payment commands; see PaymentLayoutBinder. */
    public static void attachLayout(Fragment owner, SelectPaymentLayout layout, PaymentScreenCommands commands,
            ActionCallback onConfirm) {
        PaymentLayoutBinder.attachLayout(owner, layout, commands, onConfirm);
    }

    /** The screens' button style: the button's enabled state. */
    public static void applyStyle(boolean enabled, BranotoButton button) {
        app.util.HashUtils.styleButton(enabled, button);
    }

    /** A screen's button style: the button is enabled or disabled (owner is the screen). */
    public static void setViewEnabled(Object owner, boolean enabled, BranotoButton button) {
        button.setEnabled(enabled);
    }

    /** Appends the boolean field and the closing character and returns the text (generated toString). */
    public static String appendField(StringBuilder sb, boolean value, char closing) {
        return d1.HashUtils.appendAndFinish(sb, value, closing);
    }

    /** Whether the bundle holds the argument (generated fromBundle; see d1.HashUtils.hasArgument). */
    public static boolean hasKey(android.os.Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return d1.HashUtils.hasArgument(bundle, paramName, argsClass, key);
    }
}
