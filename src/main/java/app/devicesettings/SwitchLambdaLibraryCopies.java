/*
 * Single-argument callback that runs one of several unrelated actions chosen by classId. Each
 * branch reads owner and argument as the objects it needs, and obj as the value the callback is
 * called with. Cases 1, 3, 6, 8, 13, 15 and 17 update a view model or store: they pass on results,
 * codes or share data, store fetched device details and run a SIM-based use case, or change the
 * theme state. Case 4 starts an in-app update or opens the store page, cases 11 and 12 build
 * navigation options and back stack entries, and case 9 removes a pending runnable from a handler.
 * Every branch returns core.Unit.INSTANCE except case 12, which returns a back stack entry or
 * null.
 */
package app.devicesettings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomNavigationModel;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel;
import ua.branoto.auto.presentation.features.ui.BranotoSwitch;


// Branches 1, 3, 4, 5, 6, 8, 9, 11, 12, 13, 15 and 17 of SwitchLambda, moved here verbatim: they read
// members of other versions' classes (Play Core update flow, navigation internals, other view models),
// and no caller of the app constructs SwitchLambda with these class ids.
public final class SwitchLambdaLibraryCopies extends runtime.LambdaBase implements functions.ItemCallback {
    /**
     * Selects the branch of invoke; an id with no case falls to default, which does nothing and
     * returns Unit.
     */
    public final int classId;
    /**
     * Receiver of the branch's work, cast per case. It is a view model or store in cases 1, 3, 6,
     * 8, 13, 15 and 17, the renderer in case 4, a callback in case 5, and a handler holder,
     * destination or navigator in cases 9, 11 and 12.
     */
    public final Object owner;
    /**
     * Extra value the branch closes over, for example the button model, a code string, the
     * activity, the string passed along with the SIM, a runnable, or the navigation controller or
     * options.
     */
    public final Object argument;

    public SwitchLambdaLibraryCopies(Object owner, int classId, Object argument) {
        super(1);
        this.classId = classId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // obj is not used beyond the cast and checkParameter. resultLiveData.k gets a
            // command_sent pair whose bundle sets is_result_ok to true and carries the button text
            // as data_name, and sentEvent.k gets null after it.
            case 1:
                runtime.Checks.checkParameter("<anonymous parameter 0>", (app.coroutines.steps.EmptyModel) obj);
                DocumentStore documentStore = (DocumentStore) this.owner;
                InAppNotificationButtonModel inAppNotificationButtonModel = (InAppNotificationButtonModel) this.argument;
                documentStore.resultLiveData.k(new core.ButtonCommandPair("command_sent", bundles.ViewFinder.bundleOf(new core.ButtonCommandPair("is_result_ok", Boolean.TRUE), new core.ButtonCommandPair("data_name", inAppNotificationButtonModel.getText()))));
                documentStore.sentEvent.k(null);
                return core.Unit.INSTANCE;
            case 3:
                runtime.Checks.checkParameter("<anonymous parameter 0>", (List) obj);
                // A non-null code string goes to codeEvent and a null one leads to resultEvent
                // instead, so exactly one of the two is touched.
                app.device.codes.CodesDeleteViewModel codesDeleteViewModel = (app.device.codes.CodesDeleteViewModel) this.owner;
                String str = (String) this.argument;
                if (str != null) {
                    codesDeleteViewModel.codeEvent.k(str);
                } else {
                    codesDeleteViewModel.resultEvent.k(null);
                }
                return core.Unit.INSTANCE;
            case 4:
                appupdate.UpdateResult updateResult = (appupdate.UpdateResult) obj;
                int availability = updateResult.updateAvailability;
                SwipeRenderer swipeRenderer = (SwipeRenderer) this.owner;
                // Only updateAvailability 2 tries an update; any other value hands -1 to the
                // renderer's target callback.
                if (availability == 2) {
                    Activity activity = (Activity) this.argument;
                    swipeRenderer.getClass();
                    try {
                        // Type 0 is tried first, type 1 only when type 0 is not offered, and the
                        // store page opens when neither is.
                        boolean z = updateResult.getUpdate(appupdate.UpdateOptions.forType(0)) != null;
                        app.update.InstallStateHandler installStateHandler = (app.update.InstallStateHandler) swipeRenderer.paintHolder;
                        if (z) {
                            appupdate.UpdateManager updateManager = (appupdate.UpdateManager) swipeRenderer.canvas;
                            // An unset appUpdateManager ends in an exception here; an Exception is
                            // caught below and leads to the store fallback.
                            if (updateManager == null) {
                                runtime.Checks.throwUninitialized("appUpdateManager");
                                throw null;
                            }
                            // The listener is registered while holding the manager's monitor, so
                            // this step cannot interleave with other code synchronized on the same
                            // manager.
                            synchronized (updateManager) {
                                updateManager.listenerRegistry.register(installStateHandler);
                            }
                            // canvas is checked again before startUpdateFlow is called with the
                            // result, type 0 and the activity.
                            if ((appupdate.UpdateManager) swipeRenderer.canvas == null) {
                                runtime.Checks.throwUninitialized("appUpdateManager");
                                throw null;
                            }
                            appupdate.UpdateManager.startUpdateFlow(updateResult, 0, activity);
                        } else if (null != updateResult.getUpdate(appupdate.UpdateOptions.forType(1))) {
                            appupdate.UpdateManager appUpdateManager = (appupdate.UpdateManager) swipeRenderer.canvas;
                            if (appUpdateManager == null) {
                                runtime.Checks.throwUninitialized("appUpdateManager");
                                throw null;
                            }
                            // For type 1 the listener is registered through registerListener, and
                            // this code takes no lock for it.
                            appUpdateManager.registerListener(installStateHandler);
                            if ((appupdate.UpdateManager) swipeRenderer.canvas != null) {
                                appupdate.UpdateManager.startUpdateFlow(updateResult, 1, activity);
                            } else {
                                runtime.Checks.throwUninitialized("appUpdateManager");
                                throw null;
                            }
                        } else {
                            // When no update type is offered, the store page opens as a VIEW
                            // intent and the activity is finished.
                            runtime.Checks.checkParameter("activity", activity);
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                            intent.setAction("android.intent.action.VIEW");
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } catch (Exception unused) {
                        // Fall back to the store page when the in-app update cannot be started.
                        runtime.Checks.checkParameter("activity", (Activity) this.argument);
                        // The fallback builds the store intent again and reads the activity from
                        // argument again, because the try block's local is out of scope here.
                        Intent intent2 = new Intent();
                        intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
                        intent2.setAction("android.intent.action.VIEW");
                        ((Activity) this.argument).startActivity(intent2);
                        ((Activity) this.argument).finish();
                    }
                } else {
                    ((functions.ItemCallback) swipeRenderer.target).invoke(-1);
                }
                return core.Unit.INSTANCE;
            case 5:
                // Here owner is the callback and argument is the view model, the reverse of most
                // cases; the error is only checked, and the callback gets the default screen
                // settings list.
                runtime.Checks.checkParameter("error", (app.device.event.DeviceEvent) obj);
                app.car.info.CarInfoViewModel carInfoViewModel = (app.car.info.CarInfoViewModel) this.argument;
                carInfoViewModel.getClass();
                List loadDefaultScreenSettings = app.car.info.CarInfoViewModel.loadDefaultScreenSettings();
                ((functions.ItemCallback) this.owner).invoke(loadDefaultScreenSettings);
                return core.Unit.INSTANCE;
            case 6:
                DeviceDetailsModel deviceDetailsModel = (DeviceDetailsModel) obj;
                runtime.Checks.checkParameter("details", deviceDetailsModel);
                app.car.info.CarInfoViewModel carInfoViewModel2 = (app.car.info.CarInfoViewModel) this.owner;
                // The details are stored before the SIM check, so they are kept even when the SIM
                // is missing.
                carInfoViewModel2.deviceDetails = deviceDetailsModel;
                String sim = deviceDetailsModel.getSim();
                // A null or blank SIM hands FALSE to simCheckEvent.k and leaves pendingSimCode
                // set. Otherwise setDeviceControl runs with the SIM and the argument string, and
                // pendingSimCode is cleared.
                if (sim == null || text.StringUtils.isBlank(sim)) {
                    carInfoViewModel2.simCheckEvent.k(Boolean.FALSE);
                } else {
                    carInfoViewModel2.setDeviceControl.execute(deviceDetailsModel.getSim(), (String) this.argument);
                    carInfoViewModel2.pendingSimCode = null;
                }
                return core.Unit.INSTANCE;
            case 8:
                runtime.Checks.checkParameter("<anonymous parameter 0>", (app.coroutines.steps.EmptyModel) obj);
                sharing.ShareDeviceViewModel shareDeviceViewModel = (sharing.ShareDeviceViewModel) this.owner;
                androidx.lifecycle.E_2 liveData = shareDeviceViewModel.events;
                String str2 = ((app.device.UserDeviceIdModel) this.argument).userDeviceId;
                ShareDeviceDataModel shareDeviceDataModel = shareDeviceViewModel.deviceData;
                String str3 = "";
                // An unset deviceData throws before anything reaches events; a null device name
                // becomes the empty string below.
                if (shareDeviceDataModel == null) {
                    runtime.Checks.throwUninitialized("model");
                    throw null;
                }
                String deviceName = shareDeviceDataModel.getDeviceName();
                if (deviceName != null) {
                    str3 = deviceName;
                }
                // For example, userDeviceId "42" with a null name gives DeviceUserShareModel("42",
                // "").
                liveData.k(new DeviceUserShareModel(str2, str3));
                return core.Unit.INSTANCE;
            case 9:
                // The Throwable is not read. Any call, with or without a cause, removes the
                // argument runnable from the handler, so a runnable still pending will not run.
                Throwable cause = (Throwable) obj;
                ((dispatch.HandlerHolder) this.owner).handler.removeCallbacks((Runnable) this.argument);
                return core.Unit.INSTANCE;
            case 11:
                routing.OptionsBuilder optionsBuilder = (routing.OptionsBuilder) obj;
                runtime.Checks.checkParameter("$this$navOptions", optionsBuilder);
                routing.TransitionSpec transitions = optionsBuilder.transitions;
                transitions.enterAnim = 0;
                transitions.exitAnim = 0;
                transitions.popEnterAnim = -1;
                transitions.popExitAnim = -1;
                routing.Destination destination = (routing.Destination) this.owner;
                // Only a DestinationGraph owner can get a pop-up target; any other owner keeps
                // just the animation values set above.
                if (destination instanceof routing.DestinationGraph) {
                    int companionId = routing.Destination.COMPANION_ID;
                    runtime.Checks.checkParameter("<this>", destination);
                    Iterator it2 = sequences.SequenceUtils.generate(destination, routing.Hierarchy.SEQUENCE).iterator();
                    // Pop up to the start destination unless the current destination belongs to this hierarchy.
                    while (true) {
                        // The loop walks the sequence generated from owner. If the end is reached
                        // with no match, popUpToId becomes the id of the graph's start destination
                        // and saveState is set. For example, when the current destination's parent
                        // is one of the yielded elements, the loop breaks and both stay untouched.
                        // With no current destination, the comparison is against null.
                        routing.RouteController controller = (routing.RouteController) this.argument;
                        if (!it2.hasNext()) {
                            int graphCompanionId = routing.DestinationGraph.COMPANION_ID;
                            optionsBuilder.popUpToId = navutils.BooleanUtils.findStartDestination(controller.getGraph()).id;
                            optionsBuilder.saveState = true;
                            break;
                        } else {
                            routing.Destination hierarchyDestination = (routing.Destination) it2.next();
                            routing.Destination currentDestination = controller.getCurrentDestination();
                            if (runtime.Checks.areEqual(hierarchyDestination, currentDestination != null ? currentDestination.parent : null)) {
                                break;
                            }
                        }
                    }
                }
                return core.Unit.INSTANCE;
            case 12:
                // Returns the same entry when navigate keeps its destination, and a new entry when
                // navigate yields another destination. It returns null when the entry has no
                // destination or navigate returns null.
                routing.BackStackEntry backStackEntry = (routing.BackStackEntry) obj;
                runtime.Checks.checkParameter("backStackEntry", backStackEntry);
                routing.Destination destination2 = backStackEntry.destination;
                if (!(destination2 instanceof routing.Destination)) {
                    destination2 = null;
                }
                if (destination2 != null) {
                    Bundle arguments = backStackEntry.getArguments();
                    routing.RouteNavigator navigator = (routing.RouteNavigator) this.owner;
                    routing.Destination navigatedDestination = navigator.navigate(destination2, arguments, (routing.RouteOptions) this.argument);
                    if (navigatedDestination != null) {
                        if (navigatedDestination.equals(destination2)) {
                            return backStackEntry;
                        }
                        routing.RouteState routeState = navigator.getState();
                        // The new entry takes the destination navigate returned, the old arguments
                        // merged by addInArgs, and the controller's context, lifecycle state and
                        // back stack view model.
                        Bundle navigatedArguments = navigatedDestination.addInArgs(backStackEntry.getArguments());
                        routing.RouteController routeController = routeState.controller;
                        return navhelper.NavigationHelper.createEntry(routeController.context, navigatedDestination, navigatedArguments, routeController.getLifecycleState(), routeController.backStackViewModel);
                    }
                }
                return null;
            case 13:
                runtime.Checks.checkParameter("<anonymous parameter 0>", (app.coroutines.steps.EmptyModel) obj);
                app.settings.theme.ThemeSettingsViewModel themeSettingsViewModel = (app.settings.theme.ThemeSettingsViewModel) this.owner;
                // The chosen theme is stored as initialTheme before the UI state changes, and it
                // is also handed to selectedThemeEvent at the end.
                swipe.unlock.DeviceSubscriptionState deviceSubscriptionState = themeSettingsViewModel.initialTheme = (swipe.unlock.DeviceSubscriptionState) this.argument;
                distinct.MutableStateFlow mutableStateFlow;
                Object value;
                // compareAndSet retries with a freshly read value until no other write lands
                // between the read and the set, so a concurrent update is not lost.
                do {
                    mutableStateFlow = themeSettingsViewModel.uiStateFlow;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), app.settings.theme.ThemeUiState.copy((app.settings.theme.ThemeUiState) value, null, false, 1)));
                // saveCompleted is signalled only when a save was requested, and always before
                // selectedThemeEvent.
                if (themeSettingsViewModel.saveRequested) {
                    themeSettingsViewModel.saveCompleted.k(null);
                }
                themeSettingsViewModel.selectedThemeEvent.k(deviceSubscriptionState);
                return core.Unit.INSTANCE;
            case 15:
                DeviceDetailsModel deviceDetailsModel2 = (DeviceDetailsModel) obj;
                runtime.Checks.checkParameter("details", deviceDetailsModel2);
                app.device2.DeviceViewModel deviceViewModel = (app.device2.DeviceViewModel) this.owner;
                deviceViewModel.deviceDetails = deviceDetailsModel2;
                String sim2 = deviceDetailsModel2.getSim();
                // This follows the same steps as case 6. A null or blank SIM hands FALSE to
                // flagEvent.k and keeps pendingPhone; otherwise setPhoneUseCase runs and
                // pendingPhone is cleared.
                if (sim2 == null || text.StringUtils.isBlank(sim2)) {
                    deviceViewModel.flagEvent.k(Boolean.FALSE);
                } else {
                    deviceViewModel.setPhoneUseCase.execute(deviceDetailsModel2.getSim(), (String) this.argument);
                    deviceViewModel.pendingPhone = null;
                }
                return core.Unit.INSTANCE;
            case 17:
                DeviceDetailsModel deviceDetailsModel3 = (DeviceDetailsModel) obj;
                runtime.Checks.checkParameter("details", deviceDetailsModel3);
                app.callario.DisableBrabeNiaViewModel disableBrabeNiaViewModel = (app.callario.DisableBrabeNiaViewModel) this.owner;
                disableBrabeNiaViewModel.deviceDetails = deviceDetailsModel3;
                String sim3 = deviceDetailsModel3.getSim();
                // This is the same check as case 6, with FALSE going to loadingState; this branch
                // clears no pending value after formState.execute.
                if (sim3 == null || text.StringUtils.isBlank(sim3)) {
                    disableBrabeNiaViewModel.loadingState.k(Boolean.FALSE);
                } else {
                    disableBrabeNiaViewModel.formState.execute(deviceDetailsModel3.getSim(), (String) this.argument);
                }
                return core.Unit.INSTANCE;
            default:
                return core.Unit.INSTANCE;
        }
    }
}
