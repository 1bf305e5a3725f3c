package app.decoration;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.deviceevents.DeviceHistoryUiState;
import app.ui.PeriodFilterView;
import app.ui.bindings.ImageTextItemBinding;

import calendar.CalendarDialogFragment;

import app.ui.bindings.SingleChildBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the events screen's period tabs (today, yesterday, week, custom) and its chosen-range row
 * to a PeriodFilterView: a tab picks a preset period, the range row opens the calendar dialog, and
 * each new history state moves the tab and the range text to what the model holds. kind is the
 * screen it serves (2: the device events list).
 */
public final class ItemDecorationHelper {
    public final int kind;
    private ImageTextItemBinding rangeRow;
    private TabLayout tabs;

    public ItemDecorationHelper(int kind) {
        this.kind = kind;
    }

    public void bindDateRange(Fragment fragment, PeriodFilterView filter, ImageTextItemBinding rangeRow, SingleChildBinding tabsBinding,
            int hintRes, boolean blocked) {
        this.rangeRow = rangeRow;
        this.tabs = (TabLayout) tabsBinding.c();
        rangeRow.labelText.setText(hintRes);
        tabs.clearOnTabSelectedListeners();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filter.selectPeriod(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        rangeRow.root.setOnClickListener(view -> {
            CalendarDialogFragment dialog = new CalendarDialogFragment();
            // A blocked subscription may look back one month only, an active one half a year.
            dialog.daysRange = blocked ? 30 : 180;
            dialog.onSelect = (from, to) -> {
                if (from != null) {
                    filter.setDateRange(from, to);
                }
                return kotlin.Unit.INSTANCE;
            };
            dialog.show(fragment.getChildFragmentManager(), "calendar");
        });
    }

    /** Moves the selected tab and the range row to the state's values. */
    public void update(DeviceHistoryUiState state) {
        if (tabs != null && tabs.getSelectedTabPosition() != state.selectedTab) {
            TabLayout.Tab tab = tabs.getTabAt(state.selectedTab);
            if (tab != null) {
                tab.select();
            }
        }
        if (rangeRow != null) {
            rangeRow.root.setVisibility(state.showDateRange ? View.VISIBLE : View.GONE);
            if (state.dateRangeText != null) {
                rangeRow.labelText.setText(state.dateRangeText);
            }
        }
    }
}
