/*
 * A one-step coroutine body. create copies the view model and value into a fresh instance, invoke
 * starts that instance with Unit, and invokeSuspend finishes without suspending.
 */
package app.device.transfer;

import kotlin.Unit;

import N4.ContinuationImpl;

import U4.ValueCallback;

import androidx.fragment.app.FragmentUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that reports the transfer-code result to the view model. A non-null value is
 * posted on the message; null posts successConfirmEvent.
 */
public final class TransferCodeSubmitContinuation extends ContinuationImpl implements ValueCallback {
    public final CodesTransferViewModel viewModel;
    public final String value;

    public TransferCodeSubmitContinuation(CodesTransferViewModel codesTransferViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = codesTransferViewModel;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferCodeSubmitContinuation(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransferCodeSubmitContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither view model target is
        // touched on that path.
        FragmentUtils.throwOnFailure(obj);
        CodesTransferViewModel viewModel = this.viewModel;
        String value = this.value;
        // Exactly one of the two targets is called. An empty string still counts as a message, not
        // as success.
        if (value != null) {
            viewModel.mutableMessage.k(value);
        } else {
            viewModel.successConfirmEvent.k(null);
        }
        return Unit.INSTANCE;
    }
}
