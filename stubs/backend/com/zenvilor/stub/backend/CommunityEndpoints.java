// Part of the stand-in for the app's REST backend (test scope): community and social (invites, notifications, follows).
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Invites a user sends (each answered with the key its link carries), which anyone (a test) can
 * read back with {@link #invites}.
 */
public class CommunityEndpoints implements Endpoints {

    /** What the community part's routes keep. */
    public static final class State {
        final List<ObjectNode> invites = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public void register(Backend backend) {
        backend.route("POST", "/api/users/{id}/invites/", this::invite);
    }

    private static State state(Backend backend) {
        return backend.state(State.class, State::new);
    }

    /** The invites sent so far: from, email, sender_id and key of each. */
    public static List<ObjectNode> invites(Backend backend) {
        State state = state(backend);
        synchronized (state.invites) {
            return new ArrayList<>(state.invites);
        }
    }

    /** An invite from the signed-in user (nobody else) to an e-mail address. */
    private void invite(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        if (account.id() != ex.intParam("id")) {
            ex.error(403, "You may only send your own invites.");
            return;
        }
        JsonNode body = ex.body();
        String email = body.path("email").asText("");
        String from = body.path("from").asText("");
        if (!email.contains("@") || from.trim().isEmpty()) {
            ex.error(400, "An invite needs a sender and an e-mail address.");
            return;
        }
        ObjectNode invite = ex.backend().json().createObjectNode();
        invite.put("from", from);
        invite.put("email", email);
        invite.put("sender_id", account.id());
        invite.put("key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        state(ex.backend()).invites.add(invite);
        ex.ok(Map.of("key", invite.get("key").asText()));
    }
}
