/*
 * Binds one dashboard indicator into a RecyclerView row in one of three layouts chosen by kind.
 * The WebViewBinding constructor makes icon holders of kind 0 or 1, and the SingleChildBinding
 * constructor makes door holders of kind 2. bindIndicator casts both the stored binding and the
 * item back according to kind, so items must match: DeviceDashboardViewState for icons,
 * DeviceDoorIndicatorWrapper for doors. Clicks on icons that have a hint go to a ClickListener,
 * which then runs onEditModeDisable.
 */
package app.car.info;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import app.device.IndicatorState;
import app.device.state.DashboardItem;
import app.device.state.DeviceDashboardViewState;
import app.device.state.DeviceDoorIndicatorWrapper;
import app.devices.ViewClickListener;
import app.support.WebViewBinding;

import app.ui.bindings.SingleChildBinding;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.DeviceIndicatorView;

public final class IndicatorViewHolder extends q0.e0_2 {
    /**
     * Fixed at construction: kinds 0 and 1 expect a WebViewBinding in binding, and kind 2 expects
     * a SingleChildBinding.
     */
    public final int kind;
    /**
     * Stored under the shared binding type and cast back in bindIndicator according to kind.
     */
    public final G0.a_2 binding;
    public final U4.a_2 onEditModeDisable;

    /**
     * Only kinds 0 and 1 fit this constructor, because with 2 bindIndicator would cast the
     * WebViewBinding to SingleChildBinding and throw ClassCastException. Both branches store the
     * same two values.
     */
    public IndicatorViewHolder(WebViewBinding webViewBinding, U4.a_2 actionCallback, int i) {
        super((ImageView) webViewBinding.root);
        this.kind = i;
        switch (i) {
            case 1:
                V4.i_2.g("onEditModeDisableClick", actionCallback);
                ImageView root = (ImageView) webViewBinding.root;
                V4.i_2.f("getRoot(...)", root);
                this.binding = webViewBinding;
                this.onEditModeDisable = actionCallback;
                return;
            default:
                V4.i_2.g("onEditModeDisableClick", actionCallback);
                ImageView rootView = (ImageView) webViewBinding.root;
                V4.i_2.f("getRoot(...)", rootView);
                this.binding = webViewBinding;
                this.onEditModeDisable = actionCallback;
                return;
        }
    }

    /**
     * Called on every bind, including when a recycled holder receives a new item, so icon kinds
     * set the image and the tint on each call.
     */
    public final void bindIndicator(DashboardItem dashboardItem) {
        switch (this.kind) {
            case 0:
                V4.i_2.g("indicator", dashboardItem);
                DeviceDashboardViewState deviceDashboardViewState = (DeviceDashboardViewState) dashboardItem;
                WebViewBinding webViewBinding = (WebViewBinding) this.binding;
                ImageView iconView = (ImageView) webViewBinding.button;
                // Kind 0 tints the icon red_700 when the state is OPEN, and icon_color
                // otherwise. Kind 1 always uses icon_color.
                if (deviceDashboardViewState.state == IndicatorState.OPEN) {
                    iconView.setImageResource(deviceDashboardViewState.icon);
                    iconView.setImageTintList(ColorStateList.valueOf(((ImageView) webViewBinding.root).getContext().getColor(R.color.red_700)));
                } else {
                    iconView.setImageResource(deviceDashboardViewState.icon);
                    iconView.setImageTintList(ColorStateList.valueOf(((ImageView) webViewBinding.root).getContext().getColor(R.color.icon_color)));
                }
                // A listener is attached only when the item has a hint, and the ClickListener kind
                // it gets mirrors this holder's kind.
                String hint = deviceDashboardViewState.hint;
                if (hint != null) {
                    ((ImageView) webViewBinding.root).setOnClickListener(new ClickListener(iconView, hint, this, 0));
                    return;
                }
                return;
            case 1:
                V4.i_2.g("indicator", dashboardItem);
                DeviceDashboardViewState deviceDashboardViewState2 = (DeviceDashboardViewState) dashboardItem;
                WebViewBinding webViewBinding2 = (WebViewBinding) this.binding;
                ImageView iconView2 = (ImageView) webViewBinding2.button;
                iconView2.setImageResource(deviceDashboardViewState2.icon);
                iconView2.setImageTintList(ColorStateList.valueOf(((ImageView) webViewBinding2.root).getContext().getColor(R.color.icon_color)));
                String hint2 = deviceDashboardViewState2.hint;
                if (hint2 != null) {
                    ((ImageView) webViewBinding2.root).setOnClickListener(new ClickListener(iconView2, hint2, this, 1));
                    return;
                }
                return;
            default:
                V4.i_2.g("indicator", dashboardItem);
                DeviceDoorIndicatorWrapper deviceDoorIndicatorWrapper = (DeviceDoorIndicatorWrapper) dashboardItem;
                SingleChildBinding doorBinding = (SingleChildBinding) this.binding;
                ((DeviceIndicatorView) doorBinding.o).setDoors(deviceDoorIndicatorWrapper.doors);
                ViewClickListener viewClickListener = new ViewClickListener(doorBinding, 12, this);
                ((DeviceIndicatorView) doorBinding.n).setOnClickListener(viewClickListener);
                return;
        }
    }

    /**
     * The door constructor fixes kind to 2, so bindIndicator takes its default branch, and the
     * item view comes from doorBinding.n.
     */
    public IndicatorViewHolder(SingleChildBinding doorBinding, U4.a_2 actionCallback) {
        super((DeviceIndicatorView) doorBinding.n);
        this.kind = 2;
        V4.i_2.g("onEditModeDisableClick", actionCallback);
        DeviceIndicatorView deviceIndicatorView = (DeviceIndicatorView) doorBinding.n;
        V4.i_2.f("getRoot(...)", deviceIndicatorView);
        this.binding = doorBinding;
        this.onEditModeDisable = actionCallback;
    }
}
