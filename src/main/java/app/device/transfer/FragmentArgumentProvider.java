/*
 * Supplies one value per kind to a caller that invokes it with no arguments, so one class serves
 * many fragment delegates. The kinds fall into groups: the fragment's arguments Bundle, the
 * fragment itself, the host activity's ViewModelStore, its default creation extras, its default
 * ViewModelProvider.Factory, and one kind that opens a help page. The store, extras and factory
 * kinds come in runs of three (6–8, 11–13, 15–17, 22–24), which together make up what an
 * activity-scoped view model lookup needs. The fragment is read only when invoke runs.
 */
package app.device.transfer;

import kotlin.Unit;

import runtime.LambdaBase;
import runtime.RuntimeChecks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.ViewUtils;

import U4.ActionCallback;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;

public final class FragmentArgumentProvider extends LambdaBase implements ActionCallback {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default and returns the fragment.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentArgumentProvider(int i, Fragment fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The argument kinds (0, 2, 4, 5, 19, 21 and 27) never return null. When the fragment has
        // no arguments they throw IllegalStateException instead.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // The message includes the fragment's toString, so the error shows which fragment
                // had no arguments.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            case 1:
                return this.fragment;
            case 2:
                Fragment fragment2 = this.fragment;
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException("Fragment " + fragment2 + " has null arguments");
            case 3:
                return this.fragment;
            case 4:
                Fragment fragment3 = this.fragment;
                Bundle arguments3 = fragment3.getArguments();
                if (arguments3 != null) {
                    return arguments3;
                }
                throw new IllegalStateException("Fragment " + fragment3 + " has null arguments");
            case 5:
                Fragment fragment4 = this.fragment;
                Bundle arguments4 = fragment4.getArguments();
                if (arguments4 != null) {
                    return arguments4;
                }
                throw new IllegalStateException("Fragment " + fragment4 + " has null arguments");
            case 6:
                // requireActivity throws IllegalStateException when the fragment has no host
                // activity, so the activity-scoped kinds fail if invoked before attach. The null
                // check then guards the store itself.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                RuntimeChecks.checkExpressionNotNull("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            case 7:
                // Creation extras are returned without a null check, unlike the store and the
                // factory.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                RuntimeChecks.checkExpressionNotNull("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            case 9:
                return this.fragment;
            case 10:
                final Fragment fragment5 = this.fragment;
                // requireContext throws when the fragment is detached. The page title is read from
                // the faq string resource, so it follows the app's locale.
                final Context context = fragment5.requireContext();
                String string = fragment5.requireContext().getString(R.string.faq);
                RuntimeChecks.checkExpressionNotNull("getString(...)", string);
                context.startActivity(new Intent(context, AccountSettingsActivity.class).putExtra("navigation", 5).putExtra("url", "https://support.example/ufaq/sim-number/?webview=true").putExtra("title", string));
                // This kind is used only for its effect of starting the activity, so callers get
                // Unit back rather than a value.
                return Unit.INSTANCE;
            case 11:
                ViewModelStore viewModelStore2 = this.fragment.requireActivity().getViewModelStore();
                RuntimeChecks.checkExpressionNotNull("requireActivity().viewModelStore", viewModelStore2);
                return viewModelStore2;
            case 12:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 13:
                ViewModelProvider.Factory factory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                RuntimeChecks.checkExpressionNotNull("requireActivity().defaultViewModelProviderFactory", factory2);
                return factory2;
            case 14:
                return this.fragment;
            case 15:
                ViewModelStore viewModelStore3 = this.fragment.requireActivity().getViewModelStore();
                RuntimeChecks.checkExpressionNotNull("requireActivity().viewModelStore", viewModelStore3);
                return viewModelStore3;
            case 16:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                ViewModelProvider.Factory factory3 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                RuntimeChecks.checkExpressionNotNull("requireActivity().defaultViewModelProviderFactory", factory3);
                return factory3;
            case 18:
                return this.fragment;
            case 19:
                Fragment fragment6 = this.fragment;
                Bundle arguments5 = fragment6.getArguments();
                if (arguments5 != null) {
                    return arguments5;
                }
                throw new IllegalStateException("Fragment " + fragment6 + " has null arguments");
            case 20:
                return this.fragment;
            case 21:
                final Fragment fragment7 = this.fragment;
                Bundle arguments6 = fragment7.getArguments();
                if (arguments6 != null) {
                    return arguments6;
                }
                throw new IllegalStateException("Fragment " + fragment7 + " has null arguments");
            case 22:
                ViewModelStore viewModelStore4 = this.fragment.requireActivity().getViewModelStore();
                RuntimeChecks.checkExpressionNotNull("requireActivity().viewModelStore", viewModelStore4);
                return viewModelStore4;
            case 23:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 24:
                ViewModelProvider.Factory factory4 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                RuntimeChecks.checkExpressionNotNull("requireActivity().defaultViewModelProviderFactory", factory4);
                return factory4;
            case 25:
                return this.fragment;
            case 26:
                return this.fragment;
            case 27:
                Fragment fragment8 = this.fragment;
                Bundle arguments7 = fragment8.getArguments();
                if (arguments7 != null) {
                    return arguments7;
                }
                throw new IllegalStateException("Fragment " + fragment8 + " has null arguments");
            case 28:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
