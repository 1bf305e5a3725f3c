/*
 * Inflates or binds the device details layout, holding its FrameLayout root and 20 required child
 * views. inflate creates the root and passes it to bind. bind finds each child by ID in a fixed
 * order and throws at the first one that is absent. Only when all 20 are found is the root cast
 * and the private constructor called, so every instance comes from bind with all fields non-null.
 * missing builds the exception that names the absent ID.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * View binding of fragment_device_details: the device's settings items in a pull-to-refresh scroll
 * view, the sharing data block (it starts hidden), the settings list and a loading cover.
 */
public final class DeviceDetailsBinding implements ViewBinding, binding.BindingHolder {
    /**
     * This is the view passed to bind itself, not one found by ID. getRoot returns it typed as
     * FrameLayout.
     */
    public final FrameLayout rootContainer;
    /**
     * refreshLayout and swipeRefresh are looked up under two separate IDs and stored as two
     * fields.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ScrollView scrollView;
    public final SettingsItemView itemSubscription;
    public final SettingsItemView itemName;
    public final SettingsItemView itemSim;
    public final SettingsItemView itemSerial;
    public final SettingsItemView itemImei;
    public final SettingsItemView itemPhone;
    public final SettingsItemView itemMileage;
    public final SettingsItemView itemSettings;
    public final SettingsItemView itemNotifications;
    public final SettingsItemView itemShare;
    public final SettingsItemView itemTransfer;
    public final SettingsItemView itemDeleteData;
    public final SettingsItemView itemDelete;
    public final LinearLayout sharingDataContainer;
    /**
     * sharingSettings is searched from the root, not from inside sharingDataContainer, so bind
     * finds it wherever it sits in the tree.
     */
    public final SettingsItemView sharingSettings;
    public final RecyclerView rvSettings;
    public final FrameLayout vLoading;

    /**
     * Being private, this constructor is reached only from bind, after every lookup has succeeded.
     * The 14 SettingsItemView parameters share one type, so a reordered call still compiles but
     * binds items to the wrong fields.
     */
    private DeviceDetailsBinding(FrameLayout rootContainer, SwipeRefreshLayout refreshLayout, SwipeRefreshLayout swipeRefresh, ScrollView scrollView, SettingsItemView itemSubscription, SettingsItemView itemName, SettingsItemView itemSim, SettingsItemView itemSerial, SettingsItemView itemImei, SettingsItemView itemPhone, SettingsItemView itemMileage, SettingsItemView itemSettings, SettingsItemView itemNotifications, SettingsItemView itemShare, SettingsItemView itemTransfer, SettingsItemView itemDeleteData, SettingsItemView itemDelete, LinearLayout sharingDataContainer, SettingsItemView sharingSettings, RecyclerView rvSettings, FrameLayout vLoading) {
        this.rootContainer = rootContainer;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.itemSubscription = itemSubscription;
        this.itemName = itemName;
        this.itemSim = itemSim;
        this.itemSerial = itemSerial;
        this.itemImei = itemImei;
        this.itemPhone = itemPhone;
        this.itemMileage = itemMileage;
        this.itemSettings = itemSettings;
        this.itemNotifications = itemNotifications;
        this.itemShare = itemShare;
        this.itemTransfer = itemTransfer;
        this.itemDeleteData = itemDeleteData;
        this.itemDelete = itemDelete;
        this.sharingDataContainer = sharingDataContainer;
        this.sharingSettings = sharingSettings;
        this.rvSettings = rvSettings;
        this.vLoading = vLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootContainer;
    }

    /**
     * Passes no parent, so the view is neither attached nor given layout params by the inflater.
     * The caller decides these when it adds the root.
     */
    public static DeviceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attach set to false and added here only when asked, so it is
     * attached at most once. When attachToParent is true, parent must be non-null because addView
     * is called on it.
     */
    public static DeviceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_device_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches the whole tree under rootView. Checks run top to bottom, so if
     * both itemSim and vLoading are absent, the exception names itemSim and vLoading is never
     * searched. A view found under the right ID but of another class throws ClassCastException at
     * its assignment, not the missing-view error.
     */
    public static DeviceDetailsBinding bind(View rootView) {
        // id always holds the ID being looked up, so each throw passes missing the one that
        // failed.
        int id;
        id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
        if (swipeRefresh == null) {
            throw missing(rootView, id);
        }
        id = R.id.scrollView;
        ScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            throw missing(rootView, id);
        }
        // The next 13 lookups are all SettingsItemView fields. Each is required, so removing one
        // item from the layout makes bind throw for every screen that uses it.
        id = R.id.itemSubscription;
        SettingsItemView itemSubscription = rootView.findViewById(id);
        if (itemSubscription == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemName;
        SettingsItemView itemName = rootView.findViewById(id);
        if (itemName == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemSim;
        SettingsItemView itemSim = rootView.findViewById(id);
        if (itemSim == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemSerial;
        SettingsItemView itemSerial = rootView.findViewById(id);
        if (itemSerial == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemImei;
        SettingsItemView itemImei = rootView.findViewById(id);
        if (itemImei == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemPhone;
        SettingsItemView itemPhone = rootView.findViewById(id);
        if (itemPhone == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemMileage;
        SettingsItemView itemMileage = rootView.findViewById(id);
        if (itemMileage == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemSettings;
        SettingsItemView itemSettings = rootView.findViewById(id);
        if (itemSettings == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemNotifications;
        SettingsItemView itemNotifications = rootView.findViewById(id);
        if (itemNotifications == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemShare;
        SettingsItemView itemShare = rootView.findViewById(id);
        if (itemShare == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemTransfer;
        SettingsItemView itemTransfer = rootView.findViewById(id);
        if (itemTransfer == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemDeleteData;
        SettingsItemView itemDeleteData = rootView.findViewById(id);
        if (itemDeleteData == null) {
            throw missing(rootView, id);
        }
        id = R.id.itemDelete;
        SettingsItemView itemDelete = rootView.findViewById(id);
        if (itemDelete == null) {
            throw missing(rootView, id);
        }
        // sharingDataContainer is required here even though the layout may hide it. Visibility
        // does not affect findViewById, so a hidden view is still found.
        id = R.id.sharingDataContainer;
        LinearLayout sharingDataContainer = rootView.findViewById(id);
        if (sharingDataContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.sharingSettings;
        SettingsItemView sharingSettings = rootView.findViewById(id);
        if (sharingSettings == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvSettings;
        RecyclerView rvSettings = rootView.findViewById(id);
        if (rvSettings == null) {
            throw missing(rootView, id);
        }
        // This is the last lookup. Getting past it means all 20 children were found.
        id = R.id.vLoading;
        FrameLayout vLoading = rootView.findViewById(id);
        if (vLoading == null) {
            throw missing(rootView, id);
        }
        // The root is cast only after every lookup, so a layout whose root is not a FrameLayout
        // fails with ClassCastException only when all children are present.
        return new DeviceDetailsBinding((FrameLayout) rootView, refreshLayout, swipeRefresh, scrollView, itemSubscription, itemName, itemSim, itemSerial, itemImei, itemPhone, itemMileage, itemSettings, itemNotifications, itemShare, itemTransfer, itemDeleteData, itemDelete, sharingDataContainer, sharingSettings, rvSettings, vLoading);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler treats that branch as ending. getResourceName turns the int ID into its resource
     * name and throws Resources.NotFoundException if these resources lack the ID.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
