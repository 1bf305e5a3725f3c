/*
 * Handles clicks on several unrelated views, with kind choosing the branch. The three Object
 * fields view, hint and owner hold different things per kind and are cast back in onClick, so each
 * creator must pass the types its kind expects. Kinds 0 and 1 show an indicator hint and then run
 * the holder's edit-mode callback. Kind 2 forwards a device indicator's list and the indicator to
 * its holder, and kind 3 toggles a track row's selection and reports its view state. Every other
 * kind updates a calendar date selection and redraws the calendar.
 */
package app.car.info;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.parcel.SubscriptionUserViewState;
import app.support.AppBarConfig;
import app.meldalix.TrackItemViewHolder;
import app.ui2.ViewHolderBinding;
import calendar.CalendarState;
import calendar.DateSelection;
import calendar.DayViewHolder;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.LocalDate;

import java.util.List;

import navigation.NavigationUtils;

import route.state.RouteLogViewState;


import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object view;
    public final Object hint;
    public final Object owner;

    public ClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.view = obj;
        this.hint = obj2;
        this.owner = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) this.view;
                V4.i_2.g("$this_run", imageView);
                String str = (String) this.hint;
                V4.i_2.g("$hint", str);
                IndicatorViewHolder indicatorViewHolder = (IndicatorViewHolder) this.owner;
                V4.i_2.g("this$0", indicatorViewHolder);
                NavigationUtils.showHint(imageView, str);
                indicatorViewHolder.onEditModeDisable.b();
                return;
            // Kind 1 does exactly what kind 0 does; IndicatorViewHolder creates it for its kind 1
            // icons.
            case 1:
                ImageView imageView2 = (ImageView) this.view;
                V4.i_2.g("$this_run", imageView2);
                String str2 = (String) this.hint;
                V4.i_2.g("$hint", str2);
                IndicatorViewHolder indicatorViewHolder2 = (IndicatorViewHolder) this.owner;
                V4.i_2.g("this$0", indicatorViewHolder2);
                NavigationUtils.showHint(imageView2, str2);
                indicatorViewHolder2.onEditModeDisable.b();
                return;
            case 2:
                DeviceIndicatorViewHolder indicatorViewHolder22 = (DeviceIndicatorViewHolder) this.view;
                V4.i_2.g("this$0", indicatorViewHolder22);
                List list = (List) this.hint;
                V4.i_2.g("$originalCollection", list);
                DeviceIndicatorViewState deviceIndicatorViewState = (DeviceIndicatorViewState) this.owner;
                V4.i_2.g("$indicator", deviceIndicatorViewState);
                // Both callbacks run on every click in this order: the whole list first, then the
                // single indicator.
                indicatorViewHolder22.onOthersClick.j(list);
                indicatorViewHolder22.onEditModeDisableClick.j(deviceIndicatorViewState);
                return;
            case 3:
                // The track row's binding (TrackItemViewHolder hands its own).
                app.meldalix.ViewHolderBinding viewHolderBinding = (app.meldalix.ViewHolderBinding) this.view;
                V4.i_2.g("$this_run", viewHolderBinding);
                TrackItemViewHolder trackItemViewHolder = (TrackItemViewHolder) this.hint;
                V4.i_2.g("this$0", trackItemViewHolder);
                RouteLogViewState routeLogViewState = (RouteLogViewState) this.owner;
                V4.i_2.g("$viewState", routeLogViewState);
                ConstraintLayout constraintLayout = viewHolderBinding.root;
                // Each click flips the row's selected state, so two clicks restore it. The view
                // state is reported whatever the new selection is.
                constraintLayout.setSelected(!constraintLayout.isSelected());
                trackItemViewHolder.onClick.j(routeLogViewState);
                return;
            default:
                CalendarState calendarState = (CalendarState) this.view;
                V4.i_2.g("this$0", calendarState);
                DayViewHolder dayViewHolder = (DayViewHolder) this.hint;
                V4.i_2.g("this$1", dayViewHolder);
                AppBarConfig appBarConfig = (AppBarConfig) this.owner;
                V4.i_2.g("$binding", appBarConfig);
                // Scroll mode, today and the calendar view are read up front. Scroll mode decides
                // which days accept clicks and how the new selection is formed.
                boolean scrollEnabled = calendarState.scrollEnabled;
                LocalDate today = calendarState.today;
                CalendarView calendarView = (CalendarView) appBarConfig.calendarView;
                DateSelection newSelection;
                if (scrollEnabled) {
                    // Only month days from today on are clickable; a click starts a new selection.
                    if (dayViewHolder.getDay().getPosition() != DayPosition.MonthDate || !V4.i_2.b(dayViewHolder.getDay().getDate(), today) && !dayViewHolder.getDay().getDate().isAfter(today)) {
                        return;
                    }
                    CalendarDay day = dayViewHolder.getDay();
                    new DateSelection(null, null);
                    LocalDate clickedDate = day.getDate();
                    V4.i_2.g("clickedDate", clickedDate);
                    // The previous selection is dropped, so in this mode each click yields an open
                    // selection holding only a start date.
                    newSelection = new DateSelection(clickedDate, null);
                } else {
                    // Only month days from the last offset days up to today are clickable.
                    if (dayViewHolder.getDay().getPosition() != DayPosition.MonthDate) {
                        return;
                    }
                    if (!V4.i_2.b(dayViewHolder.getDay().getDate(), today)) {
                        if (!dayViewHolder.getDay().getDate().isBefore(today)) {
                            return;
                        }
                        CalendarDay pastDay = dayViewHolder.getDay();
                        // Days after today have already returned early. Earlier days must lie
                        // strictly after today minus offset: with offset 7, six days back is
                        // clickable and seven days back is not.
                        LocalDate earliestDate = today.minusDays(calendarState.offset);
                        if (!pastDay.getDate().isAfter(earliestDate)) {
                            return;
                        }
                    }
                    CalendarDay day = dayViewHolder.getDay();
                    DateSelection dateSelection = calendarState.selection;
                    LocalDate clickedDate = day.getDate();
                    V4.i_2.g("clickedDate", clickedDate);
                    V4.i_2.g("dateSelection", dateSelection);
                    // Example using day numbers in one month: with an open selection starting on
                    // 3, clicking 5 gives 3 to 5. Clicking 6 next starts a new selection at 6 with
                    // no end, because the range was closed. Clicking 3 on the open selection at 3
                    // restarts at 3, and clicking 1 restarts at 1 because it lies before the
                    // start.
                    LocalDate startDate = dateSelection.startDate;
                    // A later click on an open selection closes the range; anything else starts a new one.
                    newSelection = startDate != null ? clickedDate.compareTo(startDate) < 0 || dateSelection.endDate != null ? new DateSelection(clickedDate, null) : !clickedDate.equals(startDate) ? new DateSelection(startDate, clickedDate) : new DateSelection(clickedDate, null) : new DateSelection(clickedDate, null);
                }
                // The new selection is stored in CalendarState before notifyCalendarChanged, so
                // the redraw reads the updated selection.
                calendarState.selection = newSelection;
                calendarView.notifyCalendarChanged();
                return;
        }
    }
}
