package app.car.info;

import app.dialog2.BottomSelectDialog;

import kotlin.Unit;

import U4.ValueCallback;

import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack.DisableBrabeNiaFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

import util.HashUtils;

/**
 * Item callback of the anti-hijack screen's "no device phone" sheet (kind 1; items: renew, support,
 * close) with the Boolean the sheet was shown for. Renew and support open the account settings
 * (navigation 13: the account subscription page, 3: support, as the other dialogs of these screens do); every choice
 * closes the sheet.
 */
public final class BitmapUtils extends LambdaBase implements ValueCallback {
    public final Object owner;
    public final Boolean value;
    public final BottomSelectDialog dialog;
    public final int kind;

    public BitmapUtils(Object owner, Boolean value, BottomSelectDialog dialog, int kind) {
        super(2);
        this.owner = owner;
        this.value = value;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position, Object id) {
        int index = ((Number) position).intValue();
        DisableBrabeNiaFragment fragment = (DisableBrabeNiaFragment) this.owner;
        if (index == 0) {
            HashUtils.startActivityWithExtra(fragment.requireContext(), AccountSettingsActivity.class, "navigation", 13);
        } else if (index == 1) {
            HashUtils.startActivityWithExtra(fragment.requireContext(), AccountSettingsActivity.class, "navigation", 3);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
