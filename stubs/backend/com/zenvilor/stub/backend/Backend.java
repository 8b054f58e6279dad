// Stand-in for the app's REST backend (test scope): one HTTP server on 127.0.0.1 in the test JVM.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend the app talks to, serving only what the app calls. State (accounts, sessions, the
 * users' saved data, anything a part keeps) lives as long as the server; content comes from the
 * JSON files under backend/ on the test class path (stubs/backend-data/backend/).
 * <p>
 * Routes need a signed-in session unless added with {@link #openRoute}; a session of an account
 * that is not eligible gets the account's blocking modal with a 403 on every such route, as the
 * real backend answers.
 */
public final class Backend {

    /** Answers one request of a route. */
    public interface Handler {
        void handle(Exchange exchange) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;
        final boolean open;

        Route(String method, String path, Handler handler, boolean open) {
            this.method = method;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)(\\*?)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            // A route matches with or without its trailing slash.
            String r = regex.toString();
            this.pattern = Pattern.compile(r.endsWith("/\\E") ? r.substring(0, r.length() - 3) + "\\E/?" : r + "/?");
            this.handler = handler;
            this.open = open;
        }
    }

    private final ObjectMapper json = new ObjectMapper();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonNode> data = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();
    private final Accounts accounts;
    private HttpServer server;

    private Backend() throws IOException {
        accounts = new Accounts(data("accounts"));
    }

    /** Starts a backend with every part's endpoints on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        for (Endpoints endpoints : discover()) {
            endpoints.register(backend);
        }
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.server.createContext("/", backend::dispatch);
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** Where the app reaches it, e.g. "http://127.0.0.1:41234". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public ObjectMapper json() {
        return json;
    }

    public Accounts accounts() {
        return accounts;
    }

    /** The data file backend/NAME.json (read once). */
    public JsonNode data(String name) throws IOException {
        JsonNode node = data.get(name);
        if (node == null) {
            try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("backend/" + name + ".json")) {
                if (in == null) throw new IOException("No data file backend/" + name + ".json");
                node = json.readTree(in);
            }
            data.put(name, node);
        }
        return node;
    }

    /** A part's own state object, made once per backend (e.g. the posts a part keeps). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T state(Class<T> type, java.util.function.Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, k -> make.get());
    }

    /**
     * A route for signed-in sessions. {@code path} may hold parameters: "/api/users/{id}" (one
     * path segment), "/static/{file*}" (the rest of the path).
     */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, false));
    }

    /** A route that needs no session (sign-in, sign-up, public content). */
    public void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, true));
    }

    private static final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswered;

    /** Whether a request is being answered now or was answered in the last {@code millis} (for the host's settle). */
    public static boolean busyWithin(long millis) {
        return inFlight.get() > 0 || System.currentTimeMillis() - lastAnswered < millis;
    }

    private void dispatch(HttpExchange http) throws IOException {
        inFlight.incrementAndGet();
        String method = http.getRequestMethod();
        String path = http.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        Exchange exchange = new Exchange(this, http, params);
        try {
            // A route's handler may pass a request it does not serve (Exchange.pass()) on to the
            // next route that matches the path. Routes with fewer parameters come first
            // ("/api/users/info" before "/api/users/{id}"), then in the order they were added.
            List<Route> ordered = new ArrayList<>(routes);
            ordered.sort(java.util.Comparator.comparingInt(r -> r.names.size()));
            for (Route route : ordered) {
                if (!route.method.equals(method) && !("HEAD".equals(method) && route.method.equals("GET"))) continue;
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                params.clear();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
                if (!route.open && exchange.session() == null) {
                    exchange.error(401, "Authentication credentials were not provided.");
                } else if (!route.open && exchange.session().account().notEligible() != null) {
                    exchange.json(403, exchange.session().account().notEligible());
                } else {
                    route.handler.handle(exchange);
                    if (exchange.passed()) continue;
                    if (!exchange.answered()) exchange.noContent();
                }
                break;
            }
            if (!exchange.answered()) exchange.error(404, "Not found.");
        } catch (Exception e) {
            e.printStackTrace();
            if (!exchange.answered()) exchange.error(500, String.valueOf(e));
        } finally {
            http.close();
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** The Endpoints classes of this package (the frame's and every part's). */
    private static List<Endpoints> discover() throws IOException {
        List<Endpoints> found = new ArrayList<>();
        String pkg = Backend.class.getPackage().getName().replace('.', '/');
        URL url = Backend.class.getClassLoader().getResource(pkg);
        File dir = url == null ? null : new File(url.getPath());
        String[] names = dir == null ? null : dir.list();
        if (names == null) return found;
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (!name.endsWith(".class") || name.contains("$")) continue;
            try {
                Class<?> type = Class.forName(Backend.class.getPackage().getName() + "." + name.substring(0, name.length() - 6));
                if (Endpoints.class.isAssignableFrom(type) && !type.isInterface()) {
                    found.add((Endpoints) type.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException("Cannot load endpoints " + name, e);
            }
        }
        return found;
    }
}
