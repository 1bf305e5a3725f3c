/*
 * One click listener class serving four theme screen controls, chosen by kind: 0 selects light, 1
 * dark, 2 system, and any other value saves. Selection clicks do nothing while the current
 * ThemeUiState has showLoading set, which saveTheme turns on when a save starts. The save click is
 * not gated here; saveTheme itself does nothing when no theme has been selected.
 */
package app.settings.theme;

import android.view.View;


import ua.branoto.auto.presentation.features.settings.theme.ThemeSettingsFragment;

import V4.Intrinsics;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ThemeSettingsFragment fragment;

    public ThemeOptionClickListener(ThemeSettingsFragment themeSettingsFragment, int i) {
        this.kind = i;
        this.fragment = themeSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ThemeSettingsFragment themeSettingsFragment = this.fragment;
                Intrinsics.g("this$0", themeSettingsFragment);
                ThemeSettingsViewModel viewModel = themeSettingsFragment.getViewModel();
                // Reads the latest state value at click time, so a click that arrives during a
                // save is dropped rather than queued.
                if (!((ThemeUiState) viewModel.uiState.a.getValue()).showLoading) {
                    viewModel.selectTheme(ThemeMode.LIGHT);
                    return;
                }
                return;
            case 1:
                ThemeSettingsFragment themeSettingsFragment2 = this.fragment;
                Intrinsics.g("this$0", themeSettingsFragment2);
                ThemeSettingsViewModel viewModel2 = themeSettingsFragment2.getViewModel();
                if (!((ThemeUiState) viewModel2.uiState.a.getValue()).showLoading) {
                    viewModel2.selectTheme(ThemeMode.DARK);
                    return;
                }
                return;
            // Same gate as the light and dark cases, with ThemeMode.SYSTEM.
            case 2:
                ThemeSettingsFragment themeSettingsFragment3 = this.fragment;
                Intrinsics.g("this$0", themeSettingsFragment3);
                ThemeSettingsViewModel viewModel3 = themeSettingsFragment3.getViewModel();
                if (!((ThemeUiState) viewModel3.uiState.a.getValue()).showLoading) {
                    viewModel3.selectTheme(ThemeMode.SYSTEM);
                    return;
                }
                return;
            // Covers kind 3 and every other value not matched above.
            default:
                ThemeSettingsFragment themeSettingsFragment4 = this.fragment;
                Intrinsics.g("this$0", themeSettingsFragment4);
                // No loading check here. A repeated save click while a save is running calls
                // saveTheme again with the same selection.
                themeSettingsFragment4.getViewModel().saveTheme();
                return;
        }
    }
}
