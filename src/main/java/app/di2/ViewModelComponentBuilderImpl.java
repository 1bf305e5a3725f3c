/*
 * Builds the component a view model is created in. Both setters must be called, in either order,
 * before build(). build() checks both values and throws IllegalStateException if either is
 * missing. It then passes the app and retained components, the handle and the lifecycle into
 * AppComponentImpl.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the component one view model is made in (AppComponentImpl), given its SavedStateHandle
 * and lifecycle.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final NominatimComponent retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponent appComponent, NominatimComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // For example, calling only savedStateHandle(h) and then build() throws, because
        // viewModelLifecycle is still null.
        if (this.savedStateHandle == null || this.viewModelLifecycle == null) {
            throw new IllegalStateException("SavedStateHandle and ViewModelLifecycle must be set");
        }
        return new AppComponentImpl(this.appComponent, this.retainedComponent, this.savedStateHandle, this.viewModelLifecycle);
    }
}
