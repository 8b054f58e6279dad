// Part of the stand-in for the app's REST backend (test scope): the Belnovel (health-data sync) user.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * BelnovelApiService: the signed-in account's Belnovel user, made on the first call (with the
 * time zone and country the app sends) and the same on later calls.
 */
public class BelnovelEndpoints implements Endpoints {

    /** The Belnovel users, by account id. */
    static final class Users {
        final Map<Integer, Map<String, Object>> byAccount = new LinkedHashMap<>();
    }

    @Override
    public void register(Backend backend) {
        backend.route("POST", "/api/common-sensor/belnovel/users/", this::user);
    }

    private void user(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        String timeZone = body.path("timezone").asText("");
        String countryCode = body.path("country_code").asText("");
        if (timeZone.isEmpty() || countryCode.isEmpty()) {
            ex.error(400, "timezone and country_code are required.");
            return;
        }
        Accounts.Account account = ex.session().account();
        Users users = ex.backend().state(Users.class, Users::new);
        Map<String, Object> user;
        synchronized (users) {
            user = users.byAccount.computeIfAbsent(account.id(), id -> {
                Map<String, Object> made = new LinkedHashMap<>();
                made.put("app_user_id", id);
                made.put("user_id", UUID.randomUUID().toString());
                made.put("mobile_token", UUID.randomUUID().toString().replace("-", ""));
                made.put("market_token", UUID.randomUUID().toString().replace("-", ""));
                String partner = account.user().path("partner_space_name").asText("");
                made.put("organisation_id", partner.isEmpty() ? "zenvilor" : partner);
                made.put("market_url", null);
                return made;
            });
            user.put("timezone", timeZone);
            user.put("country_code", countryCode);
        }
        Map<String, Object> answer = new LinkedHashMap<>(user);
        answer.remove("timezone");
        answer.remove("country_code");
        ex.ok(answer);
    }
}
