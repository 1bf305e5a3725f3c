package carinfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body of the car screen's collectors, launched with f5.w_2.p on the screen's lifecycle
 * scope: it collects the flow while the screen's view is at least STARTED and hands every value to
 * {@link #onValue}. Java launches it directly (it is the Function2 of scope and continuation).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FlowCollectJob implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public final Fragment owner;
    public final Object flow;

    protected FlowCollectJob(Fragment owner, Object flow) {
        this.owner = owner;
        this.flow = flow;
    }

    /** Handles one value of the flow, on the main thread. */
    protected abstract void onValue(Object value);

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Lifecycle lifecycle = owner.getViewLifecycleOwner().getLifecycle();
        Flow source = FlowExtKt.flowWithLifecycle((Flow) flow, lifecycle, Lifecycle.State.STARTED);
        return source.collect(this, (Continuation) continuation);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        onValue(value);
        return Unit.INSTANCE;
    }
}
