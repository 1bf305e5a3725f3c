/*
 * Turns a switch change on the share-device settings screen into an update of the view model's UI
 * state, with one permission flag per action code. The fragment supplies the view model through
 * getViewModel(), and invoke receives the new checked value as a Boolean. Each branch first
 * compares that value with the current state and does nothing if they already match. Otherwise it
 * swaps in a copied state with the new flag, retrying with compareAndSet until no other writer got
 * in between. Every branch returns Unit.INSTANCE.
 */
package app.sharedevice2;

import kotlin.Unit;
import distinct.MutableStateFlow;
import U4.ItemCallback;
import runtime.Checks;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment;

public final class SettingsToggleAction extends LambdaBase implements ItemCallback {

    /**
     * Picks the switch branch in invoke: codes 0 to 5 select specific flags, and any other value
     * falls through to the default branch, which handles isGeozoneActive.
     */
    public final int action;

    /**
     * Used only to reach the view model on each call, so the state is read fresh each time instead
     * of being captured at construction.
     */
    public final ShareDeviceSettingsFragment fragment;

    public SettingsToggleAction(ShareDeviceSettingsFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    // Each action sets one permission flag; the last argument marks which fields keep their value.
    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                // Unboxes the argument, so an argument that is not a Boolean fails with
                // ClassCastException and null fails with NullPointerException.
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                // Reading the current flag first skips a write when the switch reports the value
                // the state already holds.
                if (((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isInfo != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // The loop re-reads the value and builds the copy from it on each pass, so a
                    // state changed by another writer between the read and compareAndSet is not
                    // overwritten. Mask 4091 has all twelve low bits set except 4, so only the
                    // third field takes enabled and the rest keep their value.
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, enabled, false, false, false, false, false, false, false, false, false, 4091)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                if (((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isControl != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // Mask 4087 clears only bit 8, so the fourth field takes enabled.
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, false, enabled, false, false, false, false, false, false, false, false, 4087)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                if (((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isLocation != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // Mask 3567 clears bits 16 and 512, so the fifth and the tenth fields both
                    // take enabled, even though the check above looks only at isLocation.
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, false, false, enabled, false, false, false, false, enabled, false, false, 3567)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                if (((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isTracks != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // Mask 4063 clears only bit 32, so the sixth field takes enabled.
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, false, false, false, enabled, false, false, false, false, false, false, 4063)));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                if (((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isEvents != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // Mask 4031 clears only bit 64, so the seventh field takes enabled.
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, false, false, false, false, enabled, false, false, false, false, false, 4031)));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                ShareDeviceDataModel deviceData = viewModel.deviceData;
                // The device model must be set before this switch is used; a null one throws
                // through Checks.throwUninitialized, and the following throw null ends the branch
                // there.
                if (deviceData == null) {
                    Checks.throwUninitialized("model");
                    throw null;
                }
                // When the device model reports that settings are not available, the change is
                // ignored and the state stays as it is.
                if (deviceData.isSettingsAvailable() && ((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isSettings != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    // Mask 3967 clears only bit 128, so the eighth field takes enabled.
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, false, false, false, false, false, enabled, false, false, false, false, 3967)));
                }
                return Unit.INSTANCE;
            }
            // Handles every action code other than 0 to 5; mask 3071 clears only bit 1024, so the
            // eleventh field takes enabled.
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                ShareDeviceViewModel viewModel = this.fragment.getViewModel();
                if (((ShareDeviceSettingsUiState) viewModel.uiStateFlow.source.getValue()).isGeozoneActive != enabled) {
                    MutableStateFlow stateFlow;
                    Object value;
                    do {
                        stateFlow = viewModel.uiState;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ShareDeviceSettingsUiState.copy$default((ShareDeviceSettingsUiState) value, null, null, false, false, false, false, false, false, false, false, enabled, false, 3071)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
