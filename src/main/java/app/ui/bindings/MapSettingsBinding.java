package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import binding.BindingHolder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * View binding of layout/fragment_map_settings.xml: the map settings rows (two switches, the map
 * provider, the map type and one more row) over a progress bar.
 */
public final class MapSettingsBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final LinearLayout contentView;
    public final SettingsItemView settingView1;
    public final SettingsItemView settingView2;
    public final SettingsItemView settingView3;
    public final SettingsItemView settingView4;
    public final SettingsItemView settingView5;
    /** The same view as progressBar, under another name its users read. */
    public final ProgressBar progressView;
    /** The same view as contentView, under another name its users read. */
    public final LinearLayout settingsContainer;
    /** The same view as settingView1, under another name its users read. */
    public final SettingsItemView firstSwitch;
    /** The same view as settingView2, under another name its users read. */
    public final SettingsItemView secondSwitch;
    /** The same view as settingView3 (the map provider row), under another name its users read. */
    public final SettingsItemView titleItem;
    /** The same view as settingView4 (the map type row), under another name its users read. */
    public final SettingsItemView dataItem;
    /** The same view as settingView4, under another name its users read. */
    public final SettingsItemView switchView;

    public MapSettingsBinding(FrameLayout rootView, ProgressBar progressBar, LinearLayout contentView, SettingsItemView settingView1, SettingsItemView settingView2, SettingsItemView settingView3, SettingsItemView settingView4, SettingsItemView settingView5) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.settingView1 = settingView1;
        this.settingView2 = settingView2;
        this.settingView3 = settingView3;
        this.settingView4 = settingView4;
        this.settingView5 = settingView5;
        this.progressView = progressBar;
        this.settingsContainer = contentView;
        this.firstSwitch = settingView1;
        this.secondSwitch = settingView2;
        this.titleItem = settingView3;
        this.dataItem = settingView4;
        this.switchView = settingView4;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MapSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapSettingsBinding bind(View rootView) {
        int id;
        id = R.id.pbAgreement;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.llSettingsContent;
        LinearLayout contentView = rootView.findViewById(id);
        if (contentView == null) {
            throw missing(rootView, id);
        }
        id = R.id.siv_map_switch_first;
        SettingsItemView settingView1 = rootView.findViewById(id);
        if (settingView1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.siv_map_switch_second;
        SettingsItemView settingView2 = rootView.findViewById(id);
        if (settingView2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.siv_map_provider;
        SettingsItemView settingView3 = rootView.findViewById(id);
        if (settingView3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.siv_map_type;
        SettingsItemView settingView4 = rootView.findViewById(id);
        if (settingView4 == null) {
            throw missing(rootView, id);
        }
        id = R.id.siv_map_more;
        SettingsItemView settingView5 = rootView.findViewById(id);
        if (settingView5 == null) {
            throw missing(rootView, id);
        }
        return new MapSettingsBinding((FrameLayout) rootView, progressBar, contentView, settingView1, settingView2, settingView3, settingView4, settingView5);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
