/*
 * Row holder for sub headers in the users list: it keeps the header binding and shows the state's
 * text in tvTitle.
 */
package app.device.users;

import app.device.state.DeviceViewState;
import app.device.state.FilledIndicatorState;

import app.ui.bindings.DeviceEventsHeaderBinding;

import V4.Intrinsics;

public final class SubscriptionHeaderViewHolder extends BaseUserViewHolder {
    public final DeviceEventsHeaderBinding binding;

    public SubscriptionHeaderViewHolder(DeviceEventsHeaderBinding deviceEventsHeaderBinding) {
        super(deviceEventsHeaderBinding.root);
        Intrinsics.f("getRoot(...)", deviceEventsHeaderBinding.root);
        this.binding = deviceEventsHeaderBinding;
    }

    @Override
    public final void bind(DeviceViewState deviceViewState) {
        Intrinsics.g("view", deviceViewState);
        // The state is cast to FilledIndicatorState, so a state of any other class routed here
        // throws ClassCastException.
        this.binding.tvTitle.setText(((FilledIndicatorState) deviceViewState).text);
    }
}
