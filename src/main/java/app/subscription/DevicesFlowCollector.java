/*
 * Receives values emitted to the select-devices screen and applies them to its views; caseIndex
 * chooses which stream an instance handles. Case 0 takes a SelectSubscriptionDevicesUi and
 * replaces the device adapter's list. Any other index takes a ButtonState and sets the action
 * button's loading state from the type of that state.
 */
package app.subscription;

import java.util.List;

import app.devices.PropertyChangeHandler;
import app.helpers.HashUtils;
import app.ui.bindings.PaymentButtonListBinding;
import app.ui.buttons.ButtonState;
import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;
import app.ui.buttons.TextButtonStyle;

import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DevicesFlowCollector implements i5.g_2 {
    public final SelectSubscriptionDevicesFragment fragment;
    public final int caseIndex;

    @Override
    public final Object b(Object emittedValue, L4.d_2 continuation) {
        switch (caseIndex) {
            case 0: {
                // The cast depends on this instance having been created with index 0 for the
                // stream of SelectSubscriptionDevicesUi values.
                SelectSubscriptionDevicesUi ui = (SelectSubscriptionDevicesUi) emittedValue;
                DevicesAdapter adapter = fragment.devicesAdapter;
                List updatedList = ui.list;

                adapter.getClass();
                V4.i_2.g("<set-?>", updatedList);
                c5.c property = DevicesAdapter.delegatedProperties[0];
                PropertyChangeHandler handler = adapter.collectionDelegate;
                // Writing through the delegate is how the list read by DevicesAdapter's count and
                // bind methods is replaced.
                handler.u(property, updatedList);
                break;
            }
            default: {
                ButtonState state = (ButtonState) emittedValue;
                if (state instanceof OutlinedButtonStyle) {
                    // Each branch casts fragment.binding to reach the button, so the fragment's
                    // binding must be set before a button state arrives.
                    BranotoButton button = ((PaymentButtonListBinding) fragment.binding).actionButton;
                    V4.i_2.f("btnChange", button);
                    // OutlinedButtonStyle puts the button into its loading state directly.
                    button.setLoading(true);
                } else if (state instanceof SecondaryButtonStyle) {
                    BranotoButton button = ((PaymentButtonListBinding) fragment.binding).actionButton;
                    V4.i_2.f("btnChange", button);
                    // SecondaryButtonStyle and PrimaryButtonStyle both end loading through
                    // HashUtils.finishButtonLoading; they differ only in the flag passed, true
                    // here and false below.
                    HashUtils.finishButtonLoading(fragment, true, button);
                } else if (state instanceof PrimaryButtonStyle) {
                    BranotoButton button = ((PaymentButtonListBinding) fragment.binding).actionButton;
                    V4.i_2.f("btnChange", button);
                    HashUtils.finishButtonLoading(fragment, false, button);
                } else {
                    // TextButtonStyle, and any other state, leave the button unchanged.
                    boolean isTextStyle = state instanceof TextButtonStyle;
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only the fragment and the case index are stored; the scope argument is not kept.
     */
    public DevicesFlowCollector(kotlinx.coroutines.CoroutineScope dispatcher, SelectSubscriptionDevicesFragment frag, int index) {
        this.caseIndex = index;
        this.fragment = frag;
    }
}
