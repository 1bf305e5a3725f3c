/*
 * Shows a pre-request screen for sharing one device. The fragment inflates a layout with a single
 * root, reads a device ID from its navigation arguments and seeds a lazily created SensorStore
 * with it, which starts loading the sharing details. It then listens to the store's
 * navigationEvent and passes each Pair it carries to navigateToShareRequest.
 */
package ua.branoto.auto.presentation.features.settings.share_device.pre_request_permissions;

import app.dialog.BaseViewModel;
import binding.BindingHolder;
import app.ui.bindings.SingleRootBinding;
import app.ui.buttons.ButtonStyle;
import buttonutils.ButtonUtils;
import coroutines.CoroutineBuilders;
import flows.FlowCollectors;
import lazies.LazyFactory;
import lazyref.LazyReference;
import lazy.LazyMode;
import lazy.LazyValue;
import androidx.navigation.NavArgsLazy;
import app.sharing.prerequest.LoadSharingDetailsContinuation;
import app.sharing.prerequest.SensorStore;
import prerequest.ShareDevicePreRequestArgs;
import prerequest.ShareDevicePreRequestHiltFragment;
import providers.FragmentProvider;
import V4.ClassReferences;
import V4.NullChecks;
import app.settings.SettingsCallbackAdapter;
import viewmodels.ViewModelLazies;
import app.viewmodel.DefaultFactoryProvider;
import viewmodelsupport.OwnerSupplier;
import viewmodelsupport.OwnerValueSupplier;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class ShareDevicePreRequestFragment extends ShareDevicePreRequestHiltFragment<SingleRootBinding> implements ButtonStyle {
    public final NavArgsLazy navArgs;
    public final LazyReference viewModel;

    /**
     * Builds only lazy holders. The view model type here is SensorStore, and createViewModel,
     * initViews and observeViewModel each cast back to it, so these must all agree.
     */
    public ShareDevicePreRequestFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(21, this);
        LazyMode[] modes = LazyMode.$VALUES;
        // The view model and its store, extras and factory all share one lazily resolved owner
        LazyValue ownerLazy = LazyFactory.create(new OwnerSupplier(ownerProvider, 9));
        this.viewModel = ViewModelLazies.create(this, ClassReferences.of(SensorStore.class), new OwnerValueSupplier(ownerLazy, 16), new OwnerValueSupplier(ownerLazy, 17), new DefaultFactoryProvider(this, ownerLazy, 8));
        this.navArgs = new NavArgsLazy(ClassReferences.of(ShareDevicePreRequestArgs.class), new FragmentProvider(20, this));
    }

    @Override
    public final BindingHolder createBinding() {
        View viewInflate = t().inflate(R.layout.fragment_share_device_pre_request_sensor_pack, null, false);
        // A null inflate result becomes a NullPointerException labelled rootView; otherwise the
        // root is cast to ConstraintLayout, so the root element of the layout must be one.
        if (viewInflate != null) {
            return new SingleRootBinding((ConstraintLayout) viewInflate, 0);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (SensorStore) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        SensorStore sensorStore = (SensorStore) this.viewModel.getValue();
        String str = ((ShareDevicePreRequestArgs) this.navArgs.getValue()).deviceId;
        // A null deviceId fails here, before the store is changed.
        NullChecks.check("deviceId", str);
        // The store's own deviceId shows whether loading has begun: only while it is empty does
        // this call copy the argument in and launch LoadSharingDetailsContinuation, so a second
        // call on the same store starts no new load.
        if (sensorStore.deviceId.length() <= 0) {
            sensorStore.deviceId = str;
            CoroutineBuilders.launch(Y_2.h(sensorStore), null, new LoadSharingDetailsContinuation(sensorStore, str, null), 3);
        }
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // Registered after super.observeViewModel, so the base class's observers are in place
        // first.
        FlowCollectors.observeEvent(this, ((SensorStore) this.viewModel.getValue()).navigationEvent, new SettingsCallbackAdapter(1, this, ShareDevicePreRequestFragment.class, "navigateToShareRequest", "navigateToShareRequest(Lkotlin/Pair;)V", 0, 5));
    }

    @Override
    public final void apply(BranotoButton branotoButton) {
        // Disables the button passed in, the same way the details screen does.
        ButtonUtils.setEnabledState(false, branotoButton);
    }
}
