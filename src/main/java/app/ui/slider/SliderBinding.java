/*
 * Wraps the settings slider row's root LinearLayout with its title, subtitle and slider views.
 * inflate builds the binding: it inflates against parent, adds the row to parent when asked, and
 * then looks up the three children by id.
 */
package app.ui.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingHolder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.BranotoSlider;

/** View binding of a settings slider row (layout item_settings_slider). */
public final class SliderBinding implements BindingHolder {
    public final LinearLayout root;
    public final TextView title;
    public final TextView subTitle;
    public final BranotoSlider slider;

    public SliderBinding(LinearLayout root, TextView title, TextView subTitle, BranotoSlider slider) {
        this.root = root;
        this.title = title;
        this.subTitle = subTitle;
        this.slider = slider;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Inflated for parent's layout params, and added to parent when attachToParent is set. */
    public static SliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_slider, parent, false);
        // A null parent with attachToParent set skips the add, so the row comes back detached
        // instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The findViewById results are stored as they are, so a layout without one of these ids
        // leaves that field null.
        return new SliderBinding((LinearLayout) root, root.findViewById(R.id.settingsSliderTitle),
                root.findViewById(R.id.settingsSliderSubtitle), root.findViewById(R.id.settingsSlider));
    }
}
