/*
 * Inflates fragment_share_device_time and gathers its required views: a button, seven
 * SettingsItemView rows and two labels. Both inflate overloads hand the root to bind, which checks
 * each id in turn and throws on the first missing one, naming its resource. The constructor stores
 * every view and also publishes three of them again under the names btnContinue, tvDescription and
 * untilText. getRoot returns the LinearLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_share_device_time.xml.
 */
public final class ShareDeviceTimeBinding implements binding.BindingHolder {
    /**
     * The inflated root; bind casts it, so the layout's top element must be a LinearLayout or a
     * ClassCastException follows once all lookups have passed.
     */
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivCustom;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivDay;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivFourHour;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivOneHour;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivTwoDays;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivUnlimited;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivWeek;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    /** The continue button (the same view as button). */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnContinue;
    /** The line that says whom the device is shared with (the same view as firstLabel). */
    public final android.widget.TextView tvDescription;
    /** The "valid until" line under the options (the same view as secondLabel). */
    public final android.widget.TextView untilText;

    /**
     * Takes eleven views; the three alias fields have no parameters of their own and are filled
     * from button, firstLabel and secondLabel, so each alias and its source are always one object.
     */
    public ShareDeviceTimeBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivCustom, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivDay, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivFourHour, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivOneHour, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivTwoDays, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivUnlimited, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivWeek, android.widget.TextView firstLabel, android.widget.TextView secondLabel) {
        this.rootView = rootView;
        this.button = button;
        this.sivCustom = sivCustom;
        this.sivDay = sivDay;
        this.sivFourHour = sivFourHour;
        this.sivOneHour = sivOneHour;
        this.sivTwoDays = sivTwoDays;
        this.sivUnlimited = sivUnlimited;
        this.sivWeek = sivWeek;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        // The aliases read the parameters, not the fields, so their place among the assignments
        // does not matter.
        this.untilText = secondLabel;
        this.btnContinue = button;
        this.tvDescription = firstLabel;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the view unattached; with a null parent, attachToParent false keeps addView from
     * being reached.
     */
    public static ShareDeviceTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareDeviceTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which bind needs; a given parent only supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_share_device_time, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareDeviceTimeBinding bind(View root) {
        // id is reassigned before each lookup so the exception message names the view that was
        // actually missing.
        int id;
        id = ua.branoto.auto.R.id.button;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The seven option rows are looked up in the order below; if, say, sivFourHour is absent,
        // button, sivCustom and sivDay have already been found, and the exception names
        // sivFourHour while later rows are never checked.
        id = ua.branoto.auto.R.id.sivCustom;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivCustom = ViewFinder.findChildViewById(id, root);
        if (sivCustom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.sivDay;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivDay = ViewFinder.findChildViewById(id, root);
        if (sivDay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.sivFourHour;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivFourHour = ViewFinder.findChildViewById(id, root);
        if (sivFourHour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.sivOneHour;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivOneHour = ViewFinder.findChildViewById(id, root);
        if (sivOneHour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.sivTwoDays;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivTwoDays = ViewFinder.findChildViewById(id, root);
        if (sivTwoDays == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.sivUnlimited;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivUnlimited = ViewFinder.findChildViewById(id, root);
        if (sivUnlimited == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.sivWeek;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView sivWeek = ViewFinder.findChildViewById(id, root);
        if (sivWeek == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.firstLabel;
        android.widget.TextView firstLabel = ViewFinder.findChildViewById(id, root);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.secondLabel;
        android.widget.TextView secondLabel = ViewFinder.findChildViewById(id, root);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Reached only after all ten lookups pass; the cast of root comes last.
        return new ShareDeviceTimeBinding((android.widget.LinearLayout) root, button, sivCustom, sivDay, sivFourHour, sivOneHour, sivTwoDays, sivUnlimited, sivWeek, firstLabel, secondLabel);
    }
}
