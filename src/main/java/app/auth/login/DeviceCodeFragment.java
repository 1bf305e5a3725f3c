package app.auth.login;

import V4.Intrinsics;

import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.auth.emailcode.FunctionReferenceWithUnit;
import app.clicks.DispatchingTextWatcher;
import util.HashUtils;
import app.devicesettings.InputWatcher;
import app.navigation.NavigationUtils;
import k0.NavAction;
import app.sms.verify.SmsCodeBaseFragment;
import app.ui.bindings.DeviceCodeDialogBinding;
import app.ui.buttons.ButtonStyle;

import devicesettings.CallbackDispatcher;

import app.coroutines.w_2;

import distinct.o;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

/**
 * Subclasses supply the layout id, the NavAction and the view model. All binding access here
 * assumes a DeviceCodeDialogBinding.
 */
public abstract class DeviceCodeFragment extends SmsCodeBaseFragment<DeviceCodeDialogBinding> implements ButtonStyle {
    public int getLayoutId() {
        return getTitleRes();
    }

    public NavAction getNavAction() {
        return getCloseAction();
    }

    public DeviceCodeViewModel getViewModel3() {
        return getDeviceCodeViewModel();
    }

    /** The screen's title, the action that closes it and its view models, as the code screens give them. */
    public abstract int getTitleRes();

    public abstract NavAction getCloseAction();

    public abstract DeviceCodeViewModel getDeviceCodeViewModel();

    public abstract app.dialog.BaseViewModel2 getBaseViewModel();

    @Override
    public app.dialog.BaseViewModel2 createViewModel() {
        return getBaseViewModel();
    }

    /** Hook run once the views are set up; the code screens fill their view model here. */
    public void onInitialize() {
    }

    /** Closes the code screen through its close action. */
    public void close() {
        navutils.NavUtils.navigateSafe(androidx.navigation.fragment.NavHostFragment.findNavController(this), getCloseAction());
    }

    /** Leaving the screen once the codes are confirmed: its close action (the delete and transfer screens go back to the device list instead). */
    public void onBack() {
        close();
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        HashUtils.setButtonState(false, branotoButton);
    }

    @Override
    public final binding.BindingHolder createBinding() {
        return DeviceCodeDialogBinding.inflate(t());
    }

    @Override
    public void initViews() {
        // The base setup runs first. After it, codeEditText points at secondCodeInput, so code
        // handling inherited from the base class targets the second input rather than the first.
        super.initViews();
        DeviceCodeEditText deviceCodeEditText = ((DeviceCodeDialogBinding) this.binding).secondCodeInput;
        Intrinsics.f("etSmsCode", deviceCodeEditText);
        this.codeEditText = deviceCodeEditText;
        onInitialize();
    }

    @Override
    public final void setupViews() {
        BranotoButton branotoButton = ((DeviceCodeDialogBinding) this.binding).confirmButton;
        Intrinsics.f("btnEnter", branotoButton);
        o uiState = getViewModel3().uiState;
        // The fragment and the confirm button are handed to ButtonLaunchCollector together with
        // the view model's uiState.
        w_2.p(Y_2.f(this), null, new ButtonLaunchCollector(this, uiState, null, this, branotoButton), 3);
    }

    @Override
    public final void setupListeners() {
        DeviceCodeDialogBinding deviceCodeDialogBinding = (DeviceCodeDialogBinding) this.binding;
        TextView textView = deviceCodeDialogBinding.secondCodeInput;
        Intrinsics.f("etSmsCode", textView);
        textView.addTextChangedListener(new InputWatcher(this, 1, deviceCodeDialogBinding));
        TextView textView2 = deviceCodeDialogBinding.firstCodeInput;
        Intrinsics.f("etEmailCode", textView2);
        textView2.addTextChangedListener(new DispatchingTextWatcher(5, this));
        // These indices choose the branch in ClickListener.onClick: support gets 0, resend gets 1
        // and confirm gets 2. Changing an index changes which action the button triggers.
        ClickListener clickListener = new ClickListener(this, 0);
        deviceCodeDialogBinding.btnSupport.setOnClickListener(clickListener);
        ClickListener clickListener2 = new ClickListener(this, 1);
        deviceCodeDialogBinding.btnSendAgain.setOnClickListener(clickListener2);
        ClickListener clickListener3 = new ClickListener(this, 2);
        deviceCodeDialogBinding.confirmButton.setOnClickListener(clickListener3);
        EditorActionHandler cursorAdapter = new EditorActionHandler(0, deviceCodeDialogBinding);
        // Only secondCodeInput gets an editor action listener. The first input has none.
        deviceCodeDialogBinding.secondCodeInput.setOnEditorActionListener(cursorAdapter);
    }

    @Override
    public void observeViewModel() {
        // The base observers are registered before the ones for this view model.
        super.observeViewModel();
        DeviceCodeViewModel viewModel3 = getViewModel3();
        NavigationUtils.observe(this, viewModel3.credentials, new CallbackDispatcher(1, this, DeviceCodeFragment.class, "showCredentials", "showCredentials(Lua/branoto/auto/domain/model/response/user/UserDataModel;)V", 0, 2));
        NavigationUtils.observe(this, viewModel3.countdown, new CallbackDispatcher(1, this, DeviceCodeFragment.class, "showCountdown", "showCountdown(J)V", 0, 3));
        FunctionReferenceWithUnit functionReferenceWithUnit = new FunctionReferenceWithUnit(0, this, DeviceCodeFragment.class, "navigateToSupport", "navigateToSupport()V", 0, 8);
        NavigationUtils.observeEvent(this, viewModel3.supportEvent, functionReferenceWithUnit);
        FunctionReferenceWithUnit functionReferenceWithUnit2 = new FunctionReferenceWithUnit(0, this, DeviceCodeFragment.class, "showSuccessConfirmDialog", "showSuccessConfirmDialog()V", 0, 9);
        NavigationUtils.observeEvent(this, viewModel3.successConfirmEvent, functionReferenceWithUnit2);
        FunctionReferenceWithUnit functionReferenceWithUnit3 = new FunctionReferenceWithUnit(0, this, DeviceCodeFragment.class, "focusEmailCode", "focusEmailCode()V", 0, 10);
        NavigationUtils.observeEvent(this, viewModel3.focusEmailCodeEvent, functionReferenceWithUnit3);
    }

    @Override
    public final void setSmsCode(String str) {
        // A null code leaves the input untouched. An empty string still replaces the current text.
        if (str == null) {
            return;
        }
        ((DeviceCodeDialogBinding) this.binding).secondCodeInput.setText(str);
    }

    /** A failure of the code screen; shown by the base. The double-codes screens override it for their own errors. */
    public void onErrorEvent(app.device.event.DeviceEvent failure) {
        super.showFailure(failure);
    }

    @Override
    public void showFailure(app.device.event.DeviceEvent failure) {
        onErrorEvent(failure);
    }

    /** Opens the support section of the account settings, as the app's other screens do. */
    public final void navigateToSupport() {
        intents.HashUtils.openActivity(requireContext(), ua.branoto.auto.presentation.features.settings.AccountSettingsActivity.class, "navigation", 3);
    }


    /** The codes were confirmed: a dialog says so, and its button closes the screen. */
    public final void showSuccessConfirmDialog() {
        dialogs.AlertDialogBuilder builder = app.util.AppHelpers.createConfigured(requireContext());
        builder.setMessage(ua.branoto.auto.R.string.main_done);
        builder.setCancelable(false);
        builder.setPositiveButton(ua.branoto.auto.R.string.ok_button, (dialog, which) -> onBack());
        builder.show();
    }

    /** Moves the focus to the e-mail code field. */
    public final void focusEmailCode() {
        ((DeviceCodeDialogBinding) this.binding).firstCodeInput.requestFocus();
    }
}
