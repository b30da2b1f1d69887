// Replacement for the app's REST backend and lesson downloads (neither can be had): keeps what is posted in memory and answers from it.
package dortania.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves under /api/: getRank, getLearnData, setUserData, getUserData, addMessages and download?name=.
 * The lesson catalog and databases come from the files named by the system properties
 * dortania.lessons.catalog and dortania.lessons.dir.
 */
public class ReplacementServer {
    private static final String[] TABLES = {"AlnovelUser", "AlnovelSettings", "Materials", "Times", "Levels", "Ranks", "Fonts", "AlnovelAchievements"};
    private static final Gson gson = new Gson();
    /** Users by UserID, in the order they were first stored, each as posted plus its created_at/updated_at. */
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final List<JsonObject> messages = new ArrayList<>();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("dortania.server.port", 8080));
        System.out.println("Replacement server on " + System.getProperty("dortania.api.url"));
    }

    /** Starts afresh on 127.0.0.1 (port 0: a free one), points the app's settings at it, and gives the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        users.clear();
        messages.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", ReplacementServer::handle);
        server.start();
        int actual = server.getAddress().getPort();
        System.setProperty("dortania.api.url", "http://127.0.0.1:" + actual + "/api/");
        System.setProperty("dortania.download.url", "http://127.0.0.1:" + actual + "/api/download?name=");
        return actual;
    }

    /** Stops outside the lock: stop waits for a request in hand, which may need the lock. */
    public static void stop() {
        HttpServer running;
        synchronized (ReplacementServer.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            switch (name) {
                case "getRank":
                    JsonObject rank = new JsonObject();
                    rank.add("rank", ranks());
                    rank.addProperty("message", "Ranks -> Founded");
                    reply(exchange, 200, rank);
                    break;
                case "getLearnData":
                    JsonObject learnData = new JsonObject();
                    learnData.add("LearnData", JsonParser.parseString(Files.readString(Paths.get(System.getProperty("dortania.lessons.catalog", "src/main/data/lessons/LearnData.json")))));
                    reply(exchange, 200, learnData);
                    break;
                case "setUserData":
                    reply(exchange, 200, setUserData(JsonParser.parseString(body).getAsJsonObject()));
                    break;
                case "getUserData":
                    reply(exchange, 200, getUserData(form(body).get("UserID")));
                    break;
                case "addMessages":
                    JsonObject added = new JsonObject();
                    synchronized (messages) {
                        messages.add(JsonParser.parseString(body).getAsJsonObject());
                    }
                    added.addProperty("message", "Message -> Added");
                    reply(exchange, 200, added);
                    break;
                case "download":
                    download(exchange, form(exchange.getRequestURI().getRawQuery()).get("name"));
                    break;
                default:
                    reply(exchange, 404, message("Not Found"));
            }
        } catch (Exception e) {
            reply(exchange, 500, message(String.valueOf(e)));
        }
    }

    private static synchronized JsonObject setUserData(JsonObject userData) {
        JsonObject alnovelUsers = userData.getAsJsonObject("AlnovelUsers");
        String userId = alnovelUsers.get("UserID").getAsString();
        JsonObject stored = users.get(userId);
        String now = Instant.now().toString();
        JsonObject messagesBlock = new JsonObject();
        for (String table : TABLES) {
            messagesBlock.addProperty(table, stored == null ? "Added" : "Updated");
        }
        if (stored != null && alnovelUsers.has("DeviceID") && !alnovelUsers.get("DeviceID").equals(stored.getAsJsonObject("AlnovelUsers").get("DeviceID"))) {
            messagesBlock.addProperty("DeviceID", "DeviceID Changed");
        }
        userData.addProperty("created_at", stored == null ? now : stored.get("created_at").getAsString());
        userData.addProperty("updated_at", now);
        users.put(userId, userData);
        JsonObject response = message("User -> Saved");
        response.add("messages", messagesBlock);
        response.add("Ranks", ranks());
        return response;
    }

    private static synchronized JsonObject getUserData(String userId) {
        JsonObject stored = userId == null ? null : users.get(userId);
        if (stored == null) {
            return message("User -> Not Founded");
        }
        JsonObject response = message("User -> Founded");
        JsonObject userData = stored.deepCopy();
        userData.remove("created_at");
        userData.remove("updated_at");
        response.add("UserData", userData);
        response.add("Ranks", ranks());
        return response;
    }

    /** One rank item a stored user, from the totals its achievements hold, highest total first. */
    private static synchronized JsonArray ranks() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject user : users.values()) {
            JsonObject alnovelUsers = object(user, "AlnovelUsers"), levels = object(user, "Levels"), achievements = object(user, "AlnovelAchievements");
            JsonObject item = new JsonObject();
            item.add("UserCountry", alnovelUsers.get("UserCountry"));
            item.add("UserImage", alnovelUsers.get("UserImage"));
            item.addProperty("id", items.size() + 1);
            item.add("UserID", alnovelUsers.get("UserID"));
            item.add("UserName", alnovelUsers.get("UserName"));
            item.addProperty("level", number(levels, "level"));
            item.addProperty("exp", number(levels, "exp"));
            item.addProperty("maxExp", number(levels, "maxExp"));
            String[][] totals = {{"accomplished", "TotalProgress"}, {"studious", "TotalDays"}, {"educated", "TotalSuras"},
                    {"struggler", "TotalStars"}, {"perseverance", "TotalMints"}, {"courageous", "TotalWins"}};
            int all = 0;
            for (String[] total : totals) {
                item.addProperty(total[0], number(achievements, total[1]));
                all += number(achievements, total[1]);
            }
            item.addProperty("all", all);
            JsonObject subscription = object(user, "Subscription");
            item.addProperty("Subscribed", subscription.has("Subscribed") && subscription.get("Subscribed").getAsBoolean());
            item.add("created_at", user.get("created_at"));
            item.add("updated_at", user.get("updated_at"));
            items.add(item);
        }
        items.sort((a, b) -> b.get("all").getAsInt() - a.get("all").getAsInt());
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static void download(HttpExchange exchange, String name) throws IOException {
        Path dir = Paths.get(System.getProperty("dortania.lessons.dir", "target/lessons")).toAbsolutePath().normalize();
        Path file = name == null ? null : dir.resolve(name).normalize();
        if (file == null || !dir.equals(file.getParent()) || !Files.isRegularFile(file)) {
            reply(exchange, 404, message("File -> Not Founded"));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement child = parent.get(key);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : new JsonObject();
    }

    private static int number(JsonObject parent, String key) {
        JsonElement child = parent.get(key);
        return child != null && child.isJsonPrimitive() ? child.getAsInt() : 0;
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
