package providers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers the fragments' lazy view models and navigation arguments are built with, picked by
 * id: 11, 12 and 13 give the activity's ViewModelStore, default creation extras and default
 * factory (for a view model shared with the activity); 15, 19, 21 and 23 give the fragment itself
 * as the view model store owner; the others (14, 17, 18, 20, 22) give the fragment's arguments
 * (for its NavArgs).
 */
public final class FragmentProvider implements Function0<Object> {
    public final int id;
    public final Fragment fragment;

    public FragmentProvider(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 11:
                return this.fragment.requireActivity().getViewModelStore();
            case 12:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
            case 19:
            case 21:
            case 23:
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
