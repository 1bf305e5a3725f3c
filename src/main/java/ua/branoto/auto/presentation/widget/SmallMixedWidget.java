package ua.branoto.auto.presentation.widget;

import kotlin.collections.CollectionsKt;

import app.widget2.BaseWidgetProvider;
import app.widget2.BranotoWidgetUi;
import widgetcore.WidgetButton;

import V4.i_2;

import android.content.Context;
import android.widget.RemoteViews;

import ua.branoto.auto.R;

/**
 * Small home-screen widget with a refresh button and a single action button. bindWidgetContent
 * runs the base binding and then binds only the first entry of widgetData.buttons to the left
 * slot. setLoadingVisible hides that one panel while loading.
 */
public final class SmallMixedWidget extends BaseWidgetProvider {
    @Override // app.widget2.BaseWidgetProvider
    public final boolean getHasRefreshButton() {
        return true;
    }

    @Override // app.widget2.BaseWidgetProvider
    public final int getLayoutId() {
        return R.layout.app_widget_small_mixed;
    }

    @Override // app.widget2.BaseWidgetProvider
    public final void bindWidgetContent(Context context, RemoteViews views, int appWidgetId, BranotoWidgetUi widgetData) {
        i_2.g("context", context);
        super.bindWidgetContent(context, views, appWidgetId, widgetData);
        // firstOrNull gives null for an empty list, so no button is bound. Any entries after the
        // first are ignored.
        WidgetButton button = (WidgetButton) CollectionsKt.firstOrNull(widgetData.buttons);
        if (button != null) {
            bindButton(context, views, appWidgetId, button.command, R.id.ic_action_left, R.id.panel_action_left, button.state, button.active, button.inProgress);
        }
    }

    @Override // app.widget2.BaseWidgetProvider
    public final void setLoadingVisible(boolean loading, RemoteViews views) {
        super.setLoadingVisible(loading, views);
        // Only the left panel exists in this layout. 4 hides it as INVISIBLE, keeping its space,
        // and 0 shows it again.
        views.setViewVisibility(R.id.panel_action_left, loading ? 4 : 0);
    }
}
