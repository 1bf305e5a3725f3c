/*
 * Touch listener for the car info slider, with kind choosing between two behaviours on the same
 * fragment. Kind 0 forwards every event to the slider's switch-items list. Any other kind watches
 * for presses that land outside that list. Such a press leaves device-control mode, sends the
 * adapter's current items back to the view model, turns off dragging and disables the list. Every
 * path that does not forward an event returns false, so the event still reaches the touched view.
 */
package app.car.info;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.ui.bindings.PaymentScreenBinding;
import swipe.unlock.ItemSwapCallback;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;

public final class CarInfoTouchListener implements View.OnTouchListener {
    public final int kind;
    public final CarInfoFragment fragment;

    public  CarInfoTouchListener(CarInfoFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                CarInfoFragment carInfoFragment = this.fragment;
                V4.i_2.g("this$0", carInfoFragment);
                // Whatever the list's dispatch returns becomes the result, so the list decides
                // whether the touch is consumed.
                return ((PaymentScreenBinding) carInfoFragment.binding).sliderButton.getRvCarInfoSwitchItems().dispatchTouchEvent(motionEvent);
            default:
                CarInfoFragment fragment = this.fragment;
                V4.i_2.g("this$0", fragment);
                // Action 0 is ACTION_DOWN, so moves and releases never trigger the exit below.
                if (motionEvent.getAction() == 0) {
                    Rect rect = new Rect();
                    ((PaymentScreenBinding) fragment.binding).sliderButton.getRvCarInfoSwitchItems().getGlobalVisibleRect(rect);
                    // Raw coordinates are in screen space, matching the global visible rect. A
                    // press on the list itself does nothing.
                    if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                        fragment.getCarDeviceViewModel().setDeviceControl(false);
                        BranotoActionSliderButton branotoActionSliderButton = ((PaymentScreenBinding) fragment.binding).sliderButton;
                        SliderAdapter switchItemsAdapter = fragment.switchItemsAdapter;
                        // switchItemsAdapter must be set before any outside press, or this path
                        // ends in an exception.
                        if (switchItemsAdapter == null) {
                            V4.i_2.m("switchItemsAdapter");
                            throw null;
                        }
                        // The items are read from the adapter only after device control is
                        // switched off. They pass through copyItems and then go to the view
                        // model's showDevices.
                        ArrayList arrayList = switchItemsAdapter.dumpItems();
                        branotoActionSliderButton.getClass();
                        ArrayList arrayList2 = BranotoActionSliderButton.copyItems(arrayList);
                        fragment.getCarDeviceViewModel().showDevices(arrayList2);
                        PaymentScreenBinding binding = (PaymentScreenBinding) fragment.binding;
                        ItemSwapCallback itemSwapCallback = binding.sliderButton.itemTouchCallback;
                        // The drag callback may be absent. Dragging is switched off only when it
                        // exists, but the list is disabled in either case.
                        if (itemSwapCallback != null) {
                            itemSwapCallback.dragEnabled = false;
                        }
                        BranotoActionSliderButton.setRecyclerEnabled(binding.sliderButton.getRvCarInfoSwitchItems(), false);
                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
        }
    }
}
