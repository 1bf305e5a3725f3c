/*
 * of returns a factory already of this type unchanged and wraps any other, and Wrap passes each
 * create call to the factory it holds.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModelProvider.Factory under its shrunk name. Wrap adapts any library factory to it.
 */
public interface h0_2 extends ViewModelProvider.Factory {

    static h0_2 of(ViewModelProvider.Factory factory) {
        // Null comes back as null rather than as a wrapper, and an existing h0_2 is not wrapped
        // again, so calling of again never nests wrappers.
        if (factory == null || factory instanceof h0_2) {
            return (h0_2) factory;
        }
        return new Wrap(factory);
    }

    final class Wrap implements h0_2 {
        public final ViewModelProvider.Factory delegate;

        public Wrap(ViewModelProvider.Factory delegate) {
            this.delegate = delegate;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return delegate.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return delegate.create(modelClass, extras);
        }
    }
}
