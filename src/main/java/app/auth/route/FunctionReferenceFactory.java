package app.auth.route;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The three producers an activity's view model lazy is built with, for several activities. Ids
 * come in threes, one three per activity (0-2 RouteActivity, 6-8 AddDeviceActivity, 9-11
 * SignAgreementActivity, 12-14 LoginErrorActivity, 15-17 LoginActivity): the first of a three
 * produces the activity's default view model factory, the second its ViewModelStore, the third its
 * default creation extras.
 */
public final class FunctionReferenceFactory implements Function0<Object> {
    public final ComponentActivity activity;
    public final int id;

    public FunctionReferenceFactory(ComponentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id % 3) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
