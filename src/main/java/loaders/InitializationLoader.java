package loaders;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import runtime.LambdaBase;

/** Gives the fragment itself, the view model store owner its screen's view model is kept in. */
public final class InitializationLoader extends LambdaBase implements ActionCallback {
    public final int index;
    public final Fragment fragment;

    public InitializationLoader(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
