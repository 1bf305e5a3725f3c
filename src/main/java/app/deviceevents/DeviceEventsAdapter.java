/*
 * Feeds a RecyclerView from a list held behind a Kotlin delegated property, choosing between two
 * row layouts per item. getItemViewType reports 1 for DataState items whose isHeader is true and 0
 * otherwise. onCreateViewHolder inflates a header binding for type 1 and a hand-bound row layout
 * for every other type, and wraps both in DeviceEventViewHolder. onBindViewHolder then hands the
 * DataState at the position to that holder's bind. All three list reads go through
 * collectionDelegate with the same property reference.
 */
package app.deviceevents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.bindings.DeviceEventsHeaderBinding;
import app.devices.PropertyChangeHandler;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import model.DataState;
import util.HashUtils;
import app.branoto.security.AppSecurityHelper;
import views.ViewFinder;

public final class DeviceEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the one property reference for "collection"; index 0 is the key every list read passes
     * to collectionDelegate.getValue.
     */
    public static final KProperty[] $$delegatedProperties;
    public final PropertyChangeHandler collectionDelegate = new PropertyChangeHandler(this);

    static {
        V4.k_2 collectionProperty = new V4.k_2(DeviceEventsAdapter.class,
                "collection", "getCollection()Ljava/util/List;");
        $$delegatedProperties = new KProperty[]{collectionProperty};
    }

    @Override
    public final int getItemCount() {
        KProperty property = $$delegatedProperties[0];
        return ((List) collectionDelegate.getValue(property)).size();
    }

    @Override
    public final int getItemViewType(int position) {
        KProperty property = $$delegatedProperties[0];
        // Elements must be DataState; any other element type throws ClassCastException here,
        // before a holder is created.
        return ((DataState) ((List) collectionDelegate.getValue(property)).get(position)).isHeader() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a DeviceEventViewHolder for both view
        // types.
        DeviceEventViewHolder viewHolder = (DeviceEventViewHolder) holder;
        KProperty property = $$delegatedProperties[0];
        viewHolder.bind((DataState) ((List) collectionDelegate.getValue(property)).get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = HashUtils.inflaterFrom(parent, "parent");
        // Any type other than 1 gets the row layout; header rows skip to the binding inflate at
        // the end.
        if (viewType != 1) {
            View view = inflater.inflate(2131558633, parent, false);
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // names the first child not found, and the exception message reports that resource
            // name.
            int missingId = 2131362876;
            View markerView = ViewFinder.findChildViewById(2131362876, view);
            if (markerView != null) {
                missingId = 2131363022;
                // The Space child is only checked for presence; it is not passed to the binding.
                if ((Space) ViewFinder.findChildViewById(2131363022, view) != null) {
                    missingId = 2131363226;
                    TextView firstTextView = (TextView) ViewFinder.findChildViewById(2131363226, view);
                    if (firstTextView != null) {
                        missingId = 2131363277;
                        TextView secondTextView = (TextView) ViewFinder.findChildViewById(2131363277, view);
                        if (secondTextView != null) {
                            missingId = 2131363279;
                            TextView thirdTextView = (TextView) ViewFinder.findChildViewById(2131363279, view);
                            if (thirdTextView != null) {
                                // The inflated root itself becomes the binding's root, so this
                                // cast needs the row layout's root to be a ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                AppSecurityHelper binding = new AppSecurityHelper(layout, markerView,
                                        firstTextView, secondTextView, thirdTextView, 15);
                                return new DeviceEventViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returned null.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        DeviceEventsHeaderBinding binding = DeviceEventsHeaderBinding.inflate(inflater, parent, false);
        return new DeviceEventViewHolder(binding);
    }
}
