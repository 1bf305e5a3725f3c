/*
 * Draws a header row by putting the header text into the binding's text view.
 */
package app.device2;

import app.ui.bindings.WebItemBinding;

import devicecommands.AllCommandHeader;
import devicecommands.ListItem;

import V4.Intrinsics;

public final class TextViewHolder extends CommandViewHolder {

    public final WebItemBinding binding;

    public TextViewHolder(WebItemBinding webItemBinding) {
        super(webItemBinding.root);
        Intrinsics.f("getRoot(...)", webItemBinding.root);
        this.binding = webItemBinding;
    }

    @Override
    public final void bind(ListItem listItem) {
        Intrinsics.g("wrapper", listItem);
        // The cast assumes only AllCommandHeader rows reach this holder, which the adapter's view
        // type 1 ensures.
        this.binding.textView.setText(((AllCommandHeader) listItem).text);
    }
}
