/*
 * Drives the subscription device list. Items live in a delegated "collection" property kept by
 * PropertyChangeHandler, and the count, view-type and bind methods all read the current list
 * through it. Gap-header items get view type 0 and an HTML description card. All other items get
 * view type 1 and a device card, which receives the adapter's current callbacks when it is
 * created. Both callbacks start as the no-op defaults and can be replaced before holders are
 * created.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ua.branoto.auto.R;

import app.devices.PropertyChangeHandler;
import util.HashUtils;
import app.parcel.SubscriptionViewState2;
import app.support.AppBarConfig;
import app.crypto.keyset.DeviceSubscriptionHolder;

public final class DevicesAdapter extends q0.E_2 {
    /**
     * Holds the descriptor of the collection property. It is passed to collectionDelegate on every
     * read and write of the list.
     */
    public static final c5.c[] delegatedProperties;
    public kotlin.jvm.functions.Function1 onItemClick;
    public final PropertyChangeHandler collectionDelegate;
    public kotlin.jvm.functions.Function2 onDeviceCheck;

    @Override
    public final int a() {
        c5.c property = delegatedProperties[0];
        // Each call reads the list again through the delegate, so a list replaced by a write is
        // seen at once.
        List devices = (List) this.collectionDelegate.r(property);
        return devices.size();
    }

    @Override
    public final int c(int position) {
        c5.c property = delegatedProperties[0];
        List devices = (List) this.collectionDelegate.r(property);
        SubscriptionViewState2 device = (SubscriptionViewState2) devices.get(position);
        // For example, the list [gap header, device, device] gives view types 0, 1, 1.
        return !device.isGapHeader() ? 1 : 0;
    }

    @Override
    public final void f(q0.e0_2 holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        c5.c property = delegatedProperties[0];
        List devices = (List) this.collectionDelegate.r(property);
        SubscriptionViewState2 device = (SubscriptionViewState2) devices.get(position);
        // The holder type matches the view type from the type method, so each holder casts the
        // item to the state it expects.
        viewHolder.bind(device);
    }

    @Override
    public final q0.e0_2 h(ViewGroup parent, int viewType) {
        LayoutInflater inflater = HashUtils.inflaterFrom(parent, "parent");

        if (viewType != 0) {
            DeviceSubscriptionHolder binding = DeviceSubscriptionHolder.inflate(inflater, parent);
            // The callbacks are read when the holder is created and are stored in the holder.
            // Changing onDeviceCheck or onItemClick later affects only holders created afterwards.
            kotlin.jvm.functions.Function2 deviceCallback = this.onDeviceCheck;
            kotlin.jvm.functions.Function1 itemCallback = this.onItemClick;
            return new DeviceItemViewHolder(binding, deviceCallback, itemCallback);
        } else {
            View rootView = inflater.inflate(2131558653, parent, false);
            // viewId tracks the view currently being looked up, so that the error below can name
            // whichever one is missing.
            int viewId = R.id.txtInfo;
            TextView txtInfo = (TextView) H1.g_2.f(R.id.txtInfo, rootView);

            if (txtInfo != null) {
                viewId = R.id.wvDescription;
                WebView wvDescription = (WebView) H1.g_2.f(R.id.wvDescription, rootView);

                if (wvDescription != null) {
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    AppBarConfig binding = new AppBarConfig(rootLayout, txtInfo, wvDescription, 18);
                    return new HtmlItemViewHolder(binding);
                }
            }

            // Reached when either required view is absent. For example, if txtInfo is found but
            // wvDescription is not, viewId names wvDescription.
            String missingIdName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
        }
    }

    static {
        // Describes this class's "collection" property for the delegate; the signature string
        // names its getter.
        V4.k_2 property = new V4.k_2(
                DevicesAdapter.class,
                "collection",
                "getCollection$app_release()Ljava/util/List;"
        );
        V4.q_2.a.getClass();
        delegatedProperties = new c5.c[]{property};
    }

    public DevicesAdapter() {
        collectionDelegate = new PropertyChangeHandler(this);
        // Both callbacks start as shared default instances until a caller assigns its own.
        onItemClick = ClickListener.defaultClickListener;
        onDeviceCheck = DefaultDeviceCheckListener.instance;
    }
}
