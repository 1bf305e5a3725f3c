/*
 * Form screen that collects a name and a phone number for sharing a device, with an option to pick
 * the number from contacts. createBinding inflates the layout by hand and checks that each
 * required child exists. initViews copies the navigation model into the view model and hands the
 * same view model to the contact picker launcher, which setupListeners then depends on: it fails
 * if that view model is still unset. setupListeners wires the text watchers, two click listeners,
 * the picker's observers and the phone field's end and error icons. observeViewModel routes the
 * events channel to focusName and errorLiveData to navigateToShareDeviceTime.
 */
package ua.branoto.auto.presentation.features.settings.share_device.data;

import app.geozone2.FragmentArgumentsProvider;

import app.dialog.BaseViewModel;

import buttonutils.HashUtils;

import app.fenvidex.SharingCallbackAdapter;

import app.settings.SettingsCallbackAdapter;

import app.sound.ContactPickerLauncher;
import app.sound.SoundSettingsViewModel;
import app.sound.TextBinder;

import app.ui.bindings.ShareDeviceDataBinding;

import app.coroutines.w_2;

import app.account.FragmentAction;

import H4.d_2;

import app.inputs.ManagerClickListener;

import kotlin.Lazy;

import app.clicks.DispatchingTextWatcher;

import observers.NavigationUtils;

import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;
import app.viewmodel.StoreSupplier;

import app.sharedevice.nav.HiltBaseFragment;
import app.sharedevice.nav.ShareDeviceClickListener;
import app.sharedevice.nav.ShareDeviceDataFragmentArgs;
import app.sharedevice.nav.ShareDeviceDataViewModel;
import app.sharedevice.nav.ShareDeviceLifecycleCollector;

import app.ui.buttons.ButtonStyle;

import androidx.navigation.NavArgsLazy;

import V4.i_2;
import V4.q_2;

import views.ViewFinder;

import app.devicesettings.InputWatcher;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Y_2;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton;
import ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class ShareDeviceDataFragment extends HiltBaseFragment<ShareDeviceDataBinding> implements ButtonStyle {
    public final Lazy viewModel;
    /**
     * Holds only a weak reference to this fragment, so setupListeners skips the picker observers
     * once the fragment has been collected.
     */
    public final ContactPickerLauncher phoneInputManager;
    /**
     * Read lazily from this fragment's arguments; initViews is where the model is first taken out.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(q_2.a(ShareDeviceDataFragmentArgs.class), new FragmentArgumentsProvider(15, this));

    public ShareDeviceDataFragment() {
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(16, this);
        d_2 ownerLazy = L5.e_2.n(new StoreSupplier(argumentsProvider, 6));
        this.viewModel = w5.d_2.n(this, q_2.a(ShareDeviceDataViewModel.class), new CreationExtrasSupplier(ownerLazy, 10), new CreationExtrasSupplier(ownerLazy, 11), new DefaultFactoryProvider(this, ownerLazy, 5));
        this.phoneInputManager = new ContactPickerLauncher(new WeakReference<>(this));
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Each button handed in is set to the non-loading state; this hook never turns loading on.
        HashUtils.setButtonLoading(false, branotoButton);
    }

    @Override
    public final G0.a_2 createBinding() {
        // Inflated without a parent or attachment; the root is later cast to LinearLayout, so the
        // layout's root must be one.
        View content = getLayoutInflater().inflate(2131558548, null, false);
        // Every required child must exist; otherwise the missing view's resource name is reported.
        int i = R.id.btnAddViaContact;
        // i always holds the id being looked up, which is how the error below can name the exact
        // view that failed.
        BranotoButton branotoButton = (BranotoButton) ViewFinder.findView(R.id.btnAddViaContact, content);
        if (branotoButton != null) {
            i = R.id.btnConfirm;
            BranotoTextButton branotoTextButton = (BranotoTextButton) ViewFinder.findView(R.id.btnConfirm, content);
            if (branotoTextButton != null) {
                i = R.id.etName;
                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findView(R.id.etName, content);
                if (textInputEditText != null) {
                    i = R.id.inputLayout0;
                    BranotoTextInputLayout branotoTextInputLayout = (BranotoTextInputLayout) ViewFinder.findView(R.id.inputLayout0, content);
                    if (branotoTextInputLayout != null) {
                        i = R.id.inputLayout1;
                        PhoneTextInputLayout phoneTextInputLayout = (PhoneTextInputLayout) ViewFinder.findView(R.id.inputLayout1, content);
                        if (phoneTextInputLayout != null) {
                            i = R.id.tvAddByContact;
                            TextView textView = (TextView) ViewFinder.findView(R.id.tvAddByContact, content);
                            if (textView != null) {
                                i = R.id.tvOr;
                                TextView textView2 = (TextView) ViewFinder.findView(R.id.tvOr, content);
                                if (textView2 != null) {
                                    i = R.id.tvText;
                                    TextView textView3 = (TextView) ViewFinder.findView(R.id.tvText, content);
                                    if (textView3 != null) {
                                        LinearLayout linearLayout = (LinearLayout) content;
                                        // tvAddByContact, tvOr and tvText must exist but are not
                                        // kept; the binding receives only the root and five views.
                                        return new ShareDeviceDataBinding(linearLayout, branotoButton, branotoTextButton, textInputEditText, branotoTextInputLayout, phoneTextInputLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing tvOr leaves i equal to
        // R.id.tvOr, so the message ends with that view's resource name.
        String resourceName = content.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        ShareDeviceDataViewModel viewModel = getViewModel();
        ShareDeviceDataModel model = ((ShareDeviceDataFragmentArgs) this.navArgs.getValue()).model;
        i_2.g("model", model);
        // The argument model is stored on the view model, which the lifecycle collector and
        // listeners then work from.
        viewModel.model = model;
        // The picker launcher shares this view model; setupListeners reads it and fails if it is
        // still null, so initViews must run first.
        this.phoneInputManager.viewModel = getViewModel();
    }

    @Override
    public final void onAfterCreate() {
        ShareDeviceDataViewModel viewModel = getViewModel();
        // Starts a collector over stateObservable that also receives this fragment.
        w_2.p(Y_2.f(this), null, new ShareDeviceLifecycleCollector(this, viewModel.stateObservable, null, this), 3);
    }

    @Override
    public final void setupListeners() {
        ShareDeviceDataBinding dataBinding = (ShareDeviceDataBinding) this.binding;
        TextView nameView = dataBinding.etName;
        i_2.f("etName", nameView);
        // Each edit of the name field is dispatched back to this fragment through the watcher.
        nameView.addTextChangedListener(new DispatchingTextWatcher(10, this));
        // The phone layout's edit text may be null, in which case no phone watcher is attached.
        PhoneTextInputLayout phoneTextInputLayout = dataBinding.layout1;
        EditText editText2 = phoneTextInputLayout.getEditText();
        if (editText2 != null) {
            // The watcher receives both this fragment and the binding, so it can act on other
            // views when the phone text changes.
            editText2.addTextChangedListener(new InputWatcher(this, 5, dataBinding));
        }
        // The two buttons share one listener class, told apart by the index 0 or 1.
        dataBinding.button.setOnClickListener(new ShareDeviceClickListener(this, 0));
        dataBinding.button1.setOnClickListener(new ShareDeviceClickListener(this, 1));
        // This edit text comes from the name layout, not the phone layout, and is bound to the
        // picker's error message below.
        EditText editText3 = dataBinding.layout.getEditText();
        ContactPickerLauncher contactPickerLauncher = this.phoneInputManager;
        i_2.g("manager", contactPickerLauncher);
        // Connect the contact picker's results to the phone field while the fragment is still alive.
        EditText editText4 = phoneTextInputLayout.getEditText();
        if (editText4 != null) {
            // Observers are attached only if the weakly held fragment is still reachable.
            Fragment fragment = (Fragment) contactPickerLauncher.activityRef.get();
            if (fragment != null) {
                SoundSettingsViewModel soundSettingsViewModel = contactPickerLauncher.viewModel;
                // Each of the three reads re-checks the launcher's view model and fails if it is
                // null.
                if (soundSettingsViewModel == null) {
                    i_2.m("viewModel");
                    throw null;
                }
                // Phone numbers from the picker's view model are written into the phone field.
                NavigationUtils.observeState(fragment, soundSettingsViewModel.getPhoneNumber(), new TextBinder(editText4, 0));
                SoundSettingsViewModel soundSettingsViewModel2 = contactPickerLauncher.viewModel;
                if (soundSettingsViewModel2 == null) {
                    i_2.m("viewModel");
                    throw null;
                }
                // Error messages from the picker go into the name layout's edit text.
                NavigationUtils.observeState(fragment, soundSettingsViewModel2.getErrorMessage(), new TextBinder(editText3, 1));
                SoundSettingsViewModel soundSettingsViewModel3 = contactPickerLauncher.viewModel;
                if (soundSettingsViewModel3 == null) {
                    i_2.m("viewModel");
                    throw null;
                }
                // The contactName event carries a String array, which the adapter hands to the
                // launcher's showMultiplePhoneNumbersDialog.
                SettingsCallbackAdapter settingsCallbackAdapter = new SettingsCallbackAdapter(1, contactPickerLauncher, ContactPickerLauncher.class, "showMultiplePhoneNumbersDialog", "showMultiplePhoneNumbersDialog([Ljava/lang/String;)V", 0, 8);
                NavigationUtils.observeEvent(fragment, soundSettingsViewModel3.getContactName(), settingsCallbackAdapter);
            }
        }
        // End and error icons both act on the same launcher, told apart by 0 and 1; they are set
        // even when the observers above were skipped.
        phoneTextInputLayout.setEndIconOnClickListener(new ManagerClickListener(contactPickerLauncher, 0));
        phoneTextInputLayout.setErrorIconOnClickListener(new ManagerClickListener(contactPickerLauncher, 1));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ShareDeviceDataViewModel viewModel = getViewModel();
        FragmentAction fragmentAction = new FragmentAction(0, this, ShareDeviceDataFragment.class, "focusName", "focusName()V", 0, 14);
        // Each item on the events channel triggers focusName, which takes no argument.
        NavigationUtils.observeChannel(this, viewModel.events, fragmentAction);
        SharingCallbackAdapter sharingCallbackAdapter = new SharingCallbackAdapter(1, this, ShareDeviceDataFragment.class, "navigateToShareDeviceTime", "navigateToShareDeviceTime(Lua/branoto/auto/presentation/features/model/device/ShareDeviceDataModel;)V", 0, 18);
        // errorLiveData's events carry a ShareDeviceDataModel, which the adapter hands to
        // navigateToShareDeviceTime.
        NavigationUtils.observeEvent(this, viewModel.errorLiveData, sharingCallbackAdapter);
    }

    public final ShareDeviceDataViewModel getViewModel() {
        // Resolves the lazy holder on first call and casts it; the other methods all go through
        // here.
        return (ShareDeviceDataViewModel) this.viewModel.getValue();
    }
}
