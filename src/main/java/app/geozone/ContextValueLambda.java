/*
 * Zero-argument callback that builds a context-based object for the fragment: kind 0 calls
 * BackPressedUtils.createPrimary, and every other kind calls createSecondary.
 */
package app.geozone;

import U4.ActionCallback;
import app.device.convert.BackPressedUtils;
import runtime.LambdaBase;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;

public final class ContextValueLambda extends LambdaBase implements ActionCallback {
    public final int kind;
    public final AddGeozoneFragment fragment;

    public ContextValueLambda(AddGeozoneFragment addGeozoneFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = addGeozoneFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // invoke runs. Nothing is cached, so each call goes to BackPressedUtils again.
                return BackPressedUtils.createPrimary(this.fragment.requireContext());
            default:
                return BackPressedUtils.createSecondary(this.fragment.requireContext());
        }
    }
}
