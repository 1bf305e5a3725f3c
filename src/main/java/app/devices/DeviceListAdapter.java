/*
 * RecyclerView adapter that shows device-list items in three layouts: device rows, empty-slot rows
 * and rows for the map-ready state. The items come from collectionDelegate, which is read through
 * the static collectionProperties metadata each time a count, type or item is needed.
 * getItemViewType maps each item's class to 0, 1 or 2. onCreateViewHolder inflates the matching
 * layout, checks it and pairs it with one of three click callbacks, and onBindViewHolder hands the
 * item to that holder.
 */
package app.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.menu.compat.MenuItemBinding;
import app.ui.bindings.SettingsItemBinding;
import app.ui.bindings.DualTextBinding;
import app.ui2.ViewHolderBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the single property descriptor for "collection", passed to the delegate on every read.
     */
    public static final KProperty[] collectionProperties;
    /**
     * Backs the collection property and is constructed with a reference to this adapter.
     */
    public final PropertyChangeHandler collectionDelegate = new PropertyChangeHandler(this);
    /**
     * Reassigning any of these callbacks reaches only view holders created afterwards, because
     * onCreateViewHolder copies the current value into each new holder.
     */
    public Function1 onItemClick = NoOpClickCallback.ITEM_CLICK;
    public Function0 onHeaderClick = NoOpHeaderCallback.INSTANCE;
    public Function1 onActionClick = NoOpClickCallback.ACTION_CLICK;

    // Metadata of the delegated "collection" property
    static {
        // Describes the property by its name and getter signature, so the delegate receives a
        // KProperty for "collection".
        V4.k_2 collectionProperty = new V4.k_2(DeviceListAdapter.class, "collection", "getCollection()Ljava/util/List;");
        V4.q_2.a.getClass();
        collectionProperties = new KProperty[]{collectionProperty};
    }

    @Override
    public final int getItemCount() {
        // The size is read from the delegate on each call rather than cached.
        return ((List)this.collectionDelegate.getValue(collectionProperties[0])).size();
    }

    @Override
    public final int getItemViewType(int position) {
        KProperty property = collectionProperties[0];
        PropertyChangeHandler delegate = this.collectionDelegate;
        int result = 0;
        // position must lie within the current list, or get throws IndexOutOfBoundsException.
        DeviceListItem item = (DeviceListItem)((List)delegate.getValue(property)).get(position);
        // Device maps to 0, EmptySlot to 1 and MapReadyState to 2; result starts at 0, so a Device
        // needs no assignment.
        if (!(item instanceof Device)) {
            if (item instanceof EmptySlot) {
                result = 1;
            } else {
                if (!(item instanceof MapReadyState)) {
                    // Any other DeviceListItem subtype fails here instead of falling back to some
                    // layout.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                result = 2;
            }
        }
        return result;
    }

    /**
     * Casts to ItemViewHolder, the only holder type onCreateViewHolder returns, then binds the
     * item at position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder)holder).bind(((DeviceListItem)((List)this.collectionDelegate.getValue(collectionProperties[0])).get(position)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = d1.a_2.i(parent, "parent");
        // Starts as the id of the last view checked in both the type 0 and type 1 layouts, so a
        // failure of that final lookup reports it without reassignment.
        int missingId = 2131363279;
        // Each layout is checked for its required child views before the binding is built
        if (viewType != 0) {
            // View type 2, and any other value besides 0 and 1, uses this layout with
            // onHeaderClick.
            if (viewType != 1) {
                View view = inflater.inflate(2131558638, parent, false);
                // checkedId always names the lookup in progress, so whichever check fails is the
                // one reported.
                int checkedId = 2131362134;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362134) != null) {
                    checkedId = 2131362500;
                    if ((SettingsItemView) ViewBindings.findChildViewById(view, 2131362500) != null) {
                        checkedId = 2131362651;
                        if (ViewBindings.findChildViewById(view, 2131362651) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            MenuItemBinding binding = new MenuItemBinding(9, root);
                            Function0 headerClick = this.onHeaderClick;
                            return new ItemViewHolder(binding, headerClick);
                        }
                    }
                }
                // getResourceName turns the failing id into its readable resource name for the
                // exception message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(checkedId));
                throw new NullPointerException(message);
            }
            // Type 1 (EmptySlot) rows use this layout with onActionClick.
            View view = inflater.inflate(2131558630, parent, false);
            LinearLayout container = ViewBindings.findChildViewById(view, 2131362432);
            if (container != null) {
                TextView firstText = ViewBindings.findChildViewById(view, 2131363139);
                if (firstText != null) {
                    // This child must exist but is not passed to the binding; the same holds for
                    // the final text check below.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131363200) != null) {
                        TextView secondText = ViewBindings.findChildViewById(view, 2131363276);
                        if (secondText != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363279) != null) {
                                LinearLayout root = (LinearLayout) view;
                                DualTextBinding binding = new DualTextBinding(root, container, firstText, secondText, 1);
                                Function1 actionClick = this.onActionClick;
                                return new ItemViewHolder(binding, actionClick);
                            }
                        } else {
                            missingId = 2131363276;
                        }
                    } else {
                        missingId = 2131363200;
                    }
                } else {
                    missingId = 2131363139;
                }
            } else {
                missingId = 2131362432;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Type 0 (Device) rows use this layout with onItemClick; six child lookups must succeed
        // before the binding is built.
        View view = inflater.inflate(2131558649, parent, false);
        LinearLayout container = ViewBindings.findChildViewById(view, 2131362432);
        if (container != null) {
            int checkedId = 2131362520;
            ImageView firstImage = ViewBindings.findChildViewById(view, 2131362520);
            if (firstImage != null) {
                checkedId = 2131362525;
                // Checked for presence only; this image is not passed to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362525) != null) {
                    checkedId = 2131362535;
                    ImageView secondImage = ViewBindings.findChildViewById(view, 2131362535);
                    if (secondImage != null) {
                        TextView firstText = ViewBindings.findChildViewById(view, 2131363200);
                        if (firstText != null) {
                            TextView secondText = ViewBindings.findChildViewById(view, 2131363276);
                            if (secondText != null) {
                                TextView thirdText = ViewBindings.findChildViewById(view, 2131363279);
                                if (thirdText != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    ViewHolderBinding binding = new ViewHolderBinding(root, container, firstImage, secondImage, firstText, secondText, thirdText);
                                    Function1 itemClick = this.onItemClick;
                                    return new ItemViewHolder(binding, itemClick);
                                }
                            } else {
                                missingId = 2131363276;
                            }
                        } else {
                            missingId = 2131363200;
                        }
                    } else {
                        // For the image lookups, checkedId already names the view that was not
                        // found, so missingId copies it.
                        missingId = checkedId;
                    }
                } else {
                    missingId = checkedId;
                }
            } else {
                missingId = checkedId;
            }
        } else {
            missingId = 2131362432;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
