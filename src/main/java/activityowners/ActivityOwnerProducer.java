package activityowners;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;
import runtime.LambdaBase;

/**
 * The view-model lookups of a screen: kinds 6, 7 and 8 give its activity's view-model store,
 * creation extras and factory (view models shared with the activity); kind 9 (and any other)
 * gives the screen itself as the view-model owner.
 */
public final class ActivityOwnerProducer extends LambdaBase implements ActionCallback {
    public final int kind;
    public final Fragment fragment;

    public ActivityOwnerProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
