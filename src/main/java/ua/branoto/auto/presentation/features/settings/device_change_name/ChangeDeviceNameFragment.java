/*
 * Lets the user rename a device. The device data comes in as a navigation argument. initViews
 * gives it to the view model and puts its current name into the view model's events, which
 * observeViewModel routes to showName, so the field opens already filled. Typing and the confirm
 * click go to dispatching listeners bound to this fragment, and NameStateCollector collects the
 * view model's stateFlow. A handler event opens showSuccessDialog, whose OK button leaves the
 * screen.
 */
package ua.branoto.auto.presentation.features.settings.device_change_name;

import app.clicks.DispatchingTextWatcher;

import binding.BindingHolder;

import views.ViewFinder;

import lazy.LazyValue;

import delegates.LazyViewModel;

import lazies.LazyFactory;

import androidx.navigation.NavArgsLazy;

import V4.ClassReferences;

import android.widget.TextView;

import androidx.lifecycle.Y_2;

import d1.RendererDefaults;

import app.dialog.FormViewModel;

import app.coroutines.CoroutineLauncher;

import app.navigation.NavigationUtils;

import notifications.DispatchingClickListener;

import app.subscription.NoArgMethodReference;

import producers.OwnerProducer;

import app.adddevice.FactoryProducer;

import app.ui.buttons.ButtonStyle;

import producers.FragmentProducer;

import app.ui.bindings.TextInputFormBinding;

import app.settings.deletecodes.LazyOwnerProducer;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

import app.net.tls.ViewModelLazies;

import app.devicedetails.args.HiltBaseFragment;
import app.devicedetails.args.ChangeDeviceNameFragmentArgs;
import app.devicedetails.args.DeviceNameViewModel;
import app.devicedetails.args.NameStateCollector;
import app.devicedetails.args.UnaryMethodReference;

public final class ChangeDeviceNameFragment extends HiltBaseFragment<TextInputFormBinding>
        implements ButtonStyle {
    public final LazyViewModel viewModelLazy;
    public final NavArgsLazy argsLazy;

    public ChangeDeviceNameFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(17, this);
        // The owner is computed once, and the two LazyOwnerProducer instances and the
        // FactoryProducer all read this same lazy, so they resolve against one owner object.
        LazyValue ownerLazy = LazyFactory.create(new OwnerProducer(21, fragmentProducer));
        viewModelLazy = ViewModelLazies.createViewModelLazy(this, ClassReferences.of(DeviceNameViewModel.class),
                new LazyOwnerProducer(ownerLazy, 8), new LazyOwnerProducer(ownerLazy, 9),
                new FactoryProducer(this, ownerLazy, 19));
        // The arguments are taken from this fragment only when first requested, which happens in
        // initViews.
        argsLazy = new NavArgsLazy(ClassReferences.of(ChangeDeviceNameFragmentArgs.class),
                new FragmentProducer(16, this));
    }

    @Override
    public final BindingHolder createBinding() {
        // The other methods cast this.binding back to TextInputFormBinding, so the holder built
        // here must be of that type.
        return TextInputFormBinding.inflate(t());
    }

    @Override
    public final FormViewModel createViewModel() {
        // Gives the base class the same lazily created instance that getViewModel returns, so both
        // work on one view model.
        return getViewModel();
    }

    @Override
    public final void initViews() {
        TextInputFormBinding binding = (TextInputFormBinding) this.binding;
        TextView tvTitle = binding.tvTitle;
        ViewFinder.applyTextStyle(tvTitle);
        TextView tvBody = binding.tvBody;
        ViewFinder.applyTextStyle(tvBody);
        TextView tvNameFieldTitle = binding.tvNameFieldTitle;
        ViewFinder.applyTextStyle(tvNameFieldTitle);
        binding.confirmButton.setText(2132018051);
        DeviceNameViewModel viewModel = getViewModel();
        ChangeDeviceNameFragmentArgs args = (ChangeDeviceNameFragmentArgs) argsLazy.getValue();
        DeviceDataModel model = args.model;
        // The view model keeps the device. Its current name then goes into events, which
        // observeViewModel routes to showName.
        viewModel.deviceData = model;
        viewModel.events.k(model.getName());
    }

    public final DeviceNameViewModel getViewModel() {
        return (DeviceNameViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void apply(BranotoButton button) {
        RendererDefaults.applyButtonStyle(false, button);
    }

    @Override
    public final void setupListeners() {
        TextInputFormBinding binding = (TextInputFormBinding) this.binding;
        TextView etName = binding.etName;
        etName.addTextChangedListener(new DispatchingTextWatcher(19, this));
        DispatchingClickListener clickListener = new DispatchingClickListener(16, this);
        binding.confirmButton.setOnClickListener(clickListener);
    }

    @Override
    public final void setupViews() {
        DeviceNameViewModel viewModel = getViewModel();
        // NameStateCollector receives the view model's stateFlow and this fragment, and
        // CoroutineLauncher runs it on the scope that Y_2.f(this) returns.
        CoroutineLauncher.launch(Y_2.f(this), null, new NameStateCollector(this, viewModel.stateFlow, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        // The base class's observations are set up first, and the two calls below add this
        // screen's name and success routing.
        super.observeViewModel();
        DeviceNameViewModel viewModel = getViewModel();
        // Each method reference names its target by name and JVM signature as strings, here
        // showName(String), so renaming that method means changing these strings too.
        NavigationUtils.observe(this, viewModel.events,
                new UnaryMethodReference(1, this, ChangeDeviceNameFragment.class, "showName",
                        "showName(Ljava/lang/String;)V", 0, 0));
        NoArgMethodReference action = new NoArgMethodReference(0, this, ChangeDeviceNameFragment.class,
                "showSuccessDialog", "showSuccessDialog()V", 0, 27);
        NavigationUtils.observeAction(this, viewModel.handler, action);
    }

    /** Shows the device's name. */
    public final void showName(String name) {
        ((TextInputFormBinding) this.binding).etName.setText(name);
    }

    /** The name was saved: a dialog says so, and its button closes the screen. */
    public final void showSuccessDialog() {
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setMessage(ua.branoto.auto.R.string.main_done);
        // The dialog is not cancelable, so its way out is the OK button, which navigates up from
        // this screen.
        builder.setCancelable(false);
        builder.setPositiveButton(ua.branoto.auto.R.string.ok_button, (dialog, which) ->
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp());
        builder.show();
    }
}
