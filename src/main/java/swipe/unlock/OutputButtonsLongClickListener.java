/*
 * Handles a long press on one of two output buttons the same way a tap is handled, passing the
 * matching BeaconButtons entry to the view's outputClickListener.
 */
package swipe.unlock;

import app.car.info.BeaconButtons;

import android.view.View;

import ua.branoto.auto.presentation.features.ui.OutputButtonsView;

public final class OutputButtonsLongClickListener
        implements View.OnLongClickListener {
    // 0 reports the first output button, any other value the second
    public final int index;
    public final OutputButtonsView view;
    public final BeaconButtons model;

    public OutputButtonsLongClickListener(OutputButtonsView view, BeaconButtons model, int index) {
        this.index = index;
        this.view = view;
        this.model = model;
    }

    @Override
    public final boolean onLongClick(View v) {
        OutputButtonsView view = this.view;
        BeaconButtons model = this.model;
        switch (index) {
            case 0:
                int i = OutputButtonsView.DEFAULT_STATE;
                view.outputClickListener.j(model.outputButtonOne);
                break;
            default:
                int i2 = OutputButtonsView.DEFAULT_STATE;
                view.outputClickListener.j(model.outputButtonTwo);
                break;
        }
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click to the button afterwards.
        return true;
    }
}
