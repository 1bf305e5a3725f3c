/*
 * Shows the total-distance row of the track list. bind casts the incoming state to
 * RouteDistanceViewState and writes its distance through the shared formatter. In the binding,
 * value is the root layout and extra is the total-distance TextView.
 */
package app.meldalix;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.MultiHolder;

import V4.i_2;

import route.state.RouteDistanceViewState;
import route.state.RouteViewState;

public final class StatsViewHolder extends TrackViewHolder {

    public final MultiHolder binding;

    public StatsViewHolder(MultiHolder binding) {
        super((ConstraintLayout) binding.value);
        i_2.f("getRoot(...)", (ConstraintLayout) binding.value);
        this.binding = binding;
    }

    @Override
    public void bind(RouteViewState wrapper) {
        i_2.g("wrapper", wrapper);
        RouteDistanceViewState stats = (RouteDistanceViewState) wrapper;
        TextView total = (TextView) this.binding.extra;
        i_2.f("tvTotalDistanceValue", total);
        TrackViewHolder.setDistanceText(stats.distance, total);
    }
}
