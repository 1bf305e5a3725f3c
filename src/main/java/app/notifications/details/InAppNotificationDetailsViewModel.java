package app.notifications.details;

import android.app.Application;

import collections.EmptyList;
import app.coroutines.steps.EmptyModel;
import app.dialog.BaseViewModel;
import V4.Intrinsics;
import app.network.LazyHolder;
import app.session.DeviceInitUseCase;
import app.support.ConfigStore;

import distinct.MutableStateFlow;
import distinct.SharedFlowKt;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

public final class InAppNotificationDetailsViewModel extends BaseViewModel {
    public final MutableStateFlow dialogState;
    public final MutableStateFlow dialogStateRef;
    public final DeviceInitUseCase actionSource;
    public final DeviceInitUseCase notificationSource;
    /**
     * Stays null until a notification is delivered; readers treat null as uninitialized and throw.
     */
    public InAppNotificationModel model;
    /**
     * A button with the CLOSE action posts here; it is the screen's close event, so the details
     * close.
     */
    public final androidx.lifecycle.E_2 dialogEvent = this.closeEvents;

    /** Posted when a button's request needed no work (onIgnoredOperation). */
    public final androidx.lifecycle.E_2 operationIgnoredEvent = new androidx.lifecycle.E_2(1);

    /**
     * Branch numbers of a when over a button's action type, by ordinal: CLOSE 1, NAVIGATION 2.
     */
    public static final class WhenMappings {
        public static final int[] actionTypeMapping;

        static {
            int[] mapping = new int[app.model.ActionButtonStyle.values().length];
            mapping[app.model.ActionButtonStyle.CLOSE.ordinal()] = 1;
            mapping[app.model.ActionButtonStyle.NAVIGATION.ordinal()] = 2;
            actionTypeMapping = mapping;
        }

        private WhenMappings() {
        }
    }

    public InAppNotificationDetailsViewModel(Application application, ConfigStore configStore, ConfigStore secondConfigStore, LazyHolder mainComponentManager, DeviceInitUseCase hubRepository, DeviceInitUseCase deviceInitUseCase2) {
        super(application, configStore, secondConfigStore, null, mainComponentManager, 8);
        Intrinsics.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.notificationSource = hubRepository;
        this.actionSource = deviceInitUseCase2;
        // Starts with empty title, message and buttons, so the dialog has a value before any
        // notification arrives.
        this.dialogState = SharedFlowKt.stateOf(new InAppNotificationDetailsUi("", "", EmptyList.INSTANCE));
        // Refers to the same flow object, so updates to either field are seen through both.
        this.dialogStateRef = this.dialogState;
    }

    @Override
    public final void onIgnoredOperation(EmptyModel ignore) {
        Intrinsics.checkNotNullParameter("ignore", ignore);
        // Posts null to signal that the operation was ignored.
        this.operationIgnoredEvent.k(null);
    }

    /**
     * A notification loaded by its id: it is kept as the model, marked read on the server (as a
     * notification passed in the arguments is) and shown.
     */
    public final void handleModel(Object loaded) {
        InAppNotificationModel notification = (InAppNotificationModel) loaded;
        this.model = notification;
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new DeleteNotificationJob(this), 3);
        String title = notification.getTitle();
        String message = notification.getMessage();
        this.dialogState.setValue(new InAppNotificationDetailsUi(title == null ? "" : title, message == null ? "" : message, notification.getButtons()));
    }
}
