/*
 * List adapter for a mixed list of header and slot rows held in collectionState. Every read
 * fetches the list through the single property reference in properties. HeaderItem maps to view
 * type 0 and SlotItem to 1, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * passes the item to that holder's bind. Slot holders keep the onSlotClick callback that was
 * current when they were created.
 */
package app.fenvidex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ViewBindingHolder;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

import binding.ViewGroupBinding;
import app.devices.PropertyChangeHandler;
import E5.NoWhenBranchException;
import U4.ItemCallback;

import q0.Adapter;
import q0.ViewHolder;

import kotlin.reflect.KProperty;
import V4.MutablePropertyReference;
import V4.Reflection;
import app.util.HashUtils;
import views.ViewFinder;

public final class PaymentDevicesAdapter extends Adapter {

    /**
     * Holds the item list; every read goes through getValue with the reference in properties[0].
     */
    public final PropertyChangeHandler collectionState;
    /**
     * Defaults to unitSelector, whose invoke only null-checks and returns Unit; reassigning it
     * affects only holders created afterwards.
     */
    public ItemCallback onSlotClick;
    public static final KProperty[] properties;

    static {
        // Reference to the collection property, passed to collectionState.getValue on every list
        // read.
        MutablePropertyReference collectionProperty = new MutablePropertyReference(
                PaymentDevicesAdapter.class,
                "collection",
                "getCollection$app_release()Ljava/util/List;");
        Reflection.factory.getClass();
        properties = new KProperty[]{collectionProperty};
    }

    public PaymentDevicesAdapter() {
        this.collectionState = new PropertyChangeHandler(this);
        this.onSlotClick = SlotItemSelector.unitSelector;
    }

    @Override
    public int getItemCount() {
        KProperty property = properties[0];
        return ((List) collectionState.getValue(property)).size();
    }

    @Override
    public int getItemViewType(int position) {
        PaymentDeviceItem item =
                (PaymentDeviceItem) ((List) collectionState.getValue(properties[0])).get(position);
        if (item instanceof HeaderItem) {
            return 0;
        }
        if (item instanceof SlotItem) {
            return 1;
        }
        // Any item that is neither a HeaderItem nor a SlotItem throws here, so a new item type
        // needs its own branch and holder.
        throw new NoWhenBranchException(0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder and so is a DeviceViewHolder; the item's type
        // must match the cast in that holder's bind.
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        KProperty property = properties[0];
        PaymentDeviceItem item =
                (PaymentDeviceItem) ((List) collectionState.getValue(property)).get(position);
        deviceHolder.bind(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = HashUtils.inflaterFor(parent, "parent");
        // Type 0 builds a header; every other type falls through to the slot layout.
        if (viewType == 0) {
            View root = inflater.inflate(2131558646, parent, false);
            if (root == null) {
                throw new NullPointerException("rootView");
            }
            // The root TextView is passed twice, so the header holder writes its title into the
            // root.
            ViewBindingHolder binding = new ViewBindingHolder((TextView) root, 24, (TextView) root);
            return new HeaderViewHolder(binding);
        }
        View root = inflater.inflate(2131558645, parent, false);
        // Holds the id of the view currently being looked up, so the exception below names the
        // first missing child. Example: the divider is found but ivSelect is not, so the message
        // names the ivSelect id.
        int idMaterialDivider = 2131362356;
        MaterialDivider divider =
                (MaterialDivider) ViewFinder.findChildViewById(2131362356, root);
        if (divider != null) {
            idMaterialDivider = 2131362549;
            ImageView ivSelect =
                    (ImageView) ViewFinder.findChildViewById(2131362549, root);
            if (ivSelect != null) {
                idMaterialDivider = 2131363175;
                TextView tvName =
                        (TextView) ViewFinder.findChildViewById(2131363175, root);
                if (tvName != null) {
                    idMaterialDivider = 2131363182;
                    TextView tvTime =
                            (TextView) ViewFinder.findChildViewById(2131363182, root);
                    if (tvTime != null) {
                        // The root must be a LinearLayout, or this cast throws.
                        LinearLayout linearLayout = (LinearLayout) root;
                        ViewGroupBinding binding =
                                new ViewGroupBinding(
                                        linearLayout, divider, ivSelect, tvName, tvTime, 17);
                        // The callback is read now and kept by the holder for its lifetime.
                        ItemCallback onSlotClick = this.onSlotClick;
                        return new SlotViewHolder(binding, onSlotClick);
                    }
                }
            }
        }
        // Reached only when one of the four child views is missing.
        String missingId = root.getResources().getResourceName(idMaterialDivider);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
