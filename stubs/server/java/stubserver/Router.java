// Stand-in for the app's backend, for local runs and tests: the one router every area registers
// its routes into. It matches method and path (with {name} segments and a trailing ** wildcard),
// hands each call the request and the shared State, and writes what the handler returns as JSON.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import okhttp3.HttpUrl;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Router extends Dispatcher {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer with an error status and body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super("HTTP " + status);
            this.status = status;
            this.body = body;
        }
    }

    /** A plain-text (or HTML) answer instead of JSON. */
    record Text(String body, String contentType) {
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Function<RecordedRequest, WebSocketListener>> sockets = new LinkedHashMap<>();
    final State state;

    Router(State state) {
        this.state = state;
    }

    void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    void add(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler));
    }

    /** Websocket upgrade for every request whose path starts with the prefix. */
    void socket(String pathPrefix, Function<RecordedRequest, WebSocketListener> listener) {
        sockets.put(pathPrefix, listener);
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            for (Map.Entry<String, Function<RecordedRequest, WebSocketListener>> socket : sockets.entrySet()) {
                if (path.startsWith(socket.getKey())) {
                    return new MockResponse().withWebSocketUpgrade(socket.getValue().apply(request));
                }
            }
        }
        String[] segments = url == null ? new String[0]
                : url.pathSegments().stream().filter(seg -> !seg.isEmpty()).toArray(String[]::new);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = match(route.segments, segments);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.method.equals(request.getMethod())) continue;
            Call call = new Call(request, url, vars, state);
            try {
                Object result;
                synchronized (state) {
                    result = route.handler.handle(call);
                }
                return respond(200, result);
            } catch (Fail fail) {
                return respond(fail.status, fail.body);
            } catch (Exception e) {
                return respond(500, Json.obj("message", String.valueOf(e)));
            }
        }
        return respond(pathKnown ? 405 : 404, Json.obj("message", "stub server has no " + request.getMethod() + " " + path));
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("**")) {
                vars.put("**", String.join("/", Arrays.copyOfRange(segments, Math.min(i, segments.length), segments.length)));
                return vars;
            }
            if (i >= segments.length) return null;
            if (pattern[i].startsWith("{")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
            } else if (!pattern[i].equalsIgnoreCase(segments[i])) {
                return null;
            }
        }
        return pattern.length == segments.length ? vars : null;
    }

    /** Runs the handler of another route for the same call (one answer serving two paths). */
    Object dispatchGet(String path, Call call) throws Exception {
        return invoke("GET", path, call);
    }

    Object dispatchPost(String path, Call call) throws Exception {
        return invoke("POST", path, call);
    }

    private Object invoke(String method, String path, Call call) throws Exception {
        for (Route route : routes) {
            if (route.method.equals(method) && match(route.segments, split(path)) != null) return route.handler.handle(call);
        }
        throw new Fail(404, Json.obj("message", "no route " + path));
    }

    static MockResponse respond(int status, Object result) {
        MockResponse response = new MockResponse().setResponseCode(status);
        if (result instanceof MockResponse mock) return mock;
        if (result == null) return response.setBody("");
        if (result instanceof Text text) {
            return response.setHeader("Content-Type", text.contentType()).setBody(text.body());
        }
        return response.setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(result));
    }

    static Text text(String body) {
        return new Text(body, "text/plain; charset=utf-8");
    }

    static Text html(String body) {
        return new Text(body, "text/html; charset=utf-8");
    }

    /** One request as a handler sees it. */
    static final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final Map<String, String> vars;
        final State state;
        private JsonElement body;

        Call(RecordedRequest request, HttpUrl url, Map<String, String> vars, State state) {
            this.request = request;
            this.url = url;
            this.vars = vars;
            this.state = state;
        }

        String var(String name) {
            return vars.get(name);
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        List<String> queryAll(String name) {
            return url.queryParameterValues(name);
        }

        String header(String name) {
            return request.getHeader(name);
        }

        /** host:port the client used, which is where it reaches this server. */
        String host() {
            String host = request.getHeader("Host");
            return host != null ? host : url.host() + ":" + url.port();
        }

        String baseUrl() {
            return "https://" + host();
        }

        JsonElement body() {
            if (body == null) {
                String text = request.getBody().readUtf8();
                body = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            }
            return body;
        }

        JsonObject json() {
            JsonElement element = body();
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        String str(String key) {
            return Json.str(json(), key);
        }

        /** The token that came in the Authorization header, or null. */
        String token() {
            String auth = request.getHeader("Authorization");
            return auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        }

        /** The user whose token came in the Authorization header, or null. */
        State.User user() {
            String token = token();
            return token == null ? null : state.userByToken(token);
        }

        State.User requireUser() {
            State.User user = user();
            if (user == null) throw new Fail(401, Json.obj("message", "Unauthorized"));
            return user;
        }
    }
}
