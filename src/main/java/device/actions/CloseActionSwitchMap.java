package device.actions;

import action.ActionType;

public abstract class CloseActionSwitchMap {
    // Switch-case labels for ActionType, indexed by ordinal.
    public static final int[] $SwitchMap$action$ActionType;

    static {
        int[] table = new int[ActionType.values().length];
        try {
            ActionType close = ActionType.CLOSE;
            table[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$action$ActionType = table;
    }
}
