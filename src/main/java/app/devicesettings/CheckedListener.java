/*
 * Passes a compound button's checked-state change on to a callback owned by one of three kinds of
 * view holder. classId picks the casts and the callback. The constructor stores the holder, the
 * bound item and the selector. onCheckedChanged then casts both stored values, checks them and
 * forwards the new boolean. If classId does not match the types actually stored, the cast throws
 * ClassCastException when the button changes, not when the listener is built.
 */
package app.devicesettings;

import android.widget.CompoundButton;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixes how holder and item are cast. 0 expects ControlItemHolder with a SelectorItem, 1 a
     * DeviceViewHolder, and any other value a DeviceItemViewHolder. Both of the latter take a
     * SubscriptionDeviceViewState.
     */
    public final int classId;
    /**
     * View holder whose callback receives the change; its runtime type must match classId.
     */
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    /**
     * Item sent along with the new state: a SelectorItem for classId 0, otherwise a
     * SubscriptionDeviceViewState.
     */
    public final Object item;

    /**
     * The parameter order differs from the field order: holder first, then item, then the selector
     * value.
     */
    public CheckedListener(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        this.classId = i;
        this.holder = viewHolder;
        this.item = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.classId) {
            case 0:
                ControlItemHolder controlItemHolder = (ControlItemHolder) this.holder;
                app.ui.items.SelectorItem selectorItem = (app.ui.items.SelectorItem) this.item;
                runtime.Checks.checkParameter("this$0", controlItemHolder);
                runtime.Checks.checkParameter("$view", selectorItem);
                ((functions.ValueCallback) controlItemHolder.onValueChanged).apply(selectorItem.getId(), Boolean.valueOf(z));
                break;
            case 1:
                app.devices2.DeviceViewHolder deviceViewHolder = (app.devices2.DeviceViewHolder) this.holder;
                app.parcel.SubscriptionDeviceViewState subscriptionDeviceViewState = (app.parcel.SubscriptionDeviceViewState) this.item;
                runtime.Checks.checkParameter("this$0", deviceViewHolder);
                runtime.Checks.checkParameter("$viewState", subscriptionDeviceViewState);
                // Unlike case 0, the whole view state object is passed together with the new
                // state.
                deviceViewHolder.onDeviceCheck.invoke(subscriptionDeviceViewState, Boolean.valueOf(z));
                break;
            default:
                // Any classId other than 0 or 1 lands here, so a stray value still expects a
                // DeviceItemViewHolder.
                app.subscription.DeviceItemViewHolder deviceItemViewHolder = (app.subscription.DeviceItemViewHolder) this.holder;
                app.parcel.SubscriptionDeviceViewState subscriptionDeviceViewState2 = (app.parcel.SubscriptionDeviceViewState) this.item;
                runtime.Checks.checkParameter("this$0", deviceItemViewHolder);
                runtime.Checks.checkParameter("$viewState", subscriptionDeviceViewState2);
                deviceItemViewHolder.onDeviceCheck.invoke(subscriptionDeviceViewState2, Boolean.valueOf(z));
                break;
        }
    }
}
