package calendar;

import app.support.AppBarConfig;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;

import runtime.Checks;

/**
 * Scroll listener that shows or hides the calendar's sub-limit days container after each scroll.
 * It reads the child count, item count and first visible position from the calendar's
 * LinearLayoutManager. The container stays visible while the last visible position is at least
 * daysRange/30 items from the end, and only when the fragment has showHeader set and showFuture
 * cleared. Any other layout manager leaves visibility unchanged.
 */
public final class SubLimitScrollListener extends RecyclerView.OnScrollListener {
    public final AppBarConfig binding;
    public final CalendarDialogFragment fragment;

    public SubLimitScrollListener(AppBarConfig appBarConfig, CalendarDialogFragment calendarDialogFragment) {
        this.binding = appBarConfig;
        this.fragment = calendarDialogFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Checks.checkParameter("recyclerView", recyclerView);
        RecyclerView.LayoutManager layoutManager = ((CalendarView) this.binding.calendarView).getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager == null) {
            return;
        }
        // Children currently laid out, used as the visible item count.
        int count = linearLayoutManager.getChildCount();
        int total = linearLayoutManager.getItemCount();
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        LinearLayout layoutSubLimitDaysContainer = (LinearLayout) this.binding.subLimitDaysContainer;
        Checks.checkExpression("subLimitDaysContainer", layoutSubLimitDaysContainer);
        CalendarDialogFragment calendarDialogFragment = this.fragment;
        // Visible only while the scroll position stays below the range-based threshold.
        layoutSubLimitDaysContainer.setVisibility((position + count <= total - calendarDialogFragment.daysRange / 30 && calendarDialogFragment.showHeader && !calendarDialogFragment.showFuture) ? 0 : 8);
    }
}
