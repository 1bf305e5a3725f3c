/*
 * Base holder for track-list rows. Each subclass binds its own RouteViewState kind, and all rows
 * share setDistanceText.
 */
package app.meldalix;

import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

import androidx.recyclerview.widget.RecyclerView;

import route.state.RouteViewState;

public abstract class TrackViewHolder extends q0.e0_2 {

    public abstract void bind(RouteViewState wrapper);

    public TrackViewHolder(View view) {
        super(view);
    }

    /**
     * The pattern 0.# keeps at most one decimal and drops a trailing zero: 12.0 prints 12, and
     * 12.36 prints 12.4.
     */
    public static void setDistanceText(float distance, TextView tv) {
        String text = new DecimalFormat("0.#").format(Float.valueOf(distance));
        String value = tv.getContext().getString(2132017827, text);
        tv.setText(value);
    }
}
