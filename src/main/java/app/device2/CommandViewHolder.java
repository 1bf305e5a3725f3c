/*
 * Base for the adapter's three row holders; each subclass draws one ListItem in bind, which the
 * adapter calls for every bound position.
 */
package app.device2;

import android.view.View;

import devicecommands.ListItem;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class CommandViewHolder extends ViewHolder {
    public abstract void bind(ListItem listItem);

    public CommandViewHolder(View view) {
        super(view);
    }
}
