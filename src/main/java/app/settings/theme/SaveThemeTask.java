package app.settings.theme;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body ThemeSettingsViewModel.saveTheme launches: the picked theme is stored in the
 * session preferences under "theme_mode" (the ThemeMode name), becomes the screen's saved theme,
 * the save state ends (showSave and showLoading false) and the theme is applied through
 * themeEvents (the screens set the night mode from it), and it goes to the user's settings on the
 * backend. The last constructor argument is the launching continuation, always null.
 */
public final class SaveThemeTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final String THEME_KEY = "theme_mode";

    public final ThemeSettingsViewModel viewModel;
    public final ThemeMode theme;

    public SaveThemeTask(ThemeSettingsViewModel viewModel, ThemeMode theme, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.theme = theme;
    }

    /**
     * The theme saved in the session preferences of store (what this task writes); SYSTEM when none
     * or an unknown name is saved.
     */
    public static ThemeMode readTheme(app.request.RequestExecutor store) {
        String name = store.value.getPreferences().sharedPreferences.getString(THEME_KEY, null);
        if (name != null) {
            for (ThemeMode mode : ThemeMode.values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return ThemeMode.SYSTEM;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ThemeSettingsViewModel viewModel = this.viewModel;
        SharedPreferences preferences = viewModel.getThemeUseCase.value.getPreferences().sharedPreferences;
        preferences.edit().putString(THEME_KEY, this.theme.name()).apply();
        viewModel.initialTheme = this.theme;
        viewModel.isSaveRequested = false;
        viewModel.uiStateFlow.updateState(null, new ThemeUiState(this.theme, false, false));
        viewModel.themeEvents.k(this.theme);
        // The user's settings on the backend keep the theme too ("dark_theme").
        return viewModel.saveThemeUseCase.execute(new ua.branoto.auto.domain.model.request.user.RequestEditUserSettingsModel(null, null, null, this.theme.name()), (Continuation) continuation);
    }
}
