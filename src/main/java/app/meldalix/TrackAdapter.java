/*
 * Backs a list in one of two modes fixed by the constructor's viewType: 0 shows route states, any
 * other value shows notification models. The items field must be set before the first count,
 * because a, c and f read it directly; clickListener is read only when h creates holders. c maps
 * each item to a row type, and h inflates the layout for that type and checks that every required
 * child view exists. f then binds the item at a position into the holder that h made. A missing
 * child view stops creation with a NullPointerException that names the resource.
 */
package app.meldalix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.support.MultiHolder;

import app.crypto.keyset.DeviceSubscriptionHolder;

import app.devices.model.HeaderModel;
import app.devices.model.ListItemModel;
import app.devices.model.NotificationMessage;

import app.ui.bindings.ActionButtonBinding;


import notifications.NotificationItemViewHolder;
import notifications.NotificationViewHolder;
import notifications.TextNotificationViewHolder;

import route.state.RouteViewState;

import kotlin.NoWhenBranchMatchedException;

import views.ViewFinder;

import U4.l_2;

import app.util.HashUtils;

import q0.E_2;
import q0.e0_2;

// viewType 0 lists tracks, any other value lists notifications
public final class TrackAdapter extends E_2 {

    /**
     * Selects the mode. It is separate from the row type that c returns and h receives as a
     * parameter.
     */
    public final int viewType;
    /**
     * The backing list is not copied. If it is null, the first call to a throws a
     * NullPointerException.
     */
    public List<Object> items;
    /**
     * Handed to each TrackItemViewHolder and NotificationItemViewHolder when it is created.
     * Holders made earlier keep whatever listener was set at that time.
     */
    public l_2 clickListener;

    public TrackAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Both branches return the same size, so the mode does not change the count.
     */
    @Override
    public int a() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Track mode: track items are type 0, any other RouteViewState is type 1. Notification mode:
     * headers are 0 and messages 1. Any other ListItemModel throws NoWhenBranchMatchedException, so a new model kind needs
     * a case here and in h.
     */
    @Override
    public int c(int position) {
        switch (this.viewType) {
            case 0:
                // A track item gets row type 0 and the full route row. Any other state gets 1,
                // which h turns into a StatsViewHolder that expects a RouteDistanceViewState.
                return !((RouteViewState) this.items.get(position)).isTrackItem() ? 1 : 0;
            default:
                ListItemModel item = (ListItemModel) this.items.get(position);
                if (item instanceof HeaderModel) {
                    return 0;
                }
                if (item instanceof NotificationMessage) {
                    return 1;
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The holder must come from h in the same mode, because each branch casts it. A position where
     * c returned 1 in track mode arrives as a StatsViewHolder.
     */
    @Override
    public void f(e0_2 viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                ((TrackViewHolder) viewHolder).bind((RouteViewState) this.items.get(position));
                return;
            default:
                ((NotificationViewHolder) viewHolder).bind((ListItemModel) this.items.get(position));
                return;
        }
    }

    /**
     * The field this.viewType picks the mode and the parameter viewType picks the layout. Before
     * each lookup, id is set to that child's resource, so a failure reports the first view that
     * was not found.
     */
    @Override
    public e0_2 h(ViewGroup viewGroup, int viewType) {
        String resName;
        int id;
        switch (this.viewType) {
            case 0: {
                LayoutInflater from = HashUtils.inflaterFor(viewGroup, "parent");
                if (viewType != 0) {
                    // Stats row for track mode. Both TextViews must exist, but only the second is
                    // kept, as the MultiHolder's extra.
                    View d = from.inflate(2131558656, viewGroup, false);
                    id = 2131363280;
                    if (((TextView) ViewFinder.findView(2131363280, d)) != null) {
                        id = 2131363281;
                        TextView textView = (TextView) ViewFinder.findView(2131363281, d);
                        if (textView != null) {
                            return new StatsViewHolder(new MultiHolder((ConstraintLayout) d, 23, textView));
                        }
                    }
                    // id still holds the failed lookup. For example, if the first view is found
                    // and the second is not, the message names 2131363281.
                    resName = d.getResources().getResourceName(id);
                    String missingId = "Missing required view with ID: ";
                    throw new NullPointerException(missingId + resName);
                } else {
                    // Route row. Eleven children are looked up, but only six TextViews and the
                    // root go into ViewHolderBinding; the guideline, two other TextViews and two
                    // untyped views only have to exist.
                    View d = from.inflate(2131558644, viewGroup, false);
                    id = 2131363041;
                    if (((Guideline) ViewFinder.findView(2131363041, d)) != null) {
                        id = 2131363254;
                        if (((TextView) ViewFinder.findView(2131363254, d)) != null) {
                            id = 2131363255;
                            TextView textView2 = (TextView) ViewFinder.findView(2131363255, d);
                            if (textView2 != null) {
                                id = 2131363257;
                                TextView textView3 = (TextView) ViewFinder.findView(2131363257, d);
                                if (textView3 != null) {
                                    id = 2131363258;
                                    if (((TextView) ViewFinder.findView(2131363258, d)) != null) {
                                        id = 2131363259;
                                        TextView textView4 = (TextView) ViewFinder.findView(2131363259, d);
                                        if (textView4 != null) {
                                            id = 2131363261;
                                            TextView textView5 = (TextView) ViewFinder.findView(2131363261, d);
                                            if (textView5 != null) {
                                                id = 2131363282;
                                                TextView textView6 = (TextView) ViewFinder.findView(2131363282, d);
                                                if (textView6 != null) {
                                                    id = 2131363284;
                                                    TextView textView7 = (TextView) ViewFinder.findView(2131363284, d);
                                                    if (textView7 != null) {
                                                        id = 2131363307;
                                                        if (ViewFinder.findView(2131363307, d) != null) {
                                                            id = 2131363310;
                                                            if (ViewFinder.findView(2131363310, d) != null) {
                                                                // The adapter's current clickListener goes to the
                                                                // holder, which attaches click handling for each
                                                                // item in bind.
                                                                return new TrackItemViewHolder(new ViewHolderBinding((ConstraintLayout) d, textView2, textView3, textView4, textView5, textView6, textView7), this.clickListener);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    resName = d.getResources().getResourceName(id);
                    String missingId = "Missing required view with ID: ";
                    throw new NullPointerException(missingId + resName);
                }
            }
            default: {
                LayoutInflater from = HashUtils.inflaterFor(viewGroup, "parent");
                if (viewType != 0) {
                    // Notification message row. The image, card and three TextViews are all kept
                    // in DeviceSubscriptionHolder along with the root.
                    View d = from.inflate(2131558636, viewGroup, false);
                    id = 2131362563;
                    ImageView imageView = (ImageView) ViewFinder.findView(2131362563, d);
                    if (imageView != null) {
                        id = 2131362649;
                        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(2131362649, d);
                        if (materialCardView != null) {
                            id = 2131363175;
                            TextView textView8 = (TextView) ViewFinder.findView(2131363175, d);
                            if (textView8 != null) {
                                id = 2131363226;
                                TextView textView9 = (TextView) ViewFinder.findView(2131363226, d);
                                if (textView9 != null) {
                                    id = 2131363279;
                                    TextView textView10 = (TextView) ViewFinder.findView(2131363279, d);
                                    if (textView10 != null) {
                                        return new NotificationItemViewHolder(new DeviceSubscriptionHolder((FrameLayout) d, imageView, materialCardView, textView8, textView9, textView10, 7), this.clickListener);
                                    }
                                }
                            }
                        }
                    }
                    // This uses the same failure path as the other layouts: the resource name of
                    // the view that was not found goes into the message.
                    resName = d.getResources().getResourceName(id);
                    String missingId = "Missing required view with ID: ";
                    throw new NullPointerException(missingId + resName);
                } else {
                    // Header row. Only one TextView is required, and it is wrapped with the root
                    // in ActionButtonBinding.
                    View d = from.inflate(2131558635, viewGroup, false);
                    id = 2131363279;
                    TextView textView11 = (TextView) ViewFinder.findView(2131363279, d);
                    if (textView11 != null) {
                        return new TextNotificationViewHolder(new ActionButtonBinding((FrameLayout) d, textView11, 1));
                    }
                    resName = d.getResources().getResourceName(id);
                    String missingId = "Missing required view with ID: ";
                    throw new NullPointerException(missingId + resName);
                }
            }
        }
    }
}
