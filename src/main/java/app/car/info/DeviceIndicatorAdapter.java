/*
 * Feeds the indicator grid: setCollection keeps the full list in originalCollection and stores a
 * shown list of at most eight entries through collectionDelegate, which getItemCount and
 * onBindViewHolder read with the single property reference as key. Binding writes the label and
 * icon, adds a click listener for the overflow entry or for entries with a hint, and picks colours
 * from the indicator state. The two callbacks given to the constructor pass unchanged into every
 * view holder.
 */
package app.car.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.devices.PropertyChangeHandler;
import app.device.IndicatorState;
import app.ui.bindings.ImageTextItemBinding;
import U4.ItemCallback;
import views.ViewFinder;
import collections.CollectionUtils;
import collections.EmptyList;
import V4.Intrinsics;
import V4.MutablePropertyReference;
import V4.Reflection;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class DeviceIndicatorAdapter extends Adapter<ViewHolder> {
    /**
     * Holds one reference, for the shown list; it is the key for every get and set on
     * collectionDelegate.
     */
    public static final KProperty[] properties;
    public final ItemCallback onOthersClick;
    public final ItemCallback onEditModeDisableClick;
    public final PropertyChangeHandler collectionDelegate;
    /**
     * The untrimmed list from the last setCollection, empty until then; the overflow entry's
     * listener receives it.
     */
    public List originalCollection;

    static {
        MutablePropertyReference localVariableReference = new MutablePropertyReference(DeviceIndicatorAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;");
        Reflection.factory.getClass();
        properties = new KProperty[]{localVariableReference};
    }

    public DeviceIndicatorAdapter(ItemCallback itemCallback, ItemCallback itemCallback2) {
        this.onOthersClick = itemCallback;
        this.onEditModeDisableClick = itemCallback2;
        List<DeviceIndicatorViewState> arrayList = EmptyList.INSTANCE;
        this.collectionDelegate = new PropertyChangeHandler(this);
        this.originalCollection = arrayList;
    }

    @Override
    public final int getItemCount() {
        KProperty property = properties[0];
        // Counts the shown list, so the grid never has more than eight rows.
        return ((List) this.collectionDelegate.getValue(property)).size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        int i2;
        DeviceIndicatorViewHolder holder = (DeviceIndicatorViewHolder) viewHolder;
        KProperty property = properties[0];
        DeviceIndicatorViewState deviceIndicatorViewState = (DeviceIndicatorViewState) ((List) this.collectionDelegate.getValue(property)).get(i);
        List list = this.originalCollection;
        Intrinsics.checkNotNullParameter("indicator", deviceIndicatorViewState);
        Intrinsics.checkNotNullParameter("originalCollection", list);
        ImageTextItemBinding imageTextItemBinding = holder.binding;
        imageTextItemBinding.labelText.setText(deviceIndicatorViewState.getValue());
        imageTextItemBinding.iconView.setImageResource(deviceIndicatorViewState.getIcon());
        // The overflow entry is recognised only by its label string, so any indicator whose value
        // equals that string gets the same listener.
        if (Intrinsics.areEqual(deviceIndicatorViewState.getValue(), "\u0406\u043d\u0448\u0456")) {
            imageTextItemBinding.root.setOnClickListener(new ClickListener(holder, list, deviceIndicatorViewState, 2));
        } else {
            // Other entries get a listener only when they carry a hint; with a null hint none is
            // set here, so a recycled row keeps the listener of its previous binding.
            String hint = deviceIndicatorViewState.getHint();
            if (hint != null) {
                imageTextItemBinding.root.setOnClickListener(new LogoClickListener(imageTextItemBinding, hint, holder, deviceIndicatorViewState));
            }
        }
        // ALARM and WARN pass one colour for both icon and text; every other state uses the
        // separate icon and text pair in the last branch and returns early.
        if (deviceIndicatorViewState.getState() == IndicatorState.ALARM) {
            i2 = 2131099791;
        } else if (deviceIndicatorViewState.getState() == IndicatorState.WARN) {
            i2 = 2131099676;
        } else {
            deviceIndicatorViewState.getState();
            IndicatorState indicatorState = IndicatorState.OFFLINE;
            DeviceIndicatorViewHolder.setColors(holder, 2131099786, 2131099705);
            return;
        }
        DeviceIndicatorViewHolder.setColors(holder, i2, i2);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558613, viewGroup, false);
        // i2 follows which view is being looked up, so the exception below names the first one not
        // found.
        int i2 = 2131362535;
        ImageView imageView = (ImageView) ViewFinder.findRequiredView(2131362535, inflate);
        if (imageView != null) {
            i2 = 2131363205;
            TextView textView = (TextView) ViewFinder.findRequiredView(2131363205, inflate);
            if (textView != null) {
                return new DeviceIndicatorViewHolder(new ImageTextItemBinding((LinearLayout) inflate, imageView, textView, 1), this.onOthersClick, this.onEditModeDisableClick);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final void setCollection(List list) {
        Intrinsics.checkNotNullParameter("originalList", list);
        this.originalCollection = list;
        // Example: 10 indicators give the first 7 plus one NORMAL entry with an empty hint, 8 rows
        // in all; exactly 8 are shown unchanged, since the test is strictly greater.
        if (list.size() > 8) {
            list = CollectionUtils.plus((Collection) CollectionUtils.take((Iterable) list, 7), new DeviceIndicatorViewState(2131231375, "\u0406\u043d\u0448\u0456", IndicatorState.NORMAL, ""));
        }
        KProperty property = properties[0];
        this.collectionDelegate.setValue(property, list);
    }
}
