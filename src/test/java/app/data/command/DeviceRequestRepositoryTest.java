/*
 * Builds the account repository as the app would, over a Retrofit UserApi using the app's client,
 * the session-header interceptor and the JSON converter, with the base URL pointed at a local
 * backend replacement holding one account. Each test runs the suspending loadDetails inside
 * runBlocking and checks the wrapped result. With a token in AppState it is a DataFlowValue
 * carrying that account's phone and email. Without a token it is a DataFlowError whose error is a
 * NoticeEvent. tearDown clears the shared token and the URL setting.
 */
package app.data.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.AppState;
import api.UserApi;
import app.coroutines.steps.DataFlowError;
import app.coroutines.steps.DataFlowValue;
import app.device.event.NoticeEvent;
import app.di2.BackendUrls;
import app.json.JsonConverterFactory;
import app.model.UserSettingsModelWrapper;
import app.network.HeaderInterceptor;
import app.network.NetworkModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;

/**
 * The account repository, built as the app builds it (the /user/ service with the session header),
 * answering from the backend replacement.
 */
public class DeviceRequestRepositoryTest {

    private static final String PHONE = "+380501112233";

    private BackendServer backend;
    private DeviceRequestRepository repository;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        backend.createAccount(PHONE, "owner@mail.example", "secret1");
        // Set before BackendUrls.resolve is called below, so the base URL given to Retrofit can
        // pick up this server's address rather than the fixed one.
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        OkHttpClient.Builder client = NetworkModule.buildClient(null);
        // Added to the builder before the client is built from it, so every call made through the
        // repository passes through this interceptor.
        client.interceptors().add(new HeaderInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve(null, "https://backend.example/user/"))
                .client(new OkHttpClient(client))
                .addConverterFactory(JsonConverterFactory.create())
                .build();
        repository = new DeviceRequestRepository(retrofit.create(UserApi.class));
    }

    @After
    public void tearDown() {
        // AppState.sharedValue is static, so clearing it keeps a token issued in one test from
        // reaching the next.
        AppState.sharedValue = null;
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    private Object loadDetails() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadDetails("LIGHT", continuation));
    }

    @Test
    public void userSettingsComeFromTheBackend() throws Exception {
        // The token is stored before the call so the request goes out with a live session.
        AppState.sharedValue = backend.issueToken(PHONE);

        Object result = loadDetails();

        assertTrue(result instanceof DataFlowValue);
        UserSettingsModelWrapper settings = (UserSettingsModelWrapper) ((DataFlowValue) result).value;
        assertEquals(PHONE, settings.userDataModel.phone);
        assertEquals("owner@mail.example", settings.userDataModel.email);
    }

    @Test
    public void answerWithoutSessionBecomesTheSessionEndedEvent() throws Exception {
        // No token is set here, and tearDown cleared any earlier one, so the request carries no
        // session.
        Object result = loadDetails();

        assertTrue(result instanceof DataFlowError);
        assertTrue(((DataFlowError) result).error instanceof NoticeEvent);
    }
}
