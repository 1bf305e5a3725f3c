package app.car.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.device.state.DashboardItem;
import app.device.DeviceType;
import app.devices.PropertyChangeHandler;
import app.support.WebViewBinding;

import com.google.android.gms.internal.measurement.h1;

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

    public IndicatorAdapter(EditModeDisableAction editModeDisableAction) {
        this.callback = editModeDisableAction;
        this.collectionState = new PropertyChangeHandler(this);
    }

    @Override
    public final int a() {
        return ((List) this.collectionState.r(delegatedProperties[0])).size();
    }

    @Override
    public final int c(int i) {
        // The view type comes from the item's DeviceType. h maps 0 to the door layout and 2 to a
        // kind 1 holder; any other value gets a kind 0 holder.
        return ((DashboardItem) ((List) this.collectionState.r(delegatedProperties[0])).get(i)).getType().viewType;
    }

    @Override
    public final void f(q0.e0_2 viewHolder, int i) {
        IndicatorViewHolder indicatorViewHolder = (IndicatorViewHolder) viewHolder;
        indicatorViewHolder.bindIndicator((DashboardItem) ((List) this.collectionState.r(delegatedProperties[0])).get(i));
    }

    @Override
    public final q0.e0_2 h(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = HashUtils.inflaterOf(viewGroup, "parent");
        DeviceType deviceType = DeviceType.DOOR;
        U4.a_2 actionCallback = this.callback;
        if (i == 0) {
            View viewInflate = inflater.inflate(R.layout.view_device_indicator_door, viewGroup, false);
            DeviceIndicatorView deviceIndicatorView = (DeviceIndicatorView) viewInflate;
            // A null inflated root throws with the message rootView.
            if (viewInflate != null) {
                return new IndicatorViewHolder(new h1(deviceIndicatorView, 21, deviceIndicatorView), actionCallback);
            }
            throw new NullPointerException("rootView");
        }
        if (i == 2) {
            return new IndicatorViewHolder(WebViewBinding.inflate(inflater, viewGroup), actionCallback, 1);
        }
        return new IndicatorViewHolder(WebViewBinding.inflate(inflater, viewGroup), actionCallback, 0);
    }
}
