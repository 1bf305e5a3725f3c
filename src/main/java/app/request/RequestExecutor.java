package app.request;

import app.device.remote.SessionRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import dagger.hilt.EntryPoints;

/**
 * The signed-in user's session repository, as the view models and the data layer reach it. The
 * DI passes (mainComponentManager, 2, 0) for the plain accessor; 5 and 6 are the same accessor
 * handed to the PIN and security screens. Screens of other versions pass the repository they
 * already hold.
 */
public final class RequestExecutor {
    public final int variant;
    /** The session repository; callers cast it to the repository type they expect. */
    public final Object repository;
    public final SessionRepository sessionRepository;
    public final Object sessionSource;
    public final SessionRepository value;

    public RequestExecutor(LazyHolder mainComponentManager, int variant, int flags) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        SessionRepository session = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getDeviceStore();
        this.variant = variant;
        this.repository = session;
        this.sessionRepository = session;
        this.sessionSource = session;
        this.value = session;
    }

    public RequestExecutor(LazyHolder mainComponentManager, int variant) {
        this(mainComponentManager, variant, 0);
    }

    /** Over a repository the caller already holds (the settings or map screens of other versions). */
    public RequestExecutor(Object repository, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.sessionRepository = repository instanceof SessionRepository ? (SessionRepository) repository : null;
        this.sessionSource = repository;
        this.value = this.sessionRepository;
    }

    /** The signed-in user's token, as the sign-in saved it ("token"), or null when signed out. */
    public String getToken() {
        return value.getPreferences().sharedPreferences.getString("token", null);
    }

    /**
     * Signing out: the stored token and the cached session are dropped, so no later request goes
     * out under the old user.
     */
    public void clear() {
        value.getPreferences().sharedPreferences.edit().remove("token").apply();
        value.getConfigCache().session = null;
    }

    /**
     * The signed-in user's data (phone and email): the loaded session's when there is one, else
     * the copy the last sign-in saved; null when neither exists.
     */
    public app.model.UserDataModel getUserData() {
        app.model.UserSettingsModelWrapper session = value.getConfigCache().session;
        if (session != null && session.userDataModel != null) {
            return session.userDataModel;
        }
        return (app.model.UserDataModel) value.getPreferences().getObject(app.model.UserDataModel.class, USER_DATA_KEY);
    }

    /** The same user data as getUserData, by its shrunk name. */
    public app.model.UserDataModel B() {
        return getUserData();
    }

    /**
     * Keeps the user's data after registration or sign-in: saved for later starts and put into the
     * loaded session, if there is one.
     */
    public void execute(app.model.UserDataModel userData) {
        value.getPreferences().save(USER_DATA_KEY, userData);
        app.model.UserSettingsModelWrapper session = value.getConfigCache().session;
        if (session != null) {
            value.getConfigCache().session = new app.model.UserSettingsModelWrapper(userData, session.notifications, session.subscriptionModel, session.theme, session.isEmailConfirmed);
        }
    }

    /**
     * The stored PIN and biometrics credentials: the signed-in phone number and the encrypted
     * password and PIN code kept in the session preferences ("password", "pin_code"); a value that
     * is not an encrypted message counts as absent.
     */
    public app.model.UserSecurityModel getSecurityModel() {
        ui.compat.PreferencesStorage preferences = value.getPreferences();
        return new app.model.UserSecurityModel(value.getPhoneNumber(), readMessage(preferences, "password"), readMessage(preferences, "pin_code"));
    }

    private static auth.pin.EncryptedMessage readMessage(ui.compat.PreferencesStorage preferences, String key) {
        try {
            return (auth.pin.EncryptedMessage) preferences.getObject(auth.pin.EncryptedMessage.class, key);
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static final String USER_DATA_KEY = "user_data";

    /**
     * The user's map engine (GOOGLE or OSM), as saved in the session preferences under
     * "map_provider"; GOOGLE when none is saved or the saved name is unknown.
     */
    public app.calendarmap.MapProvider getMapType() {
        String name = value.getPreferences().sharedPreferences.getString("map_provider", null);
        if (name != null) {
            for (app.calendarmap.MapProvider provider : app.calendarmap.MapProvider.values()) {
                if (provider.name().equals(name)) {
                    return provider;
                }
            }
        }
        return app.calendarmap.MapProvider.GOOGLE;
    }

    /**
     * The change-subscription dialog state kept in the session preferences (which subscription's
     * dialog was last shown on the my-devices and share-devices screens); empty names when none is
     * stored.
     */
    public ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel getSubscriptionModel() {
        Object saved = value.getPreferences().getObject(ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel.class, SUBSCRIPTION_DIALOG_KEY);
        return saved != null ? (ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel) saved : new ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel();
    }

    /** The same as getSubscriptionModel, by its shrunk name. */
    public ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel H() {
        return getSubscriptionModel();
    }

    /** Stores the change-subscription dialog state (after the dialog was shown). */
    public void show(ua.branoto.auto.domain.model.response.user.ChangeSubscriptionDialogModel model) {
        value.getPreferences().save(SUBSCRIPTION_DIALOG_KEY, model);
    }

    private static final String SUBSCRIPTION_DIALOG_KEY = "change_subscription_dialog";

    /** Whether the app should ask the user for feedback, kept in the session preferences. */
    public void setIsNeedToShowFeedback(boolean needToShow) {
        value.getPreferences().sharedPreferences.edit().putBoolean("is_need_to_show_feedback", needToShow).apply();
    }

    /** The user's Google map style (session prefs "map_type"); NORMAL when none or an unknown one is saved. */
    public app.map.MapType getSelectedItem() {
        String name = value.getPreferences().sharedPreferences.getString("map_type", null);
        if (name != null) {
            for (app.map.MapType type : app.map.MapType.values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
        }
        return app.map.MapType.NORMAL;
    }

    /** Saves the user's Google map style under "map_type". */
    public void saveSelectedItem(app.map.MapType type) {
        value.getPreferences().sharedPreferences.edit().putString("map_type", type.name()).apply();
    }

    /** The calendar locality of the car screen: the phone's current time zone. */
    public app.calendar.CityInfo getCityInfo() {
        return new app.calendar.CityInfo(java.util.TimeZone.getDefault().getID());
    }

    /** The current session repository (the value the car screen starts from). */
    public SessionRepository current() {
        return this.value;
    }
}
