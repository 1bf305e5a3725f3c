/*
 * Lets the user change a device's SIM number. initViews takes the model from the navigation
 * arguments and splits its stored SIM into a dialling code and a local number. It feeds these to
 * the view model's simNumber and countryCode, which observeViewModel routes to showSim and
 * showCode. It also builds a masked phone formatter, styles the country picker and stores the
 * picker's current code in the view model's draftValue. SimStateCollector collects state, edits
 * and the confirm click go through dispatching listeners, and the success event is routed to
 * showSuccessDialog.
 */
package ua.branoto.auto.presentation.features.settings.device_change_sim;

import app.clicks.DispatchingTextWatcher;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;
import kotlin.Pair;

import app.inputs.MaskedTextWatcher;

import delegates.LazyViewModel;

import lazies.LazyFactory;

import androidx.navigation.NavArgsLazy;

import phone.PhoneNumbers;

import listeners.CountryChangeListener;

import V4.ClassReferences;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import d1.RendererDefaults;

import kotlin.text.StringsKt;

import app.dialog.BaseViewModel;

import app.coroutines.CoroutineLauncher;

import app.navigation.NavigationUtils;

import notifications.DispatchingClickListener;

import java.lang.ref.WeakReference;

import producers.OwnerProducer;

import app.adddevice.FactoryProducer;

import app.ui.buttons.ButtonStyle;

import producers.FragmentProducer;

import app.ui.bindings.ChangeSimBinding;

import app.settings.deletecodes.LazyOwnerProducer;

import ua.branoto.auto.presentation.features.model.ChangeSimModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

import app.net.tls.ViewModelLazies;

import app.devicedetails.args.UnaryMethodReference;

import devicesim.HiltBaseFragment;
import devicesim.ChangeDeviceSimFragmentArgs;
import devicesim.ChangeDeviceSimViewModel;
import devicesim.DeviceActionHandler;
import devicesim.SimStateCollector;

public final class ChangeDeviceSimFragment extends HiltBaseFragment<ChangeSimBinding>
        implements ButtonStyle {
    /**
     * This is built in initViews with the phone mask and is null until initViews runs.
     */
    public MaskedTextWatcher phoneFormatter;
    public final LazyViewModel viewModelLazy;
    public final NavArgsLazy argsLazy;

    public ChangeDeviceSimFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(21, this);
        // One owner lazy serves all three view model producers, so they resolve against the same
        // owner.
        LazyValue ownerLazy = LazyFactory.create(new OwnerProducer(23, fragmentProducer));
        viewModelLazy = ViewModelLazies.createViewModelLazy(this, ClassReferences.of(ChangeDeviceSimViewModel.class),
                new LazyOwnerProducer(ownerLazy, 12), new LazyOwnerProducer(ownerLazy, 13),
                new FactoryProducer(this, ownerLazy, 21));
        // Read in initViews, where its model seeds the view model.
        argsLazy = new NavArgsLazy(ClassReferences.of(ChangeDeviceSimFragmentArgs.class),
                new FragmentProducer(20, this));
    }

    @Override
    public final BindingHolder createBinding() {
        // The layout is inflated and each required child is checked in turn. i holds the id being
        // checked, so a failure names the first missing view. For example, if the button is
        // present but the picker is absent, i is the picker id when the chain falls through.
        View view = t().inflate(2131558504, null, false);
        int i = 2131362150;
        BranotoButton button = (BranotoButton) ViewFinder.findChildViewById(2131362150, view);
        if (button != null) {
            i = 2131362229;
            CountryCodePicker picker = (CountryCodePicker) ViewFinder.findChildViewById(2131362229, view);
            if (picker != null) {
                i = 2131362290;
                // This LinearLayout and the card below are only checked for presence; the binding
                // does not receive them.
                if ((LinearLayout) ViewFinder.findChildViewById(2131362290, view) != null) {
                    i = 2131362402;
                    TextInputEditText text = (TextInputEditText) ViewFinder.findChildViewById(2131362402, view);
                    if (text != null) {
                        i = 2131362650;
                        if ((MaterialCardView) ViewFinder.findChildViewById(2131362650, view) != null) {
                            i = 2131363107;
                            BranotoTextInputLayout layout =
                                    (BranotoTextInputLayout) ViewFinder.findChildViewById(2131363107, view);
                            if (layout != null) {
                                // The inflated root itself becomes the binding's LinearLayout
                                // root.
                                return new ChangeSimBinding((LinearLayout) view, button, picker, text, layout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void initViews() {
        try {
            // Anything thrown in this block leaves through rethrow unchanged, not wrapped.
            ChangeDeviceSimViewModel viewModel = getViewModel();
            ChangeSimModel model = ((ChangeDeviceSimFragmentArgs) argsLazy.getValue()).model;
            viewModel.selectedModel = model;
            // If no SIM is stored, simNumber and countryCode are left untouched.
            if (model.getSim() != null) {
                // The split uses the view model's known country codes, and a null result leaves
                // both values unseeded.
                Pair parts = PhoneNumbers.split(viewModel.getCountryCodes(), model.getSim());
                if (parts != null) {
                    String code = (String) parts.getFirst();
                    String number = (String) parts.getSecond();
                    // The local part goes to simNumber, which showSim puts in the text field.
                    viewModel.simNumber.k(number);
                    // Keep only the digits of the dialling code
                    StringBuilder builder = new StringBuilder();
                    int length = code.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = code.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    // Worked example: a code of "+44" leaves the digits "44", which parse to 44
                    // and go to countryCode for showCode. A digit run too long for an int parses
                    // to null, and the code is left unset.
                    Number codeValue = StringsKt.toIntOrNull(digits);
                    if (codeValue != null) {
                        int intValue = codeValue.intValue();
                        viewModel.countryCode.k(intValue);
                    }
                }
            }
            ChangeSimBinding binding = (ChangeSimBinding) this.binding;
            // The watcher reaches the input only through a WeakReference, so it does not by itself
            // keep that view alive.
            MaskedTextWatcher maskedTextWatcher = new MaskedTextWatcher(new WeakReference<>(binding.text));
            maskedTextWatcher.setMask("(##) ###-##-##");
            phoneFormatter = maskedTextWatcher;
            CountryCodePicker picker = binding.picker;
            picker.getTextView_selectedCountry().setTextColor(picker.getContext().getColor(2131100481));
            // The size is 17 in unit 1, which is TypedValue.COMPLEX_UNIT_DIP, and both colours
            // come from resource ids.
            picker.getTextView_selectedCountry().setTextSize(1, 17.0F);
            picker.setDialogTextColor(picker.getContext().getColor(2131100478));
            picker.setOnCountryChangeListener(new CountryChangeListener(picker, this, binding, 8));
            ChangeDeviceSimViewModel currentViewModel = getViewModel();
            String selectedCountryCodeWithPlus = picker.getSelectedCountryCodeWithPlus();
            // Stores the picker's selection as it stands now, with its plus sign, in the view
            // model's draftValue.
            currentViewModel.draftValue = selectedCountryCodeWithPlus;
            binding.layout.requestFocus();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void apply(BranotoButton button) {
        RendererDefaults.applyButtonStyle(false, button);
    }

    public final ChangeDeviceSimViewModel getViewModel() {
        return (ChangeDeviceSimViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void observeState() {
        ChangeDeviceSimViewModel viewModel = getViewModel();
        // SimStateCollector receives stateFlow and this fragment, and CoroutineLauncher launches
        // it on the scope from Y_2.f(this).
        CoroutineLauncher.launch(Y_2.f(this), null, new SimStateCollector(this, viewModel.stateFlow, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        // The base class's observations come first, followed by the routing for SIM number, code
        // and success.
        super.observeViewModel();
        ChangeDeviceSimViewModel viewModel = getViewModel();
        NavigationUtils.observe(this, viewModel.simNumber,
                new UnaryMethodReference(1, this, ChangeDeviceSimFragment.class, "showSim",
                        "showSim(Ljava/lang/String;)V", 0, 7));
        NavigationUtils.observe(this, viewModel.countryCode,
                new UnaryMethodReference(1, this, ChangeDeviceSimFragment.class, "showCode", "showCode(I)V", 0, 8));
        // Targets are named by method name and JVM signature strings, here and for showSim and
        // showCode, so renaming those methods means updating these strings.
        DeviceActionHandler deviceActionHandler = new DeviceActionHandler(0, this, ChangeDeviceSimFragment.class,
                "showSuccessDialog", "showSuccessDialog()V", 0, 0);
        NavigationUtils.observeAction(this, viewModel.successEvent, deviceActionHandler);
    }

    @Override
    public final void setupListeners() {
        ChangeSimBinding binding = (ChangeSimBinding) this.binding;
        // getEditText can return null, so the text watcher is attached only when an edit text is
        // present.
        TextView editText = binding.layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new DispatchingTextWatcher(21, this));
        }
        DispatchingClickListener clickListener = new DispatchingClickListener(18, this);
        binding.button.setOnClickListener(clickListener);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The caller writes
        // throw rethrow(...) so that the compiler treats the branch as ended.
        throw (T) thrown;
    }

    /** Shows the device's SIM number. */
    public final void showSim(String number) {
        ((ChangeSimBinding) this.binding).text.setText(number);
    }

    /** Selects the country of the SIM number's code. */
    public final void showCode(int code) {
        ((ChangeSimBinding) this.binding).picker.setCountryForPhoneCode(code);
    }
}
