/*
 * Forwards a tap on one of two output buttons to the view's outputClickListener, passing the
 * matching button from the BeaconButtons model captured at construction.
 */
package swipe.unlock;

import app.car.info.BeaconButtons;

import android.view.View;

import ua.branoto.auto.presentation.features.ui.OutputButtonsView;

public final class OutputButtonsClickListener
        implements View.OnClickListener {
    // 0 reports the first output button, any other value the second
    public final int index;
    public final OutputButtonsView view;
    public final BeaconButtons model;

    public OutputButtonsClickListener(OutputButtonsView view, BeaconButtons model, int index) {
        this.index = index;
        this.view = view;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        OutputButtonsView view = this.view;
        BeaconButtons model = this.model;
        // outputClickListener is read from the view on every tap, so replacing it on the view
        // takes effect without rebuilding this listener.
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
    }
}
