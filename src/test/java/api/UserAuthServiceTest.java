package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.device.commands.Failure;
import app.device.commands.MessageError;
import app.device.event.DeviceEvent;
import app.error.ErrorMapper;
import app.json.JsonConverterFactory;
import app.di2.BackendUrls;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.user.TokenEntity;
import ua.branoto.auto.domain.model.request.user.RequestLoginModel;
import ua.branoto.auto.domain.model.request.user.RequestRecoveryCodesModel;

/** The auth service as the app builds it, pointed at the backend replacement by the setting. */
public class UserAuthServiceTest {

    private BackendServer backend;
    private UserAuthService service;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        backend.createAccount("+380501112233", "owner@mail.example", "secret1");
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        service = new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve(null, "https://backend.example/"))
                .addConverterFactory(JsonConverterFactory.create())
                .build()
                .create(UserAuthService.class);
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private <T> BranotoResponse<T> call(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> request)
            throws InterruptedException {
        return (BranotoResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> request.invoke((kotlin.coroutines.Continuation<Object>) continuation));
    }

    @Test
    public void loginAnswerMapsToToken() throws Exception {
        BranotoResponse<TokenEntity> answer = call(c -> service.login(new RequestLoginModel("+380501112233", "secret1"), c));

        assertTrue(answer.isSuccessful());
        assertFalse(answer.getData().getToken().isEmpty());
    }

    @Test
    public void refusedAnswersBecomeTheEventsScreensShow() throws Exception {
        BranotoResponse<Object> wrongPassword = call(c -> service.login(new RequestLoginModel("+380501112233", "nope123"), c));
        BranotoResponse<Object> unknownPhone = call(c -> service.getRecoveryCodes(new RequestRecoveryCodesModel("+380509999999"), c));

        assertFalse(wrongPassword.isSuccessful());
        DeviceEvent invalid = new ErrorMapper(1).mapResponse(wrongPassword);
        assertTrue(invalid instanceof MessageError);
        DeviceEvent notFound = new ErrorMapper(1).mapResponse(unknownPhone);
        assertTrue(notFound instanceof Failure);
        assertEquals("No account with this phone number", ((Failure) notFound).message);
    }
}
