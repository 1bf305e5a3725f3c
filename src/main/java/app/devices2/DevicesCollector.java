/*
 * Applies the view model's flows to the fragment's views: collectorKind 0 handles
 * SelectSubscriptionDevicesUi values and any other kind handles ButtonState values. For list state
 * it swaps the adapter's rows, writes the device-count label and toggles the list and the increase
 * message together. For button state it either puts the continue button into loading or styles it.
 * b returns kotlin.Unit for every value.
 */
package app.devices2;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.ui.buttons.ButtonState;

import app.ui.buttons.OutlinedButtonStyle;

import app.ui.buttons.SecondaryButtonStyle;

import app.ui.buttons.PrimaryButtonStyle;

import app.ui.buttons.TextButtonStyle;

import app.ui.bindings.IndividualSelectSubscriptionDevicesBinding;

import app.util.HashUtils;

import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DevicesCollector implements i5.g_2 {
    public final int collectorKind;
    public final IndividualSelectSubscriptionDevicesFragment fragment;

    public DevicesCollector(CoroutineScope scope, IndividualSelectSubscriptionDevicesFragment fragment, int kind) {
        this.collectorKind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object value, L4.d_2 continuation) {
        kotlin.Unit containerModel = kotlin.Unit.INSTANCE;
        IndividualSelectSubscriptionDevicesFragment owner = this.fragment;
        switch (this.collectorKind) {
            case 0:
                // 界面状态：更新列表、数量与可见性
                SelectSubscriptionDevicesUi ui = (SelectSubscriptionDevicesUi) value;
                DevicesAdapter data = owner.devicesAdapter;
                List list = ui.list;
                data.getClass();
                V4.i_2.g("<set-?>", list);
                c5.c property = DevicesAdapter.delegatedProperties[0];
                // Writing through collectionDelegate.u with the shared property key replaces the
                // adapter's whole list, and the count that a() reports then follows it.
                data.collectionDelegate.u(property, list);

                IndividualSelectSubscriptionDevicesBinding binding = (IndividualSelectSubscriptionDevicesBinding) owner.binding;
                // owner.x formats the count label with individualDevices, the count chosen in the
                // view model.
                binding.tvDevicesCount.setText(owner.x(2132017214, new Integer(ui.individualDevices)));

                View rvDevices = binding.rvDevices;
                V4.i_2.f("rvDevices", rvDevices);
                boolean isVisible = ui.showDevices;
                // Both views follow showDevices: true shows the list and the message, and false
                // hides both with GONE.
                rvDevices.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                View tvIncreaseMessage = binding.tvIncreaseMessage;
                V4.i_2.f("tvIncreaseMessage", tvIncreaseMessage);
                tvIncreaseMessage.setVisibility(!isVisible ? View.GONE : View.VISIBLE);

                break;
            default:
                ButtonState effect = (ButtonState) value;
                // OutlinedButtonStyle, which refresh and the submit tap pass to effectState, puts
                // the continue button into loading.
                if (effect instanceof OutlinedButtonStyle) {
                    IndividualSelectSubscriptionDevicesBinding binding2 = (IndividualSelectSubscriptionDevicesBinding) owner.binding;
                    BranotoButton btnContinue = binding2.btnContinue;
                    V4.i_2.f("btnContinue", btnContinue);
                    btnContinue.setLoading(true);
                }
                else if (effect instanceof SecondaryButtonStyle) {
                    IndividualSelectSubscriptionDevicesBinding binding3 = (IndividualSelectSubscriptionDevicesBinding) owner.binding;
                    BranotoButton btnContinue2 = binding3.btnContinue;
                    V4.i_2.f("btnContinue", btnContinue2);
                    // SecondaryButtonStyle and PrimaryButtonStyle both go to HashUtils.applyStyle
                    // and differ only in the true or false flag.
                    HashUtils.applyStyle(owner, true, btnContinue2);
                }
                else if (effect instanceof PrimaryButtonStyle) {
                    IndividualSelectSubscriptionDevicesBinding binding4 = (IndividualSelectSubscriptionDevicesBinding) owner.binding;
                    BranotoButton btnContinue3 = binding4.btnContinue;
                    V4.i_2.f("btnContinue", btnContinue3);
                    HashUtils.applyStyle(owner, false, btnContinue3);
                }
                else {
                    // A TextButtonStyle or any other state leaves the button untouched.
                    boolean isText = effect instanceof TextButtonStyle;
                }
        }
        return containerModel;
    }
}
