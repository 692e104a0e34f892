// Stand-in for the races web API and the app's backend (see the class comment and README.md).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the races web API and the app's backend, which can't be had here: a small HTTP
 * server on the loopback address that answers from the data files beside it.
 * races?last=N gives the N latest races before now (latest first), races?next=N the N first from
 * now on; teams and circuits give their lists; formula-data gives api_server from the setting
 * stub.api_server (empty by default). The setting stub.now (an ISO date-time) replaces the clock.
 */
public final class RaceApiServer {
    private final HttpServer httpServer;

    public RaceApiServer(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        JsonElement body;
        if (path.equals("/races") && query != null && query.matches("(last|next)=\\d+")) {
            String[] parameter = query.split("=");
            body = envelope("races", races(parameter[0].equals("next"), Integer.parseInt(parameter[1])));
            body.getAsJsonObject().get("parameters").getAsJsonObject().addProperty(parameter[0], parameter[1]);
        } else if (path.equals("/teams") || path.equals("/circuits")) {
            body = envelope(path.substring(1), read(path.substring(1)));
            body.getAsJsonObject().add("parameters", new JsonArray());
        } else if (path.equals("/formula-data")) {
            body = new JsonObject();
            body.getAsJsonObject().addProperty("api_server", System.getProperty("stub.api_server", ""));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonArray races(boolean next, int limit) {
        String setNow = System.getProperty("stub.now");
        OffsetDateTime now = setNow == null ? OffsetDateTime.now() : OffsetDateTime.parse(setNow);
        List<JsonElement> chosen = new ArrayList<>();
        for (JsonElement race : read("races")) {
            OffsetDateTime date = dateOf(race);
            if (next != date.isBefore(now)) {
                chosen.add(race);
            }
        }
        Comparator<JsonElement> byDate = Comparator.comparing(RaceApiServer::dateOf);
        chosen.sort(next ? byDate : byDate.reversed());
        JsonArray result = new JsonArray();
        chosen.stream().limit(limit).forEach(result::add);
        return result;
    }

    private static OffsetDateTime dateOf(JsonElement race) {
        return OffsetDateTime.parse(race.getAsJsonObject().get("date").getAsString());
    }

    private static JsonObject envelope(String name, JsonArray response) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("get", name);
        envelope.add("parameters", new JsonObject());
        envelope.add("errors", new JsonArray());
        envelope.addProperty("results", response.size());
        envelope.add("response", response);
        return envelope;
    }

    private static JsonArray read(String name) {
        try (InputStreamReader reader = new InputStreamReader(
                RaceApiServer.class.getResourceAsStream("/server/" + name + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name + ".json", e);
        }
    }
}
