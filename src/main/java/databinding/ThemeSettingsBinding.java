/*
 * Holds the views of the theme settings screen. inflate creates the layout and hands its root to
 * bind. bind looks up the button and the three theme rows by id and builds the holder, throwing a
 * NullPointerException that names the first missing id. The constructor only stores what it is
 * given, so a holder built directly skips those checks. getRoot returns the LinearLayout that bind
 * cast the root to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_theme_settings.xml.
 */
public final class ThemeSettingsBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorDark;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorLight;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorSystem;

    public ThemeSettingsBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorDark, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorLight, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorSystem) {
        this.rootView = rootView;
        this.button = button;
        this.settingsColorDark = settingsColorDark;
        this.settingsColorLight = settingsColorLight;
        this.settingsColorSystem = settingsColorSystem;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * left unattached.
     */
    public static ThemeSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, since addView is called on it.
     */
    public static ThemeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build the root's
        // layout parameters from the parent while still returning the root itself. The root is
        // then added by hand only when asked.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_theme_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order (button, dark, light, system), and the first missing
     * one stops the method. root must be a LinearLayout, or the cast at the end throws
     * ClassCastException.
     */
    public static ThemeSettingsBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.button_160;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.settingsColorDark;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorDark = ViewFinder.findChildViewById(id, root);
        if (settingsColorDark == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.settingsColorLight;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorLight = ViewFinder.findChildViewById(id, root);
        if (settingsColorLight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.settingsColorSystem;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsColorSystem = ViewFinder.findChildViewById(id, root);
        if (settingsColorSystem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ThemeSettingsBinding((android.widget.LinearLayout) root, button, settingsColorDark, settingsColorLight, settingsColorSystem);
    }
}
