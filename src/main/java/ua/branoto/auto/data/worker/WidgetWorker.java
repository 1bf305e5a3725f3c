/*
 * Background WorkManager job that refreshes home-screen widgets whose saved device state is stale.
 * It loads the saved widget list and device states from PreferencesStorage. For each state last
 * updated more than five minutes ago, it maps the saved widgets to widget ids through a lambda
 * that also receives the set of ids already refreshed. It then finds which registered provider
 * owns each id through AppWidgetManager and sends only that provider an update broadcast.
 */
package ua.branoto.auto.data.worker;

import ui.compat.PreferencesStorage;

import app.devicesettings.SwitchLambda;

import collections.CollectionUtils;

import app.widget2.WeatherStore;
import app.widget2.WidgetUpdater;

import V4.Intrinsics;

import app.cache.SharedPool;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import sequences.ArrayMapper;
import sequences.ArrayMapperTransform;
import sequences.SequenceUtils;

import java.util.Objects;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.settings.widget.WidgetIdMapper;

import app.analytics.Analytics;

import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStateModel;
import ua.branoto.auto.presentation.features.settings.widget.WidgetDeviceStatesWrapper;
import ua.branoto.auto.presentation.features.settings.widget.WidgetModelWrapper;

import entries.WidgetProviderList;

import collections.ItemIterator;

public final class WidgetWorker extends Worker {
    public final PreferencesStorage widgetStorage;

    public WidgetWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter("appContext", context);
        Intrinsics.checkNotNullParameter("workerParams", workerParameters);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        this.widgetStorage = new PreferencesStorage(applicationContext);
    }

    @Override
    public final Result doWork() {
        SharedPool.pool.log("WidgetWorker");
        Analytics.flush();
        // Insertion-ordered set of ids refreshed in this run; it is handed to the mapping lambda
        // and grown after each refresh, so later stale states see ids handled for earlier ones.
        LinkedHashSet<Integer> updatedWidgetIds = new LinkedHashSet<>();
        /**
         * Load the saved widgets and the saved device states.
         */
        PreferencesStorage preferencesStorage = this.widgetStorage;
        WidgetModelWrapper widgetModelWrapper =
            (WidgetModelWrapper) preferencesStorage.getObject(WidgetModelWrapper.class, "widget_devices");
        // A null result falls back to an empty wrapper, so the run continues with no widgets
        // instead of failing.
        if (widgetModelWrapper == null) {
            widgetModelWrapper = new WidgetModelWrapper();
        }
        List<SavedWidgetModel> list = widgetModelWrapper.getList();
        WidgetDeviceStatesWrapper widgetDeviceStatesWrapper =
            (WidgetDeviceStatesWrapper) preferencesStorage.getObject(WidgetDeviceStatesWrapper.class, "widget_states");
        // With no saved states the loop never runs and the job returns success at once.
        if (widgetDeviceStatesWrapper == null) {
            widgetDeviceStatesWrapper = new WidgetDeviceStatesWrapper();
        }
        /**
         * Check each saved device state for staleness.
         */
        for (WidgetDeviceStateModel widgetDeviceStateModel : widgetDeviceStatesWrapper.getList()) {
            SharedPool.pool.log("WidgetWorker");
            Objects.toString(widgetDeviceStateModel);
            Analytics.flush();
            // Stale means more than five minutes old: with lastUpdate 1,000,000 ms the limit is
            // 1,300,000, so a refresh happens at 1,300,001 but not at exactly 1,300,000.
            if (widgetDeviceStateModel.getLastUpdate() + TimeUnit.MINUTES.toMillis(5) < System.currentTimeMillis()) {
                /**
                 * Filter and retrieve the widget ids to update.
                 */
                ArrayMapper mappedWidgets = SequenceUtils.map(CollectionUtils.asSequence((Iterable) list),
                    new SwitchLambda(widgetDeviceStateModel, 18, updatedWidgetIds));
                List<Integer> widgetIds = SequenceUtils.toList(
                    new ArrayMapperTransform(mappedWidgets, WidgetIdMapper.INSTANCE, 1));
                SharedPool.pool.log("WidgetWorker");
                widgetIds.toString();
                Analytics.flush();
                if (!widgetIds.isEmpty()) {
                    /**
                     * Remember the ids and refresh each widget through the provider that owns it.
                     */
                    updatedWidgetIds.addAll(widgetIds);
                    Context context = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", context);
                    for (int widgetId : CollectionUtils.toIntArray(widgetIds)) {
                        Intrinsics.checkNotNullParameter("context", context);
                        // Stays null when no provider lists this id, which skips the broadcast
                        // below.
                        WeatherStore weatherStore = null;
                        WidgetProviderList providers = WeatherStore.providers;
                        // Providers are tried in list order, and the first one whose placed
                        // widgets include widgetId wins.
                        ItemIterator iterator = new ItemIterator(0, providers);
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            WeatherStore next = (WeatherStore) iterator.next();
                            // Lists the widget ids currently placed for this provider class; an id
                            // that is no longer placed matches no provider.
                            AppWidgetManager instance = AppWidgetManager.getInstance(context);
                            int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, next.providerClass));
                            Intrinsics.checkNotNullExpressionValue("getAppWidgetIds(...)", appWidgetIds);
                            boolean found = false;
                            // Linear scan; for example, widgetId 42 against [17, 42] sets found on
                            // the second element and stops.
                            for (int appWidgetId : appWidgetIds) {
                                if (widgetId == appWidgetId) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                weatherStore = next;
                                break;
                            }
                        }
                        if (weatherStore != null) {
                            // The broadcast carries only this one id, so the provider's other
                            // widgets are not refreshed by it.
                            WidgetUpdater.sendUpdateBroadcast(context, weatherStore.providerClass, new int[]{widgetId});
                        }
                    }
                }
            }
        }
        // Success is returned whether or not any widget was refreshed; no path here returns
        // failure.
        return Result.success();
    }
}
