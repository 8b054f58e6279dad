// Part of the stand-in for the app's REST backend (test scope): push notifications (the device's push token, read marks) and shares.
package com.zenvilor.stub.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push tokens the app registers, the push notifications it reports as opened and the shares of
 * items it records ("item_type:item_id:share_source"), per account; anyone (a test) can read them
 * back with {@link #tokens}, {@link #read} and {@link #shares}.
 */
public class PlatformEndpoints implements Endpoints {

    /** What the platform part's routes keep, by account e-mail. */
    public static final class State {
        final Map<String, List<String>> tokens = new ConcurrentHashMap<>();
        final Map<String, List<String>> read = new ConcurrentHashMap<>();
        final Map<String, List<String>> shares = new ConcurrentHashMap<>();
    }

    @Override
    public void register(Backend backend) {
        backend.route("POST", "/api/notifications/push_token/", this::pushToken);
        backend.route("POST", "/api/notifications/{id}/read/", this::read);
        backend.route("POST", "/api/shares/", this::share);
    }

    /** The push tokens the account registered, in order. */
    public static List<String> tokens(Backend backend, String email) {
        return copy(backend.state(State.class, State::new).tokens.get(email));
    }

    /** The push notifications the account opened, in order. */
    public static List<String> read(Backend backend, String email) {
        return copy(backend.state(State.class, State::new).read.get(email));
    }

    /** The shares the account recorded, in order. */
    public static List<String> shares(Backend backend, String email) {
        return copy(backend.state(State.class, State::new).shares.get(email));
    }

    private static List<String> copy(List<String> list) {
        if (list == null) return Collections.emptyList();
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static void add(Map<String, List<String>> map, Exchange ex, String value) {
        map.computeIfAbsent(ex.session().account().email(), k -> Collections.synchronizedList(new ArrayList<>())).add(value);
    }

    private void pushToken(Exchange ex) throws IOException {
        String token = ex.body().path("token").asText("");
        if (token.isEmpty()) {
            ex.error(400, "token is required.");
            return;
        }
        add(ex.backend().state(State.class, State::new).tokens, ex, token);
        ex.noContent();
    }

    private void read(Exchange ex) throws IOException {
        add(ex.backend().state(State.class, State::new).read, ex, ex.param("id"));
        ex.noContent();
    }

    private void share(Exchange ex) throws IOException {
        com.fasterxml.jackson.databind.JsonNode body = ex.body();
        if (!body.path("item_id").isInt() || body.path("item_type").asText("").isEmpty()
                || body.path("share_source").asText("").isEmpty() || body.path("share_uuid").asText("").isEmpty()) {
            ex.error(400, "item_id, item_type, share_source and share_uuid are required.");
            return;
        }
        add(ex.backend().state(State.class, State::new).shares, ex,
                body.path("item_type").asText() + ":" + body.path("item_id").asInt() + ":" + body.path("share_source").asText());
        ex.ok(java.util.Collections.emptyMap());
    }
}
