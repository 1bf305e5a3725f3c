/*
 * Small home-screen widget whose indicators are shown in a collection view backed by
 * BranotoWidgetGridService. bindWidgetContent stores this widget's indicators in the service's
 * shared static map through cacheIndicators. It then attaches a remote adapter intent carrying the
 * widget id and getRowCount, and marks the collection data as changed. Subclasses change the
 * layout, the row count and how many indicators are cached.
 */
package ua.branoto.auto.presentation.widget;

import app.widget2.BaseWidgetProvider;
import app.widget2.BranotoWidgetUi;

import V4.i_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import utils.KeyboardUtils;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public class SmallIndicatorsWidget extends BaseWidgetProvider {
    @Override // app.widget2.BaseWidgetProvider
    public final boolean getHasRefreshButton() {
        return true;
    }

    @Override // app.widget2.BaseWidgetProvider
    public int getLayoutId() {
        return R.layout.app_widget_small_indicators;
    }

    @Override // app.widget2.BaseWidgetProvider
    public void bindWidgetContent(Context context, RemoteViews views, int appWidgetId, BranotoWidgetUi widgetData) {
        i_2.g("context", context);
        super.bindWidgetContent(context, views, appWidgetId, widgetData);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // The list is stored in the shared map before the adapter is set and its data marked
        // changed.
        cacheIndicators(appWidgetId, widgetData.indicators);
        Intent intent = new Intent(context, BranotoWidgetGridService.class);
        intent.putExtra("appWidgetId", appWidgetId);
        // The type extra carries getRowCount: 0 here, 1 for MediumIndicatorsWidget and 2 for
        // MediumButtonsWidget.
        intent.putExtra(BranotoWidgetGridService.EXTRA_TYPE, getRowCount());
        // Unique data URI so each widget instance gets its own adapter
        intent.setData(Uri.parse(intent.toUri(1)));
        views.setRemoteAdapter(R.id.indicators, intent);
        // This makes the host call the collection factory's onDataSetChanged for R.id.indicators.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.indicators);
    }

    /**
     * The base row count is 0, which is sent as the grid type unless a subclass overrides it.
     */
    public int getRowCount() {
        return 0;
    }

    public void cacheIndicators(int appWidgetId, List<DeviceIndicatorViewState> indicators) {
        Map map = BranotoWidgetGridService.indicatorsByWidget;
        Integer widgetKey = Integer.valueOf(appWidgetId);
        // Keeps at most the first three indicators. Shorter lists are kept whole, and an empty
        // list still replaces the widget's entry.
        Iterable shown = (Iterable) CollectionsKt.take(indicators, 3);
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(shown, 10));
        Iterator it = shown.iterator();
        while (it.hasNext()) {
            items.add(KeyboardUtils.toGridItem((DeviceIndicatorViewState) it.next()));
        }
        map.put(widgetKey, items);
    }
}
