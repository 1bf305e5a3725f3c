/*
 * Lets the user pick a device for a widget, reusing WidgetSelectDataBinding's layout. The
 * navigation arg widgetId is stored in WidgetSettingsViewModel.selectedWidgetId before loadDevices
 * is called. SelectDeviceLifecycleCollector is started over the view model's widgetsFlow, and
 * device clicks go to SwitchLambda(5, this).
 */
package ua.branoto.auto.presentation.features.settings.widget.select_device;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import V4.q_2;

import androidx.lifecycle.Y_2;

import databinding.WidgetSelectDataBinding;

import app.dispatch2.SwitchLambda;

import app.coroutines.w_2;

import appSecurity.AppSecurityArgsProvider;

import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import app.settings.theme.ThemeViewModelProvider;

import app.dialog.BaseViewModel;

import app.widget.devices.DeviceListAdapter;
import app.widget.devices.HiltWidgetSelectDeviceFragmentBase;
import app.widget.devices.SelectDeviceLifecycleCollector;
import app.widget.devices.WidgetSelectDeviceFragmentArgs;
import app.widget.devices.WidgetSettingsViewModel;

public final class WidgetSelectDeviceFragment extends HiltWidgetSelectDeviceFragmentBase<WidgetSelectDataBinding> {
    public final DeviceListAdapter adapter;
    public final NavArgsLazy argsDelegate;
    public final Lazy viewModelDelegate;

    public WidgetSelectDeviceFragment() {
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(15, this);
        H4.d_2 viewModel$delegate = L5.e_2.n(new ThemeViewModelProvider(8, argsProvider));
        // The same viewModel$delegate feeds both ViewModelStoreGetter instances (12 and 13) and
        // the DefaultViewModelFactoryGetter.
        this.viewModelDelegate = w5.d_2.n(this, q_2.a(WidgetSettingsViewModel.class), new ViewModelStoreGetter(viewModel$delegate, 12), new ViewModelStoreGetter(viewModel$delegate, 13), new DefaultViewModelFactoryGetter(this, viewModel$delegate, 6));
        this.adapter = new DeviceListAdapter();
        this.argsDelegate = new NavArgsLazy(q_2.a(WidgetSelectDeviceFragmentArgs.class), new AppSecurityArgsProvider(14, this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (WidgetSettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void initViews() {
        WidgetSettingsViewModel widgetSettingsViewModel = (WidgetSettingsViewModel) this.viewModelDelegate.getValue();
        // The widget id is stored before loadDevices is called, so the view model already holds it
        // when the load starts.
        widgetSettingsViewModel.selectedWidgetId = ((WidgetSelectDeviceFragmentArgs) this.argsDelegate.getValue()).widgetId;
        widgetSettingsViewModel.loadDevices();
        DeviceListAdapter deviceListAdapter = this.adapter;
        // Skipped once the adapter has observers, since RecyclerView.Adapter throws if stable IDs
        // are changed then.
        if (!deviceListAdapter.hasObservers()) {
            deviceListAdapter.setHasStableIds(true);
        }
        ((WidgetSelectDataBinding) this.binding).recyclerView.setAdapter(deviceListAdapter);
        deviceListAdapter.onClick = new SwitchLambda(5, this);
    }

    @Override
    public final void onAfterCreate() {
        WidgetSettingsViewModel widgetSettingsViewModel = (WidgetSettingsViewModel) this.viewModelDelegate.getValue();
        w_2.p(Y_2.f(this), null, new SelectDeviceLifecycleCollector(this, widgetSettingsViewModel.widgetsFlow, null, this), 3);
    }

    @Override
    public final G0.a_2 createBinding() {
        // Inflates the same binding class as WidgetSelectDataFragment, so this screen's views are
        // the title and the recyclerView.
        return WidgetSelectDataBinding.inflate(getLayoutInflater());
    }
}
