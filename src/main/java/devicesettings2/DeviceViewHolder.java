/*
 * Row view holder for the devices list that serves two row shapes from one class, chosen by the
 * constructor used. The AppBarConfig constructor sets kind 0 and the SingleChildBinding
 * constructor sets kind 1. bind then switches on kind and casts both the stored binding and the
 * item to the matching types, so the adapter must pair each item with a holder of the right kind
 * or a ClassCastException follows. The callback is kept in a field, and bind does not call it
 * directly.
 */
package devicesettings2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.devices.ViewClickListener;
import app.devices.model.EmptyFlagModel;
import app.devices.model.Emptyable;
import app.support.AppBarConfig;

import binding.BindingHolder;

import app.ui.bindings.SingleChildBinding;

import U4.ActionCallback;
import U4.ItemCallback;

import V4.Intrinsics;

import q0.ViewHolder;


import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class DeviceViewHolder extends ViewHolder {
    // 0: empty-list row with the add button, 1: device row
    public final int kind;
    public final Object _binding;
    public final kotlin.Function callback;

    public DeviceViewHolder(AppBarConfig binding, ActionCallback onClick) {
        super((ConstraintLayout) binding.root);
        this.kind = 0;
        Intrinsics.checkNotNullParameter("onClick", onClick);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        this._binding = binding;
        this.callback = onClick;
    }

    public final void bind(Emptyable item) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("view", item);
                EmptyFlagModel model = (EmptyFlagModel) item;
                AppBarConfig binding = (AppBarConfig) this._binding;
                ((SettingsItemView) binding.settingsItem).setTitle("Placeholder");
                ((SettingsItemView) binding.settingsItem).setSubTitle("Placeholder");
                View textView = (TextView) binding.addDeviceButton;
                Intrinsics.checkNotNullExpressionValue("btnAddDevice", textView);
                // 0 is View.VISIBLE and 8 is View.GONE, so the add button shows only when the
                // model's flag is set.
                textView.setVisibility(model.flag ? 0 : 8);
                ((ConstraintLayout) binding.root).setOnClickListener(new ViewClickListener(model, 16, this));
                return;
            default:
                Intrinsics.checkNotNullParameter("view", item);
                DeviceDataModel deviceModel = (DeviceDataModel) item;
                SingleChildBinding deviceBinding = (SingleChildBinding) this._binding;
                ((SettingsItemView) deviceBinding.o).setTitle(deviceModel.getName());
                int viewType = deviceModel.getViewType();

                // Example: viewType 1 or 6 picks the first drawable, and any other viewType, such
                // as 2, picks the second.
                int icon = (viewType == 1 || viewType == 6) ? 2131231302 : 2131231270;
                SettingsItemView settingsItem = (SettingsItemView) deviceBinding.o;
                settingsItem.setIcon(icon);
                View root = (FrameLayout) deviceBinding.n;
                Context m0 = root.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", m0);
                // The subtitle string is chosen by type, which is a separate value from viewType.
                // Types 1, 2 and 6 each have their own string, and every other type, for example 0
                // or 3, uses the fallback.
                int type = deviceModel.getType();
                String str;
                if (type == 1) {
                    str = m0.getString(2132017620);
                } else if (type == 2) {
                    str = m0.getString(2132017618);
                } else if (type == 6) {
                    str = m0.getString(2132017621);
                } else {
                    str = m0.getString(2132017619);
                }
                Intrinsics.checkNotNull(str);
                settingsItem.setSubTitle(str);
                settingsItem.setIconTint(2131100487);
                // A new listener is built on each bind, so it carries the model bound most
                // recently rather than one from an earlier position.
                root.setOnClickListener(new ViewClickListener(this, 17, deviceModel));
                return;
        }
    }

    public DeviceViewHolder(SingleChildBinding binding, ItemCallback onClick) {
        super((FrameLayout) binding.n);
        this.kind = 1;
        Intrinsics.checkNotNullParameter("onClick", onClick);
        FrameLayout frameLayout = (FrameLayout) binding.n;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", frameLayout);
        this._binding = binding;
        this.callback = onClick;
    }
}
