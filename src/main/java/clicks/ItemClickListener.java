package clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A list row's click: the row's item goes to the screen's click handler. binding is the row the
 * listener sits on; kind tells which list built it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object binding;
    public final Function1 onClick;
    public final Object item;
    public final int kind;

    public ItemClickListener(Object binding, Function1 onClick, Object item, int kind) {
        this.binding = binding;
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.onClick.invoke(this.item);
    }
}
