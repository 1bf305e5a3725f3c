/*
 * Applies values received for the devices screen to its adapter and views, with the kind given at
 * construction choosing what the value is. Kind 0 takes a DevicesPresentationUiState and stores
 * its device list as the adapter's collection. Any other kind takes a Boolean edit-mode flag. It
 * passes the recycler to the fragment's item touch helper in edit mode and null otherwise. It then
 * switches the header between a Done button and the grabber and all-devices icons.
 */
package devicelist;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.ui.bindings.LinearListBinding;
import app.ui.bindings.DeviceListHeaderBinding;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

public final class DevicesStateCollector implements i5.g_2 {

    /**
     * 0 selects the UI-state branch; any other value treats the received object as a Boolean.
     */
    public final int kind;
    public final DevicesPresentationFragment fragment;

    public DevicesStateCollector(kotlinx.coroutines.CoroutineScope scope, DevicesPresentationFragment devicesPresentationFragment, int i) {
        this.kind = i;
        this.fragment = devicesPresentationFragment;
    }

    @Override
    public final Object b(Object obj, L4.d_2 continuation) {
        switch (this.kind) {
            case 0:
                DevicesPresentationUiState uiState = (DevicesPresentationUiState) obj;
                DevicesAdapter devicesAdapter = this.fragment.adapter;
                List value = uiState.devices;
                devicesAdapter.getClass();
                V4.i_2.g("<set-?>", value);
                c5.c property = DevicesAdapter.delegatedProperties[0];
                // The write uses the same property key that getCollection reads, so the adapter's
                // next read returns this list.
                devicesAdapter.collectionState.u(property, value);
                return kotlin.Unit.INSTANCE;
            default:
                boolean isEditMode = (Boolean) obj;
                DevicesPresentationFragment devicesPresentationFragment = this.fragment;
                LinearListBinding binding = (LinearListBinding) devicesPresentationFragment.binding;
                if (isEditMode) {
                    // Null is passed outside edit mode, so the helper is given the recycler only
                    // while editing.
                    devicesPresentationFragment.itemTouchHelper.i(binding.itemRecycler);
                } else {
                    devicesPresentationFragment.itemTouchHelper.i(null);
                }
                DeviceListHeaderBinding header = binding.itemBinding;
                View materialButton = (MaterialButton) header.btnDone;
                V4.i_2.f("btnDone", materialButton);
                // Done is visible only in edit mode and the two icons only outside it, so exactly
                // one side of the header shows.
                materialButton.setVisibility(isEditMode ? 0 : 8);
                View imageView = (ImageView) header.ivGrabber;
                V4.i_2.f("ivGrabber", imageView);
                imageView.setVisibility(!isEditMode ? 0 : 8);
                View allDevicesView = (ImageView) header.ivAllDevices;
                V4.i_2.f("ivAllDevices", allDevicesView);
                allDevicesView.setVisibility(!isEditMode ? 0 : 8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
