package calendar;

import app.ui.PeriodFilterView;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards the selected tab's index to PeriodFilterView.selectPeriod and ignores unselect and
 * reselect events.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PeriodFilterView periodFilterView;

    public TabSelectedListener(PeriodFilterView periodFilterView) {
        this.periodFilterView = periodFilterView;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab selects period 0.
        int position = tab != null ? tab.getPosition() : 0;
        this.periodFilterView.selectPeriod(position);
    }

    /**
     * Nothing to undo when a tab loses selection.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab does not re-run selectPeriod.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
