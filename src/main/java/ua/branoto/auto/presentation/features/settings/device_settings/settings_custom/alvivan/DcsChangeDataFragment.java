/*
 * Lets the user edit one device setting value and sends the saved result back to the screen that
 * opened it. The constructor prepares the view model holder, and createBinding inflates the layout
 * and resolves every required child view. initViews takes the navigation model from the fragment
 * arguments, builds a DcsChangeDataInfoUi from it once and hands it to the view model's uiState.
 * observeViewModel connects view model streams and events to callbacks named setUi,
 * navigateToLinkScreen, showChangeDataDialog, setOkResult and showConfirmEditDialog, and starts
 * two collectors, one on validation and one on stateFlow. setOkResult reports "data_changed" to
 * the parent and leaves the screen.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.FragmentArgumentsProvider;
import app.clicks.ViewModelProducer;
import app.clicks.ViewModelStoreProvider;
import app.coroutines.BuildersKt;
import alvivan.DcsChangeDataClickListener;
import alvivan.DcsChangeDataFragmentArgs;
import alvivan.DcsChangeDataInfoUi;
import alvivan.DcsChangeDataViewModel;
import alvivan.HiltInjectedFragment;
import alvivan.PhoneEntryDialogFragment;
import alvivan.RepeatOnStartedFirstCollector;
import alvivan.RepeatOnStartedSecondCollector;
import app.device.convert.BackPressedUtils;
import app.model.NotificationButtonStyle;
import app.registration.phone.CallbackDispatcher;
import app.auth.emailcode.FunctionReferenceWithUnit;
import app.dialog.BaseViewModel;
import app.branoto.security.AppSecurityHelper;
import app.support.AppBarConfig;
import layouts.DcsChangeDataBinding;
import binding.BindingHolder;
import app.ui.buttons.ButtonStyle;
import app.devices.fetch.ButtonClickListener;
import util.HashUtils;
import app.net.tls.ContextChecks;
import text.StringUtils;
import navigation.NavigationUtils;
import views.ViewFinder;
import lazy.LazyValue;
import phone.PhoneNumberUtils;
import V4.Intrinsics;
import V4.Reflection;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import ua.branoto.auto.domain.model.response.device.AddDeviceButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class DcsChangeDataFragment extends HiltInjectedFragment<DcsChangeDataBinding> implements ButtonStyle {

    /**
     * Holder of the DcsChangeDataViewModel, assigned in the constructor; getViewModel and
     * createViewModel both read it, so they share one instance.
     */
    public final AppSecurityHelper viewModel22;

    /** A notification button of the info screen (bindButton). */
    public final void setupButton(MaterialButton materialButton, InAppNotificationButtonModel inAppNotificationButtonModel) {
        bindButton(materialButton, inAppNotificationButtonModel);
    }

    /**
     * Fills a notification button from its model: the model's text, made visible, and a click
     * listener built from this fragment, the value 10 and the model.
     */
    public final void bindButton(MaterialButton materialButton, InAppNotificationButtonModel inAppNotificationButtonModel) {
        materialButton.setText(inAppNotificationButtonModel.getText());
        // 0 is View.VISIBLE, so a button hidden in the layout is shown once it has a model.
        materialButton.setVisibility(0);

        materialButton.setOnClickListener(new app.devices.ViewClickListener(this, 10, inAppNotificationButtonModel));

        // Only NEGATIVE buttons get the resource color; other types keep whatever text color the
        // button already has.
        if (inAppNotificationButtonModel.getType() == NotificationButtonStyle.NEGATIVE) {
            materialButton.setTextColor(requireContext().getColor(2131099791));
        }
    }


    @Override
    public final BaseViewModel createViewModel() {
        // Hands the base class the same instance that getViewModel returns.
        return this.getViewModel();
    }

    public final DcsChangeDataViewModel getViewModel() {
        return (DcsChangeDataViewModel) viewModel22.getValue();
    }

    @Override
    public final void apply(BranotoButton button) {
        // ButtonStyle hook: every styled button goes to HashUtils.updateVisibility with false.
        HashUtils.updateVisibility(false, button);
    }
    @Override
    public final BindingHolder createBinding() {
        // Inflated without a parent; the root must be a LinearLayout because it is cast to one for
        // the binding.
        View view = getLayoutInflater().inflate(2131558517, null, false);
        
            // i is set before each lookup, so when one fails it still holds the id that was
            // missing; the nesting builds the binding only when all eight child views exist.
            int i = 2131362150;
            BranotoButton button_primary = (BranotoButton) ViewFinder.findChildViewById(i, view);
            if (button_primary != null) {
                i = 2131362168;
                MaterialButton button_secondary = (MaterialButton) ViewFinder.findChildViewById(i, view);
                if (button_secondary != null) {
                    i = 2131362171;
                    BranotoButton cancel_button_primary = (BranotoButton) ViewFinder.findChildViewById(i, view);
                    if (cancel_button_primary != null) {
                        i = 2131362172;
                        BranotoButton cancel_button_secondary = (BranotoButton) ViewFinder.findChildViewById(i, view);
                        if (cancel_button_secondary != null) {
                            i = 2131362182;
                            BranotoButton continue_button = (BranotoButton) ViewFinder.findChildViewById(i, view);
                            if (continue_button != null) {
                                i = 2131362220;
                                LinearLayout country_picker = (LinearLayout) ViewFinder.findChildViewById(i, view);
                                if (country_picker != null) {
                                    i = 2131362396;
                                    TextInputEditText input_edit_text = (TextInputEditText) ViewFinder.findChildViewById(i, view);
                                    if (input_edit_text != null) {
                                        i = 2131363352;
                                        WebView web_view = (WebView) ViewFinder.findChildViewById(i, view);
                                        if (web_view != null) {
                                            DcsChangeDataBinding returnBinding = new DcsChangeDataBinding((LinearLayout) view, button_primary, button_secondary, cancel_button_primary, cancel_button_secondary, continue_button, country_picker, input_edit_text, web_view);
                                            
                                            return returnBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        
        // Reached only when a lookup returned null; the exception names the resource that could
        // not be found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Reads DcsChangeDataFragmentArgs from the fragment arguments when its value is requested;
     * initViews takes the navigation model from it.
     */
    public final AppBarConfig navArgs = new AppBarConfig(Reflection.getOrCreateKotlinClass(DcsChangeDataFragmentArgs.class), new FragmentArgumentsProvider(18, this));

    public PhoneEntryDialogFragment navigator;
    /** The change-data sheet while it is shown. */
    public app.fragment.BaseDialogFragment dataDialog;

    public DcsChangeDataFragment() {
        
        // One owner holder is shared by both producers and by the factory lambda, so the view
        // model store, creation extras and factory all come from the same owner.
        FragmentArgumentsProvider defaultCreationExtras = new FragmentArgumentsProvider(19, this);
        LazyValue lazyOwner = BackPressedUtils.lazy(new ViewModelStoreProvider(defaultCreationExtras, 10));
        viewModel22 = ContextChecks.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DcsChangeDataViewModel.class), new ViewModelProducer(lazyOwner, 20), new ViewModelProducer(lazyOwner, 21), new DefaultViewModelFactoryLambda(this, lazyOwner, 10));
    }

    @Override
    public final void initViews() {
        DcsChangeDataViewModel viewModel = getViewModel();
        // The navigation model comes from the arguments and must not be null; the check below
        // throws if it is.
        DcsChangeDataNavigationModel model = ((DcsChangeDataFragmentArgs) this.navArgs.getValue()).model;
        Intrinsics.checkNotNullParameter("model", model);
        // Runs only while the view model has no model, so a second call keeps the stored model and
        // the state already published.
        if (viewModel.model == null) {
            viewModel.model = model;
            F_2 uiState = viewModel.uiState;
            String label = model.getHeader();
            String text;
            // Phone values get special display text; every other value type shows the current
            // value unchanged.
            if (Intrinsics.areEqual(model.getValueType(), "phone")) {
                // With no phone number yet, the field shows a hint built from the header instead
                // of a value.
                if (StringUtils.isEmpty(model.getCurrentValue())) {
                    // Hint made of the first digit in the header and the character right before it
                    String label2 = model.getHeader();
                    int length = label2.length();
                    int index = 0;
                    // Scans for the first digit; index ends as -1 when the header has none.
                    while (true) {
                        if (index >= length) {
                            index = -1;
                            break;
                        }
                        if (Character.isDigit(label2.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                    Object digit;
                    if (index != -1) {
                        digit = model.getHeader().charAt(index);
                    } else {
                        digit = "";
                    }
                    // Examples: header "Call +7 now" has its first digit at index 6, so the hint
                    // is "+7"; header "5 rings" has its digit at index 0 with nothing before it,
                    // so the hint is "5"; header "Phone" has no digit, so the hint is "".
                    Object hint = index > 0 ? "" + model.getHeader().charAt(index - 1) + digit : digit;
                    // The hint is passed as the format argument of a string resource, read through
                    // the view model's context.
                    text = viewModel.getContext().getString(2132017669, hint);
                } else {
                    // A number that already exists is shown formatted by PhoneNumberUtils.
                    text = PhoneNumberUtils.format(model.getCurrentValue());
                }
            } else {
                text = model.getCurrentValue();
            }
            // Whichever branch ran, the text must not be null; a null current value or formatted
            // number throws here.
            Intrinsics.checkNotNull(text);
            String inputFieldTitle = model.getScreenModel().getInputFieldTitle();
            String inputFieldMask = model.getScreenModel().getInputFieldMask();
            boolean isInputFieldSeparated = model.getScreenModel().isInputFieldSeparated();
            AddDeviceButtonModel infoLinkButton = model.getScreenModel().getInfoLinkButton();
            // Null when the screen model has no info link button.
            String buttonText = infoLinkButton != null ? infoLinkButton.getButtonText() : null;
            String descriptionTitle = model.getScreenModel().getDescriptionTitle();
            String description = model.getScreenModel().getDescription();
            
            String keyboardType = model.getScreenModel().getKeyboardType();
            Integer minLength = model.getScreenModel().getMinLength();
            Integer maxLength = model.getScreenModel().getMaxLength();
            String footerText = model.getScreenModel().getFooterText();
            String actionButtonText = model.getScreenModel().getActionButtonText();
            List<InAppNotificationButtonModel> buttons = model.getScreenModel().getButtons();
            
            // A placeholder character of '0' is set only for phone values; for other types it is
            // null.
            Character placeholderChar = Intrinsics.areEqual(model.getValueType(), "phone") ? Character.valueOf('0') : null;
            boolean hasCountryPicker = model.getScreenModel().getHasCountryPicker();

            DcsChangeDataInfoUi dcsChangeDataInfoUi = new DcsChangeDataInfoUi(
                    label, 
                    text, 
                    inputFieldTitle, 
                    inputFieldMask, 
                    isInputFieldSeparated, 
                    buttonText, 
                    descriptionTitle, 
                    description, 
                    keyboardType, 
                    minLength, 
                    maxLength, 
                    footerText, 
                    actionButtonText, 
                    buttons, 
                    placeholderChar, 
                    hasCountryPicker
            );
            // The state is built once, from the header, the display text and the screen model's
            // settings, and published to uiState.
            uiState.k(dcsChangeDataInfoUi);
        }
    }

    @Override
    public final void onBindingReady() {
        DcsChangeDataBinding binding = (DcsChangeDataBinding) this.binding;
        // One listener class serves both buttons; the integer (0 for secondary, 1 for primary)
        // tells the two click actions apart.
        binding.secondaryButton.setOnClickListener(new DcsChangeDataClickListener(this, 0));
        DcsChangeDataClickListener primaryClickListener = new DcsChangeDataClickListener(this, 1);
        binding.primaryButton.setOnClickListener(primaryClickListener);
    }

    @Override
    public final void observeViewModel() {
        // The base class wires its own observers first.
        super.observeViewModel();
        DcsChangeDataViewModel viewModel = getViewModel();
        // Each CallbackDispatcher names a method of this class by its name and JVM signature, plus
        // an index for the dispatcher; uiState changes go to setUi.
        NavigationUtils.observe(this, viewModel.uiState, new CallbackDispatcher(1, this, DcsChangeDataFragment.class, "setUi", "setUi(Lua/branoto/auto/presentation/features/settings/device_settings/settings_custom/alvivan/DcsChangeDataInfoUi;)V", 0, 19));
        CallbackDispatcher linkScreenCallback = new CallbackDispatcher(1, this, DcsChangeDataFragment.class, "navigateToLinkScreen", "navigateToLinkScreen(Lua/branoto/auto/presentation/features/model/device/TorraTixScreenViewState;)V", 0, 20);
        NavigationUtils.observeEvent(this, viewModel.infoScreenEvent, linkScreenCallback);
        CallbackDispatcher changeDataDialogCallback = new CallbackDispatcher(1, this, DcsChangeDataFragment.class, "showChangeDataDialog", "showChangeDataDialog(Lua/branoto/auto/presentation/features/settings/device_settings/settings_custom/alvivan/DcsChangeDataInfoUi;)V", 0, 21);
        NavigationUtils.observeEvent(this, viewModel.uiEvent, changeDataDialogCallback);
        // setOkResult takes no argument, so a zero-argument function reference is used, and it
        // fires on navigationEvents2.
        FunctionReferenceWithUnit okResultCallback = new FunctionReferenceWithUnit(0, this, DcsChangeDataFragment.class, "setOkResult", "setOkResult()V", 0, 5);
        NavigationUtils.observeAction(this, viewModel.navigationEvents2, okResultCallback);
        CallbackDispatcher confirmEditCallback = new CallbackDispatcher(1, this, DcsChangeDataFragment.class, "showConfirmEditDialog", "showConfirmEditDialog(Lua/branoto/auto/domain/model/response/device/EditableSetting;)V", 0, 22);
        NavigationUtils.observeEvent(this, viewModel.loadingEvent, confirmEditCallback);

        DcsChangeDataViewModel viewModel2 = getViewModel();
        // Two coroutines are launched in the scope from Y_2.f(this); one collects validation, the
        // other collects stateFlow.
        BuildersKt.launch(Y_2.f(this), null, new RepeatOnStartedFirstCollector(this, viewModel2.validation, null, this), 3);
        DcsChangeDataViewModel viewModel3 = getViewModel();
        BuildersKt.launch(Y_2.f(this), null, new RepeatOnStartedSecondCollector(this, viewModel3.stateFlow, null, this), 3);
    }
    

    /** The value was saved: the settings screen learns it ("data_changed") and this screen closes. */
    public final void setOkResult() {
        android.os.Bundle result = new android.os.Bundle();
        // A listener registered under the same request key receives this bundle, including
        // "is_result_ok".
        result.putBoolean("is_result_ok", true);
        // The result is set before navigateUp so it is already waiting when the parent screen
        // becomes active again.
        getParentFragmentManager().setFragmentResult("data_changed", result);
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
    }
}
