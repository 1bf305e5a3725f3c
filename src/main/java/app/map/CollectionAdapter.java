/*
 * Feeds the row under the map: an add button and one icon per geozone. View type 0 (the add item)
 * and type 1 (a geozone) choose both the layout and which of the two click handlers the new holder
 * gets, and the holder then binds each item. Both handlers start as no-op defaults and can be
 * replaced before holders are created.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import E5.NoWhenBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.bindings.ImageItemBinding;
import ua.branoto.auto.R;

/**
 * The geozone list under the map: an add button (NullMapItem) and one icon per geozone. Setting
 * the list redraws it.
 */
public final class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null, because setProperties swaps a null list for an empty one, so getItemCount and
     * get always have a list to read.
     */
    private List collection = Collections.emptyList();
    public Function1 itemClickHandler;
    public Function0 addClickHandler;

    public CollectionAdapter() {
        this.itemClickHandler = DefaultItemClickHandler.INSTANCE;
        this.addClickHandler = DefaultAddClickHandler.INSTANCE;
    }

    /** The items shown, in order. */
    public final List getProperties() {
        return this.collection;
    }

    public final void setProperties(List items) {
        // Keeps the caller's list as it is, and every set redraws the whole list with no diffing.
        this.collection = items != null ? items : Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.collection.size();
    }

    @Override
    public final int getItemViewType(int position) {
        MapItem mapItem = (MapItem) this.collection.get(position);
        if (mapItem instanceof NullMapItem) {
            return 0;
        }
        if (mapItem instanceof GeozoneViewState) {
            return 1;
        }
        // Any other item type has no layout and throws, so every item must be one of the two known
        // types.
        throw new NoWhenBranchException(0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ItemViewHolder) viewHolder).bind((MapItem) this.collection.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            View inflate = inflater.inflate(R.layout.image_item, viewGroup, false);
            if (inflate != null) {
                // Holders take the handler when they are created, so a handler replaced later only
                // reaches holders created after the change.
                return new ItemViewHolder(new ImageItemBinding(4, (ImageView) inflate), this.addClickHandler);
            }
            throw new NullPointerException("rootView");
        }
        // Any type other than 0 gets the geozone layout and the item click handler.
        View inflate2 = inflater.inflate(R.layout.menu_item, viewGroup, false);
        if (inflate2 != null) {
            return new ItemViewHolder(new ImageItemBinding(8, (ImageView) inflate2), this.itemClickHandler);
        }
        throw new NullPointerException("rootView");
    }
}
