package app.map

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.PeriodFilterView
import app.ui.bindings.ImageTextItemBinding
import calendar.CalendarDialogFragment
import com.google.android.material.tabs.TabLayout

/**
 * Binds a screen's period tabs (today, yesterday, week, custom) and its chosen-range row to a
 * [PeriodFilterView]: a tab picks a preset period, the range row opens the calendar dialog, and
 * each new track state moves the tab and the range text to what the model holds.
 */
class DateRangeBinder(private val kind: Int) {

    private var rangeRow: ImageTextItemBinding? = null
    private var tabs: TabLayout? = null

    fun bind(
        fragment: Fragment,
        filter: PeriodFilterView,
        rangeRow: ImageTextItemBinding,
        tabs: TabLayout,
        hintRes: Int,
        blocked: Boolean,
    ) {
        this.rangeRow = rangeRow
        this.tabs = tabs
        rangeRow.labelText.setText(hintRes)
        tabs.clearOnTabSelectedListeners()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = filter.selectPeriod(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        rangeRow.root.setOnClickListener {
            val dialog = CalendarDialogFragment()
            // A blocked subscription may look back one month only, an active one half a year.
            dialog.daysRange = if (blocked) 30 else 180
            dialog.onSelect = { from, to -> if (from != null) filter.setDateRange(from, to) }
            dialog.show(fragment.childFragmentManager, "calendar")
        }
    }

    fun bind(state: TrackState) {
        tabs?.let {
            if (it.selectedTabPosition != state.selectedTab) it.getTabAt(state.selectedTab)?.select()
        }
        rangeRow?.let { row ->
            row.root.visibility = if (state.showDateRange) View.VISIBLE else View.GONE
            state.dateRangeText?.let { row.labelText.text = it }
        }
    }
}
