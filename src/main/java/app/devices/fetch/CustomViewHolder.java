/*
 * Passes the binding's root view to the ViewHolder superclass and keeps the ScreenService binding
 * and the ItemCallback, so code that binds items can reach both.
 */
package app.devices.fetch;

import U4.ItemCallback;
import V4.Intrinsics;
import q0.ViewHolder;
import app.ui.bindings.ScreenService;

public final class CustomViewHolder extends ViewHolder {
    public final ScreenService binding;
    public final ItemCallback onClickListener;

    public CustomViewHolder(ScreenService screenService, ItemCallback itemCallback) {
        super(screenService.root);
        Intrinsics.checkNotNullParameter("onClickListener", itemCallback);
        this.binding = screenService;
        this.onClickListener = itemCallback;
    }
}
