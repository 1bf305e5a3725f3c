/*
 * Serves the rows of a home-screen widget's grid: each row is an icon tinted by a colour resource,
 * plus its value text. The item list is rebuilt from the shared per-widget cache on creation and
 * on every data change, and positions index straight into that copy.
 */
package app.widget2;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.widget.BranotoWidgetGridService;
import ua.branoto.auto.presentation.widget.DeviceIndicatorWidgetModel;

/**
 * Fills one widget's indicator grid from the items its provider cached in
 * BranotoWidgetGridService.indicatorsByWidget under the widget id of the adapter intent.
 */
public final class GridWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private final int appWidgetId;
    private final List<DeviceIndicatorWidgetModel> items = new ArrayList<>();

    public GridWidgetRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        // An adapter intent without this extra gives -1, which is then looked up in the cache like
        // any other id.
        this.appWidgetId = intent.getIntExtra("appWidgetId", -1);
    }

    @Override
    public void onCreate() {
        load();
    }

    @Override
    public void onDataSetChanged() {
        load();
    }

    private void load() {
        // Cleared first so a reload replaces rather than appends; a missing or non-list entry
        // leaves a count of 0.
        items.clear();
        Object cached = BranotoWidgetGridService.indicatorsByWidget.get(appWidgetId);
        if (cached instanceof List) {
            for (Object item : (List<?>) cached) {
                // Each element is cast, so a cached element of any other type throws here.
                items.add((DeviceIndicatorWidgetModel) item);
            }
        }
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        DeviceIndicatorWidgetModel item = items.get(position);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.item_widget_indicator);
        views.setImageViewResource(R.id.widget_indicator_icon, item.getIcon());
        // The tint is a colour resource id, resolved to a colour value before the filter is set.
        views.setInt(R.id.widget_indicator_icon, "setColorFilter", context.getColor(item.getTint()));
        views.setTextViewText(R.id.widget_indicator_value, item.getValue());
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
