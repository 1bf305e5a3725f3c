/*
 * Shows a SlotItem in a row: check icon, name, relative time, divider and background. It also sets
 * a row click listener that holds this holder and the item.
 */
package app.fenvidex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import binding.ViewGroupBinding;
import app.devices.ViewClickListener;
import U4.ItemCallback;

import helpers.NavUtils;

import V4.Intrinsics;

public final class SlotViewHolder extends DeviceViewHolder {
    public final ViewGroupBinding binding;
    public final ItemCallback onClickListener;

    public SlotViewHolder(
            ViewGroupBinding viewBinding,
            ItemCallback onClickListener) {
        super((LinearLayout) viewBinding.primary);
        // The click callback must be non-null, and it is kept for the holder's lifetime.
        Intrinsics.checkNotNullParameter("onClickListener", onClickListener);
        LinearLayout root = (LinearLayout) viewBinding.primary;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        this.binding = viewBinding;
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(PaymentDeviceItem vs) {
        Intrinsics.checkNotNullParameter("vs", vs);
        SlotItem slotItem = (SlotItem) vs;
        View ivSelect = (ImageView) this.binding.tertiary;
        Intrinsics.checkNotNullExpressionValue("ivSelect", ivSelect);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden check mark takes no space.
        ivSelect.setVisibility(slotItem.showCheck ? 0 : 8);
        // isChecked picks one of two drawables whether or not the mark is shown.
        int iconSelect = slotItem.isChecked ? 2131231468 : 2131231467;
        ((ImageView) this.binding.tertiary).setImageResource(iconSelect);
        ((TextView) this.binding.auxiliary).setText(slotItem.name);
        LinearLayout root = (LinearLayout) this.binding.primary;
        // The result of formatRelativeTime for the slot's date is passed as the format argument of
        // the string resource.
        String timeText = root.getContext().getString(
                2132018325,
                NavUtils.formatRelativeTime(3, slotItem.date, null));
        ((TextView) this.binding.quaternary).setText(timeText);
        View divider = (MaterialDivider) this.binding.secondary;
        Intrinsics.checkNotNullExpressionValue("divider", divider);
        divider.setVisibility(slotItem.hasDivider ? 0 : 8);
        root.setBackgroundResource(slotItem.backgroundRes);
        // A new listener is made on each bind and replaces the previous one, so a recycled row's
        // click carries its current item.
        root.setOnClickListener(
                new ViewClickListener(this, 21, slotItem));
    }
}
