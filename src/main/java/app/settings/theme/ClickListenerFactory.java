package app.settings.theme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body ThemeSettingsViewModel.onAppUpdated launches: the screen state is built again
 * for the theme on screen (the picked one, else the saved one), so the dynamic-colour flag follows
 * the updated app. The last constructor argument is the launching continuation, always null.
 */
public final class ClickListenerFactory implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ThemeSettingsViewModel viewModel;

    public ClickListenerFactory(ThemeSettingsViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ThemeSettingsViewModel viewModel = this.viewModel;
        ThemeMode theme = viewModel.selectedTheme != null ? viewModel.selectedTheme : viewModel.initialTheme;
        if (theme != null) {
            viewModel.selectTheme(theme);
        }
        return Unit.INSTANCE;
    }
}
