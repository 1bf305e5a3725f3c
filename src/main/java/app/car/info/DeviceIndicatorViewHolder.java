/*
 * Holds one indicator row: it keeps the row binding and the two callbacks from the adapter, and
 * setColors tints the icon and colours the label from colour resources.
 */
package app.car.info;

import android.content.res.ColorStateList;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import U4.ItemCallback;
import V4.Intrinsics;
import app.ui.bindings.ImageTextItemBinding;

public final class DeviceIndicatorViewHolder extends ViewHolder {
    public final ImageTextItemBinding binding;
    public final ItemCallback onOthersClick;
    public final ItemCallback onEditModeDisableClick;

    public DeviceIndicatorViewHolder(ImageTextItemBinding imageTextItemBinding, ItemCallback itemCallback, ItemCallback itemCallback2) {
        super(imageTextItemBinding.root);
        Intrinsics.checkNotNullParameter("onOthersClick", itemCallback);
        Intrinsics.checkNotNullParameter("onEditModeDisableClick", itemCallback2);
        this.binding = imageTextItemBinding;
        this.onOthersClick = itemCallback;
        this.onEditModeDisableClick = itemCallback2;
    }

    /**
     * The icon is tinted from resource i and the label coloured from i2, both forced to full alpha
     * (255), so transparency in the resources is dropped; the adapter passes one resource twice
     * for alarm and warning.
     */
    public static void setColors(DeviceIndicatorViewHolder holder, int i, int i2) {
        ImageTextItemBinding imageTextItemBinding = holder.binding;
        int iconColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(imageTextItemBinding.root.getContext(), i), 255);
        int textColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(imageTextItemBinding.root.getContext(), i2), 255);
        imageTextItemBinding.iconView.setImageTintList(ColorStateList.valueOf(iconColor));
        imageTextItemBinding.labelText.setTextColor(textColor);
    }
}
