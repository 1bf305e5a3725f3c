/*
 * Packs many small no-argument suppliers into one class, with the fragment as the only captured
 * value. Each call to b() yields one of five things: the fragment's argument Bundle (throwing
 * IllegalStateException when it is null), the fragment itself, or the hosting activity's
 * ViewModelStore, creation extras or default factory. Case 4 instead performs navigation and
 * returns Unit. Since index is final, a given instance always yields the same kind of result.
 */
package sharedevice.time;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import T1.c;
import V4.i_2;
import V4.j_2;
import text.StringHelper;
import w3.NavUtils;

import ua.branoto.auto.R;

// Each index selects a separate lambda body.
public final class FragmentArgumentProvider extends j_2 implements U4.a_2 {
    /**
     * Values 0 to 28 are matched explicitly; any other value, negative ones included, falls to
     * default and returns the fragment.
     */
    public final int index;
    public final Fragment fragment;

    public FragmentArgumentProvider(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            // Cases 2, 7, 12, 14, 16, 19, 21, 23 and 28 run this same body. The exception message
            // names the fragment, so the failing screen shows up in the error.
            case 0: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            // The fragment is returned as is here and in cases 3, 5, 6, 8, 13, 15, 17, 18, 20, 22,
            // 24 and default.
            case 1:
                return this.fragment;
            case 2: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 3:
                return this.fragment;
            case 4: {
                // Navigates twice in order, first with the schedule-limits dialog action and then
                // with the schedule-limits fragment action. Both calls go through
                // NavUtils.navigate on what c.g returns for this fragment.
                k0.a_2 action = new k0.a_2(R.id.action_shareDeviceTimeFragment_to_accountSharedDevicesScheduleLimitsDialog);
                Fragment this$0 = this.fragment;
                NavUtils.navigate(c.g(this$0), action);
                k0.a_2 action2 = new k0.a_2(R.id.action_shareDeviceTimeFragment_to_accountSharedDevicesScheduleLimitsFragment);
                NavUtils.navigate(c.g(this$0), action2);
                return Unit.INSTANCE;
            }
            case 5:
                return this.fragment;
            case 6:
                return this.fragment;
            case 7: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 8:
                return this.fragment;
            case 9: {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // Because the store belongs to the activity, a view model obtained through it is
                // shared with the activity and its other fragments. Case 25 repeats this.
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                i_2.f("requireActivity().viewModelStore", store);
                return store;
            }
            case 10:
                // Activity-level creation extras, paired with case 9's store and case 11's
                // factory; case 26 repeats this.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11: {
                // The activity's default factory completes the activity-scoped trio; case 27
                // repeats this.
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                i_2.f("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
            case 12: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 13:
                return this.fragment;
            case 14: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 15:
                return this.fragment;
            case 16: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 17:
                return this.fragment;
            case 18:
                return this.fragment;
            case 19: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 20:
                return this.fragment;
            case 21: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 22:
                return this.fragment;
            case 23: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            case 24:
                return this.fragment;
            case 25: {
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                i_2.f("requireActivity().viewModelStore", store);
                return store;
            }
            case 26:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 27: {
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                i_2.f("requireActivity().defaultViewModelProviderFactory", factory);
                return factory;
            }
            case 28: {
                Fragment $this$requireArguments = this.fragment;
                Bundle bundle = $this$requireArguments.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException(StringHelper.concat("Fragment ", $this$requireArguments, " has null arguments"));
                }
                return bundle;
            }
            default:
                return this.fragment;
        }
    }
}
