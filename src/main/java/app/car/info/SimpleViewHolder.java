package app.car.info;

import android.view.View;

/**
 * Holder that keeps only the given item view, with no binding.
 */
public final class SimpleViewHolder extends q0.e0_2 {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
