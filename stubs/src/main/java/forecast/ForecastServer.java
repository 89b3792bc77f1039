// Stands in for the Open-Meteo forecast service: answers /v1/forecast with the current= fields
// asked, from the readings file it ships, taking the reading nearest to the given coordinates, and
// an error for places it has no reading for.
package forecast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ForecastServer {
    /** Readings farther than this from the asked place (in degrees) do not count. */
    static final double MAX_DISTANCE = 1.0;
    public final JSONArray readings;
    public final HttpServer server;

    public ForecastServer(int port) throws IOException {
        try (InputStream in = ForecastServer.class.getResourceAsStream("/forecast/readings.json")) {
            this.readings = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/v1/forecast", this::answer);
        this.server.start();
    }

    /** The base URL to give the app (its weather.baseUrl setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 400;
        String body;
        try {
            double lat = Double.parseDouble(query.get("latitude"));
            double lon = Double.parseDouble(query.get("longitude"));
            JSONObject nearest = null;
            double best = MAX_DISTANCE;
            for (int i = 0; i < readings.length(); i++) {
                JSONObject reading = readings.getJSONObject(i);
                double distance = Math.hypot(reading.getDouble("latitude") - lat, reading.getDouble("longitude") - lon);
                if (distance <= best) {
                    best = distance;
                    nearest = reading;
                }
            }
            // Places with no reading within a degree get a 400 error, where Open-Meteo answers for
            // any valid coordinates.
            if (nearest == null) {
                body = new JSONObject().put("error", true).put("reason", "No reading for this place").toString();
            } else {
                // The current block has a fixed interval of 900 and no time field, and no
                // current_units is sent, unlike Open-Meteo's answer.
                JSONObject current = new JSONObject().put("interval", 900);
                String fields = query.get("current");
                for (String field : fields == null ? new String[0] : fields.split(",")) {
                    // Unknown field names are skipped, where Open-Meteo rejects the request with a
                    // 400 error.
                    if (nearest.has(field)) {
                        current.put(field, nearest.get(field));
                    }
                }
                body = new JSONObject().put("latitude", nearest.getDouble("latitude"))
                        .put("longitude", nearest.getDouble("longitude")).put("current", current).toString();
                status = 200;
            }
        } catch (RuntimeException | org.json.JSONException e) {
            body = "{\"error\":true,\"reason\":\"Invalid request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
