package app.car.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.device.state.DashboardItem;
import app.device.state.DashboardType;
import app.devices.PropertyChangeHandler;
import app.support.WebViewBinding;

import app.ui.bindings.SingleChildBinding;

import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.DeviceIndicatorView;

import util.HashUtils;

/**
 * The indicator list is read through collectionState on every call, so size, view type and binding
 * always use the current list.
 */
public final class IndicatorAdapter extends q0.E_2 {
    public static final c5.c[] delegatedProperties = {new V4.k_2(IndicatorAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;")};
    public final U4.a_2 callback;
    public final PropertyChangeHandler collectionState;

    public IndicatorAdapter(U4.a_2 editModeDisableAction) {
        this.callback = editModeDisableAction;
        this.collectionState = new PropertyChangeHandler(this);
    }

    /** The indicators' list delegate, as the car screen names it (same as delegatedProperties). */
    public static final c5.c[] $$delegatedProperties = delegatedProperties;
    /** The list delegate, as the car screen names it (same as collectionState). */
    public PropertyChangeHandler items$delegate;
    /** Runs when an indicator is long-pressed (the car screen opens all indicators). */
    public U4.a_2 onItemLongClick;

    /** The car screen's form: a click on an indicator and a long press both have their action. */
    public IndicatorAdapter(U4.a_2 onItemClick, U4.a_2 onItemLongClick) {
        this(onItemClick);
        this.onItemLongClick = onItemLongClick;
        this.items$delegate = this.collectionState;
    }

    /** Shows these indicators (the list is redrawn). */
    public final void setItems(List items) {
        this.collectionState.u(delegatedProperties[0], items);
    }

    @Override
    public final int a() {
        return ((List) this.collectionState.r(delegatedProperties[0])).size();
    }

    @Override
    public final int c(int i) {
        // The view type comes from the item's DeviceType. h maps 0 to the door layout and 2 to a
        // kind 1 holder; any other value gets a kind 0 holder.
        return ((DashboardItem) ((List) this.collectionState.r(delegatedProperties[0])).get(i)).getType() == DashboardType.DOOR ? 0 : 1;
    }

    @Override
    public final void f(q0.e0_2 viewHolder, int i) {
        IndicatorViewHolder indicatorViewHolder = (IndicatorViewHolder) viewHolder;
        indicatorViewHolder.bindIndicator((DashboardItem) ((List) this.collectionState.r(delegatedProperties[0])).get(i));
        if (this.onItemLongClick != null) {
            indicatorViewHolder.m.setOnLongClickListener(view -> { this.onItemLongClick.b(); return true; });
        }
    }

    @Override
    public final q0.e0_2 h(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = HashUtils.inflaterOf(viewGroup, "parent");
        DashboardType deviceType = DashboardType.DOOR;
        U4.a_2 actionCallback = this.callback;
        if (i == 0) {
            View viewInflate = inflater.inflate(R.layout.view_device_indicator_door, viewGroup, false);
            DeviceIndicatorView deviceIndicatorView = (DeviceIndicatorView) viewInflate;
            // A null inflated root throws with the message rootView.
            if (viewInflate != null) {
                return new IndicatorViewHolder(new SingleChildBinding(deviceIndicatorView, 21, deviceIndicatorView), actionCallback);
            }
            throw new NullPointerException("rootView");
        }
        if (i == 2) {
            return new IndicatorViewHolder(inflateIcon(inflater, viewGroup), actionCallback, 1);
        }
        return new IndicatorViewHolder(inflateIcon(inflater, viewGroup), actionCallback, 0);
    }

    /** An indicator's icon (layout item_device_indicator): the ImageView is root and icon at once. */
    private static WebViewBinding inflateIcon(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_device_indicator, parent, false);
        return new WebViewBinding(root, 0, root);
    }
}
