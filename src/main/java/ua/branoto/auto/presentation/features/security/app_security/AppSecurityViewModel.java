/*
 * Builds the state of the app-security screen from the stored security settings, the
 * SecurityChecker and the biometric hardware check. Auto-lock, fingerprint and biometric
 * availability are computed once at construction. onResumed recomputes them after the user returns
 * to the screen. Each toggle has a paired field pointing at the same object, and the state fields
 * are built the same way.
 */
package ua.branoto.auto.presentation.features.security.app_security;

import android.app.Application;

import androidx.biometric.BiometricManager;
import androidx.lifecycle.g0_2;

import appsecurity.AppSecurityState;

import base.BaseAppViewModel;

import core.AppEnvironment;

import errors.ErrorHandler;

import model.SecuritySettings;

import o6.f1_2;

import q9.h_2;
import q9.m_2;
import q9.q_2;

import security.SecurityChecker;

import settings.LockSetting;

import storage.LocalStorage;

public final class AppSecurityViewModel extends BaseAppViewModel {

    public final LocalStorage repository;

    public final LocalStorage preferences;

    public final SecurityChecker securityChecker;

    public final g0_2 pinSwitch;

    public final g0_2 pinSwitchLive;

    public final g0_2 biometricSwitch;

    public final g0_2 biometricSwitchLive;

    public final g0_2 autoLockSwitch;

    public final g0_2 autoLockSwitchLive;

    public final g0_2 fingerprintSwitch;

    public final g0_2 fingerprintSwitchLive;

    public final q_2 mutableState;

    public final h_2 state;

    public AppSecurityViewModel(Application application, AppEnvironment environment, ErrorHandler errorHandler, LocalStorage repository, LocalStorage preferences, SecurityChecker securityChecker) {
        super(application, environment, errorHandler, null, null, 24);
        this.repository = repository;
        this.preferences = preferences;
        this.securityChecker = securityChecker;
        // Each switch field and its Live field hold the same instance, so values posted through
        // one are seen through the other.
        g0_2 pinEvent = new g0_2(1);
        this.pinSwitch = pinEvent;
        this.pinSwitchLive = pinEvent;
        g0_2 biometricEvent = new g0_2(1);
        this.biometricSwitch = biometricEvent;
        this.biometricSwitchLive = biometricEvent;
        g0_2 autoLockEvent = new g0_2(1);
        this.autoLockSwitch = autoLockEvent;
        this.autoLockSwitchLive = autoLockEvent;
        g0_2 fingerprintEvent = new g0_2(1);
        this.fingerprintSwitch = fingerprintEvent;
        this.fingerprintSwitchLive = fingerprintEvent;
        // 33023: strong or weak biometrics, or the device credential
        q_2 stateFlow = m_2.b(new AppSecurityState(f1_2.f(repository.getSecuritySettings().autoLock) || securityChecker.isAutoLockEnabled(), BiometricManager.from(getContext()).canAuthenticate(33023) == 0, f1_2.f(repository.getSecuritySettings().fingerprint) || securityChecker.isFingerprintEnabled()));
        this.mutableState = stateFlow;
        // state is built from mutableState, so onResumed reads values written through mutableState
        // back via state.d.
        this.state = new h_2(stateFlow);
    }

    @Override
    public final void onResumed() {
        LockSetting autoLockSettings;
        super.onResumed();
        SecuritySettings settings = this.repository.getSecuritySettings();
        // The rewrite runs only when the recomputed auto-lock value differs from the one already
        // in state, for example after auto-lock was turned on elsewhere while this screen was
        // paused.
        if (((AppSecurityState) this.state.d.getValue()).autoLockEnabled != (f1_2.f(settings.autoLock) || this.securityChecker.isAutoLockEnabled())) {
            q_2 stateFlow = this.mutableState;
            // Reads the current value, builds a copy with fresh auto-lock and fingerprint flags,
            // and repeats until g returns true. A write that lands between the read and the write
            // causes another pass rather than being overwritten.
            while (true) {
                Object value = stateFlow.getValue();
                autoLockSettings = settings.autoLock;
                if (stateFlow.g(value, AppSecurityState.copy((AppSecurityState) value, f1_2.f(autoLockSettings) || this.securityChecker.isAutoLockEnabled(), f1_2.f(settings.fingerprint) || this.securityChecker.isFingerprintEnabled(), 2))) {
                    break;
                }
            }
        }
    }
}
