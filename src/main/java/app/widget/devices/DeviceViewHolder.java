/*
 * Holds one device row's binding together with its adapter and the two click callbacks it receives
 * at creation. DeviceItemClickListener calls those callbacks, and the adapter's f() reads the
 * collection through the stored adapter.
 */
package app.widget.devices;

import q0.e0_2;

import app.ui.bindings.CountryPickerBinding;

import U4.l_2;

public final class DeviceViewHolder extends e0_2 {
    public final DeviceListAdapter adapter;
    public final CountryPickerBinding binding;
    public final l_2 onClick;
    public final l_2 onPositionClick;

    public DeviceViewHolder(DeviceListAdapter deviceListAdapter, CountryPickerBinding countryPickerBinding, l_2 itemCallback, l_2 itemCallback2) {
        super(countryPickerBinding.root);
        V4.i_2.g("onClick", itemCallback);
        V4.i_2.g("onPositionClick", itemCallback2);
        this.adapter = deviceListAdapter;
        this.binding = countryPickerBinding;
        this.onClick = itemCallback;
        this.onPositionClick = itemCallback2;
    }
}
