package app.widget2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;


/**
 * Asks the widget providers to redraw their widgets, by the same update broadcast the system sends.
 */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    /**
     * The ids of every placed widget of every provider, provider by provider.
     */
    public static ArrayList<Integer> collectWidgetIds(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ArrayList<Integer> ids = new ArrayList<>();
        for (WeatherStore provider : WeatherStore.values()) {
            for (int id : manager.getAppWidgetIds(new ComponentName(context, provider.providerClass))) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Sends the update broadcast for the given widget ids to one provider.
     */
    public static void sendUpdateBroadcast(Context context, Class<?> providerClass, int[] appWidgetIds) {
        Intent intent = new Intent(context, providerClass);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        context.sendBroadcast(intent);
    }

    /**
     * Updates the given widgets of one provider; null means all of its placed widgets.
     */
    public static void update(Context context, Class<?> providerClass, int[] appWidgetIds) {
        int[] ids = appWidgetIds != null ? appWidgetIds
                : AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, providerClass));
        sendUpdateBroadcast(context, providerClass, ids);
    }

    /**
     * Updates every placed widget of every provider.
     */
    public static void update(Context context) {
        for (WeatherStore provider : WeatherStore.values()) {
            update(context, provider.providerClass, null);
        }
    }
}
