/*
 * Common base of the settings list holders. It only passes the row view to
 * RecyclerView.ViewHolder.
 */
package app.devicepush;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBaseViewHolder extends RecyclerView.ViewHolder {
    public SettingsBaseViewHolder(View view) {
        super(view);
    }
}
