/*
 * Stand-in for the TMDb API server (https://api.themoviedb.org/3/), which can't be reached here.
 * It serves the paths of the app's network/RestApiInterface from its own small data file,
 * stubs/tmdb-data.json, and computes each answer from that data: the lists in TMDb's orders,
 * search by title, paging by `page`, lookups by id (404 for an unknown id), 401 without `api_key`.
 *
 * Start it with: mvn -q test-compile exec:java@tmdb-stub   (port 8089, or -Dexec.args=<port>)
 * Tests start it in-process with TmdbServer.start(0).
 */
package tmdb;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class TmdbServer {
    private static final int PAGE_SIZE = 20;
    private static final List<String> NESTED = Arrays.asList("reviews", "videos", "images", "translations", "credits");

    private final JsonObject data;
    private final HttpServer server;

    private TmdbServer(String dataFile, int port) throws IOException {
        try (FileReader reader = new FileReader(dataFile)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/3/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the port (0: any free one) and returns its base URL. */
    public static String start(int port) throws IOException {
        TmdbServer s = new TmdbServer(System.getProperty("tmdb.data", "stubs/tmdb-data.json"), port);
        return "http://127.0.0.1:" + s.server.getAddress().getPort() + "/3/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("TMDb stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] path = exchange.getRequestURI().getPath().substring("/3/".length()).split("/");
        int status = 200;
        JsonElement body;
        // Any non-empty api_key passes here, unlike TMDb, which answers 401 with status_code 7 to
        // an unknown key.
        if (query.get("api_key") == null || query.get("api_key").isEmpty()) {
            status = 401;
            body = error(7, "Invalid API key: You must be granted a valid key.");
        } else {
            try {
                body = route(path, query);
            } catch (NumberFormatException e) {
                body = null;
            }
            if (body == null) {
                status = 404;
                body = error(34, "The resource you requested could not be found.");
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String[] p, Map<String, String> q) {
        String lan = q.get("language");
        String today = LocalDate.now().toString();
        if (p.length == 2 && p[0].equals("movie")) {
            switch (p[1]) {
                case "popular": return list("movies", m -> true, byNumber("popularity"), q);
                case "top_rated": return list("movies", m -> true, byNumber("vote_average"), q);
                case "now_playing":
                    return list("movies", m -> str(m, "release_date").compareTo(today) <= 0, byText("release_date").reversed(), q);
                case "upcoming":
                    return list("movies", m -> str(m, "release_date").compareTo(today) > 0, byText("release_date"), q);
                case "latest": return detail(find("movies", maxId("movies")), lan);
                default: return detail(find("movies", Integer.parseInt(p[1])), lan);
            }
        }
        if (p.length == 3 && p[0].equals("movie")) {
            return sub(find("movies", Integer.parseInt(p[1])), p[2]);
        }
        if (p.length == 2 && p[0].equals("search") && p[1].equals("movie")) {
            String title = q.getOrDefault("query", "").toLowerCase();
            return list("movies", m -> !title.isEmpty() && str(m, "title").toLowerCase().contains(title), byNumber("popularity"), q);
        }
        if (p.length == 2 && p[0].equals("tv")) {
            switch (p[1]) {
                case "popular": return list("tv", t -> true, byNumber("popularity"), q);
                case "top_rated": return list("tv", t -> true, byNumber("vote_average"), q);
                case "airing_today":
                    // Every Returning Series counts here whatever the date, unlike TMDb, which
                    // lists shows with an episode airing that day.
                    return list("tv", t -> "Returning Series".equals(str(t, "status")), byNumber("popularity"), q);
                default: return detail(find("tv", Integer.parseInt(p[1])), lan);
            }
        }
        if (p.length == 3 && p[0].equals("tv") && p[2].equals("images")) {
            return images(find("tv", Integer.parseInt(p[1])));
        }
        if (p.length >= 4 && p[0].equals("tv") && p[2].equals("season")) {
            JsonObject season = season(find("tv", Integer.parseInt(p[1])), Integer.parseInt(p[3]));
            if (p.length == 4) return detail(season, lan);
            if (p[4].equals("credits")) return withId(season, season == null ? null : season.getAsJsonObject("credits"));
            return p[4].equals("images") ? images(season) : sub(season, p[4]);
        }
        if (p.length == 2 && p[0].equals("person")) {
            if (p[1].equals("popular")) return list("people", x -> true, byNumber("popularity"), q);
            return detail(find("people", Integer.parseInt(p[1])), lan);
        }
        if (p.length == 3 && p[0].equals("person") && p[2].equals("images")) {
            return images(find("people", Integer.parseInt(p[1])));
        }
        return null;
    }

    /** A page of the items that pass the filter, in the given order, as TMDb's list answers. */
    private JsonObject list(String kind, Predicate<JsonObject> filter, Comparator<JsonObject> order, Map<String, String> q) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (filter.test(e.getAsJsonObject())) items.add(e.getAsJsonObject());
        }
        items.sort(order);
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            JsonObject item = copy(items.get(i));
            item.remove("seasons");
            item.remove("created_by");
            results.add(strip(item));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.add("results", results);
        answer.addProperty("total_results", items.size());
        answer.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return answer;
    }

    /** The object without its sub-resources, in the asked language where the data has it. */
    private JsonObject detail(JsonObject item, String lan) {
        if (item == null) return null;
        JsonObject answer = strip(copy(item));
        JsonObject translations = item.getAsJsonObject("translations");
        if (lan != null && translations != null && translations.has(lan)) {
            for (Map.Entry<String, JsonElement> e : translations.getAsJsonObject(lan).entrySet()) {
                answer.add(e.getKey(), e.getValue());
            }
        }
        if (answer.has("seasons")) {
            for (JsonElement s : answer.getAsJsonArray("seasons")) strip(s.getAsJsonObject());
        }
        return answer;
    }

    private JsonObject sub(JsonObject item, String name) {
        if (item == null || !item.has(name)) return null;
        JsonObject answer = new JsonObject();
        answer.addProperty("id", item.get("id").getAsInt());
        answer.add("results", item.get(name));
        // Reviews come back whole as page 1 whatever page is asked, unlike TMDb, which pages them.
        if (name.equals("reviews")) {
            answer.addProperty("page", 1);
            answer.addProperty("total_results", item.getAsJsonArray(name).size());
            answer.addProperty("total_pages", 1);
        }
        return answer;
    }

    private JsonObject images(JsonObject item) {
        return item == null ? null : withId(item, item.getAsJsonObject("images"));
    }

    private JsonObject withId(JsonObject item, JsonObject content) {
        if (item == null || content == null) return null;
        JsonObject answer = copy(content);
        answer.addProperty("id", item.get("id").getAsInt());
        return answer;
    }

    private JsonObject season(JsonObject show, int number) {
        if (show == null) return null;
        for (JsonElement s : show.getAsJsonArray("seasons")) {
            if (s.getAsJsonObject().get("season_number").getAsInt() == number) return s.getAsJsonObject();
        }
        return null;
    }

    private JsonObject find(String kind, int id) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private int maxId(String kind) {
        int max = 0;
        for (JsonElement e : data.getAsJsonArray(kind)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max;
    }

    private static JsonObject copy(JsonObject item) {
        return new JsonParser().parse(item.toString()).getAsJsonObject();
    }

    private static JsonObject strip(JsonObject item) {
        for (String key : NESTED) item.remove(key);
        return item;
    }

    private static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble((JsonObject o) -> o.get(key).getAsDouble()).reversed();
    }

    private static Comparator<JsonObject> byText(String key) {
        return Comparator.comparing((JsonObject o) -> str(o, key));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status_code", code);
        error.addProperty("status_message", message);
        error.addProperty("success", false);
        return error;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return query;
    }
}
