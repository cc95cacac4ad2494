package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which can't be had here: an HTTP server on a free port of
 * localhost for the calls of NetworkService.API. It serves the tours of a JSON file named at its
 * start ({"EN": [tour, ...], ...}) for the language asked, 404 for a language the file lacks.
 * It keeps one user's uploaded photo, profile and billing fields, answered with all it keeps, and
 * currency. Sign-in is not rebuilt: a request with an empty token gets 401, any other token
 * counts as signed in.
 */
public class ApiServer implements Closeable {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Path toursFile;
    private final Gson gson = new Gson();
    private final Map<String, String> profile = new LinkedHashMap<>();
    private byte[] photo;
    private String currency;

    public ApiServer(Path toursFile) throws IOException {
        this.toursFile = toursFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tours", this::tours);
        server.createContext("/profile", this::profile);
        server.createContext("/settings", this::settings);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public synchronized byte[] photo() {
        return photo;
    }

    public synchronized String currency() {
        return currency;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void tours(HttpExchange exchange) throws IOException {
        String language = form(exchange.getRequestURI().getRawQuery()).get("language");
        JsonElement tours = JsonParser.parseString(Files.readString(toursFile)).getAsJsonObject().get(language);
        if (tours == null) {
            answer(exchange, 404, Map.of("message", "No tours for " + language));
            return;
        }
        JsonObject body = new JsonObject();
        body.add("data", tours);
        answer(exchange, 200, body);
    }

    private synchronized void profile(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (exchange.getRequestURI().getPath().endsWith("/photo")) {
            keepPhoto(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } else {
            Map<String, String> fields = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
            profile.putAll(fields);
        }
        answer(exchange, 200, Map.of("status", 200, "data", profile));
    }

    private synchronized void settings(HttpExchange exchange) throws IOException {
        if (!signedIn(exchange)) return;
        currency = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("currency");
        answer(exchange, 200, Map.of("status", 200));
    }

    /**
     * Keeps the file of the multipart form's one part and its name.
     */
    private void keepPhoto(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int headersEnd = text.indexOf("\r\n\r\n") + 4;
        int fileEnd = text.indexOf("\r\n" + boundary, headersEnd);
        Matcher name = FILE_NAME.matcher(text.substring(0, headersEnd));
        photo = text.substring(headersEnd, fileEnd).getBytes(StandardCharsets.ISO_8859_1);
        profile.put("photo", name.find() ? name.group(1) : "");
    }

    private boolean signedIn(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token != null && !token.isEmpty()) return true;
        answer(exchange, 401, Map.of("message", "Sign in first"));
        return false;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null) return fields;
        for (String pair : encoded.split("&")) {
            String[] nameValue = pair.split("=", 2);
            fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }
}
