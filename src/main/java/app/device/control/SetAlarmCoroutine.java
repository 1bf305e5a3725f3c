/*
 * A coroutine body that switches a DeviceScreenController's UI mode to ALARM without touching the
 * marker flow. It takes no state, so the mode is fixed, and invoke runs a new instance through to
 * the end because nothing suspends.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import androidx.fragment.app.ResultKt;
import app.device.state.DeviceMode;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

public final class SetAlarmCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;

    public SetAlarmCoroutine(DeviceScreenController deviceScreenController, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetAlarmCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAlarmCoroutine setAlarmCoroutine = (SetAlarmCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setAlarmCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only uiModeStateFlow is written, so the marker stays at whatever value it already had.
        MutableStateFlow uiModeStateFlow = (MutableStateFlow) this.controller.uiModeStateFlow;
        DeviceMode deviceMode = DeviceMode.ALARM;
        // Fails with NullPointerException if the flow field is null, before any write.
        uiModeStateFlow.getClass();
        uiModeStateFlow.updateState(null, deviceMode);
        return Unit.INSTANCE;
    }
}
