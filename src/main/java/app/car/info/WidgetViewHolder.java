package app.car.info;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The widget block of the car screen: a fixed row, nothing bound. */
public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout root;

    public WidgetViewHolder(LinearLayout root) {
        super(root);
        this.root = root;
    }
}
