package loaders;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import runtime.LambdaBase;

/**
 * Gives the fragment itself, the view model store owner its screen's view model is kept in; kind
 * 11 gives the fragment's arguments instead (the producer of its navigation arguments).
 */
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
        if (this.index == 11) {
            android.os.Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }
        return this.fragment;
    }
}
