/*
 * Serves the agent link's HTTP endpoint on port 8889. start binds the socket and runs an accept
 * loop on a daemon thread. That loop hands each connection, with a 10 s read timeout, to an
 * AgentHttpHandler built with this server and run on its own daemon thread. The static helpers
 * read a request head without consuming the body, write a JSON reply that closes the connection,
 * and pull the token out of a query string. handlePair passes a pairing body to the pair handler
 * and maps its result to 200, 429 or 403.
 */
package webhook;

import android.util.Log;

import app.activity.AgentHttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import renretix.Locked;
import renretix.Success;

/**
 * The HTTP side of the agent link on port 8889: pairing, status reports and status reads. Each
 * connection is served by AgentHttpHandler on its own thread.
 */
public class AgentWebhookServer {
    public static final int PORT = 8889;
    public final Object statusListener;
    public final Object statusSource;
    /**
     * The callbacks are held as Object and cast where they are used; handlePair casts this one to
     * a two-argument function.
     */
    public final Object pairHandler;
    public final Object tokenValidator;
    /**
     * Set by start and null before it.
     */
    public ServerSocket serverSocket;

    public AgentWebhookServer(Object statusListener, Object statusSource, Object pairHandler, Object tokenValidator) {
        this.statusListener = statusListener;
        this.statusSource = statusSource;
        this.pairHandler = pairHandler;
        this.tokenValidator = tokenValidator;
    }

    /** Binds the port and accepts connections on a daemon thread; returns at once. */
    public void start() throws IOException {
        ServerSocket socket = new ServerSocket();
        // SO_REUSEADDR lets the port be bound again while earlier connections on it are still in
        // TIME_WAIT.
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(PORT));
        this.serverSocket = socket;
        Thread acceptor = new Thread(() -> {
            // Closing the socket ends the loop: accept then throws, and the closed check in the
            // catch keeps that from being logged as a failure.
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    // A read that waits longer than 10 s throws, so a silent client cannot hold
                    // its worker thread.
                    client.setSoTimeout(10000);
                    Thread worker = new Thread(new AgentHttpHandler(1, client, this));
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    if (!socket.isClosed()) {
                        Log.e("AgentHttpWebhook", "Accept failed", e);
                    }
                }
            }
        }, "AgentHttpWebhook");
        acceptor.setDaemon(true);
        acceptor.start();
        Log.i("AgentHttpWebhook", "HTTP server started on port " + PORT);
    }

    /**
     * Reads the request head byte by byte up to the blank line, so the body stays in the stream.
     * Gives null when the stream ends first.
     */
    public static String readRequestHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        // A head of 16384 bytes without its blank line gives null, as an early end of stream does.
        while (head.size() < 16384) {
            int b = in.read();
            if (b == -1) {
                return null;
            }
            head.write(b);
            // matched counts how much of CR LF CR LF has arrived in a row: even counts expect CR
            // and odd counts expect LF. A CR that breaks the run restarts at 1, because it may
            // open a new run. For example, "\r\r\n\r\n" goes 1, 1, 2, 3, 4; only this exact
            // sequence ends the head.
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
            if (matched == 4) {
                // The returned head still ends with the blank line.
                return head.toString(StandardCharsets.UTF_8.name());
            }
        }
        return null;
    }

    public static void writeResponse(OutputStream out, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String reason;
        switch (status) {
            case 200: reason = "OK"; break;
            case 400: reason = "Bad Request"; break;
            case 401: reason = "Unauthorized"; break;
            case 403: reason = "Forbidden"; break;
            case 404: reason = "Not Found"; break;
            case 429: reason = "Too Many Requests"; break;
            // Any status not listed gets the reason "Error".
            default: reason = "Error";
        }
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    /** The decoded "token" parameter of a query string, or null when it is missing or empty. */
    public static String tokenFromQuery(String query) {
        // Only the first "token" pair counts: it is returned even when empty (as null), so a later
        // duplicate is never seen. Pairs with no '=' or an empty name are skipped.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("token")) {
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                return value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    /** Pairs with {"code": "...", "name": "..."}; answers the token, the lock or a refusal. */
    public void handlePair(OutputStream out, String body) throws IOException {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            writeResponse(out, 400, "{\"status\":\"error\",\"message\":\"Invalid JSON\"}");
            return;
        }
        // A missing code is passed as an empty string, and a missing name defaults to an empty
        // string.
        Object result = ((Function2<Object, Object, Object>) pairHandler).invoke(json.optString("code"), json.optString("name", ""));
        if (result instanceof Success) {
            // JSONObject.quote escapes the token into a JSON string literal.
            writeResponse(out, 200, "{\"status\":\"ok\",\"token\":" + JSONObject.quote(((Success) result).token) + "}");
        } else if (result instanceof Locked) {
            writeResponse(out, 429, "{\"status\":\"error\",\"message\":\"locked\",\"retry_after\":"
                    + ((Locked) result).retryAfterSec + "}");
        } else {
            writeResponse(out, 403, "{\"status\":\"error\",\"message\":\"invalid code\"}");
        }
    }
}
