// Part of the stand-in for the app's REST backend (test scope): what the main shell and home call.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home footer's disclaimer (backend/home.json), a user's post count (the rate-us prompt asks
 * for it), the dynamic triggers the app sets on the signed-in user (e.g. "was_labs_modal"), and
 * the coach chat the main screen polls: its configuration for the signed-in user (on when the
 * user's "is_chat_enabled" is) and the coaches' status in the script form the chat service answers
 * with, both served here (the number of coaches online is backend/home.json "coaches_online").
 * <p>
 * Swapping an activity of today's track part: an activity of backend/tracks.json that names others
 * in "swap_with" may be swapped for them, in turn (the order the app shows them in).
 */
public class HomeEndpoints implements Endpoints {

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/disclaimer/", ex -> ex.ok(ex.backend().data("home").path("disclaimer")));
        backend.route("GET", "/api/v3/users/{id}/activity_statuses/count/", this::activityCount);
        backend.route("POST", "/api/dynamic_triggers", this::dynamicTrigger);
        backend.route("GET", "/api/whoson/config/", this::chatConfig);
        backend.route("POST", "/api/v3/activity_status/{id}/swapping", this::swap);
        backend.openRoute("GET", "/whoson/status", ex -> ex.send(200, "application/javascript",
                ("getStatus({\"status\":" + ex.backend().data("home").path("coaches_online").asInt(0) + "});")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private void chatConfig(Exchange ex) throws IOException {
        String url = ex.backend().url();
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("is_chat_enabled", ex.session().account().user().path("is_chat_enabled").asBoolean(false));
        config.put("mobile_status", url + "/whoson/status");
        config.put("mobile_online_url", url + "/whoson/chat/online");
        config.put("mobile_offline_url", url + "/whoson/chat/offline");
        ex.ok(config);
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

    /**
     * Called as a part's activity status is made: lets it be swapped for the activities its
     * catalogue entry names in "swap_with" (the list starts with itself).
     */
    static void offerSwaps(ObjectMapper json, ObjectNode status, JsonNode activity, JsonNode catalogue, boolean premium) {
        JsonNode others = activity.path("swap_with");
        if (!others.isArray() || others.isEmpty()) return;
        ArrayNode swaps = json.createArrayNode();
        swaps.add(status.deepCopy());
        for (JsonNode other : others) {
            for (JsonNode candidate : catalogue) {
                if (candidate.path("id").asText().equals(other.asText())) {
                    swaps.add(TrackEndpoints.activityStatus(json, status.path("id").asInt(),
                            status.path("challenge_status_id").asInt(), candidate, premium));
                }
            }
        }
        status.put("swapping_challenge_activity_allowed", true);
        status.set("swap_challenge_activities", swaps);
    }

    /** Swaps an activity of the user's part for the next one of its list (after the shown one, in turn). */
    private void swap(Exchange ex) throws IOException {
        TrackEndpoints.Progress progress = ex.backend().state(TrackEndpoints.Progress.class, TrackEndpoints.Progress::new);
        int accountId = ex.session().account().id();
        synchronized (progress) {
            for (TrackEndpoints.ChallengeStatus status : progress.statuses) {
                if (status.accountId != accountId) continue;
                for (ObjectNode activity : status.activities) {
                    if (activity.path("id").asInt() != ex.intParam("id")) continue;
                    JsonNode swaps = activity.path("swap_challenge_activities");
                    if (!activity.path("swapping_challenge_activity_allowed").asBoolean() || !swaps.isArray()
                            || activity.path("is_complete").asBoolean() || !status.status.equals("ACTIVE")) {
                        ex.error(400, "This activity can't be swapped.");
                        return;
                    }
                    String shown = activity.path("activity").path("id").asText();
                    int last = 0;
                    for (int i = 0; i < swaps.size(); i++) {
                        if (swaps.get(i).path("activity").path("id").asText().equals(shown)) last = i;
                    }
                    JsonNode next = swaps.get(last + 1 < swaps.size() ? last + 1 : 0);
                    activity.set("activity", next.path("activity").deepCopy());
                    activity.put("is_doing", false);
                    ex.ok(activity);
                    return;
                }
            }
        }
        ex.error(404, "Not found.");
    }
}
