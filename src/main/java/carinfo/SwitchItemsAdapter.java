package carinfo;

import app.car.info.CarInfoViewModel;
import app.car.info.SliderAdapter;

/**
 * The car screen's switch list: the slider's blocks drawn by {@link SliderAdapter}, with the order
 * the user gave them. A move is reported to onMoveCallback (the screen enters edit mode).
 */
public final class SwitchItemsAdapter extends SliderAdapter {
    public final FragmentCallback onMoveCallback;

    public SwitchItemsAdapter(CarInfoViewModel viewModel, FragmentCallback onMoveCallback) {
        super(viewModel, onMoveCallback);
        this.onMoveCallback = onMoveCallback;
    }
}
