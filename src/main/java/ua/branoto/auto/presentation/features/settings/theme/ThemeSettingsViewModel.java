/*
 * Lets the user pick and apply an app theme. The starting theme is read once from themeSettings,
 * and LoadThemeTask runs on loadData. selectTheme only records the choice in state. A confirming
 * dialog result calls applySelectedTheme, which marks state and launches ApplyThemeTask. Failures
 * rewrite state through a retrying compare-and-set.
 */
package ua.branoto.auto.presentation.features.settings.theme;

import android.app.Application;

import androidx.lifecycle.d1_2;

import base.AppViewModel;

import common.CommonDependencies;

import core.AppEnvironment;

import coroutines.Coroutines;

import failure.Failure;

import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.ValueFlows;

import scope.ScopeProvider;

import settings.AppSettings;

import source.ValueSource;

import themes.AppTheme;

import themestate.ApplyThemeTask;
import themestate.LoadThemeTask;
import themestate.ThemeState;

import usecase.UseCase;

import util.Utils;

public final class ThemeSettingsViewModel extends AppViewModel {
    public AppTheme selectedTheme;
    public boolean themeApplied;
    public final AppSettings settings;
    public final UseCase themeUseCase;
    public final UseCase syncUseCase;
    public AppTheme currentTheme;
    public final MutableValueFlow state;
    public final ReadOnlyValueFlow stateFlow;
    public final d1_2 darkThemeSource;

    /**
     * themeSettings is used only to read the initial theme and is not kept; the separate settings
     * argument is the one stored.
     */
    public ThemeSettingsViewModel(Application application, AppEnvironment environment, CommonDependencies dependencies, AppSettings themeSettings, AppSettings settings, UseCase themeUseCase, UseCase syncUseCase) {
        super(application, environment, dependencies, null, null, 24);
        this.settings = settings;
        this.themeUseCase = themeUseCase;
        this.syncUseCase = syncUseCase;
        AppTheme theme = this.currentTheme = themeSettings.getTheme();
        this.state = ValueFlows.of(new ThemeState(theme, false, false));
        this.stateFlow = new ReadOnlyValueFlow(this.state);
        // The same object is returned as the flag source and read in selectTheme for the
        // dark-theme value.
        this.darkThemeSource = new d1_2(21, this);
    }

    @Override
    public final ValueSource getFlagSource() {
        return this.darkThemeSource;
    }

    /**
     * Replaces state with a ThemeState.copy of its current value. The loop retries whenever
     * another writer changed state between the read and compareAndSet, so no concurrent update is
     * lost.
     */
    @Override
    public final void onFailure(Failure failure) {
        Utils.checkParameter("failure", failure);
        super.onFailure(failure);
        MutableValueFlow flow;
        Object value;
        do {
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), ThemeState.copy((ThemeState) value, null, false, 1)));
    }

    @Override
    public final void loadData() {
        Coroutines.launch(ScopeProvider.scopeOf(this), null, new LoadThemeTask(this, null), 3);
    }

    /**
     * A declined dialog closes the screen instead of applying anything.
     */
    @Override
    public final void onDialogResult(boolean confirmed) {
        if (confirmed) {
            this.themeApplied = true;
            applySelectedTheme();
        } else {
            this.closeEvent.k(null);
        }
    }

    /**
     * Does nothing when no theme has been selected. Otherwise state is set with both flags true
     * before ApplyThemeTask starts, so observers see it before the task runs.
     */
    public final void applySelectedTheme() {
        AppTheme theme = this.selectedTheme;
        if (theme != null) {
            ThemeState newState = new ThemeState(theme, true, true);
            this.state.set(newState);
            Coroutines.launch(ScopeProvider.scopeOf(this), null, new ApplyThemeTask(this, theme, null), 3);
        }
    }

    /**
     * The selection is stored even if the state update has to retry. The dark-theme value is read
     * from darkThemeSource on each attempt.
     */
    public final void selectTheme(AppTheme theme) {
        this.selectedTheme = theme;
        MutableValueFlow flow;
        Object value;
        do {
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), ThemeState.copy((ThemeState) value, theme, (Boolean) this.darkThemeSource.b(), 4)));
    }
}
