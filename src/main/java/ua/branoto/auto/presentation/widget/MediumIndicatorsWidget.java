/*
 * Medium home-screen widget that shows only the indicator grid from SmallIndicatorsWidget, with a
 * larger capacity. bindWidgetContent adds top padding to the single indicator column when the
 * widget's reported size passes the threshold. It then hands the rest to the parent, which caches
 * indicators and attaches the grid adapter. The grid service receives row count 1 as its type
 * extra. cacheIndicators stores up to six indicators for this widget id.
 */
package ua.branoto.auto.presentation.widget;

import H4.f;

import app.widget2.BranotoWidgetUi;

import V4.i_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.google.android.gms.internal.measurement.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import utils.KeyboardUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class MediumIndicatorsWidget extends SmallIndicatorsWidget {
    public final boolean resizable;
    public final int rowCount;

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget, app.widget2.BaseWidgetProvider
    public final int getLayoutId() {
        return R.layout.app_widget_medium_indicators;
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
        // Widget option sizes are in dp and default to 0 when absent. Above 164, the single
        // indicator column gets extra top padding of 8 passed through DisplayUtils.dpToPx.
        if (((Number) new f(Integer.valueOf(width), Integer.valueOf(height)).n).intValue() > 164) {
            views.setViewPadding(R.id.indicators, 0, DisplayUtils.dpToPx(8), 0, 0);
        }
        // The parent binds after the padding change, so the adapter setup and notification use the
        // adjusted layout.
        super.bindWidgetContent(context, views, appWidgetId, widgetData);
    }

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override // ua.branoto.auto.presentation.widget.SmallIndicatorsWidget
    public final void cacheIndicators(int appWidgetId, List<DeviceIndicatorViewState> indicators) {
        Map map = BranotoWidgetGridService.indicatorsByWidget;
        Integer widgetKey = Integer.valueOf(appWidgetId);
        // Keeps the first six indicators, or all of them when there are fewer. An empty list
        // stores an empty grid for this widget.
        Iterable shown = (Iterable) CollectionsKt.take(indicators, 6);
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(shown, 10));
        Iterator it = shown.iterator();
        while (it.hasNext()) {
            items.add(KeyboardUtils.toGridItem((DeviceIndicatorViewState) it.next()));
        }
        // Replaces any previous entry for this widget id in the shared map.
        map.put(widgetKey, items);
    }

    /**
     * rowCount 1 is sent as the grid type extra, and resizable makes isCompactLayout return true.
     */
    public MediumIndicatorsWidget() {
        rowCount = 1;
        resizable = true;
    }
}
