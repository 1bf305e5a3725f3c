package pelmeria.nav;

import android.app.Application;

import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.BuildersKt;
import app.device.users.DeviceUsersViewModel;
import app.device.users.EmptyUsers;
import app.device.users.UsersLoaded;
import app.request.RequestExecutor;
import app.support.ConfigStore;
import app.usecase.ClockProvider;
import app.usecase.DeviceEventsUseCase;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

/**
 * The users one device is shared with (the screen opened from a device's settings). The screen
 * sets device from its arguments; the users are loaded from the device's access list.
 */
public final class TranslationStore extends DeviceUsersViewModel {
    public final DeviceEventsUseCase apiProvider;

    public TranslationStore(Application application, ConfigStore configStore, ConfigStore configStore2,
                            ClockProvider clockProvider, RequestExecutor userRepository,
                            RequestExecutor deviceRepository, DeviceEventsUseCase apiProvider) {
        super(application, configStore, configStore2, clockProvider, userRepository, deviceRepository);
        this.apiProvider = apiProvider;
    }

    /** The device whose users are listed. */
    public final DeviceDetailsModel getDeviceDetails() {
        return this.device;
    }

    @Override
    public final void loadUsers() {
        BuildersKt.p(Y_2.h(this), null, new LoadDeviceDetailsJob(this, null), 3);
    }

    /**
     * With no users the empty state names the device. Otherwise the users are listed, followed
     * by one add-user row per free slot.
     */
    public final void handleDeviceUsers(List users) {
        ArrayList items = users == null ? new ArrayList() : DeviceUsersViewModel.mapUsers(users);
        if (items.isEmpty()) {
            DeviceDetailsModel details = this.device;
            this.stateFlow.setValue(new EmptyUsers(details != null ? details.getName() : null));
        } else {
            addPlaceholders(items, false);
            this.stateFlow.setValue(new UsersLoaded(items, shouldShowSubscriptionPrompt()));
        }
    }
}
