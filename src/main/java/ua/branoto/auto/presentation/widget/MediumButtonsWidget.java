/*
 * Medium home-screen widget that shows the indicator grid from SmallIndicatorsWidget and up to two
 * action buttons. bindWidgetContent first adjusts the top padding of both indicator columns from
 * the widget's reported size. It then lets the parent cache indicators and attach the grid
 * adapter, and finally binds the left and right buttons. The grid service receives row count 2 as
 * its type extra. cacheIndicators stores at most three indicators for this widget id.
 */
package ua.branoto.auto.presentation.widget;

import H4.f;

import app.widget2.BranotoWidgetUi;
import kotlin.collections.CollectionsKt;
import widgetcore.WidgetButton;

import V4.i_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.google.android.gms.internal.measurement.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import utils.KeyboardUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class MediumButtonsWidget extends SmallIndicatorsWidget {
    public final boolean resizable;
    public final int rowCount;

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget, app.widget2.BaseWidgetProvider
    public final int getLayoutId() {
        return R.layout.app_widget_medium_buttons;
    }

    @Override // app.widget2.BaseWidgetProvider
    public final boolean isCompactLayout() {
        return this.resizable;
    }

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget, app.widget2.BaseWidgetProvider
    public final void bindWidgetContent(Context context, RemoteViews views, int appWidgetId, BranotoWidgetUi widgetData) {
        i_2.g("context", context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT.
        boolean portrait = context.getResources().getConfiguration().orientation == 1;
        // Portrait reports min width and max height, landscape the opposite
        int width = portrait ? appWidgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0) : appWidgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0);
        int height = portrait ? appWidgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0) : appWidgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0);
        // Widget option sizes are in dp and default to 0 when the option is absent. Above 164,
        // both indicator columns get extra top padding, 8 and 6 passed through DisplayUtils.dpToPx.
        if (((Number) new f(Integer.valueOf(width), Integer.valueOf(height)).n).intValue() > 164) {
            views.setViewPadding(R.id.indicators, 0, DisplayUtils.dpToPx(8), 0, 0);
            views.setViewPadding(R.id.indicators_col_2, 0, DisplayUtils.dpToPx(6), 0, 0);
        }
        // Padding is set before the parent binds, so the parent's adapter setup and data-change
        // notice come after the layout changes in the same RemoteViews.
        super.bindWidgetContent(context, views, appWidgetId, widgetData);
        List<WidgetButton> list = widgetData.buttons;
        // getOrNull returns null for a missing index. A one-button list binds only the left slot,
        // and an empty list binds neither.
        WidgetButton button = (WidgetButton) CollectionsKt.getOrNull(list, 0);
        if (button != null) {
            bindButton(context, views, appWidgetId, button.command, R.id.ic_action_left, R.id.panel_action_left, button.state, button.active, button.inProgress);
        }
        WidgetButton button2 = (WidgetButton) CollectionsKt.getOrNull(list, 1);
        if (button2 != null) {
            bindButton(context, views, appWidgetId, button2.command, R.id.ic_action_right, R.id.panel_action_right, button2.state, button2.active, button2.inProgress);
        }
    }

    @Override // app.widget2.BaseWidgetProvider
    public final void setLoadingVisible(boolean loading, RemoteViews views) {
        super.setLoadingVisible(loading, views);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. While loading, the button panels hide but
        // keep their space, so the layout does not shift.
        views.setViewVisibility(R.id.panel_action_left, loading ? 4 : 0);
        views.setViewVisibility(R.id.panel_action_right, loading ? 4 : 0);
    }

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget
    public final void cacheIndicators(int appWidgetId, List<DeviceIndicatorViewState> indicators) {
        Map map = BranotoWidgetGridService.indicatorsByWidget;
        Integer widgetKey = Integer.valueOf(appWidgetId);
        // take(3) keeps the first three indicators, or fewer if the list is shorter. An empty list
        // stores an empty grid. The value 10 is only the fallback initial capacity when the size
        // is unknown.
        Iterable shown = (Iterable) CollectionsKt.take(indicators, 3);
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(shown, 10));
        Iterator it = shown.iterator();
        while (it.hasNext()) {
            items.add(KeyboardUtils.toGridItem((DeviceIndicatorViewState) it.next()));
        }
        // put replaces any earlier list for the same widget id, so each bind overwrites the
        // previous contents.
        map.put(widgetKey, items);
    }

    /**
     * rowCount 2 is what getRowCount returns, and the parent sends it to the grid service.
     * isCompactLayout reports resizable, which is true.
     */
    public MediumButtonsWidget() {
        rowCount = 2;
        resizable = true;
    }
}
