/*
 * One menu handler shared by several screens and switched by kind. kind picks which menu resource
 * is inflated, which item id is handled and what os is cast to. Kind 0 drives the device list,
 * where the add item calls updateDeviceCount. Kinds 2 and 4 forward the add item to their screen's
 * view model, and kind 3 opens the device selector on the map. Kind 6 and every other kind finish
 * their activity on the home item. Preparing and closing the menu do nothing for any kind.
 */
package app.devices;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.Iterator;

import androidx.core.view.MenuProvider;
import app.device.control.DeviceDataCollector;
import app.device.convert.BackPressedUtils;
import app.device.users.DeviceUsersBaseFragment;
import app.map.TrackViewModel;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.all_commands.AllCommandsActivity;
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment;
import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;

public final class FragmentMenuProvider implements MenuProvider {

    /**
     * Any value other than 0, 2, 3, 4 or 6, including 1 and 5, takes the default branches: the
     * add-device menu and finishing AllCommandsActivity.
     */
    public final int kind;
    /**
     * The owning screen. It must be of the type its kind casts to (for example a MapFragment for
     * kind 3), or the cast throws ClassCastException when an item is selected.
     */
    public final Object os;

    public FragmentMenuProvider(int kind, Object obj) {
        this.kind = kind;
        this.os = obj;
    }

    private final void emptyMenuE(Menu menu) {
    }

    private final void emptyMenuF(Menu menu) {
    }

    private final void emptyMenuG(Menu menu) {
    }

    private final void emptyMenuH(Menu menu) {
    }

    private final void emptyMenuI(Menu menu) {
    }

    private final void emptyMenuJ(Menu menu) {
    }

    private final void emptyMenuK(Menu menu) {
    }

    private final void emptyMenuL(Menu menu) {
    }

    private final void emptyMenuM(Menu menu) {
    }

    private final void emptyMenuN(Menu menu) {
    }

    private final void emptyMenuO(Menu menu) {
    }

    private final void emptyMenuP(Menu menu) {
    }

    private final void emptyMenuQ(Menu menu) {
    }

    private final void emptyMenuR(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Kinds 0, 2 and 4 share menu_fragment_base, kind 3 uses menu_fragment_map, and kind 6 and
        // the default use menu_activity_add_device_main.
        switch (this.kind) {
            case 0:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_fragment_base, menu);
                return;
            case 2:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_fragment_base, menu);
                return;
            case 3:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_fragment_map, menu);
                return;
            case 4:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_fragment_base, menu);
                return;
            case 6:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_activity_add_device_main, menu);
                return;
            default:
                V4.i_2.g("menu", menu);
                V4.i_2.g("menuInflater", menuInflater);
                menuInflater.inflate(R.menu.menu_activity_add_device_main, menu);
                return;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        // For every kind this returns at once without touching the menu; onMenuClosed does the
        // same.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                V4.i_2.g("menuItem", menuItem);
                // Any other item id returns false, so the click is not consumed. The add item
                // makes the list's view model post its free-slot count or null.
                if (menuItem.getItemId() != R.id.add_device_menu) {
                    return false;
                }
                ((DeviceListFragment) this.os).getViewModel().updateDeviceCount();
                return true;
            case 2:
                V4.i_2.g("menuItem", menuItem);
                if (menuItem.getItemId() != R.id.add_device_menu) {
                    return false;
                }
                ((MyDevicesListFragment) this.os).getViewModel().onAddDeviceClick();
                return true;
            case 3:
                V4.i_2.g("menuItem", menuItem);
                // pendingResume is set before the lookup, so it stays set even when no device
                // matches.
                if (menuItem.getItemId() != R.id.device_selector_menu) {
                    return false;
                }
                MapFragment mapFragment = (MapFragment) this.os;
                TrackViewModel viewModel = mapFragment.getViewModel();
                viewModel.pendingResume = true;
                DeviceDataCollector deviceDataCollector = (DeviceDataCollector) viewModel.deviceManager;
                Object obj = null;
                // Walks the collector's stateFlowValue as an Iterable of DeviceDataModel. The
                // current identifier is fetched again for each entry, and a missing identifier
                // compares as a null id.
                Iterator it = ((Iterable) deviceDataCollector.stateFlowValue).iterator();
                // Find the device that is currently selected
                while (it.hasNext()) {
                    Object next = it.next();
                    String nextId = ((DeviceDataModel) next).getId();
                    DeviceIdentifierModel currentDevice = deviceDataCollector.getCurrentDeviceIdentifier2();
                    if (V4.i_2.b(nextId, currentDevice != null ? currentDevice.getId() : null)) {
                        obj = next;
                        break;
                    }
                }
                // If no device matches, map settings are not opened, yet the click still counts as
                // handled.
                DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
                if (deviceDataModel != null) {
                    // The matching device is converted to an identifier and passed to the map view
                    // model's deviceSelectorEvent.
                    DeviceIdentifierModel identifier = BackPressedUtils.toDeviceIdentifier(deviceDataModel);
                    viewModel.deviceSelectorEvent.k(identifier);
                }
                return true;
            case 4:
                V4.i_2.g("menuItem", menuItem);
                if (menuItem.getItemId() != R.id.add_device_menu) {
                    return false;
                }
                ((DeviceUsersBaseFragment) this.os).getViewModel().onAddDeviceClick();
                return true;
            case 6:
                V4.i_2.g("menuItem", menuItem);
                // Kind 6 and the default both react only to R.id.home and finish the owning
                // activity.
                if (menuItem.getItemId() != R.id.home) {
                    return false;
                }
                ((AddDeviceActivity) this.os).finish();
                return true;
            default:
                V4.i_2.g("menuItem", menuItem);
                if (menuItem.getItemId() != R.id.home) {
                    return false;
                }
                ((AllCommandsActivity) this.os).finish();
                return true;
        }
    }

    @Override
    public final void onMenuClosed(Menu menu) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                return;
        }
    }
}
