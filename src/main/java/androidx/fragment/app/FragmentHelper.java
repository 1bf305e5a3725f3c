package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Wraps a fragment's default view-model factory in Hilt's, under the name its caller imports.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static ViewModelProvider.Factory withHiltStore(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
