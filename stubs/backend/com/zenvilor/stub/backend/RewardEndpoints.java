// Part of the stand-in for the app's REST backend (test scope): the monthly prize draw.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This month's prize draw (backend/rewards.json): its page (month, days left, rules, prizes by
 * rank), past winners, and the signed-in user's place in it (credits, joined or not; joining is
 * kept). A user whose "rewards_won" is set may claim that prize once, with a name, a postal
 * address and a phone number: the claim is recorded and the prize won is cleared from the user.
 */
public class RewardEndpoints implements Endpoints {

    /** Who joined this month's draw here (by account e-mail). */
    private final Map<String, Boolean> joined = new ConcurrentHashMap<>();
    /** The prize claims made, in order (a test reads them through Backend.state). */
    public static final class Claims {
        public final List<JsonNode> list = new ArrayList<>();
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/rewards/page_data/", ex -> ex.ok(ex.backend().data("rewards").path("page")));
        backend.route("GET", "/api/rewards/winners/", ex -> ex.ok(ex.backend().data("rewards").path("winners")));
        backend.route("GET", "/api/rewards/sessions/current/", this::session);
        backend.route("POST", "/api/rewards/sessions/current/join/", this::join);
        backend.route("POST", "/api/rewards/claim/", this::claim);
    }

    private ObjectNode sessionOf(Exchange ex) throws IOException {
        String email = ex.session().account().email();
        JsonNode kept = ex.backend().data("rewards").path("sessions").path(email);
        ObjectNode session = ex.backend().json().createObjectNode();
        boolean enrolled = joined.containsKey(email) || "enrolled".equals(kept.path("status").asText());
        session.put("status", enrolled ? "enrolled" : "not_enrolled");
        session.put("credits", kept.path("credits").asInt(0));
        return session;
    }

    private void session(Exchange ex) throws IOException {
        ex.ok(sessionOf(ex));
    }

    private void join(Exchange ex) throws IOException {
        joined.put(ex.session().account().email(), true);
        ex.ok(ex.backend().json().createObjectNode().put("status", "enrolled"));
    }

    private void claim(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        JsonNode body = ex.body();
        if (!account.user().path("rewards_won").isObject()) {
            ex.error(400, "There is no prize to claim.");
            return;
        }
        for (String field : new String[]{"name", "address", "phone"}) {
            if (body.path(field).asText("").trim().isEmpty()) {
                ex.error(400, "The " + field + " is missing.");
                return;
            }
        }
        ObjectNode claim = body.deepCopy();
        claim.put("email", account.email());
        claim.set("prize", account.user().path("rewards_won"));
        Claims claims = ex.backend().state(Claims.class, Claims::new);
        synchronized (claims) {
            claims.list.add(claim);
        }
        ObjectNode changed = ex.backend().json().createObjectNode();
        changed.set("rewards_won", NullNode.getInstance());
        account.update(changed);
        ex.ok(ex.backend().json().createObjectNode().put("status", "claimed"));
    }
}
