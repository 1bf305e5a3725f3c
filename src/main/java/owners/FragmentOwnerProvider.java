package owners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers the fragments' lazy view models and navigation arguments are built with, picked by
 * id: 1, 3, 7 and 9 give the fragment's arguments (for its NavArgs); 2, 8 and 10 give the fragment
 * itself as the view model store owner; 4, 5 and 6 give the activity's ViewModelStore, default
 * creation extras and default factory (for a view model shared with the activity).
 */
public final class FragmentOwnerProvider implements Function0<Object> {
    public final int id;
    public final Fragment fragment;

    public FragmentOwnerProvider(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 4:
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
            case 8:
            case 10:
                return this.fragment;
            default: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
                }
                return arguments;
            }
        }
    }
}
