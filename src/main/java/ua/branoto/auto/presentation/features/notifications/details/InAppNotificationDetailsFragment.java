/*
 * Shows a single in-app notification with a title, a WebView and up to three buttons. Its contents
 * come either from a model passed in the navigation arguments or from an id that the view model
 * loads. initViews decides which path to take, and only when the view model does not already hold
 * a model, and the screen state is then pushed into dialogState. onAfterCreate collects that state
 * for the lifetime of the fragment.
 */
package ua.branoto.auto.presentation.features.notifications.details;

import views.ViewFinder;

import lazy.LazyMode;
import lazy.LazyValue;

import app.branoto.security.AppSecurityHelper;

import app.device.convert.BackPressedUtils;

import app.viewmodel.StoreSupplier;
import app.viewmodel.DefaultFactoryProvider;

import app.support.AppBarConfig;

import V4.Reflection;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import com.google.android.material.button.MaterialButton;

import app.dialog.BaseViewModel;

import app.coroutines.BuildersKt;

import app.subscription.change.ViewModelLazyProvider;

import sharedevice.time.FragmentArgumentProvider;

import app.notifications.details.InAppNotificationDetailsHiltBase;
import app.notifications.details.InAppNotificationDetailsFragmentArgs;
import app.notifications.details.InAppNotificationDetailsUi;
import app.notifications.details.LoadNotificationDetailsJob;
import app.notifications.details.DeleteNotificationJob;
import app.notifications.details.InAppNotificationDetailsViewModel;
import app.notifications.details.InAppNotificationDetailsLifecycleCollector;

import distinct.MutableStateFlow;

import app.devices.ViewClickListener;

import binding.BindingHolder;

import app.ui.bindings.NotificationDetailsBinding;

import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

import app.net.tls.ContextChecks;

public final class InAppNotificationDetailsFragment extends InAppNotificationDetailsHiltBase<NotificationDetailsBinding> {
    /**
     * Despite its name, this field lazily yields the fragment's
     * InAppNotificationDetailsFragmentArgs, which initViews reads.
     */
    public final AppBarConfig parentViewModel;
    public final AppSecurityHelper viewModelLazy;

    public InAppNotificationDetailsFragment() {
        FragmentArgumentProvider fragmentArgumentProvider = new FragmentArgumentProvider(24, this);
        LazyMode[] lazyModes = LazyMode.$VALUES;
        LazyValue lazyValue = BackPressedUtils.lazy(new StoreSupplier(fragmentArgumentProvider, 25));
        this.viewModelLazy = ContextChecks.createViewModelLazy(this, Reflection.a(InAppNotificationDetailsViewModel.class), new ViewModelLazyProvider(lazyValue, 18), new ViewModelLazyProvider(lazyValue, 19), new DefaultFactoryProvider(this, lazyValue, 24));
        // The args holder is built from a FragmentArgumentProvider bound to this fragment, so the
        // arguments are read when getValue is first called and not during construction.
        this.parentViewModel = new AppBarConfig(Reflection.a(InAppNotificationDetailsFragmentArgs.class), new FragmentArgumentProvider(23, this));
    }

    /**
     * A static helper that takes the fragment explicitly. It sets the label, makes the button
     * visible (0 is View.VISIBLE), and attaches a listener that carries both the fragment and the
     * button model, so a click knows which button was pressed.
     */
    public static final void bindButton(InAppNotificationDetailsFragment inAppNotificationDetailsFragment, MaterialButton materialButton, InAppNotificationButtonModel inAppNotificationButtonModel) {
        inAppNotificationDetailsFragment.getClass();
        materialButton.setText(inAppNotificationButtonModel.getText());
        // Buttons are made visible only here, so a button that is never bound keeps whatever
        // visibility the layout gives it.
        materialButton.setVisibility(0);
        materialButton.setOnClickListener(new ViewClickListener(inAppNotificationDetailsFragment, 28, inAppNotificationButtonModel));
    }

    @Override
    public final BindingHolder createBinding() {
        View view = t().inflate(R.layout.fragment_in_app_notification_details, null, false);
        // As in the list screen, id follows the current lookup so that a failure reports the view
        // that is missing.
        int id = 2131362171;
        BranotoButton firstButton = (BranotoButton) ViewFinder.findChildById(2131362171, view);
        if (firstButton != null) {
            id = 2131362172;
            BranotoButton secondButton = (BranotoButton) ViewFinder.findChildById(2131362172, view);
            if (secondButton != null) {
                id = 2131362182;
                BranotoButton thirdButton = (BranotoButton) ViewFinder.findChildById(2131362182, view);
                if (thirdButton != null) {
                    id = 2131362220;
                    // This container is required to exist, yet it is not kept in the binding,
                    // which holds only the three buttons, the TextView and the WebView.
                    if ((LinearLayout) ViewFinder.findChildById(2131362220, view) != null) {
                        id = 2131363279;
                        TextView textView = (TextView) ViewFinder.findChildById(2131363279, view);
                        if (textView != null) {
                            id = 2131363353;
                            WebView webView = (WebView) ViewFinder.findChildById(2131363353, view);
                            if (webView != null) {
                                return new NotificationDetailsBinding((ConstraintLayout) view, firstButton, secondButton, thirdButton, textView, webView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing, and it throws with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (InAppNotificationDetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initViews() {
        // The args are read from the lazy holder, and both local copies come from the same
        // getValue call target.
        InAppNotificationDetailsViewModel inAppNotificationDetailsViewModel = (InAppNotificationDetailsViewModel) this.viewModelLazy.getValue();
        AppBarConfig appBarConfig = this.parentViewModel;
        InAppNotificationDetailsFragmentArgs inAppNotificationDetailsFragmentArgs = (InAppNotificationDetailsFragmentArgs) appBarConfig.getValue();
        InAppNotificationDetailsFragmentArgs inAppNotificationDetailsFragmentArgs2 = (InAppNotificationDetailsFragmentArgs) appBarConfig.getValue();
        // The view model survives view recreation, so if a model is already set, the screen was
        // filled earlier and a second load or state push is skipped.
        if (inAppNotificationDetailsViewModel.model != null) {
            return;
        }
        // The args may carry a full model, which avoids any loading; when there is no model, the
        // code falls back to the id and then to closing the screen.
        InAppNotificationModel inAppNotificationModel = inAppNotificationDetailsFragmentArgs.model;
        if (inAppNotificationModel != null) {
            inAppNotificationDetailsViewModel.model = inAppNotificationModel;
            // Once the model is stored, a DeleteNotificationJob is launched in the view model's
            // scope with that view model.
            BuildersKt.p(Y_2.h(inAppNotificationDetailsViewModel), null, new DeleteNotificationJob(inAppNotificationDetailsViewModel), 3);
            String title = inAppNotificationModel.getTitle();
            String message = inAppNotificationModel.getMessage();
            // A null title or message becomes "", so the UI state never holds null text. For
            // example, a model with title "Hi" and a null message gives ("Hi", "", buttons).
            InAppNotificationDetailsUi inAppNotificationDetailsUi = new InAppNotificationDetailsUi(title == null ? "" : title, message != null ? message : "", inAppNotificationModel.getButtons());
            MutableStateFlow mutableStateFlow = inAppNotificationDetailsViewModel.dialogState;
            mutableStateFlow.getClass();
            // Publishes the built UI state into dialogState, which the collector started in
            // onAfterCreate is observing.
            mutableStateFlow.i(null, inAppNotificationDetailsUi);
            return;
        }
        String str = inAppNotificationDetailsFragmentArgs2.id;
        if (str != null) {
            // With only an id, a LoadNotificationDetailsJob is launched in the view model's scope
            // to fetch the notification.
            BuildersKt.p(Y_2.h(inAppNotificationDetailsViewModel), null, new LoadNotificationDetailsJob(inAppNotificationDetailsViewModel, str), 3);
        } else {
            // Neither a model nor an id was passed in
            inAppNotificationDetailsViewModel.closeEvents.setValue(null);
        }
    }

    @Override
    public final void onAfterCreate() {
        // Starts a lifecycle-scoped collector over the view model's dialog state, so the screen
        // renders each state that initViews or the load job sets.
        InAppNotificationDetailsViewModel inAppNotificationDetailsViewModel = (InAppNotificationDetailsViewModel) this.viewModelLazy.getValue();
        BuildersKt.p(Y_2.f(this), null, new InAppNotificationDetailsLifecycleCollector(this, (i5.w_2) inAppNotificationDetailsViewModel.dialogStateRef, this), 3);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        InAppNotificationDetailsViewModel inAppNotificationDetailsViewModel = (InAppNotificationDetailsViewModel) this.viewModelLazy.getValue();
    }
}
