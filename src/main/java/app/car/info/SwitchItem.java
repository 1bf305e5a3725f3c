package app.car.info;

import app.dialog2.BottomSelectDialog;

import kotlin.Unit;

import U4.ValueCallback;

import runtime.LambdaBase;

import ua.branoto.auto.presentation.features.all_commands.disable_anti_hijack.DisableBrabeNiaFragment;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

import util.HashUtils;

/**
 * Item callback of the anti-hijack screen's error sheet (kind 2; items: close, support). It gets the
 * picked position and 0. Support opens the account settings on the support page (navigation 3,
 * as the other support buttons do); every choice closes the sheet.
 */
public final class SwitchItem extends LambdaBase implements ValueCallback {
    public final Object owner;
    public final BottomSelectDialog dialog;
    public final int kind;

    public SwitchItem(Object owner, BottomSelectDialog dialog, int kind) {
        super(2);
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position, Object id) {
        int index = ((Number) position).intValue();
        DisableBrabeNiaFragment fragment = (DisableBrabeNiaFragment) this.owner;
        if (index == 1) {
            HashUtils.startActivityWithExtra(fragment.requireContext(), AccountSettingsActivity.class, "navigation", 3);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
