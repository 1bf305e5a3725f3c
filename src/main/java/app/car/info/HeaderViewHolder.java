package app.car.info;

import android.widget.LinearLayout;

import slider.SliderBinding;

/**
 * Holder whose item view is the slider binding's root layout.
 */
public final class HeaderViewHolder extends q0.e0_2 {
    public final SliderBinding binding;

    public HeaderViewHolder(SliderBinding sliderBinding) {
        super((LinearLayout) sliderBinding.root);
        this.binding = sliderBinding;
    }
}
