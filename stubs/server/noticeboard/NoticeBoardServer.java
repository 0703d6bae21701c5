// Stand-in for the school's notice-board web API, which can't be had here: a small HTTP server on
// 127.0.0.1 answering the app's three endpoints from noticeboard.json beside this file. Login looks
// the refId up, device registration records the token and IMEI, notices are filtered by class.
package noticeboard;

import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.EndPoints;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.NetworkConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NoticeBoardServer {
    private static final String DATA = "stubs/server/noticeboard/noticeboard.json";
    private static final String PATH = URI.create(NetworkConstants.BASE_URL).getPath();

    private final JsonObject data;
    private final HttpServer server;
    /** The device registrations received, by guardian id. */
    public final Map<Integer, JsonObject> devices = new ConcurrentHashMap<>();

    public NoticeBoardServer() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answer(EndPoints.LOGIN, exchange -> login(query(exchange).get("refId")));
        answer(EndPoints.DEVICE_REGISTER, this::registerDevice);
        answer(EndPoints.GET_NOTICES, exchange -> notices(query(exchange).get("classID")));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement login(String refId) {
        for (JsonElement guardian : data.getAsJsonArray("guardians")) {
            JsonObject found = guardian.getAsJsonObject();
            if (found.get("guardian_refid").getAsString().equals(refId)) {
                JsonObject answer = meta(200, "Welcome " + found.get("guardian_name").getAsString());
                for (Map.Entry<String, JsonElement> field : found.entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
                return answer;
            }
        }
        return meta(400, "No guardian has the login ID " + refId);
    }

    private JsonElement registerDevice(HttpExchange exchange) {
        JsonObject device = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        devices.put(device.get("guardian_id").getAsInt(), device);
        return meta(200, "Device registered");
    }

    private JsonElement notices(String classId) {
        JsonArray answer = new JsonArray();
        for (JsonElement notice : data.getAsJsonArray("notices")) {
            if (notice.getAsJsonObject().get("classID").getAsString().equals(classId)) {
                answer.add(notice);
            }
        }
        return answer;
    }

    private static JsonObject meta(int status, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", status);
        meta.addProperty("message", message);
        return meta;
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        return query;
    }

    private interface Answer {
        JsonElement of(HttpExchange exchange) throws IOException;
    }

    private void answer(String endPoint, Answer answer) {
        server.createContext(PATH + endPoint, exchange -> {
            byte[] body = answer.of(exchange).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }
}
