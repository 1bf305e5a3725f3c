/*
 * Chooses the start route: resolveRoute reads the minimum version from appVersioning and publishes
 * a RouteState. With no versioning model or no minimum version it sets the same state as when no
 * update is needed; otherwise Utils.isUpdateRequired decides between that state and the update
 * state. isLoggedIn is seeded from AppSettings once, at construction.
 */
package ua.branoto.auto.presentation.features.auth.route;

import androidx.lifecycle.i0_2;

import app.AppRepository;

import base.BaseViewModel;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateFlows;

import routestate.RouteState;

import settings.AppSettings;

import ua.branoto.auto.domain.model.response.app.AppVersioningModel;

import util.Utils;

public final class RouteViewModel extends BaseViewModel {

    public final AppRepository repository;

    public RouteViewModel(AppRepository repository, AppSettings settings) {
        super(null);
        this.repository = repository;
        // Assigned here rather than at its declaration because it needs the settings argument, and
        // as a final field it must be set in the constructor.
        isLoggedIn = new i0_2(settings.isLoggedIn());
    }

    public boolean isVersionChecked;

    public final MutableStateHolder _routeState = StateFlows.create(new RouteState(false, false, 3));
    public final ReadOnlyStateHolder routeState = new ReadOnlyStateHolder(_routeState);

    public AppVersioningModel appVersioning;

    public final i0_2 isLoggedIn;

    @Override
    public final boolean isSessionRequired() {
        return false;
    }

    public final void resolveRoute() {
        String minimumVersion = appVersioning != null ? appVersioning.getMinimumVersion() : null;

        // Covers both a null appVersioning and a null minimum version, so the second read below
        // can dereference appVersioning.
        if (minimumVersion == null) {
            _routeState.setValue(new RouteState(true, false, 2));
            return;
        }

        String minimumVersion2 = appVersioning.getMinimumVersion();

        if (Utils.isUpdateRequired(minimumVersion2)) {
            _routeState.setValue(new RouteState(false, true, 1));
        } else {
            _routeState.setValue(new RouteState(true, false, 2));
        }
    }

}
