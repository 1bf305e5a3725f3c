package app.device.convert;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import app.device.event.DeviceEvent;
import app.device.event.MessageEvent;
import app.device.event.TextEvent;
import failures.CancelledError;
import failures.NoInternetError;
import failures.ServerError;
import failures.ServiceUnavailableError;
import kotlin.Unit;
import ua.branoto.auto.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small helpers shared by the screens: lazy values (computed once, on first read, under a lock),
 * the screen size in pixels, and the back-press callback tied to a lifecycle owner.
 */
public final class BackPressedUtils {

    private BackPressedUtils() {
    }

    /** A lazy value: the initializer runs on the first read, once. */
    public static <T> H4.i_2<T> lazy(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    /** The same lazy value, under the other names its callers use. */
    public static <T> H4.i_2<T> createLazy(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    public static <T> H4.i_2<T> lazyOf(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    public static <T> H4.i_2<T> lazyValue(Function0<? extends T> initializer) {
        return new H4.i_2<>(initializer);
    }

    /** Height of the display in pixels, as the resources of the context report it. */
    /** The identifier (id, type, view type) of a device of the user's list; the same as toIdentifier. */
    public static ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel toDeviceIdentifier(ua.branoto.auto.presentation.features.model.DeviceDataModel device) {
        return new ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel(device.getId(), device.getType(), device.getViewType());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width of the display in pixels, as the resources of the context report it. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Adds an enabled back-press callback that lives as long as the owner's lifecycle; each back
     * press calls the handler with the callback itself.
     */
    public static OnBackPressedCallback addBackPressedCallback(OnBackPressedDispatcher dispatcher,
            LifecycleOwner owner, Function1<? super OnBackPressedCallback, ?> onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, callback -> {
            onBackPressed.invoke(callback);
            return Unit.INSTANCE;
        });
    }

    /** Title of the failure dialog ("Error"). */
    public static final int FAILURE_TITLE = 2132017672;
    /** Its only button ("OK"). */
    public static final int FAILURE_OK = 2132017967;

    /**
     * The dialog a screen shows for a failed request, not yet shown: the failure's own message
     * when it carries one, otherwise a text for its kind. A cancelled request gives null: there is
     * nothing to tell the user.
     */
    public static s2.b_2 createFailureDialog(DeviceEvent failure, Context context) {
        if (failure == null || failure instanceof CancelledError) {
            return null;
        }
        String message = null;
        if (failure instanceof MessageEvent) {
            message = ((MessageEvent) failure).message;
        } else if (failure instanceof TextEvent) {
            message = ((TextEvent) failure).message;
        }
        if (message == null || message.trim().isEmpty()) {
            int messageRes;
            if (failure instanceof NoInternetError) {
                messageRes = R.string.failure_dialog_no_internet;
            } else if (failure instanceof ServerError || failure instanceof ServiceUnavailableError) {
                messageRes = R.string.failure_dialog_server;
            } else {
                messageRes = R.string.failure_dialog_generic;
            }
            message = context.getString(messageRes);
        }
        s2.b_2 builder = new s2.b_2(context);
        builder.j(FAILURE_TITLE);
        builder.n.f = message;
        builder.h(FAILURE_OK, null);
        return builder;
    }

    /** The id, type and view type that name the device in requests and screen arguments. */
    public static ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel toIdentifier(ua.branoto.auto.presentation.features.model.DeviceDataModel device) {
        return new ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel(device.getId(), device.getType(), device.getViewType());
    }
}
