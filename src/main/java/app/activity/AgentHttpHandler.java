/*
 * Runs one of three deferred jobs picked by kind: registering a back-callback observer on the
 * activity's lifecycle, serving a single HTTP request on an accepted socket, or passing a
 * LongSparseArray to a receiver. The HTTP job reads the request head and extracts method, path,
 * query and Content-Length. It then routes POST /api/pair to the server's pairing handler, POST
 * paths starting with /api/agent to token-checked status updates, and any GET to a token-checked
 * status read; everything else gets 404. Errors are logged and the socket is closed in a finally
 * block.
 */
package app.activity;

import android.util.Log;
import android.util.LongSparseArray;

import com.fathomlessec.renretix.MainActivity;

import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class AgentHttpHandler implements Runnable {
    // Selects which deferred task this runnable performs.
    public final int kind;
    /**
     * The two objects are cast per kind: activity and back dispatcher, socket and server, or
     * receiver and array.
     */
    public final Object first;
    public final Object second;

    public AgentHttpHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) first;
                OnBackPressedDispatcher lifecycleOwner = (OnBackPressedDispatcher) second;
                // The added observer registers the back callbacks once the lifecycle reaches
                // ON_CREATE.
                activity.lifecycleRegistry.addObserver(new BackCallbackObserver(lifecycleOwner, activity));
                return;
            }
            case 1: {
                Socket socket = (Socket) first;
                webhook.AgentWebhookServer server = (webhook.AgentWebhookServer) second;
                try {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    // getClass() acts only as a null check, throwing NullPointerException before
                    // the stream is used; the same pattern recurs below.
                    in.getClass();
                    String request = webhook.AgentWebhookServer.readRequestHead(in);
                    // A null head ends the job without any response, though the finally block
                    // still closes the socket.
                    if (request == null) {
                        return;
                    }
                    // The head is split on CRLF and its first line is the request line, e.g. "POST
                    // /api/agent?x=1 HTTP/1.1" gives parts POST, /api/agent?x=1 and HTTP/1.1.
                    List<String> lines = kotlin.text.StringsKt.split(request, new String[]{"\r\n"}, false, 0);
                    String requestLine = (String) kotlin.collections.CollectionsKt.first(lines);
                    List<String> parts = kotlin.text.StringsKt.split(requestLine, new String[]{" "}, false, 0);
                    String method = !parts.isEmpty() ? (String) parts.get(0) : "GET";
                    String path = parts.size() > 1 ? (String) parts.get(1) : "/";
                    // For the example path, routePath is /api/agent and query is x=1; a path
                    // without '?' keeps the whole path as route and gives an empty query.
                    String routePath = kotlin.text.StringsKt.substringBefore(path, '?', path);
                    String query = kotlin.text.StringsKt.substringAfter(path, '?', "");
                    int contentLength = 0;
                    // Header names match case-insensitively; if Content-Length appears more than
                    // once the last one wins, and a non-numeric value resets it to 0.
                    for (String line : lines) {
                        String lowerLine = line.toLowerCase(Locale.ROOT);
                        lowerLine.getClass();
                        if (kotlin.text.StringsKt.startsWith(lowerLine, "content-length:", false)) {
                            String trimmed = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringAfter(line, ":", line)).toString();
                            Integer parsed = kotlin.text.StringsKt.toIntOrNull(trimmed);
                            if (parsed != null) {
                                contentLength = parsed.intValue();
                            } else {
                                contentLength = 0;
                            }
                        }
                    }
                    // The method must match exactly, including case, while /api/agent matches as a
                    // prefix, so /api/agent/x routes to the status update too.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(method, "POST") && routePath.equals("/api/pair")) {
                        out.getClass();
                        // The pair route passes the raw body text to handlePair without any token
                        // check here.
                        String body = readBody(in, contentLength);
                        server.handlePair(out, body);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(method, "POST")
                            && kotlin.text.StringsKt.startsWith(routePath, "/api/agent", false)) {
                        JSONObject json = null;
                        // A failed read or a body that is not a JSON object leaves json null;
                        // since the token is checked first, such a body gets 400 only if the
                        // validator accepts a null token.
                        try {
                            String bodyToParse = readBody(in, contentLength);
                            JSONObject parsedObj = new JSONObject(bodyToParse);
                            json = parsedObj;
                        } catch (Exception e) {
                            json = null;
                        }
                        String headerToken = json != null ? json.optString("token") : null;
                        // An empty token counts as no token.
                        if (headerToken != null && headerToken.length() == 0) {
                            headerToken = null;
                        }
                        Function1<Object, Object> repo = (Function1<Object, Object>) server.tokenValidator;
                        boolean validToken = ((Boolean) repo.invoke(headerToken)).booleanValue();
                        if (!validToken) {
                            out.getClass();
                            webhook.AgentWebhookServer.writeResponse(out, 401, "{\"status\":\"error\",\"message\":\"unauthorized\"}");
                            return;
                        }
                        if (json == null) {
                            out.getClass();
                            webhook.AgentWebhookServer.writeResponse(out, 400, "{\"status\":\"error\",\"message\":\"Invalid JSON\"}");
                            return;
                        }
                        // The parsed status reaches the listener before the reply is written, and
                        // the reply echoes its agent and state name.
                        status.AgentStatus agentStatus = status.AgentStatusParser.parse(json);
                        Function1<Object, Object> repo2 = (Function1<Object, Object>) server.statusListener;
                        repo2.invoke(agentStatus);
                        out.getClass();
                        StringBuilder sb = new StringBuilder();
                        sb.append("{\"status\":\"ok\",\"agent\":\"");
                        sb.append(agentStatus.agent);
                        sb.append("\",\"state\":\"");
                        sb.append(agentStatus.state.name());
                        sb.append("\"}");
                        webhook.AgentWebhookServer.writeResponse(out, 200, sb.toString());
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(method, "GET")) {
                        // GET takes its token from the query string instead of a body.
                        String queryToken = webhook.AgentWebhookServer.tokenFromQuery(query);
                        Function1<Object, Object> authRepo = (Function1<Object, Object>) server.tokenValidator;
                        boolean authorized = ((Boolean) authRepo.invoke(queryToken)).booleanValue();
                        if (!authorized) {
                            out.getClass();
                            webhook.AgentWebhookServer.writeResponse(out, 401, "{\"status\":\"error\",\"message\":\"unauthorized\"}");
                            return;
                        }
                        // Any GET path that passes the token check returns the current status as
                        // JSON.
                        status.AgentStatus current = (status.AgentStatus) ((kotlin.jvm.functions.Function0) server.statusSource).invoke();
                        out.getClass();
                        JSONObject jsonObj = current.toJson();
                        String jsonStr = jsonObj.toString();
                        jsonStr.getClass();
                        webhook.AgentWebhookServer.writeResponse(out, 200, jsonStr);
                    } else {
                        out.getClass();
                        webhook.AgentWebhookServer.writeResponse(out, 404, "{\"status\":\"not_found\"}");
                    }
                } catch (Exception e2) {
                    // Failures from socket I/O, parsing, the validator or the listener are logged
                    // here and not rethrown.
                    Log.e("AgentHttpWebhook", "Error handling HTTP client", e2);
                } finally {
                    try {
                        // Close errors are ignored so they do not replace the outcome already
                        // handled above.
                        socket.close();
                    } catch (Exception exSocketClose) {
                    }
                }
                return;
            }
            default: {
                arrays.LongArrayDispatch.dispatch((receivers.ArrayReceiver) first, (LongSparseArray) second);
                return;
            }
        }
    }

    // Reads up to contentLength bytes of the request body, stopping early at the end of the stream.
    private static String readBody(InputStream inputStream, int contentLength) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int remaining = contentLength;
        // A contentLength of 0 or less skips the loop and yields an empty string; each read is
        // capped at 8192 bytes, e.g. 10000 bytes take reads of 8192 and then 1808.
        while (remaining > 0) {
            int read = inputStream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (read == -1) {
                break;
            }
            body.write(chunk, 0, read);
            remaining -= read;
        }
        byte[] bodyBytes = body.toByteArray();
        // Bytes are decoded as UTF-8, so a multi-byte character cut off by an early end of stream
        // becomes a replacement character.
        return new String(bodyBytes, 0, bodyBytes.length, kotlin.text.Charsets.UTF_8);
    }
}
