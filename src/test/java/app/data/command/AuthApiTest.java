/*
 * Runs AuthApi over the app's client and JSON converter against a local backend server that holds
 * one account. It checks that a successful login yields a DataFlowValue whose token the server
 * recognises. A refused login becomes a DataFlowError wrapping a MessageError with the server's
 * text.
 */
package app.data.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.UserAuthService;
import app.coroutines.steps.DataFlowError;
import app.coroutines.steps.DataFlowValue;
import app.device.commands.MessageError;
import app.di2.BackendUrls;
import app.json.JsonConverterFactory;
import app.model.TokenModel;
import app.network.NetworkModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;

import ua.branoto.auto.domain.model.request.user.RequestLoginModel;

/**
 * AuthApi, built as the app builds it, answering from the backend replacement.
 */
public class AuthApiTest {

    /**
     * The account created in setUp with password "secret1"; login below always uses this phone.
     */
    private static final String PHONE = "+380501112233";

    private BackendServer backend;
    private AuthApi authApi;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        backend.createAccount(PHONE, "owner@mail.example", "secret1");
        // Set before the Retrofit build so that BackendUrls.resolve points the service at this
        // server rather than at the literal address.
        System.setProperty(BackendUrls.SETTING, backend.baseUrl());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve(null, "https://backend.example/"))
                .client(new OkHttpClient(NetworkModule.buildClient(null)))
                .addConverterFactory(JsonConverterFactory.create())
                .build();
        // AuthApi wraps the raw service, turning its answers into DataFlowValue or DataFlowError
        // results.
        authApi = new AuthApi(retrofit.create(UserAuthService.class));
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendUrls.SETTING);
        backend.stop();
    }

    /**
     * Blocks until the suspending login finishes; runBlocking supplies the continuation that the
     * call takes as its last argument.
     */
    private Object login(String password) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> authApi.login(new RequestLoginModel(PHONE, password), continuation));
    }

    @Test
    public void loginGivesTheSessionTokenTheBackendIssued() throws Exception {
        Object result = login("secret1");

        assertTrue(result instanceof DataFlowValue);
        TokenModel token = (TokenModel) ((DataFlowValue) result).value;
        // The token is checked against the server's own record of issued tokens.
        assertNotNull(backend.accountIdForToken(token.token));
    }

    @Test
    public void refusedLoginBecomesTheFailureWithTheBackendsMessage() throws Exception {
        Object result = login("wrong-password");

        assertTrue(result instanceof DataFlowError);
        // A refused login is not thrown: it arrives as the error side of the result.
        Object error = ((DataFlowError) result).error;
        assertTrue(error instanceof MessageError);
        // The message is the backend's own text, carried through unchanged.
        assertEquals("Wrong phone number or password", ((MessageError) error).message);
    }
}
