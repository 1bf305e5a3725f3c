/*
 * Base application that hands out its singleton component through an ApplicationComponentManager.
 * On the first onCreate it injects the App subclass from that component before the platform's
 * onCreate runs.
 */
package app.di2;

import android.app.Application;

import app.analytics.Analytics;
import app.component.ComponentSource;
import app.startup.StartupTask;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import ua.branoto.auto.App;

public abstract class HiltBaseApplication extends Application implements ComponentSource {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Analytics(15, this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Members of the application are injected only once.
        if (!this.injected) {
            this.injected = true;
            ClickListenerFactory injector = (ClickListenerFactory) this.componentManager.generatedComponent();
            // The cast fails with ClassCastException for any subclass that is not App.
            App app = (App) this;
            AppComponent component = (AppComponent) injector;
            app.workFactory = component.workerFactory();
            app.startupTask = new StartupTask(1);
            // initComponents runs only after workFactory and startupTask are set on the app.
            component.initComponents();
        }
        super.onCreate();
    }
}
