// Part of the stand-in for the app's REST backend (test scope): what the main shell and home call.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home footer's disclaimer (backend/home.json), a user's post count (the rate-us prompt asks
 * for it) and the dynamic triggers the app sets on the signed-in user (e.g. "was_labs_modal").
 */
public class HomeEndpoints implements Endpoints {

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/disclaimer/", ex -> ex.ok(ex.backend().data("home").path("disclaimer")));
        backend.route("GET", "/api/v3/users/{id}/activity_statuses/count/", this::activityCount);
        backend.route("POST", "/api/dynamic_triggers", this::dynamicTrigger);
    }

    private void activityCount(Exchange ex) throws IOException {
        Accounts.Account account = ex.backend().accounts().byId(ex.intParam("id"));
        if (account == null) {
            ex.error(404, "Not found.");
            return;
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", account.user().path("activities_count").asInt(0));
        ex.ok(count);
    }

    /** Sets one trigger of the signed-in user; the others stay. */
    private void dynamicTrigger(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        String name = body.path("name").asText("");
        if (name.isEmpty()) {
            ex.error(400, "A trigger needs a name.");
            return;
        }
        Accounts.Account account = ex.session().account();
        ObjectNode triggers = account.user().path("triggers").isObject()
                ? (ObjectNode) account.user().get("triggers") : ex.backend().json().createObjectNode();
        triggers.set(name, body.path("value"));
        ObjectNode change = ex.backend().json().createObjectNode();
        change.set("triggers", triggers);
        account.update(change);
        ex.ok(triggers);
    }
}
