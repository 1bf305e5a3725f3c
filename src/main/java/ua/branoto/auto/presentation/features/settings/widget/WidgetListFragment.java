/*
 * Lists widgets in a RecyclerView through a WidgetListAdapter. An empty-state view is configured
 * for the case with no items. LifecycleDeviceCollector is started over the view model's
 * widgetsFlow, and navigateToWidgetSettings events call the fragment's navigateToWidgetSettings
 * with an Integer. As an EmptyStateListener, the fragment forwards onEmptyState straight to
 * ViewUtils.bindEmptyState.
 */
package ua.branoto.auto.presentation.features.settings.widget;


import kotlin.Lazy;

import V4.q_2;

import app.devicepush.SettingsActionsLambda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.WidgetListBinding;

import app.dispatch2.SwitchLambda;

import emptystate.EmptyStateListener;

import app.coroutines.w_2;

import app.crypto.keyset.DeviceSubscriptionHolder;

import navigation.NavigationUtils;

import appSecurity.AppSecurityArgsProvider;

import app.adddevice.CallbackAdapter;
import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import app.settings.theme.ThemeViewModelProvider;

import app.ui.ViewUtils;

import app.dialog.BaseViewModel;

import app.ui.widget.HiltInjectedWidgetFragment;
import app.ui.widget.LifecycleDeviceCollector;
import app.ui.widget.WidgetListAdapter;
import app.ui.widget.WidgetListViewModel;

public final class WidgetListFragment extends HiltInjectedWidgetFragment<WidgetListBinding> implements EmptyStateListener {
    /**
     * Created once per fragment instance in the constructor, then attached to the RecyclerView in
     * initViews.
     */
    public final WidgetListAdapter adapter;
    public final Lazy viewModelDelegate;

    public WidgetListFragment() {
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(7, this);
        H4.d_2 viewModel$delegate = L5.e_2.n(new ThemeViewModelProvider(2, argsProvider));
        // The same viewModel$delegate feeds both ViewModelStoreGetter instances (2 and 3) and the
        // DefaultViewModelFactoryGetter.
        this.viewModelDelegate = w5.d_2.n(this, q_2.a(WidgetListViewModel.class), new ViewModelStoreGetter(viewModel$delegate, 2), new ViewModelStoreGetter(viewModel$delegate, 3), new DefaultViewModelFactoryGetter(this, viewModel$delegate, 1));
        this.adapter = new WidgetListAdapter();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (WidgetListViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void initViews() {
        WidgetListBinding widgetListBinding = (WidgetListBinding) this.binding;
        widgetListBinding.recyclerView.setAdapter(this.adapter);
        DeviceSubscriptionHolder empty = widgetListBinding.empty;
        // The fragment itself, which implements EmptyStateListener, is passed along with the
        // empty-state holder and the string and drawable IDs. SettingsActionsLambda(26, this) is
        // passed as the callback.
        ViewUtils.callEmptyStateWithDefaults(this, empty, 2132018398, 2132018397, null, 2132018396, null, 2131231439, new SettingsActionsLambda(26, this), 40);
        // The click handler is assigned after setAdapter, but it sits on the same adapter
        // instance, so later item clicks use it.
        this.adapter.onItemClickListener = new SwitchLambda(3, this);
    }

    @Override
    public final void onAfterCreate() {
        WidgetListViewModel viewModel = (WidgetListViewModel) this.viewModelDelegate.getValue();
        // Each call to onAfterCreate launches another LifecycleDeviceCollector over widgetsFlow.
        w_2.p(Y_2.f(this), null, new LifecycleDeviceCollector(this, viewModel.widgetsFlow, null, this), 3);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        WidgetListViewModel viewModel = (WidgetListViewModel) this.viewModelDelegate.getValue();
        // Each navigateToWidgetSettings emission from the view model is routed to this fragment's
        // method of the same name, which takes an Integer.
        NavigationUtils.observeFlowOrCallback(this, viewModel.navigateToWidgetSettings, new CallbackAdapter(1, this, WidgetListFragment.class, "navigateToWidgetSettings", "navigateToWidgetSettings(Ljava/lang/Integer;)V", 0, 1));
    }

    @Override
    public final G0.a_2 createBinding() {
        View view2 = getLayoutInflater().inflate(2131558562, null, false);
        // i3 starts as the empty-state include's ID. i10 then tracks each later lookup and is
        // copied into i3 when a lookup fails, so the exception names the first view that was not
        // found.
        int i3 = 2131362380;
        View viewFind = ViewBindings.findChildViewById(view2, 2131362380);
        if (viewFind != null) {
            // The included empty-state layout is bound to its own holder here, before the
            // remaining children are looked up.
            DeviceSubscriptionHolder emptyStateBinding = DeviceSubscriptionHolder.bind(viewFind);
            int i10 = 2131362595;
            LinearLayout scrollEmptyStateBody = ViewBindings.findChildViewById(view2, 2131362595);
            if (scrollEmptyStateBody != null) {
                i10 = 2131362826;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view2, 2131362826);
                if (recyclerView != null) {
                    i10 = 2131363147;
                    // toolbarTitle must be present for the binding to be built, but it is not
                    // passed to the WidgetListBinding constructor.
                    TextView toolbarTitle = ViewBindings.findChildViewById(view2, 2131363147);
                    if (toolbarTitle != null) {
                        return new WidgetListBinding((FrameLayout) view2, emptyStateBinding, scrollEmptyStateBody, recyclerView);
                    }
                }
                // Example: if the RecyclerView is missing, i10 is 2131362826 at this point, so i3
                // becomes that ID and the thrown message names it.
                i3 = i10;
            }
            i3 = i10;
        }
        String resourceName = view2.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onEmptyState(DeviceSubscriptionHolder holder, Integer title, Integer description, String body, Integer action, Integer obj, Integer image, U4.a_2 actionCallback) {
        // Passes every argument through unchanged, including nulls, so the null rules of
        // bindEmptyState apply.
        ViewUtils.bindEmptyState(holder, title, description, body, action, obj, image, actionCallback);
    }
}
