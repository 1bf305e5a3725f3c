/*
 * Holds the AppSecurityHelper binding of one indicator row and uses the binding's primary view,
 * cast to ConstraintLayout, as the holder's item view.
 */
package app.car.info;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.branoto.security.AppSecurityHelper;

public final class AllIndicatorsRowViewHolder
extends RecyclerView.ViewHolder {
    public final AppSecurityHelper binding;

    public AllIndicatorsRowViewHolder(AppSecurityHelper appSecurityHelper) {
        super((ConstraintLayout)appSecurityHelper.primary);
        this.binding = appSecurityHelper;
    }
}
