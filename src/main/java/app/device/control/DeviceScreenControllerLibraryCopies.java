/*
 * Holds eleven untyped fields that build casts to the types the w3.D_2 constructor takes. build
 * checks six of them for null and passes all eleven to that constructor in declaration order, so
 * coroutineScope, user, device, viewState and lastEvent may stay null. c returns the view field as
 * a View.
 */
package app.device.control;

// Left out of the build: Firebase Crashlytics' session-report builder and a view-binding accessor
// that came merged into app.device.control.DeviceScreenController; nothing of the app calls them.

import app.analytics.Analytics;
import app.cache.SharedPool;
import app.car.info.ActionMarker;
import app.car.info.AlarmState;
import app.car.info.BeaconAddress;
import app.car.info.BeaconButtons;
import app.car.info.BeaconError;
import app.car.info.BeaconNoConnection;
import app.car.info.CommandManager;
import app.car.info.CommandState;
import app.car.info.SliderState;
import app.car.info.StarLineNoConnection;
import app.device.DeviceCommandResultModel;
import app.device.command.DeviceMainCommand;
import app.device.state.AlarmStateListWrapper;
import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;
import devicecommands.DeviceSliderButtonModel;
import swipe.unlock.ArmingState;

import android.view.View;

import java.util.Objects;

import java.util.Collection;
import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

import w3.q0_2;
import w3.r0_2;
import w3.u0_2;

public final class DeviceScreenControllerLibraryCopies implements G0.a_2 {
    /**
     * build reads view and identifier as String, commandManager and coroutineScope as Long,
     * crashed as Boolean and sliderState as Integer, whatever the names suggest.
     */
    public Object view;
    public Object identifier;
    public Object commandManager;
    public Object coroutineScope;
    public Object crashed;
    public Object app;
    public Object user;
    public Object device;
    public Object viewState;
    public Object lastEvent;
    public Object sliderState;

    public w3.D_2 build() {
        String str;
        str = "";
        // Each unset required field adds its label to str, and build succeeds only while str stays
        // empty. For example, with only view null, the message is "Missing required properties:
        // generator".
        if ((String) this.view == null) {
            str = " generator";
        }
        if ((String) this.identifier == null) {
            str = str.concat(" identifier");
        }
        // The labels differ from the field names: commandManager is reported as startedAt and
        // sliderState as generatorType.
        if ((Long) this.commandManager == null) {
            str = d1.a_2.l(str, " startedAt");
        }
        if ((Boolean) this.crashed == null) {
            str = d1.a_2.l(str, " crashed");
        }
        if ((w3.e0_2) this.app == null) {
            str = d1.a_2.l(str, " app");
        }
        if ((Integer) this.sliderState == null) {
            str = d1.a_2.l(str, " generatorType");
        }
        if (str.isEmpty()) {
            return new w3.D_2((String) this.view, (String) this.identifier, (Long) this.commandManager, (Long) this.coroutineScope, (Boolean) this.crashed, (w3.e0_2) this.app, (r0_2) this.user, (q0_2) this.device, (w3.f0_2) this.viewState, (u0_2) this.lastEvent, (Integer) this.sliderState);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public View c() {
        return (View) this.view;
    }
}
