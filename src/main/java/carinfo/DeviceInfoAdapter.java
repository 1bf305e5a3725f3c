package carinfo;

import android.view.ViewGroup;

import app.car.info.CarInfoAdapter;

import java.util.List;

/**
 * The device screen's pager adapter: one page per device of the list (device status, beacon map,
 * alarm, or the no-connection page of an expired device). The pages are drawn by the car info
 * adapter's holders; this adapter owns the list the screen sets, the mode the pages are shown in,
 * and the two page actions (open a beacon's map, a click on a device's status).
 */
public final class DeviceInfoAdapter extends q0.E_2 {
    private final CarInfoAdapter pages = new CarInfoAdapter();

    /** The mode the pages are shown in; the screen redraws the pages when it changes. */
    public Object mode;

    /** Runs when a beacon page's map is clicked. */
    public kotlin.jvm.functions.Function0 onBeaconMapClick;

    /** Runs with the device and a flag when a device page's status is clicked. */
    public kotlin.jvm.functions.Function2 onDeviceStatusClick;

    public DeviceInfoAdapter() {
        setHasStableIds(true);
    }



    /** The devices shown, one page each, in order. */
    public List getCollectionState() {
        return pages.getCollection();
    }

    public void setCollectionState(List devices) {
        pages.collectionState.setValue(CarInfoAdapter.properties[0], devices);
        notifyDataSetChanged();
    }

    /** Hands the page actions set on this adapter to the page holders' adapter. */
    private void syncActions() {
        kotlin.jvm.functions.Function0 beaconMapClick = onBeaconMapClick;
        if (beaconMapClick != null) {
            pages.onItemClick = () -> beaconMapClick.invoke();
        }
        kotlin.jvm.functions.Function2 deviceStatusClick = onDeviceStatusClick;
        if (deviceStatusClick != null) {
            pages.onItemLongClick = (device, flag) -> deviceStatusClick.invoke(device, flag);
        }
    }

    @Override
    public int a() {
        return pages.a();
    }

    @Override
    public long b(int position) {
        return pages.b(position);
    }

    @Override
    public int c(int position) {
        return pages.c(position);
    }

    @Override
    public q0.e0_2 h(ViewGroup parent, int viewType) {
        syncActions();
        return pages.h(parent, viewType);
    }

    @Override
    public void f(q0.e0_2 holder, int position) {
        syncActions();
        pages.f(holder, position);
    }

    @Override
    public void onViewRecycled(q0.e0_2 holder) {
        pages.k(holder);
    }
}
