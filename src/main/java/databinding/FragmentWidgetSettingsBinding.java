package databinding;

import android.view.View;

/**
 * View binding of the widget settings screen; the screen finds the views and builds it.
 */
public final class FragmentWidgetSettingsBinding implements binding.BindingHolder {
    public final android.widget.ScrollView root;
    public final androidx.recyclerview.widget.RecyclerView rvPrimitive1;
    public final androidx.recyclerview.widget.RecyclerView rvPrimitive2;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsItem2;
    public final android.widget.TextView firstTitle;
    public final android.widget.TextView secondTitle;
    /** The same view as settingsItem2, under the name its screens read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView deviceNameView;
    /** The same view as rvPrimitive1, under the name its screens read. */
    public final androidx.recyclerview.widget.RecyclerView rvIcons;
    /** The same view as firstTitle, under the name its screens read. */
    public final android.widget.TextView tvIcons;
    /** The same view as rvPrimitive2, under the name its screens read. */
    public final androidx.recyclerview.widget.RecyclerView rvButtons;
    /** The same view as secondTitle, under the name its screens read. */
    public final android.widget.TextView tvButtons;


    public FragmentWidgetSettingsBinding(android.widget.ScrollView root, androidx.recyclerview.widget.RecyclerView rvPrimitive1, androidx.recyclerview.widget.RecyclerView rvPrimitive2, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsItem2, android.widget.TextView firstTitle, android.widget.TextView secondTitle) {
        this.root = root;
        this.rvPrimitive1 = rvPrimitive1;
        this.rvPrimitive2 = rvPrimitive2;
        this.settingsItem2 = settingsItem2;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
            this.deviceNameView = this.settingsItem2;
        this.rvIcons = this.rvPrimitive1;
        this.tvIcons = this.firstTitle;
        this.rvButtons = this.rvPrimitive2;
        this.tvButtons = this.secondTitle;
}

    @Override
    public View getRoot() {
        return this.root;
    }
}
