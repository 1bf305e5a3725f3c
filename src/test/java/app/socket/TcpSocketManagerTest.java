/*
 * Runs the real TcpSocketManager against a local DeviceServer tied to a BackendServer holding one
 * paid account with one device and an issued token. setUp points the address setting at the device
 * server and stores the token in AppState. It records each connection-state callback, queues each
 * handed-on message and starts readLoop on the IO dispatcher. The first queued message is the
 * sign-in answer, which later tests wait for before acting. Commands go to the backend over HTTP,
 * and their results are sought among the socket messages.
 */
package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.AppState;
import api.LocaleHolder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.backend.BackendServer;
import stubs.device.DeviceServer;
import testing.UserFlow;

import ua.branoto.auto.data.branoto.model.response.device.DeviceCommandResultEntity;
import ua.branoto.auto.data.socket.TcpSocketResponseEntity;

/**
 * The app's socket connection against the device server stand-in (reached through the address
 * setting), relaying the cars of the backend replacement: it signs in with the session token and
 * hands each message the server sends to the message handler as one JSON object, so the answer
 * to a command reaches the app in the form its command result is read in.
 */
public class TcpSocketManagerTest {

    private static final String PHONE = "+380501112233";

    private BackendServer backend;
    private DeviceServer server;
    private TcpSocketManager connection;
    private Job readJob;
    private String token;
    private String deviceId;
    /**
     * Written from the manager's callbacks on a coroutine thread and read on the test thread, so
     * both collections are thread-safe. The queue also lets tests wait with a timeout.
     */
    private final List<Boolean> connectedStates = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        backend.createAccount(PHONE, "owner@mail.example", "secret1");
        deviceId = backend.addDevice(PHONE, "My car");
        backend.setPaid(PHONE, true);
        token = backend.issueToken(PHONE);
        server = DeviceServer.start(0, backend);
        System.setProperty(DeviceServerAddress.SETTING, "127.0.0.1:" + server.port());
        // Set before readLoop is launched, so the sign-in can use this token.
        AppState.sharedValue = token;
        // Every reported state is kept, so a test can check that true arrived and false never did.
        connection = new TcpSocketManager(AppState.instance, new LocaleHolder(), connected -> {
            connectedStates.add(connected);
            return Unit.INSTANCE;
        });
        connection.setMessageHandler((message, continuation) -> {
            messages.add(message);
            return Unit.INSTANCE;
        });
        readJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> connection.readLoop(continuation));
    }

    @After
    public void tearDown() {
        // The client side is shut first, then the servers it talks to. The settings are cleared
        // last so no later test inherits this address or token.
        connection.disconnect();
        readJob.cancel(null);
        server.stop();
        backend.stop();
        System.clearProperty(DeviceServerAddress.SETTING);
        AppState.sharedValue = null;
    }

    @Test
    public void signInIsAnsweredWithOk() throws InterruptedException {
        // The first message is taken as the sign-in answer and must parse as a response with code
        // 200.
        String message = messages.poll(UserFlow.WAIT_MS, TimeUnit.MILLISECONDS);

        assertNotNull("no answer from the device server", message);
        TcpSocketResponseEntity answer = new Gson().fromJson(message, TcpSocketResponseEntity.class);
        assertEquals(200, answer.getCode());
        assertTrue(connectedStates.contains(true));
        assertFalse(connectedStates.contains(false));
    }

    @Test
    public void commandResultArrivesAsItsOwnMessage() throws Exception {
        assertNotNull(messages.poll(UserFlow.WAIT_MS, TimeUnit.MILLISECONDS));

        runCommand("ARM_ON_CMD");

        // nextOfType skips messages of other types until one of type 5 arrives. Its data must
        // carry the command just sent and result 1.
        JsonObject result = nextOfType(5);
        assertEquals(deviceId, result.get("device_id").getAsString());
        DeviceCommandResultEntity entity = new Gson().fromJson(result.get("data"), DeviceCommandResultEntity.class);
        assertEquals("ARM_ON_CMD", entity.getCommand());
        assertEquals(Integer.valueOf(1), entity.getResult());
    }

    @Test
    public void characterSplitBetweenTwoReadsArrivesWhole() throws Exception {
        String text = "{\"rc\":200,\"msg\":\"\u041f\u0440\u0438\u0432\u0456\u0442\",\"data\":null}";
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The prefix {"rc":200,"msg":" is 17 ASCII characters, so char index and byte index agree.
        // The letter therefore starts at byte 17, and split = 18 ends the first write after its
        // first byte.
        int split = text.indexOf('\u041f') + 1; // inside the first two-byte letter
        assertNotNull(messages.poll(UserFlow.WAIT_MS, TimeUnit.MILLISECONDS)); // setUp's connection is in place
        try (ServerSocket raw = new ServerSocket(0)) {
            // Switched before the second manager is built and started, so that manager connects to
            // this raw socket rather than to the device server.
            System.setProperty(DeviceServerAddress.SETTING, "127.0.0.1:" + raw.getLocalPort());
            BlockingQueue<String> received = new LinkedBlockingQueue<>();
            // A separate manager with its own queue keeps setUp's connection from mixing its
            // messages into what this socket sends.
            TcpSocketManager reader = new TcpSocketManager(AppState.instance, new LocaleHolder(), connected -> Unit.INSTANCE);
            reader.setMessageHandler((message, continuation) -> {
                received.add(message);
                return Unit.INSTANCE;
            });
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> reader.readLoop(continuation));
            try (Socket peer = raw.accept()) {
                OutputStream out = peer.getOutputStream();
                // The first write stops partway through a letter, and the pause lets the reader
                // receive it as a separate read before the rest arrives.
                out.write(bytes, 0, split);
                out.flush();
                Thread.sleep(300);
                out.write(bytes, split, bytes.length - split);
                out.flush();
                // The handler must get the text once and whole, with the split letter rebuilt from
                // bytes that came in two reads.
                assertEquals(text, received.poll(UserFlow.WAIT_MS, TimeUnit.MILLISECONDS));
            } finally {
                reader.disconnect();
                job.cancel(null);
            }
        }
    }

    /** The next message of this type; every message handed on must be one whole JSON object. */
    private JsonObject nextOfType(int type) throws InterruptedException {
        // Loops until a matching type or a timeout. A timed-out poll returns null, and the
        // assertion ends the test.
        while (true) {
            String message = messages.poll(UserFlow.WAIT_MS, TimeUnit.MILLISECONDS);
            assertNotNull("no message of type " + type, message);
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            if (json.has("type") && json.get("type").getAsInt() == type) {
                return json;
            }
        }
    }

    private void runCommand(String command) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("device_id", deviceId);
        body.addProperty("command", command);
        // The command is sent to the backend over HTTP with the same bearer token, not over the
        // socket. Its result is then read from the socket messages.
        Request request = new Request.Builder()
                .url(backend.baseUrl() + "user/device/cmd")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
