package stubs.device;

// Stand-in for the device server behind the app's socket connection (app/socket/TcpSocketManager:
// socket.example:8080), which relays between the app and the car alarms and can't be had here.
//
// Wire format, as the app writes and reads it: plain UTF-8 text over TCP, JSON objects written
// back to back with no separator, plus the bare words PING and PONG.
//   app -> server: {"t":2,"d":{"auth":"TOKEN","locale":"UA"}} right after connecting, then PING.
//   server -> app: PONG for each PING; {"rc":200,"msg":"OK","data":null} when the token is good
//     ({"rc":401,...} and the connection is closed when it isn't); then, for every device the
//     account sees, {"device_id":"ID","type":N,"data":{...}} with N = 6 state, 7 buttons,
//     3 position. When a command runs (the app sends it over HTTP, device/cmd), the car answers
//     with 5 (command result {"cmd","result":1,"message_header","message"}), 6, 7 and 2 (the new
//     event); a moved car sends 6 and 3. A device of the plain view (main_view_type 0) sends 8
//     (its state, position and buttons in one) in place of 6 and 7.
// The cars' state lives in BackendServer; this class relays what the backend reports.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.backend.BackendServer;

public final class DeviceServer {
    private final ServerSocket server;
    private final BackendServer backend;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final BackendServer.DeviceListener listener = this::relay;
    private final Gson gson = new Gson();
    private volatile boolean running = true;

    private DeviceServer(ServerSocket server, BackendServer backend) {
        this.server = server;
        this.backend = backend;
    }

    /** Starts without a backend: tokens are accepted as they come and no car ever reports. */
    public static DeviceServer start(int port) {
        return start(port, null);
    }

    /** Starts on 127.0.0.1 (port 0 takes any free port), checking tokens and relaying cars of this backend. */
    public static DeviceServer start(int port, BackendServer backend) {
        try {
            ServerSocket s = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            DeviceServer d = new DeviceServer(s, backend);
            if (backend != null) backend.addDeviceListener(d.listener);
            Thread t = new Thread(d::acceptLoop, "device-server");
            t.setDaemon(true);
            t.start();
            return d;
        } catch (IOException e) {
            throw new IllegalStateException("Can't start the device server on port " + port, e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        running = false;
        if (backend != null) backend.removeDeviceListener(listener);
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Connection c : connections) c.close();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = server.accept();
                Connection c = new Connection(socket);
                connections.add(c);
                Thread t = new Thread(c::readLoop, "device-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    /** A backend report goes to every signed-in connection whose account sees that device. */
    private void relay(String deviceId, JsonObject message) {
        for (Connection c : connections) {
            if (c.accountId != null && backend.canSeeDevice(c.accountId, deviceId)) c.send(gson.toJson(message));
        }
    }

    private final class Connection {
        final Socket socket;
        volatile String accountId;
        private final StringBuilder pending = new StringBuilder();

        Connection(Socket socket) {
            this.socket = socket;
        }

        void readLoop() {
            byte[] buf = new byte[4096];
            try (InputStream in = socket.getInputStream()) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    pending.append(new String(buf, 0, n, StandardCharsets.UTF_8));
                    drain();
                }
            } catch (IOException ignored) {
                // the app went away
            } finally {
                close();
            }
        }

        /** Takes every complete PING, PONG or JSON object off the front of what was read. */
        private void drain() {
            while (true) {
                while (pending.length() > 0 && Character.isWhitespace(pending.charAt(0))) pending.deleteCharAt(0);
                if (pending.length() == 0) return;
                if (startsWith("PING")) {
                    pending.delete(0, 4);
                    send("PONG");
                } else if (startsWith("PONG")) {
                    pending.delete(0, 4);
                } else if (pending.charAt(0) == '{') {
                    int end = objectEnd();
                    if (end < 0) return;
                    String json = pending.substring(0, end + 1);
                    pending.delete(0, end + 1);
                    handle(json);
                } else if ("PING".startsWith(pending.toString()) || "PONG".startsWith(pending.toString())) {
                    return;
                } else {
                    pending.deleteCharAt(0);
                }
            }
        }

        private boolean startsWith(String word) {
            return pending.length() >= word.length() && pending.substring(0, word.length()).equals(word);
        }

        /** Index of the brace closing the object at the start, or -1 while it is incomplete. */
        private int objectEnd() {
            int depth = 0;
            boolean inString = false;
            for (int i = 0; i < pending.length(); i++) {
                char ch = pending.charAt(i);
                if (inString) {
                    if (ch == '\\') i++;
                    else if (ch == '"') inString = false;
                } else if (ch == '"') {
                    inString = true;
                } else if (ch == '{') {
                    depth++;
                } else if (ch == '}' && --depth == 0) {
                    return i;
                }
            }
            return -1;
        }

        private void handle(String json) {
            JsonObject msg;
            try {
                JsonElement e = JsonParser.parseString(json);
                msg = e.getAsJsonObject();
            } catch (RuntimeException e) {
                send(answer(400, "Bad message"));
                return;
            }
            int type = msg.has("t") && msg.get("t").isJsonPrimitive() ? msg.get("t").getAsInt() : -1;
            if (type != 2) {
                send(answer(400, "Unknown request"));
                return;
            }
            JsonObject d = msg.has("d") && msg.get("d").isJsonObject() ? msg.getAsJsonObject("d") : new JsonObject();
            String token = d.has("auth") && !d.get("auth").isJsonNull() ? d.get("auth").getAsString() : null;
            String account = token == null || token.isBlank() ? null
                    : backend == null ? "" : backend.accountIdForToken(token);
            if (account == null) {
                send(answer(401, "Unauthorized"));
                close();
                return;
            }
            accountId = backend == null ? null : account;
            send(answer(200, "OK"));
            if (backend != null) {
                for (JsonObject m : backend.currentDeviceMessages(account)) send(gson.toJson(m));
            }
        }

        private String answer(int rc, String text) {
            JsonObject o = new JsonObject();
            o.addProperty("rc", rc);
            o.addProperty("msg", text);
            o.add("data", JsonNull.INSTANCE);
            return new GsonBuilder().serializeNulls().create().toJson(o);
        }

        synchronized void send(String text) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
