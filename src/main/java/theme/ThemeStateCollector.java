/*
 * Renders the theme screen's state. When run as a coroutine body, it registers a callback through
 * EventObservers for the given owner and state source, then returns at once. Each state passes to
 * render, which marks the chosen theme's row, shows or hides the save button and sets its loading
 * spinner.
 */
package theme;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.settings.theme.ThemeMode;
import app.settings.theme.ThemeUiState;

import databinding.ThemeSettingsBinding;

import eventobservers.EventObservers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.branoto.auto.presentation.features.settings.theme.ThemeSettingsFragment;

/**
 * The coroutine the theme screen launches to render its state while started: the picked theme's
 * row shows its check (the forward icon), the save button shows while there is something to save
 * and spins while saving.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ThemeStateCollector implements Function2 {
    private final LifecycleOwner owner;
    private final Object uiState;
    private final ThemeSettingsFragment fragment;

    public ThemeStateCollector(LifecycleOwner owner, Object uiState, Continuation completion, ThemeSettingsFragment fragment) {
        this.owner = owner;
        this.uiState = uiState;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        EventObservers.observe(this.owner, this.uiState, (Function1) state -> {
            render((ThemeUiState) state);
            return Unit.INSTANCE;
        });
        // Returns without suspending, because the rendering happens later in the registered
        // callback.
        return Unit.INSTANCE;
    }

    private void render(ThemeUiState state) {
        ThemeSettingsBinding binding = (ThemeSettingsBinding) this.fragment.binding;
        // Does nothing when the binding or the state is null, so no view is touched.
        if (binding == null || state == null) {
            return;
        }
        // At most one row gets true, because the theme equals at most one of the three modes.
        binding.settingsColorLight.setNavigationVisibleOrInvisible(state.theme == ThemeMode.LIGHT);
        binding.settingsColorDark.setNavigationVisibleOrInvisible(state.theme == ThemeMode.DARK);
        binding.settingsColorSystem.setNavigationVisibleOrInvisible(state.theme == ThemeMode.SYSTEM);
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
        binding.button.setVisibility(state.showSave ? View.VISIBLE : View.GONE);
        binding.button.setLoading(state.showLoading);
    }
}
