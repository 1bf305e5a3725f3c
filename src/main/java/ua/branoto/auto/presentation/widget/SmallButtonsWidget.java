/*
 * Small home-screen widget with two action buttons and no refresh button. bindWidgetContent runs
 * the base binding, then binds the first two entries of widgetData.buttons to the left and right
 * slots. setLoadingVisible hides both button panels while loading is shown.
 */
package ua.branoto.auto.presentation.widget;

import kotlin.collections.CollectionsKt;

import app.widget2.BaseWidgetProvider;
import app.widget2.BranotoWidgetUi;
import widgetcore.WidgetButton;

import V4.i_2;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

import ua.branoto.auto.R;

public final class SmallButtonsWidget extends BaseWidgetProvider {
    @Override // app.widget2.BaseWidgetProvider
    public final boolean getHasRefreshButton() {
        return false;
    }

    @Override // app.widget2.BaseWidgetProvider
    public final int getLayoutId() {
        return R.layout.app_widget_small_buttons;
    }

    @Override // app.widget2.BaseWidgetProvider
    public final void bindWidgetContent(Context context, RemoteViews views, int appWidgetId, BranotoWidgetUi widgetData) {
        i_2.g("context", context);
        super.bindWidgetContent(context, views, appWidgetId, widgetData);
        List<WidgetButton> list = widgetData.buttons;
        // A missing button leaves its slot unbound. For example, a single-button list fills only
        // the left panel.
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
        // INVISIBLE (4) rather than GONE, so the panels keep their layout space while loading.
        views.setViewVisibility(R.id.panel_action_left, loading ? 4 : 0);
        views.setViewVisibility(R.id.panel_action_right, loading ? 4 : 0);
    }
}
