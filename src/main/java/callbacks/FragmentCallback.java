package callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import runtime.LambdaBase;

/**
 * What the add-device-by-SMS screen builds its view model and arguments from: index 3 gives the
 * fragment's arguments (which must be there), any other index the fragment itself (the view model
 * store owner).
 */
public final class FragmentCallback extends LambdaBase implements ActionCallback {
    public final int index;
    public final Fragment fragment;

    public FragmentCallback(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (this.index == 3) {
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            }
            return arguments;
        }
        return this.fragment;
    }
}
