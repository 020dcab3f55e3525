// Stand-in for the app's own backend (the ApiService paths under ConfigUtil's base URL), which cannot be had:
// a plain HTTP server on loopback that answers in the ResultBean envelope the app reads, from what the app sent,
// from its in-memory State and from the catalogue in seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

public final class Backend {
    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Router router = new Router();
    private final State state = State.seeded();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger filesServed = new AtomicInteger();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final TlsHost appHost;

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static Backend start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            Backend backend = new Backend(server);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Backend(HttpServer server) {
        this.server = server;
        AccountHandlers.register(router, state);
        CourseHandlers.register(router, state);
        CreditHandlers.register(router, state);
        DistributionHandlers.register(router, state);
        MessageHandlers.register(router, state);
        EvaluationHandlers.register(router, state);
        TrainingHandlers.register(router, state);
        LiveHandlers.register(router, state);
        server.createContext("/", exchange -> counted(exchange, this::serve));
        server.createContext("/res/", exchange -> counted(exchange, this::serveFile));
        server.createContext("/" + ResourceFiles.APK, exchange -> counted(exchange, this::serveFile));
        appHost = new TlsHost(server.getAddress());
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The app's Retrofit base URL. */
    public String apiUrl() {
        return base() + "api/";
    }

    /** The app's web-page base (BaseIp, RefuseFightIp); no page is served there. */
    public String h5Url() {
        return base() + "h5/#/";
    }

    /** Points the app at this server: the system properties ConfigUtil reads, and the file and app hosts' routes. */
    public Backend install() {
        System.setProperty("study.api.url", apiUrl());
        System.setProperty("study.h5.url", h5Url());
        System.setProperty("study.h5s.url", h5Url());
        ProxySelector before = ProxySelector.getDefault();
        InetSocketAddress address = server.getAddress();
        // The file host (ResourceFiles.FILE_HOST) is this server, reached as an HTTP proxy; the app host (TlsHost) is
        // reached through its tunnel, with its certificate trusted; other hosts as before.
        HttpsURLConnection.setDefaultSSLSocketFactory(appHost.client.getSocketFactory());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (ResourceFiles.FILE_HOST.equalsIgnoreCase(uri.getHost())) return List.of(new Proxy(Proxy.Type.HTTP, address));
                if (TlsHost.APP_HOST.equalsIgnoreCase(uri.getHost())) return List.of(new Proxy(Proxy.Type.HTTP, appHost.address()));
                return before == null ? List.of(Proxy.NO_PROXY) : before.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                if (before != null) before.connectFailed(uri, sa, e);
            }
        });
        return this;
    }

    public void stop() {
        server.stop(0);
        appHost.stop();
    }

    public State state() {
        return state;
    }

    /** How many requests are being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    private void counted(HttpExchange exchange, HttpHandler handler) throws IOException {
        inFlight.incrementAndGet();
        try {
            handler.handle(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** How many file requests (/res/) were answered so far. */
    public int filesServed() {
        return filesServed.get();
    }

    /** Every request received so far, in order, unknown paths included. */
    public List<Request> received() {
        return new ArrayList<>(received);
    }

    /** The requests whose path ends with the given name, e.g. "parentRegisterORLogin". */
    public List<Request> received(String pathEnd) {
        List<Request> list = new ArrayList<>();
        for (Request r : received) {
            if (r.path.endsWith(pathEnd)) list.add(r);
        }
        return list;
    }

    /** The last request whose path ends with the given name, or null. */
    public Request last(String pathEnd) {
        List<Request> list = received(pathEnd);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Files under /res/ (ResourceFiles), and the app host's APK at its root: raw bytes, not the ResultBean envelope. */
    private void serveFile(HttpExchange exchange) throws IOException {
        filesServed.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        String name = path.startsWith("/res/") ? path.substring("/res/".length()) : path.substring(1);
        byte[] bytes;
        synchronized (state) {
            bytes = ResourceFiles.bytes(state, name);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", ResourceFiles.contentType(name));
        // As file hosts do: a HEAD answer tells the length too, and a range asked for is answered alone
        // (downloaders ask for both).
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(ends[0]);
            if (!ends[1].isEmpty()) to = Math.min(to, Integer.parseInt(ends[1]));
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        int length = Math.max(0, to - from + 1);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
        exchange.sendResponseHeaders(status, "HEAD".equals(exchange.getRequestMethod()) ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!"HEAD".equals(exchange.getRequestMethod())) out.write(bytes, from, length);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Request request = Request.read(exchange);
            received.add(request);
            Object result;
            synchronized (state) {
                result = router.dispatch(request);
            }
            envelope.addProperty("resultCode", "200");
            envelope.addProperty("resultDesc", "success");
            envelope.add("result", GSON.toJsonTree(result));
        } catch (Router.Fail fail) {
            envelope.addProperty("resultCode", fail.code);
            envelope.addProperty("resultDesc", fail.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("resultCode", "500");
            envelope.addProperty("resultDesc", "server error: " + e);
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
