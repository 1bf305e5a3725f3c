/*
 * One-argument callback bound to the details view model and chosen by kind. Kind 0 receives a
 * failure DeviceEvent and calls k(null) on the view model's failureEvents. Any other kind receives
 * a loaded notification: it stores it as the view model's model, launches a DeleteNotificationJob
 * for that view model, and pushes a new InAppNotificationDetailsUi built from the model into
 * dialogState.
 */
package app.notifications.details;

import androidx.lifecycle.Y_2;

import U4.ItemCallback;
import kotlin.Unit;
import app.coroutines.BuildersKt;
import app.device.event.DeviceEvent;
import V4.Intrinsics;
import runtime.LambdaBase;

import distinct.MutableStateFlow;

import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

public final class NotificationDetailsFunction extends LambdaBase implements ItemCallback {
    /**
     * 0 selects the failure branch; every other value selects the notification branch.
     */
    public final int kind;
    public final InAppNotificationDetailsViewModel viewModel;

public NotificationDetailsFunction(InAppNotificationDetailsViewModel viewmodel, int kind) {
    super(1);
    this.kind = kind;
    this.viewModel = viewmodel;
}

    @Override
    public final Object invoke(Object input) {

        switch (kind) {
            case 0:
                input = (DeviceEvent)input;
        
                // The event is only null-checked; nothing from it is passed on.
                Intrinsics.checkNotNullParameter("it", input);
        
               this.viewModel.failureEvents.k(null);
        
                return Unit.INSTANCE;
        
            default:
                input = (InAppNotificationModel)input;
               
                Intrinsics.checkNotNullParameter("notification", input);
         
            InAppNotificationDetailsViewModel owner = this.viewModel;

                // The model is assigned before the job is launched and before the reads below, so
                // those reads see this notification.
                owner.model = (InAppNotificationModel)input;
            BuildersKt.launch(Y_2.h(owner), null, new DeleteNotificationJob(owner), 3);

                InAppNotificationDetailsUi inAppNotificationDetailsUi0;

                InAppNotificationDetailsViewModel current = this.viewModel;

                InAppNotificationModel titleSource = current.model;
                // These guards throw only if model is null when read; on this path it was just set
                // from the non-null input.
                if (titleSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                String title = titleSource.getTitle();
                // A null title becomes "", because InAppNotificationDetailsUi rejects null; the
                // same holds for the message below.
                if (title == null) {
                    title = "";
                }

                InAppNotificationModel messageSource = current.model;
                if (messageSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }

                String text = messageSource.getMessage();
                if (text == null) {
                    text = "";
                }


                InAppNotificationModel buttonsSource = current.model;
                if (buttonsSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                inAppNotificationDetailsUi0 = new InAppNotificationDetailsUi(title, text, buttonsSource.getButtons());

                MutableStateFlow dialogState = current.dialogState;
                dialogState.updateState(null, inAppNotificationDetailsUi0);

                return Unit.INSTANCE;
        }

    }
}
