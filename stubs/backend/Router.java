// Stand-in for the app's own backend: the table of ApiService paths (relative to the "api/" base, e.g.
// "9020/parentRegisterORLogin"; "{name}" segments are path variables) that the area handler files register.
package backend;

import java.util.ArrayList;
import java.util.List;

final class Router {
    interface Handler {
        /** Returns the envelope's result (a Gson tree, Map, List, String, null ...) or throws a Fail. */
        Object handle(Request request);
    }

    /** A non-"200" answer: resultCode and a readable resultDesc. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    static Fail fail(String code, String desc) {
        return new Fail(code, desc);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    private void add(String method, String path, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.segments).equals(path)) {
                throw new IllegalStateException("path registered twice: " + method + " " + path);
            }
        }
        routes.add(new Route(method, path, handler));
    }

    Object dispatch(Request request) {
        String[] segments = request.path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(request.method) || r.segments.length != segments.length) continue;
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                match = r.segments[i].startsWith("{") || r.segments[i].equals(segments[i]);
            }
            if (!match) continue;
            for (int i = 0; i < segments.length; i++) {
                String s = r.segments[i];
                if (s.startsWith("{")) request.pathVars.put(s.substring(1, s.length() - 1), Request.decode(segments[i].replace("+", "%2B")));
            }
            return r.handler.handle(request);
        }
        throw fail("404", "no such path: " + request.method + " " + request.path);
    }
}
