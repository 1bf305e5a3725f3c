/*
 * Supplies device rows from a list kept as a delegated property in a PropertyChangeHandler. The
 * list is read through getCollection and replaced by DevicesStateCollector. Method a reports the
 * list size and b reports the model id at a position. Method h inflates a row and looks up its
 * five child views. Method f binds the model at a position: it chooses background and divider by
 * the row's place, the icon by view type, the tint by online state and the grabber by flag. It
 * also attaches click, long-click and grabber-touch listeners. The callback fields start as shared
 * no-ops until a caller replaces them.
 */
package devicelist;

import app.car.info.CommandLongClickListener;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.measurement.DisplayUtils;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

import app.devices.PropertyChangeHandler;
import kotlin.collections.CollectionsKt;
import app.ui.bindings.OutputButtonsBinding;

import q0.E_2;
import q0.e0_2;

public final class DevicesAdapter extends E_2 {
    /**
     * Index 0 is the collection property's key, and every read in getCollection and every write
     * from DevicesStateCollector must use it.
     */
    public static final c5.c[] delegatedProperties;
    public final PropertyChangeHandler collectionState = new PropertyChangeHandler(this);
    /**
     * Invoked with the row's model when the row is clicked.
     */
    public U4.l_2 onItemClick = NoOpCallback.noOpModel;
    public U4.l_2 onItemLongClick = NoOpCallback.noOpAnyHolder;
    /**
     * Invoked with the row's holder when a touch goes down on the grabber of a grabber model.
     */
    public U4.l_2 onGrabberTouch = NoOpCallback.noOpViewHolder;

    static {
        // Built once in the static initializer, so every instance and the state collector share
        // the same property key.
        V4.k_2 devicesCollection = new V4.k_2(DevicesAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;");
        V4.q_2.a.getClass();
        delegatedProperties = new c5.c[]{devicesCollection};
    }

    public DevicesAdapter() {
    }

    @Override
    public final int a() {
        return getCollection().size();
    }

    @Override
    public final long b(int i) {
        // The int id is widened to long, and models with equal ids would yield equal item ids.
        return ((DevicePresentationModel) getCollection().get(i)).id;
    }

    @Override
    public final void f(e0_2 viewHolder, int i) {
        int hideDivider;
        Integer color;
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        DevicesAdapter adapter = deviceViewHolder.adapter;
        // The holder's adapter is used rather than this, which is the same object for holders
        // created by h.
        DevicePresentationModel model = (DevicePresentationModel) adapter.getCollection().get(i);
        OutputButtonsBinding outputButtonsBinding = deviceViewHolder.binding;
        ((ConstraintLayout) outputButtonsBinding.root).setBackgroundResource(adapter.getCollection().size() == 1 ? 2131230919 : i == 0 ? 2131230923 : i == CollectionsKt.getLastIndex(adapter.getCollection()) ? 2131230917 : 2131230921);
        View divider = (MaterialDivider) outputButtonsBinding.divider;
        V4.i_2.f("divider", divider);
        int dividerVisibility = 0;
        // The divider is hidden (8, GONE) for a single row and for the last row, so it only ever
        // separates a row from the one below.
        if (adapter.getCollection().size() != 1 && i != CollectionsKt.getLastIndex(adapter.getCollection())) {
            hideDivider = 0;
        } else {
            hideDivider = 1;
        }
        if (hideDivider != 0) {
            dividerVisibility = 8;
        }
        divider.setVisibility(dividerVisibility);
        ((TextView) outputButtonsBinding.title).setText(model.name);
        int i3 = model.viewType;
        // View types 1 and 6 collapse to flag 1, which selects 6 dp padding and the alternate
        // icon; all other types get 1 dp padding and the default icon.
        if (i3 == 1 || i3 == 6) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        ImageView imageView = (ImageView) outputButtonsBinding.ivIcon;
        V4.i_2.f("ivIcon", imageView);
        if (i3 != 0) {
            int padding = DisplayUtils.dpToPx(6);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setImageResource(2131231296);
        } else {
            int padding = DisplayUtils.dpToPx(1);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setImageResource(2131231270);
        }
        ConstraintLayout root = (ConstraintLayout) outputButtonsBinding.root;
        // The icon background is tinted with one of two colours depending on whether the device is
        // online.
        if (model.isOnline) {
            color = Integer.valueOf(root.getContext().getColor(2131100467));
        } else {
            color = Integer.valueOf(root.getContext().getColor(2131099791));
        }
        imageView.setBackgroundTintList(ColorStateList.valueOf(color.intValue()));
        ImageView grabberView = (ImageView) outputButtonsBinding.ivGrabber;
        V4.i_2.f("ivGrabber", grabberView);
        boolean isGrabber = model.isGrabber;
        // The grabber and separator use the same flag, so they are always shown or hidden
        // together.
        grabberView.setVisibility(isGrabber ? 0 : 8);
        View view = (View) outputButtonsBinding.vSeparator;
        V4.i_2.f("vSeparator", view);
        view.setVisibility(!isGrabber ? 8 : 0);
        // New listeners are created on every bind so that they capture this position's model and
        // holder; a recycled row would otherwise act on the model it showed before.
        root.setOnClickListener(new DeviceActionListener(adapter, 0, model));
        root.setOnLongClickListener(new CommandLongClickListener(adapter, 2, deviceViewHolder));
        grabberView.setOnTouchListener(new GrabberTouchListener(model, adapter, deviceViewHolder));
    }

    @Override
    public final e0_2 h(ViewGroup viewGroup, int i) {
        V4.i_2.g("parent", viewGroup);
        // The view is inflated with attachToRoot false, and each required child is then looked up
        // in turn, with missingId tracking the one being searched.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558627, viewGroup, false);
        int missingId = 2131362356;
        MaterialDivider divider = ViewBindings.findChildViewById(view, 2131362356);
        if (divider != null) {
            missingId = 2131362528;
            ImageView grabberView = ViewBindings.findChildViewById(view, 2131362528);
            if (grabberView != null) {
                missingId = 2131362530;
                ImageView iconView = ViewBindings.findChildViewById(view, 2131362530);
                if (iconView != null) {
                    missingId = 2131363227;
                    TextView titleView = ViewBindings.findChildViewById(view, 2131363227);
                    if (titleView != null) {
                        missingId = 2131363318;
                        View separatorView = ViewBindings.findChildViewById(view, 2131363318);
                        if (separatorView != null) {
                            return new DeviceViewHolder(this, new OutputButtonsBinding((ConstraintLayout) view, divider, grabberView, iconView, titleView, separatorView, 6));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message names the resource of the first
        // missing child, so a layout mismatch fails when the row is created.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final List getCollection() {
        c5.c prop = delegatedProperties[0];
        // The stored value is cast to List, and callers then cast its elements to
        // DevicePresentationModel.
        return (List) collectionState.r(prop);
    }
}
