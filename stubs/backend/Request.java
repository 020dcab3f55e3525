// Stand-in for the app's own backend: one request as the app sent it (ApiService's @Query, @Path, @FieldMap form,
// @Body JSON, @Multipart parts, headers), kept so that tests can check what the backend received.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {
    /** "GET", "POST", "PUT" ... */
    public final String method;
    /** The path after the "api/" base, still percent-encoded, e.g. "9170/upAbiEvalu/upAbiEvaluChildList". */
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Header names in lower case, first value. */
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** Bound by the router from "{name}" segments. */
    public final Map<String, String> pathVars = new LinkedHashMap<>();
    public final Map<String, Part> parts = new LinkedHashMap<>();
    /** The raw body as text ("" when none). */
    public final String bodyText;
    /** The body parsed as JSON, or null when it is not JSON. */
    public final JsonElement body;

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Request(String method, String path, String bodyText, JsonElement body) {
        this.method = method;
        this.path = path;
        this.bodyText = bodyText;
        this.body = body;
    }

    static Request read(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = rawPath.startsWith("/api/") ? rawPath.substring(5) : rawPath;
        byte[] data;
        try (InputStream in = exchange.getRequestBody()) {
            data = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = type.startsWith("multipart/") ? "" : new String(data, StandardCharsets.UTF_8);
        JsonElement json = null;
        if (!type.startsWith("application/x-www-form-urlencoded") && !text.trim().isEmpty()) {
            try {
                json = JsonParser.parseString(text);
            } catch (JsonParseException notJson) {
                json = null;
            }
        }
        Request r = new Request(exchange.getRequestMethod(), path, text, json);
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        parsePairs(exchange.getRequestURI().getRawQuery(), r.query);
        if (type.startsWith("application/x-www-form-urlencoded")) parsePairs(text, r.form);
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type.startsWith("multipart/")
                ? exchange.getRequestHeaders().getFirst("Content-Type") : "");
        if (boundary.find()) r.readParts(data, boundary.group(1));
        return r;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private void readParts(byte[] data, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') return;
            start += 2;
            int next = indexOf(data, delimiter, start);
            int headEnd = indexOf(data, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) return;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attribute(head, ";\\s*name=\"([^\"]*)\"");
            parts.put(name, new Part(name, attribute(head, "filename=\"([^\"]*)\""),
                    attribute(head, "(?i)content-type:\\s*(\\S+)"), Arrays.copyOfRange(data, headEnd + 4, next - 2)));
            at = next;
        }
    }

    private static String attribute(String head, String regex) {
        Matcher m = Pattern.compile(regex).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The body as a JSON object (an empty one when the body is not a JSON object). */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A named value wherever the app put it: path variable, query, form field, text part or top-level JSON field. */
    public String param(String name) {
        if (pathVars.containsKey(name)) return pathVars.get(name);
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        Part part = parts.get(name);
        if (part != null && part.filename == null) return part.text();
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " query" + query) + (form.isEmpty() ? "" : " form" + form)
                + (body == null ? "" : " body " + body) + (parts.isEmpty() ? "" : " parts" + parts.keySet());
    }
}
