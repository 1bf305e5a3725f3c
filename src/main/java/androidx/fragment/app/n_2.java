/*
 * Adapts an activity-result launcher of any input type into a launcher of Object, so launching,
 * unregistering and contract lookup each pass straight to the wrapped launcher.
 */
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An activity-result launcher under its shrunk name; a launches with the given input.
 */
public final class n_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher<Object> delegate;

    @SuppressWarnings("unchecked")
    public n_2(ActivityResultLauncher<?> delegate) {
        // The cast is unchecked, so the input type is not checked here; that is left to the
        // wrapped launcher.
        this.delegate = (ActivityResultLauncher<Object>) delegate;
    }

    public final void a(Object input) {
        delegate.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        delegate.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return delegate.getContract();
    }
}
