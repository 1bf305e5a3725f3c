package app.car.info;

import U4.ActionCallback;

import runtime.LambdaBase;
import swipe.unlock.SliderListener;

/**
 * The slider was swiped to its end: kind 0 (swiped on) locks the car, kind 1 (swiped off)
 * unlocks it, through the screen's slider listener.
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
        this.listener.setLocked(this.kind == 0);
        return kotlin.Unit.INSTANCE;
    }
}
