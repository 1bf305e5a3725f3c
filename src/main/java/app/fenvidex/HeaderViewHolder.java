/*
 * Holds a header row's TextView binding and shows a HeaderItem's title in it.
 */
package app.fenvidex;

import android.widget.TextView;

import com.google.android.gms.internal.measurement.ViewBindingHolder;

import V4.Intrinsics;

public final class HeaderViewHolder extends DeviceViewHolder {
    public final ViewBindingHolder binding;

    public HeaderViewHolder(ViewBindingHolder binding) {
        // The adapter passes the same TextView as primary and secondary, so the title is written
        // into the root view itself.
        super((TextView) binding.primary);
        TextView root = (TextView) binding.primary;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        this.binding = binding;
    }

    @Override
    public void bind(PaymentDeviceItem wrapper) {
        // Only a HeaderItem passes the cast below; the adapter routes only view type 0, which is
        // headers, to this holder.
        Intrinsics.checkNotNullParameter("wrapper", wrapper);
        ((TextView) binding.secondary).setText(((HeaderItem) wrapper).title);
    }
}
