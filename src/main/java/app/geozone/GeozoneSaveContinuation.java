/*
 * Holds continuation state for AddGeozoneFragment.performSave. On resume it stores the result,
 * sets the label's sign bit and calls performSave again with itself, so performSave can continue
 * from where it suspended instead of starting over.
 */
package app.geozone;

import kotlin.coroutines.Continuation;
import N4.ContinuationImpl;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;

public final class GeozoneSaveContinuation extends ContinuationImpl {
    public AddGeozoneFragment targetFragment;
    public boolean save;
    public Object result;
    public int label;
    public final AddGeozoneFragment fragment;

    public GeozoneSaveContinuation(AddGeozoneFragment addGeozoneFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addGeozoneFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.performSave(false, this);
    }
}
