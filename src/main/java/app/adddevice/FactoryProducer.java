package app.adddevice;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import lazy.LazyValue;

import runtime.LambdaBase;

/**
 * Supplies a screen's ViewModelProvider.Factory: the one of the owner held in ownerLazy when it
 * has one, else the fragment's default factory. The work is done by DefaultViewModelFactoryGetter;
 * this is the name the screens that build their view models this way import.
 */
public final class FactoryProducer extends LambdaBase implements ActionCallback {
    public final DefaultViewModelFactoryGetter getter;

    public FactoryProducer(Fragment fragment, LazyValue ownerLazy, int index) {
        super(0);
        this.getter = new DefaultViewModelFactoryGetter(fragment, ownerLazy, index);
    }

    @Override
    public final Object invoke() {
        return this.getter.invoke();
    }
}
