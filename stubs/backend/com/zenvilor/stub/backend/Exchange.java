// Part of the stand-in for the app's REST backend (test scope): one request and its answer.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as a route sees it: its path parameters ({@code {id}} in the route), query, JSON body
 * and session (from the "sessionid" cookie the app's cookie jar sends), and the means to answer.
 */
public final class Exchange {
    private final Backend backend;
    private final HttpExchange http;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final byte[] body;
    private boolean answered;
    private boolean passed;

    Exchange(Backend backend, HttpExchange http, Map<String, String> params) throws IOException {
        this.backend = backend;
        this.http = http;
        this.params = params;
        this.body = http.getRequestBody().readAllBytes();
        String raw = http.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
    }

    public Backend backend() {
        return backend;
    }

    public String method() {
        return http.getRequestMethod();
    }

    public String path() {
        return http.getRequestURI().getPath();
    }

    /** A path parameter of the route, e.g. "id" of "/api/users/{id}". */
    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name) {
        return Integer.parseInt(params.get(name));
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** The raw body (e.g. a multipart upload). */
    public byte[] bodyBytes() {
        return body.clone();
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body; a JSON null when there is none. */
    public JsonNode body() throws IOException {
        return body.length == 0 ? NullNode.getInstance() : backend.json().readTree(body);
    }

    /** A cookie the request carries, or null. */
    public String cookie(String name) {
        List<String> headers = http.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList());
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    /** The session of the request's "sessionid" cookie, or null. */
    public Accounts.Session session() {
        return backend.accounts().session(cookie(Accounts.SESSION_COOKIE));
    }

    public void setCookie(String name, String value, int maxAgeSeconds) {
        http.getResponseHeaders().add("Set-Cookie",
                name + "=" + value + "; Path=/; Max-Age=" + maxAgeSeconds + "; HttpOnly");
    }

    /** Sets a header of the answer (before it is sent), e.g. the size a HEAD request asks for. */
    public void setHeader(String name, String value) {
        http.getResponseHeaders().set(name, value);
    }

    /**
     * Leaves the request to the next route that matches its path (a part serving only some of a
     * shared path's ids passes the others on).
     */
    public void pass() {
        passed = true;
    }

    /** True once after {@link #pass()}; reading it clears it for the next route. */
    boolean passed() {
        boolean was = passed;
        passed = false;
        return was;
    }

    public boolean answered() {
        return answered;
    }

    /** Answers with the value as JSON (a JsonNode, a Map, a List ... or null for an empty object). */
    public void json(int status, Object value) throws IOException {
        byte[] bytes = backend.json().writeValueAsBytes(value == null ? Collections.emptyMap() : value);
        send(status, "application/json; charset=utf-8", bytes);
    }

    public void ok(Object value) throws IOException {
        json(200, value);
    }

    /** Answers with an error object, e.g. {"detail": "...", "message": "..."}. */
    public void error(int status, String message) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("detail", message);
        error.put("message", message);
        json(status, error);
    }

    public void noContent() throws IOException {
        send(204, null, null);
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        answered = true;
        if (contentType != null) {
            http.getResponseHeaders().set("Content-Type", contentType);
        }
        if (bytes == null || bytes.length == 0 || "HEAD".equals(method())) {
            http.sendResponseHeaders(status, -1);
        } else {
            http.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = http.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
