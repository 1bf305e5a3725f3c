/*
 * Coroutine body that clears the map route when map callbacks exist and marks the fragment's pin
 * as unset. invoke builds a fresh instance through create and runs invokeSuspend at once. The body
 * never suspends, so the call finishes in one pass and returns Unit.
 */
package app.geozone;

import androidx.fragment.app.ResultChecks;
import U4.ValueCallback;
import app.calendarmap.MapCallbacks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;

public final class ClearPinSuspendLambda extends SuspendLambda implements ValueCallback {
    public final AddGeozoneFragment fragment;

    public ClearPinSuspendLambda(AddGeozoneFragment addGeozoneFragment, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuation);
        this.fragment = addGeozoneFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPinSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; create ignores it and copies just the fragment.
        ClearPinSuspendLambda clearPinSuspendLambda = (ClearPinSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearPinSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        AddGeozoneFragment addGeozoneFragment = fragment;
        MapCallbacks mapCallbacks = (MapCallbacks) addGeozoneFragment.getMapHolder().mapCallbacks;
        // When the callbacks are absent the route is left alone, but isPinSet is still cleared.
        if (mapCallbacks != null) {
            mapCallbacks.clearRoute();
        }
        addGeozoneFragment.isPinSet = false;
        return Unit.INSTANCE;
    }
}
