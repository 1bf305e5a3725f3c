package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import app.devices.PropertyChangeHandler;
import app.menu.compat.MenuItemBinding;
import kotlin.reflect.KProperty;
import d1.HashUtils;
import E5.NoWhenBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import V4.MutablePropertyReference1Impl;
import V4.Reflection;
import q0.Adapter;
import q0.ImageItemBinding;
import q0.ViewHolder;
import ua.branoto.auto.R;

/**
 * The item list is read through properties[0] on every count, type and bind call, so all three
 * always see the current list.
 */
public final class CollectionAdapter extends Adapter {
    public static final KProperty[] properties;
    public final PropertyChangeHandler collectionState;
    /**
     * Holders capture a handler when they are created. Replacing a handler later only reaches
     * holders created afterwards.
     */
    public Function1 itemClickHandler;
    public Function0 addClickHandler;

    static {
        MutablePropertyReference1Impl collectionAdapter = new MutablePropertyReference1Impl(CollectionAdapter.class, "collection", "getCollection$app_release()Ljava/util/List;");
        Reflection.factory.getClass();
        properties = new KProperty[]{collectionAdapter};
    }

    public CollectionAdapter() {
        this.collectionState = new PropertyChangeHandler(this);
        this.itemClickHandler = DefaultItemClickHandler.INSTANCE;
        this.addClickHandler = DefaultAddClickHandler.INSTANCE;
    }

    @Override 
    public final int getItemCount() {
        KProperty kProperty = properties[0];
        return ((List) this.collectionState.getValue(kProperty)).size();
    }

    @Override 
    public final int getItemViewType(int i6) {
        KProperty kProperty = properties[0];
        MapItem mapItem = (MapItem) ((List) this.collectionState.getValue(kProperty)).get(i6);
        if (mapItem instanceof NullMapItem) {
            return 0;
        }
        if (mapItem instanceof GeozoneViewState) {
            return 1;
        }
        throw new NoWhenBranchException(0);
    }

    @Override 
    public final void onBindViewHolder(ViewHolder viewHolder, int i6) {
        ((ItemViewHolder) viewHolder).bind((MapItem) ((List) this.collectionState.getValue(properties[0])).get(i6));
    }

    @Override 
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i6) {
        LayoutInflater inflater = HashUtils.inflaterFrom(viewGroup, "parent");
        // Every view type other than 0 inflates the geozone layout.
        if (i6 == 0) {
            View inflate = inflater.inflate(R.layout.image_item, viewGroup, false);
            // Each layout's root must be an ImageView, or the binding cast fails.
            if (inflate != null) {
                return new ItemViewHolder(new ImageItemBinding(4, (ImageView) inflate), this.addClickHandler);
            }
            throw new NullPointerException("rootView");
        }
        View inflate2 = inflater.inflate(R.layout.menu_item, viewGroup, false);
        if (inflate2 != null) {
            return new ItemViewHolder(new MenuItemBinding(8, (ImageView) inflate2), this.itemClickHandler);
        }
        throw new NullPointerException("rootView");
    }
}
