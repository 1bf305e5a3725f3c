/*
 * Coroutine body that changes the geozone radius through the fragment's view model: increaseRadius
 * when the flag is true, decreaseRadius when it is false. invoke creates a copy through create and
 * runs its body at once. The body does not suspend, so each call makes one view-model call and
 * returns Unit.
 */
package app.geozone;

import androidx.fragment.app.ResultChecks;
import U4.ValueCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;

public final class GeozoneActionSuspendLambda extends SuspendLambda implements ValueCallback {
    /**
     * Direction flag as it stands under this name: true grows the radius, false shrinks it.
     */
    public final boolean save;
    public final AddGeozoneFragment fragment;

    public GeozoneActionSuspendLambda(Continuation continuation, AddGeozoneFragment addGeozoneFragment, boolean z) {
        super(2, continuation);
        this.save = z;
        this.fragment = addGeozoneFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both the flag and the fragment; only the continuation is new.
        boolean z = this.save;
        AddGeozoneFragment addGeozoneFragment = this.fragment;
        return new GeozoneActionSuspendLambda(continuation, addGeozoneFragment, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeozoneActionSuspendLambda geozoneActionSuspendLambda = (GeozoneActionSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        geozoneActionSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Step size and any limits on the radius are left to the view model; none are applied
        // here.
        if (this.save) {
            this.fragment.getViewModel().increaseRadius();
        } else {
            this.fragment.getViewModel().decreaseRadius();
        }
        return Unit.INSTANCE;
    }
}
