/*
 * Holder for one day cell in the calendar view. The constructor looks up three required child
 * views by ID and wraps them, with the root FrameLayout, in a CipherHolder binding. It then
 * attaches a ClickListener built from the shared CalendarState, this holder and the AppBarConfig.
 * getDay returns the bound CalendarDay, which must be assigned before it is read.
 */
package calendar;

import app.car.info.ClickListener;

import app.support.AppBarConfig;
import app.support.CipherHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import runtime.Checks;

public final class DayViewHolder extends com.kizitonwose.calendar.view.ViewContainer {
    public final CipherHolder binding;
    public com.kizitonwose.calendar.core.CalendarDay day;

    public DayViewHolder(CalendarState calendarState, AppBarConfig appBarConfig, View view) {
        super(view);
        Checks.checkParameter("view", view);
        // Ends up holding the ID of the first required child that was not found, for the error
        // message.
        int i;
        // The lookups run in a fixed order and stop at the first miss, so a layout missing several
        // children reports only the earliest one.
        View firstChild = views.ViewFinder.findChildViewById(2131363177, view);
        if (firstChild != null) {
            TextView textView = (TextView) firstChild;
            View secondChild = views.ViewFinder.findChildViewById(2131363305, view);
            if (secondChild != null) {
                View thirdChild = views.ViewFinder.findChildViewById(2131363316, view);
                if (thirdChild != null) {
                    this.binding = new CipherHolder((FrameLayout) view, textView, secondChild, thirdChild, 13);
                    view.setOnClickListener(new ClickListener(calendarState, this, appBarConfig, 5));
                    return;
                }
                i = 2131363316;
            } else {
                i = 2131363305;
            }
        } else {
            i = 2131363177;
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final com.kizitonwose.calendar.core.CalendarDay getDay() {
        com.kizitonwose.calendar.core.CalendarDay calendarDay = this.day;
        if (calendarDay != null) {
            return calendarDay;
        }
        // An unassigned day throws here; the following throw null only satisfies the compiler and
        // is never reached.
        Checks.throwUninitialized("day");
        throw null;
    }
}
