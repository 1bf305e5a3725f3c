/*
 * Holds the state of a device core settings screen: a repository, a settings value seeded with
 * CoreSettingsState.INSTANCE and read through settingsState, navigation objects and flags. On
 * resume it signals closeEvent with null whenever hasPendingNavigation is set.
 */
package ua.branoto.auto.presentation.features.settings.device_settings;

import android.app.Application;

import androidx.lifecycle.g0_2;

import cc.BaseAndroidViewModel;

import d7.ViewModelDependencies;

import f7.ResourceProvider;

import ne.CoreSettingsState;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import vb.DeviceRepository;

import xb.SessionManager;

public final class DeviceCoreSettingsViewModel extends BaseAndroidViewModel {
    public final DeviceRepository settingsRepository;
    public final q_2 settingsFlow;
    public final h_2 settingsState;
    public final g0_2 navigateLive;
    public final g0_2 navigateStatus;
    public final g0_2 navigateEvent;

    public DeviceCoreSettingsNavigationModel navigationModel;
    public boolean hasPendingNavigation;
    public boolean isInitialized;

    public DeviceCoreSettingsViewModel(
            Application app,
            ViewModelDependencies dependencies,
            ResourceProvider resources,
            SessionManager session,
            DeviceRepository settingsRepository
    ) {
        // 16 marks the fifth argument as taking its default value
        super(app, dependencies, resources, session, null, 16);
        this.settingsRepository = settingsRepository;

        settingsFlow = m_2.b(CoreSettingsState.INSTANCE);
        settingsState = new h_2(settingsFlow);

        navigateLive = new g0_2(1);
        navigateStatus = new g0_2(1);
        // navigateEvent shares the object of navigateStatus, while navigateLive is a separate
        // object.
        navigateEvent = navigateStatus;

        // isInitialized is true as soon as the constructor ends.
        isInitialized = true;
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        // No code here sets or clears hasPendingNavigation, so once it is true, every later resume
        // signals closeEvent again.
        if (hasPendingNavigation) {
            closeEvent.k(null);
        }
    }
}
