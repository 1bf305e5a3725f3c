/*
 * Holds one item of the geozone row and binds it by view type. The constructor overload used sets
 * that type: the no-argument add handler gives type 0 and the one-argument handler gives type 1.
 * bind then reads the type to decide how to treat the item.
 */
package app.map;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import app.clicks.ClickActionListener;
import app.devices.ViewClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import app.ui.bindings.ImageItemBinding;
import ua.branoto.auto.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    // 0 for the add button, 1 for a geozone item
    public final int viewType;
    public final ViewBinding binding;
    /**
     * A Function0 for type 0 and a Function1 for type 1; readers cast it to match viewType.
     */
    public final Function clickHandler;

    public ItemViewHolder(ImageItemBinding binding, Function0 onAddClick) {
        super((ImageView) binding.rootView);
        this.viewType = 0;
        Intrinsics.checkNotNullParameter("onAddClick", onAddClick);
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", (ImageView) binding.rootView);
        this.binding = binding;
        this.clickHandler = onAddClick;
    }

    /** The add row's click (view type 0): runs onAddClick. */
    public final void onClick() {
        ((Function0) this.clickHandler).invoke();
    }

    public ItemViewHolder(ImageItemBinding binding, Function1 onClick) {
        super((ImageView) binding.rootView);
        this.viewType = 1;
        Intrinsics.checkNotNullParameter("onClick", onClick);
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", (ImageView) binding.rootView);
        this.binding = binding;
        this.clickHandler = onClick;
    }

    public final void bind(MapItem mapItem) {
        switch (this.viewType) {
            case 0:
                // The add item only gets a click listener, and its image comes from the layout.
                Intrinsics.checkNotNullParameter("wrapper", mapItem);
                ((ImageView) ((ImageItemBinding) this.binding).rootView).setOnClickListener(new ClickActionListener(21, this));
                return;
            default:
                Intrinsics.checkNotNullParameter("wrapper", mapItem);
                GeozoneViewState geozoneViewState = (GeozoneViewState) mapItem;
                ImageView imageView = (ImageView) ((ImageItemBinding) this.binding).rootView;
                // Listeners are set on every bind, so a recycled view drops the listener of its
                // previous item.
                imageView.setOnClickListener(new ViewClickListener(this, 18, mapItem));
                // Active and inactive geozones show different icons. The background tint reads the
                // zone's colour through getColor, so color must hold a colour resource id.
                imageView.setImageResource(geozoneViewState.isActive ? R.drawable.ic_map_geozone_active : R.drawable.ic_map_geozone_inactive);
                imageView.setBackgroundTintList(ColorStateList.valueOf(imageView.getContext().getColor(geozoneViewState.color)));
                return;
        }
    }
}
