/*
 * Turns a tap on one of the slider's contact actions into a SliderAction and hands it to the car
 * info view model. The index fixed at construction selects the action, and every branch goes
 * through the same handleCommandResult call.
 */
package swipe.unlock;

import app.car.info.CarInfoViewModel;

import android.view.View;

import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;

public final class ContactActionClickListener
        implements View.OnClickListener {
    // 0 = SMS, 1 = CALL, any other value = INFO
    public final int index;
    public final SliderListener listener;

    public ContactActionClickListener(SliderListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The listener is cast to CarInfoViewModel in every branch, so passing any other
        // SliderListener implementation makes each tap throw ClassCastException.
        SliderListener listener = this.listener;
        switch (index) {
            case 0:
                int i = BranotoActionSliderButton.DEFAULT_STATE;
                SliderAction action = SliderAction.SMS;
                ((CarInfoViewModel) listener).handleCommandResult(action);
                break;
            case 1:
                int i2 = BranotoActionSliderButton.DEFAULT_STATE;
                SliderAction action2 = SliderAction.CALL;
                ((CarInfoViewModel) listener).handleCommandResult(action2);
                break;
            default:
                int i3 = BranotoActionSliderButton.DEFAULT_STATE;
                SliderAction action3 = SliderAction.INFO;
                ((CarInfoViewModel) listener).handleCommandResult(action3);
                break;
        }
    }
}
