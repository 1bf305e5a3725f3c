/*
 * Zero-argument callback with two behaviours chosen by variant: variant 0 asks the fragment's view
 * model to emit a subscription event, and any other variant finishes the activity that hosts the
 * fragment. Both branches return Unit.
 */
package app.dialog;

import V4.Intrinsics;
import runtime.LambdaBase;

import U4.ActionCallback;

import kotlin.Unit;

/**
 * Two constructor values are held: the fragment both branches act on and the variant that selects
 * a branch. The base class is given an arity of 0 because invoke takes no arguments.
 */
public final class CloseScreenAction extends LambdaBase implements ActionCallback {
    public final int variant;

    public final BaseBindingFragment fragment;

    public CloseScreenAction(BaseBindingFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BaseViewModel baseViewModel = this.fragment.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.emitSubscriptionEvent();
                    return Unit.INSTANCE;
                }
                // Reached when the fragment's viewModel field was never assigned. The helper
                // throws an uninitialized-property exception, so the throw null after it is never
                // executed.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
