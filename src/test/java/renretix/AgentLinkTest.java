/*
 * Drives the agent link end to end over real local sockets: HTTP pairing and status posting on
 * 8889, a WebSocket client on 8888, statuses kept in shared preferences, and service advertising
 * through the shadowed NsdManager. startLink sets the store's preferences and a new PairingManager
 * before every test. It starts the two servers only once, guarded by the restored flag under the
 * store's lock, so later tests reuse the servers that are already bound. The http helper writes a
 * raw HTTP/1.1 request, reads until the server closes, checks Content-Length, and returns the
 * status code and body joined by one space.
 */
package renretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import callbacks.IndexedCallback;
import handlers.IndexedHandler;
import providers.IndexedProvider;
import server.AgentServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNsdManager;

import status.AgentState;
import status.AgentStatus;

/** The agent link as ClockViewModel starts it: pairing, HTTP on 8889, WebSocket on 8888, stored statuses. */
@RunWith(RobolectricTestRunner.class)
public class AgentLinkTest {
    @Before
    public void startLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The preferences and pairing manager are set again before every test, even when the
        // servers are already running and the method returns early below.
        AgentStatusStore.prefs = app.getSharedPreferences("agent_status_store", Context.MODE_PRIVATE);
        AgentStatusStore.pairing = new PairingManager(app);
        // The restored flag is read and set inside one synchronized block, so the servers are
        // started at most once even if two threads get here.
        synchronized (AgentStatusStore.INSTANCE) {
            if (AgentStatusStore.restored) {
                return;
            }
            AgentStatusStore.restored = true;
            new AgentSocketServer(new IndexedCallback(8), new IndexedCallback(9), new IndexedCallback(10)).start();
            new AgentServer(new IndexedCallback(11), new IndexedProvider(27), new IndexedHandler(8), new IndexedCallback(12)).start();
        }
    }

    /** Sends one HTTP request to 8889 and gives "status body". */
    public static String http(String method, String path, String body) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", 8889)) {
            // Content-Length counts bytes, not characters, so the body is encoded first; the
            // Chinese title posted later has more UTF-8 bytes than characters.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write((method + " " + path + " HTTP/1.1\r\nHost: localhost\r\nContent-Length: " + bytes.length + "\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            // transferTo reads until end of stream, so this returns only after the server closes
            // the connection following its one response.
            in.transferTo(all);
            String response = all.toString(StandardCharsets.UTF_8.name());
            // The head ends at the first blank line, and everything after those four characters is
            // the body.
            int split = response.indexOf("\r\n\r\n");
            String head = response.substring(0, split);
            String payload = response.substring(split + 4);
            // (?s) lets the pattern span the header lines, so the whole head is replaced by the
            // digits after "Content-Length: ". If that header is missing, parseInt fails.
            int length = Integer.parseInt(head.replaceAll("(?s).*Content-Length: (\\d+).*", "$1"));
            assertEquals(length, payload.getBytes(StandardCharsets.UTF_8).length);
            // The second word of the status line is the code, so "HTTP/1.1 200 OK" with body {}
            // gives "200 {}".
            return head.split(" ")[1] + " " + payload;
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times at 50 ms, about ten seconds. It then asserts once more, so a
        // condition that never comes true fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String pairedToken() throws Exception {
        String code = (String) AgentStatusStore.getPairing().codeState.getValue();
        // The code the pairing manager currently shows is posted with a client name. A 200 reply
        // carries JSON, read after the four-character "200 " prefix.
        String response = http("POST", "/api/pair", "{\"code\":\"" + code + "\",\"name\":\"laptop\"}");
        assertTrue(response, response.startsWith("200 "));
        return new JSONObject(response.substring(4)).getString("token");
    }

    @Test
    public void pairingWithTheShownCodeGivesAStoredToken() throws Exception {
        String token = pairedToken();
        // The token is 32 characters long and is stored among the clients. After unpairAll the
        // client count is 0 and the same token is answered 401.
        assertEquals(32, token.length());
        assertTrue(AgentStatusStore.getPairing().loadClients().has(token));
        assertEquals(1, AgentStatusStore.getPairing().clientCountState.getValue());
        AgentStatusStore.getPairing().unpairAll();
        assertEquals(0, AgentStatusStore.getPairing().clientCountState.getValue());
        assertEquals("401", http("GET", "/api/status?token=" + token, "").split(" ")[0]);
    }

    @Test
    public void postedStatusIsStoredAndReadBack() throws Exception {
        String token = pairedToken();
        String posted = http("POST", "/api/agent", "{\"token\":\"" + token + "\",\"agent\":\"Codex\",\"state\":\"waiting\","
                + "\"session_id\":\"s1\",\"title\":\"构建中\"}");
        // The agent name comes back lower-cased and the state upper-cased, "Codex" to "codex" and
        // "waiting" to "WAITING". The status is kept under agent and session id joined by a colon,
        // "codex:s1".
        assertEquals("200 {\"status\":\"ok\",\"agent\":\"codex\",\"state\":\"WAITING\"}", posted);
        AgentStatus stored = (AgentStatus) ((Map) AgentStatusStore.statusesState.getValue()).get("codex:s1");
        assertEquals(AgentState.WAITING, stored.state);
        String read = http("GET", "/api/status?token=" + token, "");
        assertTrue(read, read.startsWith("200 "));
        JSONObject json = new JSONObject(read.substring(4));
        // The non-ASCII title must survive the round trip through UTF-8 in both directions.
        assertEquals("构建中", json.getString("title"));
        assertTrue(AgentStatusStore.prefs.getString("statuses", "").contains("codex:s1"));
        // DELETE is not served on /api/agent and is answered 404.
        assertEquals("404", http("DELETE", "/api/agent", "").split(" ")[0]);
    }

    @Test
    public void missingOrUnknownTokenIsRefused() throws Exception {
        String body = "{\"agent\":\"x\",\"state\":\"running\"}";
        // A body without a token and a token that was never paired are both refused with 401, both
        // for posting a status and for reading it.
        assertEquals("401", http("POST", "/api/agent", body).split(" ")[0]);
        assertEquals("401", http("POST", "/api/agent", "{\"token\":\"nope\",\"state\":\"running\"}").split(" ")[0]);
        assertEquals("401", http("GET", "/api/status", "").split(" ")[0]);
        assertEquals("401", http("GET", "/api/status?token=nope", "").split(" ")[0]);
    }

    @Test
    public void fiveWrongCodesLockPairing() throws Exception {
        String code = (String) AgentStatusStore.getPairing().codeState.getValue();
        // The wrong code is "0000" unless that happens to be the shown code, in which case it is
        // "0001".
        String wrong = code.equals("0000") ? "0001" : "0000";
        // Four wrong codes get 403 each. The fifth gets the lock reply with retry_after 60, and
        // after that even the right code gets 429. Malformed JSON still gets 400 while pairing is
        // locked.
        for (int i = 0; i < 4; i++) {
            assertEquals("403", http("POST", "/api/pair", "{\"code\":\"" + wrong + "\"}").split(" ")[0]);
        }
        String locked = http("POST", "/api/pair", "{\"code\":\"" + wrong + "\"}");
        assertEquals(60, new JSONObject(locked.substring(4)).getInt("retry_after"));
        assertEquals("429", http("POST", "/api/pair", "{\"code\":\"" + code + "\"}").split(" ")[0]);
        assertEquals("400", http("POST", "/api/pair", "{").split(" ")[0]);
    }

    @Test
    public void expiredCodeIsRefused() throws Exception {
        PairingManager pairing = AgentStatusStore.getPairing();
        // Gives expiryFlow a time one millisecond in the past, after which pairing with the
        // still-shown code returns NotPaired.
        pairing.expiryFlow.j(null, System.currentTimeMillis() - 1);
        assertEquals(NotPaired.INSTANCE, pairing.pair((String) pairing.codeState.getValue(), "x"));
    }

    @Test
    public void webSocketMessageIsStoredAndClientsCounted() throws Exception {
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:8888")) {
            @Override public void onOpen(ServerHandshake handshake) { }
            @Override public void onMessage(String message) { }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception ex) { }
        };
        // connectBlocking waits for the handshake, but the server updates the client count
        // separately, so the count is polled rather than read once.
        assertTrue(client.connectBlocking());
        await(() -> Integer.valueOf(1).equals(AgentStatusStore.statusCountState.getValue()));
        // The state "done" is stored as SUCCESS under agent and project joined by "@",
        // "claude@clock", unlike the colon key used for HTTP sessions.
        client.send("{\"type\":\"agent_status\",\"agent\":\"claude\",\"project\":\"clock\",\"state\":\"done\"}");
        await(() -> ((Map) AgentStatusStore.statusesState.getValue()).containsKey("claude@clock"));
        assertEquals(AgentState.SUCCESS, ((AgentStatus) ((Map) AgentStatusStore.statusesState.getValue()).get("claude@clock")).state);
        client.closeBlocking();
        await(() -> Integer.valueOf(0).equals(AgentStatusStore.statusCountState.getValue()));
    }

    @Test
    public void socketServerErrorReachesTheErrorSink() throws Exception {
        java.util.List<Object> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        // 8888 is already served by the link, so this second server cannot bind
        await(() -> {
            // Waits until 8888 accepts connections, so the link's server is surely bound before
            // the second server tries the same port.
            try (Socket socket = new Socket("127.0.0.1", 8888)) {
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // The third callback here collects errors; the second server cannot bind 8888, and the
        // test waits until that failure arrives in the list.
        new AgentSocketServer(new IndexedCallback(8), new IndexedCallback(9), new o.d1_2() {
            @Override public Object invoke(Object message) { return errors.add(message); }
        }).start();
        await(() -> !errors.isEmpty());
    }

    @Test
    public void savedStatusesAreRestored() throws Exception {
        // A status with every field set is saved as JSON under its key. commit writes the
        // preferences synchronously, so restoreStatuses reads it at once, and the equality check
        // needs every field to come back.
        JSONObject saved = new JSONObject().put("gemini@web",
                new AgentStatus("gemini", AgentState.ERROR, "t", "m", 5, 1, 2, 3L, 42L, "", "web").toJson());
        AgentStatusStore.prefs.edit().putString("statuses", saved.toString()).commit();
        AgentStatusStore.restoreStatuses();
        AgentStatus restored = (AgentStatus) ((Map) AgentStatusStore.statusesState.getValue()).get("gemini@web");
        assertEquals(new AgentStatus("gemini", AgentState.ERROR, "t", "m", 5, 1, 2, 3L, 42L, "", "web"), restored);
    }

    @Test
    public void serviceIsAdvertisedAndRetriedAfterAFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NsdAdvertiser advertiser = new NsdAdvertiser(app);
        advertiser.advertise();
        ShadowNsdManager nsd = Shadows.shadowOf((NsdManager) app.getSystemService(Context.NSD_SERVICE));
        // The registration listener is the key under which the shadow keeps the registered service
        // info.
        NsdServiceInfo info = nsd.getRegisteredServiceInfo(advertiser.registrationListener);
        assertEquals(8889, info.getPort());
        // The "ws" attribute carries the WebSocket port as text, next to the HTTP port 8889 that
        // is registered as the service port.
        assertEquals("8888", new String(info.getAttributes().get("ws"), StandardCharsets.UTF_8));
        assertEquals("_renretix._tcp", info.getServiceType());
        ((NsdManager) app.getSystemService(Context.NSD_SERVICE)).unregisterService(advertiser.registrationListener);
        // Calls the failure callback directly after unregistering. The advertiser must queue a
        // retry, and once the retry has registered again the retryQueued flag is clear.
        advertiser.registrationListener.onRegistrationFailed(info, 0);
        assertTrue(advertiser.retryQueued);
        await(() -> nsd.getRegisteredServiceInfo(advertiser.registrationListener) != null);
        assertTrue(!advertiser.retryQueued);
    }
}
