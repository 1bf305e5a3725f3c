package carinfo;

import android.view.View;

import app.car.info.CarInfoControlClickListener;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;

/**
 * Click listener of the car screen's controls (banner, actions, last-update row, toolbar buttons,
 * empty state): the action code decides what a click does, as in {@link CarInfoControlClickListener}.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final CarInfoFragment fragment;
    public final int action;

    public FragmentClickListener(CarInfoFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        new CarInfoControlClickListener(this.fragment, this.action).onClick(view);
    }
}
