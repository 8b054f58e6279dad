// Part of the stand-in for the app's REST backend (test scope): settings, the paywall's receipt and the info pages.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The info pages (the FAQ and the help resources page of backend/settings.json), the counts the
 * app sends when the help resources page or the emergency help is used, which anyone (a test)
 * can read back with {@link #tracked}.
 */
public class SettingsEndpoints implements Endpoints {

    /** What the settings part's routes keep: the tracking events, in order. */
    public static final class State {
        final List<String> tracked = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/faq/", ex -> ex.ok(ex.backend().data("settings").path("faq")));
        backend.route("GET", "/api/resources_page/", this::resourcesPage);
        backend.route("POST", "/api/resources_page/track/", ex -> track(ex, "resources:" + ex.query("source")));
        backend.route("POST", "/api/track_panic_button/", this::trackPanicButton);
    }

    /** The tracking events so far, e.g. "resources:profile" or "panic:call:navigation". */
    public static List<String> tracked(Backend backend) {
        State state = backend.state(State.class, State::new);
        synchronized (state.tracked) {
            return new ArrayList<>(state.tracked);
        }
    }

    private static void track(Exchange ex, String event) throws IOException {
        ex.backend().state(State.class, State::new).tracked.add(event);
        ex.ok(Collections.emptyMap());
    }

    /** The resources page of the user's partner space; none for a user without one. */
    private void resourcesPage(Exchange ex) throws IOException {
        String partner = ex.session().account().user().path("partner_space_name").asText("");
        JsonNode page = ex.backend().data("settings").path("resources_pages").path(partner);
        ObjectNode answer = ex.backend().json().createObjectNode();
        if (page.isTextual()) answer.set("resources", page);
        else answer.putNull("resources");
        ex.ok(answer);
    }

    private void trackPanicButton(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        String cta = body.path("cta").asText("");
        if (!cta.equals("call") && !cta.equals("chat")) {
            ex.error(400, "cta must be call or chat.");
            return;
        }
        track(ex, "panic:" + cta + ":" + body.path("source").asText(""));
    }
}
