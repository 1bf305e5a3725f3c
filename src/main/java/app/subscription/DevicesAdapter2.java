/*
 * Shows a list of SubscriptionUserViewState rows in a RecyclerView, each row with a title, a check
 * icon and a separator. The list lives in collectionDelegate and is read through the single
 * property reference built in the static block, so the item count and each bind read the same
 * list. onCreateViewHolder inflates a row and wraps its three child views in an ItemBinding.
 * onBindViewHolder then fills those views from the user at the position and wires the row click to
 * onUserClick.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import clicks.ItemClickListener;
import app.devices.PropertyChangeHandler;
import holders.ItemBinding;
import app.parcel.SubscriptionUserViewState;
import kotlin.jvm.functions.Function1;
import V4.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import views.ViewFinder;

public final class DevicesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the same array instance as delegatedProperties. Its only entry, index 0, is the
     * "collection" property, and every read of the list passes it to collectionDelegate.
     */
    public static final KProperty[] $$delegatedProperties;
    /** The same property references, as the delegate's own property type. */
    public static final c5.c[] delegatedProperties;
    public final PropertyChangeHandler collectionDelegate = new PropertyChangeHandler(this);
    /**
     * Read again on every bind. A new value reaches rows bound after the change, while rows
     * already on screen keep the callback they were bound with.
     */
    public Function1 onUserClick = ClickListener.alternateClickListener;

    static {
        V4.k_2 collectionProperty = new V4.k_2(DevicesAdapter2.class, "collection",
                "getCollection$app_release()Ljava/util/List;");
        delegatedProperties = new c5.c[]{collectionProperty};
        $$delegatedProperties = delegatedProperties;
    }

    @Override
    public final int getItemCount() {
        KProperty property = $$delegatedProperties[0];
        return ((List) this.collectionDelegate.getValue(property)).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        KProperty[] delegatedProperties = DevicesAdapter2.$$delegatedProperties;
        int visible = 0;
        KProperty property = delegatedProperties[0];
        // The element at position i must be a SubscriptionUserViewState; an element of any other
        // type fails this cast.
        SubscriptionUserViewState user = (SubscriptionUserViewState) ((List) this.collectionDelegate.getValue(property)).get(i);
        Function1 onUserClick = this.onUserClick;
        Intrinsics.g("viewState", user);
        Intrinsics.g("onUserClick", onUserClick);
        ItemBinding binding = holder.binding;
        ((TextView) binding.title).setText(user.name);
        View ivCheck = (ImageView) binding.icon;
        Intrinsics.f("ivCheck", ivCheck);
        // Visibility 0 shows the icon and 8 (gone) removes it from layout, so only checked users
        // show the check.
        ivCheck.setVisibility(user.isChecked ? 0 : 8);
        // A new listener on each bind carries this row's user, so a recycled row never reports the
        // user it showed before.
        ItemClickListener clickListener = new ItemClickListener(binding, onUserClick, user, 4);
        ((LinearLayout) binding.root).setOnClickListener(clickListener);
        View separator = (View) binding.divider;
        Intrinsics.f("separator", separator);
        // The separator is gone unless hasSeparator is set; visible holds 0, the shown state.
        separator.setVisibility(!user.hasSeparator ? 8 : visible);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.g("parent", parent);
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558652, parent, false);
        int id = 2131362514;
        // The lookups run in the order icon, separator, title, and id tracks the one being looked
        // up. The first view that is not found therefore names its ID in the exception below.
        ImageView ivCheck = (ImageView) ViewFinder.findChildViewById(2131362514, view);
        if (ivCheck != null) {
            id = 2131362876;
            View separator = ViewFinder.findChildViewById(2131362876, view);
            if (separator != null) {
                id = 2131363291;
                TextView title = (TextView) ViewFinder.findChildViewById(2131363291, view);
                if (title != null) {
                    ItemBinding binding = new ItemBinding((LinearLayout) view, ivCheck, separator, title, 18);
                    return new DeviceViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
