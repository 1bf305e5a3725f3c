/*
 * Handles view clicks by switching on an integer fixed at construction, and 0 is the only value
 * that does not throw. For kind 0 the target must be a CarInfoFragment whose binding is a
 * PaymentScreenBinding. The click clears the view model's editing flag, saves the adapter's
 * current slider items as screen settings, and then turns off dragging and item editing on the
 * slider's list.
 */
package app.car.info;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;

/** Click listener shared by several views; {@link #kind} selects the action performed on {@link #target}. */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    /**
     * Cast to the type the chosen kind expects, so a target of another class throws
     * ClassCastException on click.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                CarInfoFragment fragment = (CarInfoFragment) this.target;
                fragment.getCarDeviceViewModel().setEditing(false);
                BranotoActionSliderButton slider = ((app.ui.bindings.PaymentScreenBinding) fragment.binding).actionSlider;
                SliderAdapter switchItemsAdapter = fragment.switchItemsAdapter;
                // switchItemsAdapter must be set before the first click. If it is still null,
                // V4.i_2.m is called with its name, and should that return, throw null raises
                // NullPointerException.
                if (switchItemsAdapter == null) {
                    V4.i_2.m("switchItemsAdapter");
                    throw null;
                }
                ArrayList items = switchItemsAdapter.getItems();
                slider.getClass();
                // The settings are built from the adapter's items as they are now, so any
                // reordering done while editing is what gets saved.
                ArrayList settings = BranotoActionSliderButton.toSettingsList(items);
                fragment.getCarDeviceViewModel().saveScreenSettings(settings);
                G0.a_2 binding = fragment.binding;
                swipe.unlock.ItemSwapCallback controller = ((app.ui.bindings.PaymentScreenBinding) binding).actionSlider.itemTouchCallback;
                // The drag callback may be absent. When it exists, clearing dragEnabled stops
                // further reordering once editing has ended.
                if (controller != null) {
                    controller.dragEnabled = false;
                }
                BranotoActionSliderButton sliderButton = ((app.ui.bindings.PaymentScreenBinding) binding).actionSlider;
                RecyclerView switchItems = sliderButton.getRvCarInfoSwitchItems();
                sliderButton.getClass();
                BranotoActionSliderButton.setItemsEditable(switchItems, false);
                return;
            default:
                // Kinds 1 on are built by no caller (see ClickDispatcherLibraryCopies).
                throw new IllegalStateException("ClickDispatcher kind " + this.kind);
        }
    }
}
