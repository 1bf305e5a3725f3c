package carinfo;

import android.view.View;

import app.car.info.CarInfoUiState;
import app.car.info.SliderAdapter;
import app.ui.bindings.PaymentScreenBinding;

import databinding.ActionSliderBinding;

import layouts.ButtonLayoutBinding;

import slider.SwitchItemTouchCallback;

import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;

/**
 * Applies the car screen's UI state: in edit mode the slider's blocks can be dragged, wobble and
 * show the save/cancel rows and the toolbar's Done row; the add-device state shows the empty state
 * instead of the device data.
 */
public final class UiStateCollector extends FlowCollectJob {
    public final CarInfoFragment fragment;

    public UiStateCollector(CarInfoFragment fragment, Object flow, Object continuation, CarInfoFragment host) {
        super(host, flow);
        this.fragment = fragment;
    }

    @Override
    protected void onValue(Object value) {
        PaymentScreenBinding binding = (PaymentScreenBinding) fragment.binding;
        if (!(value instanceof CarInfoUiState) || binding == null) {
            return;
        }
        CarInfoUiState state = (CarInfoUiState) value;
        BranotoActionSliderButton slider = binding.actionSlider;
        SwitchItemTouchCallback touchCallback = slider.itemTouchCallback;
        if (touchCallback != null) {
            touchCallback.dragEnabled = state.isEditMode;
        }
        // The toolbar's Done row shows in edit mode; its tap saves the new order.
        fragment.getToolbarContent().flEditSettingsMode.setVisibility(state.isEditMode ? View.VISIBLE : View.GONE);
        if (state.isEditMode) {
            fragment.getToolbarContent().tvDone.setOnClickListener(new app.car.info.ClickDispatcher(0, fragment));
        }
        BranotoActionSliderButton.setItemsEditable(slider.getRvCarInfoSwitchItems(), state.isEditMode);
        ActionSliderBinding sliderBinding = slider.binding;
        showRow(sliderBinding.saveButtonLayout, state.isEditMode);
        showRow(sliderBinding.cancelButtonLayout, state.isEditMode);
        // The block rows shown follow the owner and share flags; the slider's state is applied again.
        SliderAdapter adapter = fragment.switchItemsAdapter;
        if (adapter != null) {
            adapter.filterActive = state.isOwner;
            adapter.showItems = state.isControlBlocked;
            adapter.showSliders = state.isLocationBlocked;
            adapter.applyFilter();
        }
        binding.layoutEmptyState.getRoot().setVisibility(state.showAddDeviceState ? View.VISIBLE : View.GONE);
        binding.llDeviceData.setVisibility(state.showAddDeviceState ? View.GONE : View.VISIBLE);
    }

    private static void showRow(ButtonLayoutBinding row, boolean visible) {
        if (row != null) {
            row.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
