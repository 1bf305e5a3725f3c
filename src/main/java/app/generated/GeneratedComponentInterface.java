package app.generated;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view model component: it gives Hilt's view model factory the providers of the view models,
 * keyed by class.
 */
public interface GeneratedComponentInterface extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {}
