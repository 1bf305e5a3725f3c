package device.actions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a screen launches to load the device's details: it hands on to the suspend function of
 * RequestDeviceDataLambda.kt with the arguments it was built with. The continuation argument of the constructor is
 * the one a suspend lambda gets when it is created; a fresh launch passes null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RequestDeviceDataLambda implements Function2 {
    private final Object p0;

    public RequestDeviceDataLambda(DeviceDetailsViewModel p0, Continuation completion) {
        this.p0 = p0;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return RequestDeviceDataLambdaKt.requestDeviceData((DeviceDetailsViewModel) p0, (Continuation) continuation);
    }
}
