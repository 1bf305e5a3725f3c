/*
 * RecyclerView adapter that shows device indicators, one row per DeviceIndicatorViewState with an
 * icon, a hint and a value. onCreateViewHolder inflates the row layout, looks up its four child
 * views and wraps them in an AppSecurityHelper binding held by an AllIndicatorsRowViewHolder.
 * onBindViewHolder then fills that binding from the item at the row's position. The public items
 * list is read on every count and bind, so it must be set before the adapter is used, or
 * getItemCount throws NullPointerException.
 */
package app.car.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.branoto.security.AppSecurityHelper;
import views.ViewFinder;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class AllIndicatorsAdapter
extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to DeviceIndicatorViewState on bind, so any other element
     * type fails with ClassCastException.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        AllIndicatorsRowViewHolder allIndicatorsRowViewHolder = (AllIndicatorsRowViewHolder)viewHolder;
        DeviceIndicatorViewState deviceIndicatorViewState = (DeviceIndicatorViewState)this.items.get(n);
        Intrinsics.checkNotNullParameter("item", deviceIndicatorViewState);
        AppSecurityHelper appSecurityHelper = allIndicatorsRowViewHolder.binding;
        ((ImageView)appSecurityHelper.tertiary).setImageResource(deviceIndicatorViewState.getIcon());
        ((TextView)appSecurityHelper.quaternary).setText(deviceIndicatorViewState.getHint());
        ((TextView)appSecurityHelper.auxiliary).setText(deviceIndicatorViewState.getValue());
        // The view in the binding's secondary slot is GONE (8) on the last row and VISIBLE (0) on
        // the others; e.g. with 3 items, position 2 gets 8 and positions 0 and 1 get 0.
        int n2 = n == this.items.size() - 1 ? 8 : 0;
        ((View)appSecurityHelper.secondary).setVisibility(n2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int n) {
        Intrinsics.checkNotNullParameter("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(2131558611, parent, false);
        // n2 always holds the ID currently being looked up, so when a lookup returns null the
        // error below can name the view that was missing.
        int n2 = 2131362356;
        View view2 = ViewFinder.findViewById(2131362356, view);
        if (view2 != null) {
            n2 = 2131362530;
            ImageView imageView = (ImageView)ViewFinder.findViewById(2131362530, view);
            if (imageView != null) {
                n2 = 2131363201;
                TextView textView = (TextView)ViewFinder.findViewById(2131363201, view);
                if (textView != null) {
                    n2 = 2131363293;
                    TextView textView2 = (TextView)ViewFinder.findViewById(2131363293, view);
                    if (textView2 != null) {
                        // Reached only when all four lookups succeeded; the root is cast to
                        // ConstraintLayout and stored with the found views.
                        AppSecurityHelper appSecurityHelper = new AppSecurityHelper((ConstraintLayout)view, view2, imageView, textView, textView2, 13);
                        return new AllIndicatorsRowViewHolder(appSecurityHelper);
                    }
                }
            }
        }
        // Reached only when a lookup fails; n2 still holds that view's ID, so the message carries
        // its resource name.
        String resourceName = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
