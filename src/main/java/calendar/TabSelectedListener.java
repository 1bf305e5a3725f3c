package calendar;

import app.ui.PeriodFilterView;

import tabs.TabEntry;
import tabs.TabListener;

public final class TabSelectedListener implements TabListener {
    public final PeriodFilterView periodFilterView;

    public TabSelectedListener(PeriodFilterView periodFilterView) {
        this.periodFilterView = periodFilterView;
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        // A null tab falls back to position 0 instead of throwing.
        int position = tab != null ? tab.index : 0;
        this.periodFilterView.selectPeriod(position);
    }
}
