package eventobservers;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Binds a view model's stream to a screen's handler while the screen (the lifecycle owner) is
 * active. The stream may be a LiveData (observed with the owner), a Flow (collected while the
 * owner is at least STARTED) or a channel (received as a flow the same way). Each value goes to the
 * handler: a one-argument function gets the value, a no-argument function (an event without
 * payload) is just run.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventObservers {
    private EventObservers() {
    }

    public static void observe(LifecycleOwner owner, Object source, final Object handler) {
        if (source instanceof LiveData) {
            ((LiveData) source).observe(owner, (Observer) value -> deliver(handler, value));
            return;
        }
        Flow flow;
        if (source instanceof Flow) {
            flow = (Flow) source;
        } else if (source instanceof ReceiveChannel) {
            flow = FlowKt.receiveAsFlow((ReceiveChannel) source);
        } else {
            throw new IllegalArgumentException("Not an observable stream: " + source);
        }
        Flow whileStarted = FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), Lifecycle.State.STARTED);
        Function2 onEach = (value, continuation) -> {
            deliver(handler, value);
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(whileStarted, onEach), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** Hands one value to the handler. */
    public static void deliver(Object handler, Object value) {
        boolean noArgument = handler instanceof FunctionBase && ((FunctionBase) handler).getArity() == 0;
        if (noArgument && handler instanceof Function0) {
            ((Function0) handler).invoke();
        } else if (handler instanceof Function1) {
            ((Function1) handler).invoke(value);
        } else if (handler instanceof Function0) {
            ((Function0) handler).invoke();
        } else if (handler instanceof Observer) {
            ((Observer) handler).onChanged(value);
        } else {
            throw new IllegalArgumentException("Not a handler: " + handler);
        }
    }
}
