/*
 * Adapts a view model, stored as a SliderListener, into a no-argument callback: b() casts the
 * listener to CarInfoViewModel, calls retryPendingAction and returns Unit, whatever the kind. A
 * listener of another type throws ClassCastException.
 */
package app.car.info;

import swipe.unlock.SliderListener;

public final class ActionFunction extends V4.j_2 implements U4.a_2 {
    public final int kind;
    public final SliderListener listener;

    public ActionFunction(SliderListener sliderListener, int i) {
        super(0);
        this.kind = i;
        this.listener = sliderListener;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((CarInfoViewModel) this.listener).retryPendingAction();
                return kotlin.Unit.INSTANCE;
            default:
                ((CarInfoViewModel) this.listener).retryPendingAction();
                return kotlin.Unit.INSTANCE;
        }
    }
}
