/*
 * Keeps a SliderBinding for a RecyclerView row; its root, cast to LinearLayout, becomes the item
 * view.
 */
package app.car.info;

import android.widget.LinearLayout;

import app.bindings.SliderBinding;

public final class HeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final SliderBinding binding;

    public HeaderViewHolder(SliderBinding sliderBinding) {
        super((LinearLayout) sliderBinding.root);
        this.binding = sliderBinding;
    }
}
