/*
 * ViewHolder for a CarControlButton row: the MultiHolder binding's value becomes the item view,
 * and the binding is kept in a public field.
 */
package app.car.info;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MultiHolder;
import ua.branoto.auto.presentation.features.ui.buttons.CarControlButton;

public final class CarControlButtonHolder
extends RecyclerView.ViewHolder implements RetryableControlButton {
    /**
     * Constant 0, assigned in the static initializer; EmptyClickListener reads it.
     */
    public static final int CLICK_ID;
    public final MultiHolder binding;

    static {
        CLICK_ID = 0;
    }

    public CarControlButtonHolder(MultiHolder multiHolder) {
        super((CarControlButton)multiHolder.value);
        this.binding = multiHolder;
    }
}
