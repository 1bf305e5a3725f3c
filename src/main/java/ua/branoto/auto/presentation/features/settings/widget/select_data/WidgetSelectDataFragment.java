/*
 * Lets the user pick a device for one data slot of a widget. The navigation args (widgetId,
 * dataIndex, dataType) are copied into WidgetSelectDataViewModel, and LoadDevicesCoroutine is
 * started in the view model's scope. The title is chosen by dataType and shows the slot number
 * counted from 1. WidgetSelectDataLifecycleCollector is started over the view model's buttons
 * flow, and handleState pushes each list into the DeviceListAdapter.
 */
package ua.branoto.auto.presentation.features.settings.widget.select_data;

import kotlin.Lazy;

import androidx.navigation.NavArgsLazy;

import V4.q_2;

import androidx.lifecycle.Y_2;

import databinding.WidgetSelectDataBinding;

import app.coroutines.w_2;

import appSecurity.AppSecurityArgsProvider;

import app.adddevice.DefaultViewModelFactoryGetter;
import app.adddevice.ViewModelStoreGetter;

import app.settings.theme.ThemeViewModelProvider;

import app.dialog.BaseViewModel;

import app.widgetdata.HiltWidgetSelectDataFragmentBase;
import app.widgetdata.LoadDevicesCoroutine;
import app.widgetdata.WidgetSelectDataCallback;
import app.widgetdata.WidgetSelectDataFragmentArgs;
import app.widgetdata.WidgetSelectDataLifecycleCollector;
import app.widgetdata.WidgetSelectDataViewModel;

import app.widget.devices.DeviceListAdapter;

public final class WidgetSelectDataFragment extends HiltWidgetSelectDataFragmentBase<WidgetSelectDataBinding> {
    public final DeviceListAdapter adapter;
    /**
     * Reads WidgetSelectDataFragmentArgs lazily through AppSecurityArgsProvider(9, this).
     * getFragmentArgs is called several times but resolves the args only once.
     */
    public final NavArgsLazy argsDelegate;
    public final Lazy viewModelDelegate;

    public WidgetSelectDataFragment() {
        AppSecurityArgsProvider argsProvider = new AppSecurityArgsProvider(10, this);
        H4.d_2 viewModel$delegate = L5.e_2.n(new ThemeViewModelProvider(5, argsProvider));
        this.viewModelDelegate = w5.d_2.n(this, q_2.a(WidgetSelectDataViewModel.class), new ViewModelStoreGetter(viewModel$delegate, 6), new ViewModelStoreGetter(viewModel$delegate, 7), new DefaultViewModelFactoryGetter(this, viewModel$delegate, 3));
        this.adapter = new DeviceListAdapter();
        this.argsDelegate = new NavArgsLazy(q_2.a(WidgetSelectDataFragmentArgs.class), new AppSecurityArgsProvider(9, this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel();
    }

    public final WidgetSelectDataFragmentArgs getFragmentArgs() {
        return (WidgetSelectDataFragmentArgs) this.argsDelegate.getValue();
    }

    public final WidgetSelectDataViewModel getViewModel() {
        return (WidgetSelectDataViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void initViews() {
        WidgetSelectDataViewModel viewModel = getViewModel();
        int widgetId = getFragmentArgs().widgetId;
        int dataIndex = getFragmentArgs().dataIndex;
        int dataType = getFragmentArgs().dataType;
        // The args are copied into the view model before LoadDevicesCoroutine starts, so the load
        // sees the current widget, index and type.
        // The view model reads the slot as buttonIndex and the kind (0: indicator) as dataIndex.
        viewModel.widgetId = widgetId;
        viewModel.buttonIndex = dataIndex;
        viewModel.dataIndex = dataType;
        // Both dataIndex and dataType on the view model end up holding the args' dataType.
        viewModel.dataType = dataType;
        // Launched with the scope from Y_2.h(viewModel) rather than the fragment's, so the load is
        // tied to the view model.
        w_2.p(Y_2.h(viewModel), null, new LoadDevicesCoroutine(viewModel, null), 3);
        DeviceListAdapter adapter = this.adapter;
        // RecyclerView.Adapter rejects setHasStableIds once observers are registered. After the
        // first setAdapter an observer exists, so a recreated view skips this call.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true);
        }
        WidgetSelectDataBinding widgetSelectDataBinding = (WidgetSelectDataBinding) this.binding;
        // Example: with dataType 0 and dataIndex 2, string 2132018424 is formatted with 3. Any
        // other dataType uses 2132018418 with the same 1-based number.
        widgetSelectDataBinding.title.setText(getFragmentArgs().dataType == 0 ? getString(2132018424, Integer.valueOf(getFragmentArgs().dataIndex + 1)) : getString(2132018418, Integer.valueOf(getFragmentArgs().dataIndex + 1)));
        widgetSelectDataBinding.recyclerView.setAdapter(adapter);
        // The same WidgetSelectDataCallback class handles both adapter events: index 0 for
        // onPositionClick and 1 for onClick.
        adapter.onPositionClick = new WidgetSelectDataCallback(this, 0);
        adapter.onClick = new WidgetSelectDataCallback(this, 1);
    }

    @Override
    public final void onAfterCreate() {
        WidgetSelectDataViewModel viewModel = getViewModel();
        w_2.p(Y_2.f(this), null, new WidgetSelectDataLifecycleCollector(this, viewModel.buttons, null, this), 3);
    }

    @Override
    public final G0.a_2 createBinding() {
        return WidgetSelectDataBinding.inflate(getLayoutInflater());
    }

    /**
     * Shows the devices of the view model's state (a WidgetDevicesUiState) in the list; called for
     * each state while the screen is started.
     */
    public final void handleState(Object state) {
        DeviceListAdapter adapter = this.adapter;
        // The cast throws ClassCastException for any other state type. The list is written through
        // the adapter's first delegated property.
        adapter.collectionDelegate.setValue(DeviceListAdapter.properties[0], ((app.widget.devices.WidgetDevicesUiState) state).list);
    }
}
