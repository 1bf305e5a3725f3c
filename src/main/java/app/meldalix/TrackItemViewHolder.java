/*
 * Binds one recorded route into a list row: route and address text, start and end times through
 * DateFormatUtils, distance through the shared formatter, and selection state. Each bind sets a
 * new ClickListener built from the binding, this holder and the current item, so a recycled row
 * never keeps a handler for the previous item.
 */
package app.meldalix;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.car.info.ClickListener;

import U4.l_2;

import V4.i_2;


import route.state.RouteLogViewState;
import route.state.RouteViewState;

import time.DateFormatUtils;

public final class TrackItemViewHolder extends TrackViewHolder {

    public final ViewHolderBinding binding;
    public final l_2 onClick;

    public TrackItemViewHolder(ViewHolderBinding binding, l_2 onClick) {
        super((ConstraintLayout) binding.root);
        i_2.g("onClick", onClick);
        i_2.f("getRoot(...)", (ConstraintLayout) binding.root);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public void bind(RouteViewState wrapper) {
        i_2.g("wrapper", wrapper);
        RouteLogViewState item = (RouteLogViewState) wrapper;
        ViewHolderBinding holder = this.binding;

        ((TextView) holder.route).setText(item.route);
        ((TextView) holder.startAddress).setText(item.startAddress);
        ((TextView) holder.endAddress).setText(item.endAddress);

        // items from today show only the time, older ones also the date
        boolean isToday = item.isToday;
        // Items from today use HH:mm. Older items use dd.MM, HH:mm, which puts day and month
        // before the time. The same rule is applied to the end time below.
        String startPattern = isToday ? "HH:mm" : "dd.MM, HH:mm";
        long startTime = item.startTime;
        String start = DateFormatUtils.format(2, startTime, startPattern);
        ((TextView) holder.startTime).setText(start);

        String endPattern = isToday ? "HH:mm" : "dd.MM, HH:mm";
        long endTime = item.endTime;
        String end = DateFormatUtils.format(2, endTime, endPattern);
        ((TextView) holder.endTime).setText(end);

        TextView distance = (TextView) holder.distance;
        i_2.f("tvTrackDistance", distance);
        float d = item.distance;
        TrackViewHolder.setDistanceText(d, distance);

        boolean isSelected = item.isSelected;
        ConstraintLayout row = (ConstraintLayout) holder.root;
        // Selection is set on every bind, so a recycled row takes the new item's state instead of
        // keeping the old one.
        row.setSelected(isSelected);
        row.setOnClickListener(new ClickListener(holder, this, item, 3));
    }
}
