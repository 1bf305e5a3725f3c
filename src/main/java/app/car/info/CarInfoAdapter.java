/*
 * List adapter for the car info screen. Its items come from a list held by a property-change
 * handler. Each item gets a stable id built from the digits of its device id, and a view type
 * chosen from its wrapper class and expired flag. Creating a holder inflates the layout for that
 * type, checks its required child views, and wraps the result in a matching holder. Binding hands
 * the item at a position to that holder, and recycling notifies it. The map provider and the click
 * and long-click callbacks are public fields that start with a provider default and no-op actions.
 */
package app.car.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.calendarmap.MapProvider;
import app.device.state.AlarmStateListWrapper;
import app.device.state.BeaconStateListWrapper;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceStateListWrapper;
import app.devices.PropertyChangeHandler;
import app.util.HashUtils;

import java.util.List;

import org.osmdroid.views.MapView;

import ua.branoto.auto.presentation.features.ui.DeviceStatusView;

public final class CarInfoAdapter extends q0.E_2 {

    /**
     * One-entry property table. The static block fills index 0 with the "collection" reference
     * that getCollection passes to the handler.
     */
    public static final c5.c[] properties;

    /**
     * Stores the item list. The adapter reads it only through getCollection and properties[0].
     */
    public final PropertyChangeHandler collectionState = new PropertyChangeHandler(this);

    public MapProvider mapProvider = MapProvider.GOOGLE;
    public U4.a_2 onItemClick = NoOpAction.INDEX_0;
    public U4.p_2 onItemLongClick = NoOpDeviceCallback.INSTANCE;

    @Override
    public final int a() {
        // The item count is simply the current size of the collection.
        return getCollection().size();
    }

    @Override
    public final long b(int i) {
        DeviceIdentifierHolder deviceIdentifierHolder = (DeviceIdentifierHolder) getCollection().get(i);
        CharSequence id = deviceIdentifierHolder.deviceIdentifier.getId();
        // Only the digit characters of the device id are kept and then parsed as a long, so
        // "AB-12-3" becomes 123. If no digits remain, or the digits overflow a long, toLongOrNull
        // gives null and the adapter position i becomes the id.
        StringBuilder stringBuilder = new StringBuilder();
        int j = id.length();
        for (int i1 = 0; i1 < j;) {
            char c = id.charAt(i1);
            if (Character.isDigit(c)) {
                stringBuilder.append(c);
            }
            i1++;
        }
        String digitsText = stringBuilder.toString();
        Long parsedId = kotlin.text.StringsKt.toLongOrNull(digitsText);
        return parsedId != null ? parsedId.longValue() : i;
    }

    @Override
    public final int c(int i) {
        DeviceIdentifierHolder deviceIdentifierHolder = (DeviceIdentifierHolder) getCollection().get(i);
        // The expired flag is read from whichever of the three wrapper classes the item is. Any
        // other class leaves it false.
        boolean isExpired = false;
        if (deviceIdentifierHolder instanceof BeaconStateListWrapper) {
            BeaconStateListWrapper beaconState = (BeaconStateListWrapper) deviceIdentifierHolder;
            isExpired = beaconState.isExpired;
        } else if (deviceIdentifierHolder instanceof DeviceStateListWrapper) {
            DeviceStateListWrapper deviceState = (DeviceStateListWrapper) deviceIdentifierHolder;
            isExpired = deviceState.isExpired;
        } else if (deviceIdentifierHolder instanceof AlarmStateListWrapper) {
            AlarmStateListWrapper alarmState = (AlarmStateListWrapper) deviceIdentifierHolder;
            isExpired = alarmState.isExpired;
        }

        // The types are 0 for a device, 1 for a beacon and 2 for an alarm. Any of these with
        // isExpired set maps to 3, the no-connection layout, and an unknown class maps to -1.
        if (deviceIdentifierHolder instanceof DeviceStateListWrapper) {
            if (isExpired) return 3;
            return 0;
        } else if (deviceIdentifierHolder instanceof BeaconStateListWrapper) {
            if (isExpired) return 3;
            return 1;
        } else if (deviceIdentifierHolder instanceof AlarmStateListWrapper) {
            if (isExpired) return 3;
            return 2;
        } else {
            return -1;
        }
    }

    @Override
    public final q0.e0_2 h(ViewGroup viewGroup, int i) {
        BaseItemViewHolder baseItemViewHolder;
        LayoutInflater layoutInflater = HashUtils.from(viewGroup, "parent");

        // Type 0 gets a device status holder that also keeps a reference to this adapter.
        if (i == 0) {
            // device status item
            View view = layoutInflater.inflate(2131558626, viewGroup, false);
            DeviceStatusView deviceStatusView = ViewBindings.findChildViewById(view, 2131363306);
            // In every branch, a missing required child throws NullPointerException naming that
            // view's resource, so layout files and these ids must stay in step.
            if (deviceStatusView == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131363306));
                throw new NullPointerException(message);
            }
            LinearLayout root = (LinearLayout) view;
            app.ui.bindings.SingleChildBinding binding = new app.ui.bindings.SingleChildBinding(root,
                    22, deviceStatusView);
            baseItemViewHolder = new DeviceStatusViewHolder(this, binding);

        } else if (i == 2) {
            // alarm item
            View view = layoutInflater.inflate(2131558624, viewGroup, false);
            ImageView imageView = ViewBindings.findChildViewById(view, 2131362505);
            if (imageView == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362505));
                throw new NullPointerException(message);
            }
            ConstraintLayout root = (ConstraintLayout) view;
            app.support.ConfigStore binding = new app.support.ConfigStore(root, 20, imageView);
            baseItemViewHolder = new AlarmStateViewHolder(binding);

        } else if (i == 3) {
            // no connection item
            View view = layoutInflater.inflate(2131558632, viewGroup, false);
            // For type 3 the image view is only checked for presence, and the holder wraps just
            // the root layout.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362524) == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362524));
                throw new NullPointerException(message);
            }
            LinearLayout layout = (LinearLayout) view;
            LinearLayout root = (LinearLayout) new app.ui.bindings.SingleChildBinding(layout, 5, layout).n;
            baseItemViewHolder = new RootViewHolder(root);

        } else {
            // item with the osmdroid and Google map views
            View view = layoutInflater.inflate(2131558610, viewGroup, false);
            // Every type except 0, 2 and 3 reaches this map layout, including 1 and -1. The ids
            // are checked in order: container, osmdroid map, then Google map. missingId follows
            // the current check, so the exception names the first absent view.
            int missingId = 2131362604;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362604) != null) {
                missingId = 2131362744;
                MapView osmMapView = ViewBindings.findChildViewById(view, 2131362744);
                if (osmMapView != null) {
                    missingId = 2131363313;
                    com.google.android.gms.maps.MapView googleMapView = ViewBindings.findChildViewById(view, 2131363313);
                    if (googleMapView != null) {
                        LinearLayout root = (LinearLayout) view;
                        app.support.ViewModelProviderHelper binding = new app.support.ViewModelProviderHelper(root, osmMapView, googleMapView, 17);
                        // This returns straight away because the map holder does not go through
                        // the shared baseItemViewHolder variable.
                        return new MapItemViewHolder(this, binding);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        return baseItemViewHolder;
    }

    /**
     * Binding casts the holder to BaseItemViewHolder and gives it the item at position i from the
     * current collection.
     */
    @Override
    public final void f(q0.e0_2 holder, int i) {
        ((BaseItemViewHolder) holder).bind((DeviceIdentifierHolder) getCollection().get(i));
    }

    @Override
    public final void k(q0.e0_2 holder) {
        BaseItemViewHolder baseItemViewHolder = (BaseItemViewHolder) holder;
        V4.i_2.g("holder", baseItemViewHolder);
        baseItemViewHolder.onRecycled();
    }

    public final List getCollection() {
        // Reads the list from the handler under properties[0]. The stored value must be a List, or
        // the cast fails.
        c5.c property = properties[0];
        return (List) collectionState.getValue(property);
    }

    static {
        // Built once, when the class loads, so properties is filled before any adapter method
        // reads it.
        V4.k_2 reference = new V4.k_2(CarInfoAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;");
        V4.q_2.a.getClass();
        properties = new c5.c[]{reference};
    }
}
