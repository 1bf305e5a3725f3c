/*
 * Coroutine lambda that, when run, starts collecting the owner's userSubscriptionState. Each value
 * reaching the flow runs a new InitialLoadContinuation, which re-applies the owner's devices.
 */
package devicesettings2;

import androidx.fragment.app.E_2;
import androidx.lifecycle.Y_2;

import kotlin.coroutines.Continuation;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import distinct.CollectFlowAction;
import distinct.LiveDataFlow;

import U4.ValueCallback;

import kotlin.Unit;

import N4.ContinuationImpl;

public final class ObserveSettingsContinuation extends ContinuationImpl implements ValueCallback {
    public final MyDevicesViewModel owner;

    public ObserveSettingsContinuation(MyDevicesViewModel myDevicesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = myDevicesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveSettingsContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The CoroutineScope argument is never read.
        ObserveSettingsContinuation created = (ObserveSettingsContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ts = CoroutineSingletons.COROUTINE_SUSPENDED;
        E_2.y(obj);
        LiveDataFlow exampleFlow = new LiveDataFlow(this.owner.userSubscriptionState, new InitialLoadContinuation(this.owner, null));
        // The collection runs in a separately launched coroutine, so this lambda returns Unit at
        // once rather than waiting on the flow. Each invocation starts one more collector on the
        // same state.
        BuildersKt.launch(Y_2.h(this.owner), null, new CollectFlowAction(exampleFlow, null), 3);
        return Unit.INSTANCE;
    }
}
