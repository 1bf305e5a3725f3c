/*
 * Serves the RemoteViewsFactory for the widget indicator grids. Each request builds a
 * GridWidgetRemoteViewsFactory from the application context and the incoming intent.
 * indicatorsByWidget is static, so the widget providers and the factories share it within the
 * process.
 */
package ua.branoto.auto.presentation.widget;

import app.widget2.GridWidgetRemoteViewsFactory;

import app.cache.SharedPool;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.LinkedHashMap;

import app.analytics.Analytics;

import V4.i_2;

public final class BranotoWidgetGridService extends RemoteViewsService {
    public static final String EXTRA_TYPE = "type";
    // Grid items per widget id, filled by the widget providers
    public static final LinkedHashMap indicatorsByWidget = new LinkedHashMap();

    public BranotoWidgetGridService() {
        // The constructor runs per service instance: it tags the shared pool and initialises
        // analytics before any factory is requested.
        SharedPool.pool.tag("GridService");
        Analytics.init();
    }

    @Override // android.widget.RemoteViewsService
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        i_2.g("p0", intent);
        // The application context is passed rather than the service itself.
        Context applicationContext = getApplicationContext();
        i_2.f("getApplicationContext(...)", applicationContext);
        return new GridWidgetRemoteViewsFactory(applicationContext, intent);
    }
}
