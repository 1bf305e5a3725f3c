package app.car.info;

import U4.ActionCallback;

import runtime.LambdaBase;
import swipe.unlock.SliderListener;

/**
 * The slider was swiped to its end (kind 0 swiped on, kind 1 swiped off): the screen's view model
 * takes it as a slider press (CarInfoViewModel.onSliderPress).
 */
public final class SwipeListener extends LambdaBase implements ActionCallback {
    public final SliderListener listener;
    public final int kind;

    public SwipeListener(SliderListener listener, int kind) {
        super(0);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((CarInfoViewModel) this.listener).onSliderPress();
        return kotlin.Unit.INSTANCE;
    }
}
