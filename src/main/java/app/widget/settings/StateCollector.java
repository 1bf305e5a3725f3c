/*
 * Flow collector that pushes widget settings state into the fragment's bound views, with the
 * constructor's kind choosing the target. Kind 0 takes a WidgetSettingsUiState and shows its
 * device name. Kind 1 takes a SettingsState for the icon list, and any other kind takes one for
 * the button list. The list branches show the list and its title only for an ItemsState, hide both
 * otherwise, and hand the items to the matching adapter. The fragment's binding must be set before
 * a value is emitted.
 */
package app.widget.settings;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import databinding.FragmentWidgetSettingsBinding;
import app.ui.widget.WidgetListAdapter;

import kotlin.reflect.KProperty;

import distinct.FlowCollector;

import kotlin.Unit;

import V4.Intrinsics;

import java.util.List;

import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final WidgetSettingsFragment fragment;

    public StateCollector(CoroutineScope dispatcherProvider, WidgetSettingsFragment fragment, int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The value's runtime type must match the branch; emitting a SettingsState into a
                // kind-0 collector throws ClassCastException.
                WidgetSettingsUiState uiState = (WidgetSettingsUiState) value;
                ((FragmentWidgetSettingsBinding) this.fragment.binding).deviceNameView.setData(uiState.deviceName);
                return Unit.INSTANCE;
            case 1:
                SettingsState settingsState = (SettingsState) value;
                WidgetSettingsFragment widgetSettingsFragment = this.fragment;
                FragmentWidgetSettingsBinding bind = (FragmentWidgetSettingsBinding) widgetSettingsFragment.binding;
                View rvIcons = bind.rvIcons;
                Intrinsics.f("rvIcons", rvIcons);
                boolean isItems = settingsState instanceof ItemsState;
                // Visibility follows the state type. ItemsState shows the list, while EmptyState
                // or any other SettingsState gives GONE, which also frees the layout space.
                rvIcons.setVisibility(isItems ? View.VISIBLE : View.GONE);
                View tvIcons = bind.tvIcons;
                Intrinsics.f("tvIcons", tvIcons);
                tvIcons.setVisibility(isItems ? View.VISIBLE : View.GONE);
                if (settingsState instanceof EmptyState) {
                    isItems = false;
                }
                if (isItems) {
                    List items = ((ItemsState) settingsState).items;
                    WidgetListAdapter primaryAdapter = widgetSettingsFragment.primaryAdapter;
                    KProperty property = WidgetListAdapter.delegatedProperties[0];
                    // The icon rows go to primaryAdapter through its itemsProperty, with the first
                    // of the adapter's delegated properties passed as the key.
                    primaryAdapter.itemsProperty.u(property, items);
                }
                return Unit.INSTANCE;
            // Kinds other than 0 and 1 all drive the button list and secondaryAdapter.
            default:
                SettingsState settingsState2 = (SettingsState) value;
                WidgetSettingsFragment fragment = this.fragment;
                FragmentWidgetSettingsBinding bind2 = (FragmentWidgetSettingsBinding) fragment.binding;
                View rvButtons = bind2.rvButtons;
                Intrinsics.f("rvButtons", rvButtons);
                boolean isItems2 = settingsState2 instanceof ItemsState;
                rvButtons.setVisibility(isItems2 ? View.VISIBLE : View.GONE);
                View tvButtons = bind2.tvButtons;
                Intrinsics.f("tvButtons", tvButtons);
                tvButtons.setVisibility(isItems2 ? View.VISIBLE : View.GONE);
                if (settingsState2 instanceof EmptyState) {
                    isItems2 = false;
                }
                if (isItems2) {
                    List items2 = ((ItemsState) settingsState2).items;
                    WidgetListAdapter secondaryAdapter = fragment.secondaryAdapter;
                    KProperty property2 = WidgetListAdapter.delegatedProperties[0];
                    secondaryAdapter.itemsProperty.u(property2, items2);
                }
                return Unit.INSTANCE;
        }
    }
}
