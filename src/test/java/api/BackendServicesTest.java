/*
 * Runs the real Retrofit service interfaces against a local backend server. setUp creates one
 * account, points the base-URL setting at the server and builds the app's client with both header
 * interceptors. Each test drives a suspending call to completion through call and checks either
 * the mapped entity or the event ErrorMapper makes of a refused answer. tearDown clears the shared
 * session token and the URL setting, so tests do not see each other's state.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.device.commands.Failure;
import app.device.commands.MessageError;
import app.device.event.DeviceEvent;
import app.device.event.NoticeEvent;
import app.di2.BackendUrls;
import app.error.ErrorMapper;
import app.json.JsonConverterFactory;
import app.network.HeaderInterceptor;
import app.network.NetworkModule;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;

import java.util.List;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.device.DeviceDataEntity;
import ua.branoto.auto.data.branoto.model.response.subscription.UserSubscriptionEntity;
import ua.branoto.auto.data.branoto.model.response.user.TokenEntity;
import ua.branoto.auto.domain.model.request.user.RequestLoginModel;
import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel;

/**
 * The backend services as the app builds them (client settings, header interceptors, JSON
 * converter), pointed at the backend replacement by the base-URL setting.
 */
public class BackendServicesTest {

    /**
     * The account that setUp creates; every test logs in or issues tokens for this number.
     */
    private static final String PHONE = "+380501112233";

    private BackendServer backend;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        // The server's address is read back through baseUrl() rather than fixed, and that is what
        // the setting below points at.
        backend = BackendServer.start(0);
        backend.createAccount(PHONE, "owner@mail.example", "secret1");
        // Set before the Retrofit build, because BackendUrls.resolve is what points the services
        // at this server instead of at the literal address passed to it.
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        OkHttpClient.Builder client = NetworkModule.buildClient(null);
        // With these interceptors added, calls pick up the token stored in AppState.sharedValue,
        // as callsCarryTheStoredSessionToken shows.
        client.interceptors().add(new HeaderInterceptor());
        client.interceptors().add(new HeaderInterceptor(new LocaleHolder()));
        retrofit = new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve(null, "https://backend.example/"))
                .client(new OkHttpClient(client))
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        // The session token is shared static state, so it is cleared before the next test builds
        // its client.
        AppState.sharedValue = null;
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> BranotoResponse<T> call(Function1<Continuation<Object>, Object> request) throws InterruptedException {
        return (BranotoResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> request.invoke((Continuation<Object>) continuation));
    }

    @Test
    public void loginAnswerMapsToToken() throws Exception {
        UserAuthService auth = retrofit.create(UserAuthService.class);

        BranotoResponse<TokenEntity> answer = call(c -> auth.login(new RequestLoginModel(PHONE, "secret1"), c));

        assertTrue(answer.isSuccessful());
        // The token is matched against the server's own record, not merely checked for being
        // present.
        assertNotNull(backend.accountIdForToken(answer.getData().getToken()));
    }

    @Test
    public void refusedAnswersBecomeTheEventsScreensShow() throws Exception {
        UserAuthService auth = retrofit.create(UserAuthService.class);

        // The phone exists but the password differs from "secret1" given in setUp.
        BranotoResponse<Object> wrongPassword = call(c -> auth.login(new RequestLoginModel(PHONE, "nope123"), c));
        // This number has no account, so the recovery-code request is refused.
        BranotoResponse<Object> unknownPhone = call(c -> auth.getRecoveryCodes(new RequestRecoveryCodesModel("+380509999999"), c));

        assertFalse(wrongPassword.isSuccessful());
        // A wrong password maps to a MessageError, while the unknown phone maps to a Failure
        // carrying the server's text.
        assertTrue(new ErrorMapper(1).mapResponse(wrongPassword) instanceof MessageError);
        DeviceEvent notFound = new ErrorMapper(1).mapResponse(unknownPhone);
        assertTrue(notFound instanceof Failure);
        assertEquals("No account with this phone number", ((Failure) notFound).message);
    }

    @Test
    public void callsCarryTheStoredSessionToken() throws Exception {
        SubscriptionService subscriptions = retrofit.create(SubscriptionService.class);

        // Sent before any token is stored, so it is refused, and that refusal maps to a
        // NoticeEvent.
        BranotoResponse<Object> withoutSession = call(subscriptions::getUserSubscriptionDetails);
        AppState.sharedValue = backend.issueToken(PHONE);
        // Same call once the token is stored; only the shared token differs between the two
        // requests.
        BranotoResponse<UserSubscriptionEntity> withSession = call(subscriptions::getUserSubscriptionDetails);

        assertTrue(new ErrorMapper(1).mapResponse(withoutSession) instanceof NoticeEvent);
        assertTrue(withSession.isSuccessful());
        // A newly created account has no devices yet, hence a count of 0.
        assertEquals(Integer.valueOf(0), withSession.getData().getDeviceCount());
    }

    @Test
    public void ownersDeviceListMapsToEntities() throws Exception {
        // addDevice returns the id the server assigned, which is compared below with the mapped
        // entity.
        String deviceId = backend.addDevice(PHONE, "My car");
        AppState.sharedValue = backend.issueToken(PHONE);
        DeviceService devices = retrofit.create(DeviceService.class);

        BranotoResponse<List<DeviceDataEntity>> answer = call(devices::getDeviceList);

        assertTrue(answer.isSuccessful());
        // The owner has only the device added above, so it is the first entry.
        DeviceDataEntity device = answer.getData().get(0);
        assertEquals(deviceId, device.getId());
        assertEquals("My car", device.getName());
        assertEquals(Boolean.TRUE, device.isOwner());
    }
}
