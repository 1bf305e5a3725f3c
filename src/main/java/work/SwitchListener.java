package work;

import androidx.work.Configuration;

import ua.branoto.auto.App;

/**
 * Makes the application WorkManager's configuration provider, so WorkManager.getInstance
 * initializes itself on demand with the application's worker factory.
 */
public interface SwitchListener extends Configuration.Provider {
    @Override
    default Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        // The factory is injected before App.onCreate goes on past super.onCreate().
        if (this instanceof App && ((App) this).workFactory != null) {
            builder.setWorkerFactory(((App) this).workFactory);
        }
        return builder.build();
    }
}
