/*
 * Screen for entering a six-digit SMS code to confirm sharing a device. The constructor only
 * prepares lazy holders for the view model and the navigation arguments. initViews copies the
 * share model from the arguments onto the view model and sets up the code field. setupViews and
 * setupListeners connect the enter, skip and support buttons, the text watcher and the UI state
 * collector, and observeViewModel subscribes the fragment to the timer, countdown, phone, result
 * and send-enabled streams. A Failure event opens a retry/close dialog, and any other event is
 * handled by the base class.
 */
package ua.branoto.auto.presentation.features.settings.share_device.sms;

import app.clicks.DispatchingTextWatcher;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import V4.i_2;
import V4.q_2;

import app.device.event.DeviceEvent;

import app.device.commands.Failure;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import app.sharesms.HiltBaseFragment;
import app.sharesms.SmsStateCollector;
import app.sharesms.ShareSmsCodeFragmentArgs;
import app.sharesms.ShareSmsCodeViewModel;
import app.sharesms.ShareSmsClickListener;
import app.sharesms.SmsCodeObserver;
import app.sharesms.CallbackHandler;

import app.sms.verify.DigitInputViewModel;

import s2.b_2;

import bindings.ShareSmsCodeBinding;
import binding.BindingHolder;

import app.util.AppHelpers;

import support.utils.DialogClickListener;

import app.account.FragmentAction;

import navigation.NavigationUtils;

import views.ViewFinder;

import app.viewmodel.StoreSupplier;
import app.viewmodel.CreationExtrasSupplier;
import app.viewmodel.DefaultFactoryProvider;

import app.geozone2.FragmentArgumentsProvider;

import styling.StyledView;

import app.ui.buttons.ButtonStyle;

import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText;

/**
 * Экран ввода SMS-кода.
 */
public final class ShareSmsCodeFragment extends HiltBaseFragment<ShareSmsCodeBinding> implements ButtonStyle {

    /**
     * Resolved on the first getViewModel call, from the store, extras and factory suppliers built
     * in the constructor.
     */
    public final Lazy viewModelLazy;

    /**
     * Navigation arguments that carry the share model, read in initViews.
     */
    public final NavArgsLazy modelArgs;

    @Override
    public final void apply(BranotoButton btnEnter) {
        StyledView.setState(false, btnEnter);
    }

    @Override
    public final BindingHolder createBinding() {// Создать связывающий код
        return ShareSmsCodeBinding.inflate(t());
    }

    @Override
    public final DigitInputViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public final void showFailure(DeviceEvent action) {// Показать ошибку
        // Only Failure events carry a message for the custom dialog, so every other event type
        // goes to the base class handling unchanged.
        if (!(action instanceof Failure)) {
            super.showFailure(action);
            return;
        }
        String str = ((Failure) action).message;
        Context context = b0();
        String title = w(2132018293);
        i_2.f("getString(...)", title);
        // A failure without a message falls back to a generic text resource, so the dialog body is
        // never null.
        if (str == null) {
            str = w(2132018298);
            i_2.f("getString(...)", str);
        }
        String retryText = w(2132018300);
        i_2.f("getString(...)", retryText);
        String closeText = w(2132018299);
        i_2.f("getString(...)", closeText);
        // Both dialog buttons share one observer instance, and the first DialogClickListener
        // argument (2 for retry, 3 for close) selects the action.
        SmsCodeObserver smsCodeObserver = new SmsCodeObserver(this, 1);
        b_2 dialogBuilder = AppHelpers.createConfigured(context);
        // Title and message are written straight into the builder's parameter object before the
        // two buttons are added.
        e.b_2 alertParams = (e.b_2) dialogBuilder.n;
        alertParams.d = title;
        alertParams.f = str;
        dialogBuilder.i(retryText, new DialogClickListener(2, smsCodeObserver));
        dialogBuilder.f(closeText, new DialogClickListener(3, smsCodeObserver));
        dialogBuilder.c();
    }

    @Override
    public final void initViews() {
        super.initViews();
        ShareSmsCodeViewModel viewModel = getViewModel();
        // This runs on each view init, so a recreated view hands the same argument model to the
        // view model again.
        DeviceUserShareModel deviceUserShareModel = ((ShareSmsCodeFragmentArgs) this.modelArgs.getValue()).model;// Модель для предоставления доступа
        i_2.g("model", deviceUserShareModel);
        viewModel.userShareModel = deviceUserShareModel;
        DeviceCodeEditText deviceCodeEditText = ((ShareSmsCodeBinding) this.binding).etSmsCode;
        i_2.f("etSmsCode", deviceCodeEditText);
        // Assigned here and not in the constructor because the binding and its field exist only
        // after the views are inflated.
        this.codeEditText = deviceCodeEditText;// Поле для ввода кода из SMS
        ShareSmsCodeBinding binding = (ShareSmsCodeBinding) this.binding;
        binding.etSmsCode.setMNumChars(6);// Количество цифр для вводу
        ViewFinder.hide(binding.changeNumberContainer);
        ViewFinder.show(binding.btnSupport);
        // Its listener goes back a step, so it reads as the back button of the other code screens.
        binding.btnSupport.setText(ua.branoto.auto.R.string.main_back);
    }

    @Override
    public final void setupViews() {
        BranotoButton nextButton = ((ShareSmsCodeBinding) this.binding).btnEnter;
        i_2.f("btnEnter", nextButton);
        ShareSmsCodeViewModel viewModel = getViewModel();
        // The state collector receives the view model's UI state flow and the enter button, so it
        // can restyle the button as the state changes.
        f5.w_2.p(Y_2.f(this), null, new SmsStateCollector(this, viewModel.uiStateFlow, null, this, nextButton), 3);
    }

    @Override
    public final void setupListeners() {
        ShareSmsCodeBinding binding = (ShareSmsCodeBinding) this.binding;
        // One listener class serves all three buttons; the index picks the action: 0 for enter, 1
        // for skip, 2 for the support button used as back.
        binding.btnEnter.setOnClickListener(new ShareSmsClickListener(this, 0));
        binding.skipButton.setOnClickListener(new ShareSmsClickListener(this, 1));
        TextView etSmsCode = binding.etSmsCode;
        i_2.f("etSmsCode", etSmsCode);
        // Fires on every edit of the code field; 11 selects this screen's behaviour inside the
        // shared dispatcher.
        etSmsCode.addTextChangedListener(new DispatchingTextWatcher(11, this));
        binding.btnSupport.setOnClickListener(new ShareSmsClickListener(this, 2));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        ShareSmsCodeViewModel viewModel = getViewModel();
        // Each action emitted by timerEnabled clears the entered code.
        NavigationUtils.observeAction(this, viewModel.timerEnabled, new FragmentAction(0, this, ShareSmsCodeFragment.class, "clearSmsCode", "clearSmsCode()V", 0, 22));
        NavigationUtils.observe(this, viewModel.countdown, new CallbackHandler(1, this, ShareSmsCodeFragment.class, "showCountdown", "showCountdown(J)V", 0, 0));
        NavigationUtils.observe(this, viewModel.phoneLiveData, new CallbackHandler(1, this, ShareSmsCodeFragment.class, "showPhone", "showPhone(Ljava/lang/String;)V", 0, 1));
        // Unlike countdown and phone, which use plain observe, the result goes through
        // observeEvent, and each result string opens the success dialog.
        NavigationUtils.observeEvent(this, viewModel.result, new CallbackHandler(1, this, ShareSmsCodeFragment.class, "showSuccessDialog", "showSuccessDialog(Ljava/lang/String;)V", 0, 2));
        // Send-enabled changes go to the same observer class as the dialog buttons, using mode 0.
        NavigationUtils.observe(this, viewModel.sendEnabled, new SmsCodeObserver(this, 0));
    }

    @Override
    public final void setSmsCode(String code) {// Задать SMS-код
        // A null code is ignored, and the text already in the field stays as it is.
        if (code == null) {
            return;
        }
        ((ShareSmsCodeBinding) this.binding).etSmsCode.setText(code);
    }

    @Override
    public final ShareSmsCodeViewModel getViewModel() {
        return (ShareSmsCodeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Nothing is resolved here; the view model and the arguments are lazies evaluated on first
     * use, after the fragment is attached.
     */
    public ShareSmsCodeFragment() {// Конструктор
        FragmentArgumentsProvider argsProvider = new FragmentArgumentsProvider(29, this);
        H4.d_2 ownerLazy = L5.e_2.n(new StoreSupplier(argsProvider, 13));
        this.viewModelLazy = w5.d_2.n(this, q_2.a(ShareSmsCodeViewModel.class), new CreationExtrasSupplier(ownerLazy, 24), new CreationExtrasSupplier(ownerLazy, 25), new DefaultFactoryProvider(this, ownerLazy, 12));
        this.modelArgs = new NavArgsLazy(q_2.a(ShareSmsCodeFragmentArgs.class), new FragmentArgumentsProvider(28, this));
    }
}
