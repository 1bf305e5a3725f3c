package app.support;

/**
 * A small holder shared by several roles; variant tells which one an instance plays.
 * <ul>
 * <li>(root, 18 or 19, toolbar): the view binding of an activity with a toolbar
 * (AccountSettingsActivity, LoginActivity); content and toolbar are the toolbar.</li>
 * <li>(root, 20, icon): the binding of an alarm-state row; iconView is the icon.</li>
 * <li>(client, 2, parcel): the client configuration of a phone-number hint request.</li>
 * <li>(state holder, 12, scope provider): the effect holder given to every view model.</li>
 * <li>(main component manager, parser): the effect factory given to every view model.</li>
 * <li>(session repository, variant, ...): the session holder; value is the repository.</li>
 * <li>(device id, variant, zone id): a geozone of a device, to fetch trips for or to remove
 * from the cached list kept under key; deviceId and key are the device id, zoneId and
 * geozoneId the zone's.</li>
 * </ul>
 */
public final class ConfigStore {
    public final int variant;
    /** The first value: the root view, the client, the state holder or the manager. */
    public final Object root;
    /** The second value: the toolbar, the icon, the parcel, the scope provider or the parser. */
    public final Object content;
    public final Object toolbar;
    public final Object iconView;
    public final Object value;
    public final Object key;
    public final String deviceId;
    public final Object zoneId;
    public final Object geozoneId;

    public ConfigStore(Object root, int variant, Object content) {
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.toolbar = content;
        this.iconView = content;
        this.value = root;
        this.key = root;
        this.deviceId = root instanceof String ? (String) root : null;
        this.zoneId = content;
        this.geozoneId = content;
    }

    /** The effect factory: the main component manager and the state parser it works with. */
    public ConfigStore(Object mainComponentManager, Object parser) {
        this(mainComponentManager, -1, parser);
    }

    /** The effect holder's request executor (variant 12), null in the other roles. */
    public app.request.RequestExecutor getRequestExecutor() {
        return variant == 12 && root instanceof app.request.RequestExecutor ? (app.request.RequestExecutor) root : null;
    }

    /** The effect holder's use case (variant 12), null in the other roles. */
    public app.usecase.UseCaseProvider getUseCase() {
        return variant == 12 && content instanceof app.usecase.UseCaseProvider ? (app.usecase.UseCaseProvider) content : null;
    }

    /**
     * The effect factory's push token: stored as the last token sent for the signed-in session, so
     * a different token is sent again; "" clears it. root is the main component manager.
     */
    public void setToken(String token) {
        app.device.remote.SessionRepository session = dagger.hilt.EntryPoints.get(((app.network.LazyHolder) root).getInstance(), app.di2.RepositoryProvider.class).getDeviceStore();
        session.setPhoneNumberBuffer(token);
    }
}
