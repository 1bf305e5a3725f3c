package producers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import runtime.LambdaBase;

/**
 * Gives the fragment itself (as a view model store owner) or, for the numbers its callers use for
 * navigation arguments (9, 16 and 20), the fragment's arguments, which must be there.
 */
public final class FragmentProducer extends LambdaBase implements ActionCallback {
    public final int index;
    public final Fragment fragment;

    public FragmentProducer(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 9:
            case 16:
            case 20: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
                }
                return arguments;
            }
            default:
                return this.fragment;
        }
    }
}
