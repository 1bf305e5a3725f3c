/*
 * Coroutine lambda run for each subscription value collected by ObserveSettingsContinuation. It
 * ignores the value itself and pushes the owner's current devices back through
 * MyDevicesViewModel.setDevices.
 */
package devicesettings2;

import androidx.fragment.app.E_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.subscription.model.SubscriptionMergedModel;

import U4.ValueCallback;

import kotlin.Unit;

import N4.ContinuationImpl;

public final class InitialLoadContinuation extends ContinuationImpl implements ValueCallback {
    public final MyDevicesViewModel owner;

    public InitialLoadContinuation(MyDevicesViewModel myDevicesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = myDevicesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object model, Object continuation) {
        // A fresh instance is made for each call, so no state carries between values. create drops
        // the incoming model.
        InitialLoadContinuation created = (InitialLoadContinuation) create((SubscriptionMergedModel) model, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ts = CoroutineSingletons.COROUTINE_SUSPENDED;
        E_2.y(obj);
        // This re-applies the stored devices whenever a subscription value arrives, using whatever
        // list the owner holds at that moment.
        MyDevicesViewModel.setDevices(this.owner, this.owner.devices);
        return Unit.INSTANCE;
    }
}
