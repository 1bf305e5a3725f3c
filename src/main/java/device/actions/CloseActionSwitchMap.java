/*
 * Builds a lookup table, sized to the number of ActionButtonStyle constants, that a switch over
 * that enum reads; slot 1 holds label 1 and every other slot stays 0.
 */
package device.actions;

import app.model.ActionButtonStyle;

public abstract class CloseActionSwitchMap {
    // Switch-case labels for ActionButtonStyle, indexed by ordinal.
    public static final int[] $SwitchMap$app$model$ActionButtonStyle;

    static {
        int[] table = new int[ActionButtonStyle.values().length];
        // A NoSuchFieldError while touching CLOSE is swallowed, so the table is still published,
        // with every slot left at 0.
        try {
            ActionButtonStyle close = ActionButtonStyle.CLOSE;
            table[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$model$ActionButtonStyle = table;
    }
}
