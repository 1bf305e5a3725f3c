/*
 * Wraps the slider's root FrameLayout so callers reach its list, its two reorder rows and its
 * output buttons through one object. bind requires the list and both rows but lets btnOutputs be
 * absent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

import layouts.ButtonLayoutBinding;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.OutputButtonsView;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * View binding of the car screen's action slider (layout view_action_slider): the list of the
 * screen's blocks (controls, location, sensors, analytics, settings, widget) and the save/cancel
 * rows shown while the blocks are being reordered (o is each row's button), and a beacon's output
 * buttons (btnOutputs).
 */
public final class ActionSliderBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final RecyclerView rvCarInfoSwitchItems;
    /** The same list, under the name the car screen's collector reads. */
    public final RecyclerView rvSliderButtons;
    public final ButtonLayoutBinding saveButtonLayout;
    public final ButtonLayoutBinding cancelButtonLayout;
    public final OutputButtonsView btnOutputs;

    /**
     * Builds a binding with only the list: both rows and btnOutputs are null, so callers must
     * check them before use.
     */
    public ActionSliderBinding(FrameLayout rootView, RecyclerView rvCarInfoSwitchItems) {
        this(rootView, rvCarInfoSwitchItems, null, null, null);
    }

    public ActionSliderBinding(FrameLayout rootView, RecyclerView rvCarInfoSwitchItems,
            ButtonLayoutBinding saveButtonLayout, ButtonLayoutBinding cancelButtonLayout, OutputButtonsView btnOutputs) {
        this.rootView = rootView;
        this.rvCarInfoSwitchItems = rvCarInfoSwitchItems;
        this.rvSliderButtons = rvCarInfoSwitchItems;
        this.saveButtonLayout = saveButtonLayout;
        this.cancelButtonLayout = cancelButtonLayout;
        this.btnOutputs = btnOutputs;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are evaluated left to right, so the list is checked first, then the save row, then
     * the cancel row. btnOutputs comes from findViewById and is stored even when it is null.
     */
    public static ActionSliderBinding bind(View view) {
        RecyclerView list = view.findViewById(R.id.rvCarInfoSwitchItems);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvCarInfoSwitchItems)));
        }
        return new ActionSliderBinding((FrameLayout) view, list,
                row(view, R.id.saveButtonLayout, R.id.btnSaveSwitchItems, 0),
                row(view, R.id.cancelButtonLayout, R.id.btnCancelSwitchItems, 1),
                view.findViewById(R.id.btnOutputs));
    }

    /**
     * kind is passed unchanged as the last argument of ButtonLayoutBinding; bind uses 0 for the
     * save row and 1 for the cancel row. The button is searched only inside its own row, so a
     * button with the same id elsewhere does not count.
     */
    private static ButtonLayoutBinding row(View view, int layoutId, int buttonId, int kind) {
        LinearLayout layout = view.findViewById(layoutId);
        // missing starts as the row id and becomes the button id once the row is found, so the
        // exception names the deeper view. For example, a row that is present without its button
        // reports buttonId.
        int missing = layoutId;
        if (layout != null) {
            BranotoButton button = layout.findViewById(buttonId);
            if (button != null) {
                return new ButtonLayoutBinding(layout, button, null, null, null, kind);
            }
            missing = buttonId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
    }
}
