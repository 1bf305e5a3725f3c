package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Binding of the device events screen's bottom sheet (include in PaymentListBinding.appBarBinding):
 * the date range row, the date tabs, the loading frame with its shimmer and the seven event filter
 * switches. The included bindings (date range, date tabs) are held as Object; readers cast them.
 * The filter rows are also kept under the event names the state collector reads: first alarm,
 * second all events, third arm, fourth status, fifth engine, sixth info, seventh sensor (the
 * order EventFilterToggle gives them).
 */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Object sheetLayout;
    public final Object dateRangeContainer;
    public final Object dateTabLayout;
    public final Object loadingContainer;
    public final Object firstFilterItem;
    public final Object secondFilterItem;
    public final Object thirdFilterItem;
    public final Object fourthFilterItem;
    public final Object fifthFilterItem;
    public final Object sixthFilterItem;
    public final Object seventhFilterItem;
    public final Object shimmerLayout;
    public final Object alarmItem;
    public final Object allEventsItem;
    public final Object armItem;
    public final Object statusItem;
    public final Object engineItem;
    public final Object infoItem;
    public final Object sensorItem;

    public SettingsBinding(LinearLayout rootView, LinearLayout sheetLayout, Object dateRangeContainer, Object dateTabLayout, FrameLayout loadingContainer, SettingsItemView firstFilterItem, SettingsItemView secondFilterItem, SettingsItemView thirdFilterItem, SettingsItemView fourthFilterItem, SettingsItemView fifthFilterItem, SettingsItemView sixthFilterItem, SettingsItemView seventhFilterItem, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.sheetLayout = sheetLayout;
        this.dateRangeContainer = dateRangeContainer;
        this.dateTabLayout = dateTabLayout;
        this.loadingContainer = loadingContainer;
        this.firstFilterItem = firstFilterItem;
        this.secondFilterItem = secondFilterItem;
        this.thirdFilterItem = thirdFilterItem;
        this.fourthFilterItem = fourthFilterItem;
        this.fifthFilterItem = fifthFilterItem;
        this.sixthFilterItem = sixthFilterItem;
        this.seventhFilterItem = seventhFilterItem;
        this.shimmerLayout = shimmerLayout;
        this.alarmItem = firstFilterItem;
        this.allEventsItem = secondFilterItem;
        this.armItem = thirdFilterItem;
        this.statusItem = fourthFilterItem;
        this.engineItem = fifthFilterItem;
        this.infoItem = sixthFilterItem;
        this.sensorItem = seventhFilterItem;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
