// Part of the stand-in for the app's REST backend (test scope): the user's cash rewards.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Cash rewards of the signed-in user: the balance and amounts are the user's "cash_reward"
 * (accounts.json), what each reward was earned for and the earlier payouts come from
 * backend/cash.json. A payout request takes the whole balance to a PayPal address: refused for an
 * address that is no e-mail address, for an empty balance, and for a balance under the claim
 * minimum while the user still earns; once recorded, the balance is 0.
 */
public class CashEndpoints implements Endpoints {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2,}$");

    /** Payout requests made here, by account e-mail (newest first). */
    private final Map<String, List<ObjectNode>> requests = new ConcurrentHashMap<>();

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/cash_rewards/", this::rewards);
        backend.route("GET", "/api/cash_rewards/payment_requests/", this::paymentRequests);
        backend.route("POST", "/api/cash_rewards/payment_requests/", this::requestPayment);
    }

    private JsonNode ofAccount(Exchange ex) throws IOException {
        return ex.backend().data("cash").path("accounts").path(ex.session().account().email());
    }

    private void rewards(Exchange ex) throws IOException {
        JsonNode cash = ex.session().account().user().path("cash_reward");
        if (!cash.isObject()) {
            ex.error(404, "No cash rewards.");
            return;
        }
        ObjectNode answer = ex.backend().json().createObjectNode();
        answer.put("current", cash.path("cash_reward_current").asInt(0));
        answer.put("lifetime", cash.path("cash_reward_lifetime").asInt(0));
        ArrayNode rewards = answer.putArray("rewards");
        for (JsonNode reward : ofAccount(ex).path("rewards")) {
            ObjectNode copy = reward.deepCopy();
            copy.put("sum", reward.path("count").asInt() * cash.path(amountField(reward.path("type").asText())).asInt(0));
            rewards.add(copy);
        }
        ex.ok(answer);
    }

    private static String amountField(String type) {
        switch (type) {
            case "MEDAL": return "gold_medal";
            case "TRACK": return "track_completion";
            case "ACTIVITY": return "activity_duo";
            default: return "assessment";
        }
    }

    private void paymentRequests(Exchange ex) throws IOException {
        ArrayNode answer = ex.backend().json().createArrayNode();
        answer.addAll(requests.getOrDefault(ex.session().account().email(), new ArrayList<>()));
        for (JsonNode request : ofAccount(ex).path("payment_requests")) {
            answer.add(request);
        }
        ex.ok(answer);
    }

    private void requestPayment(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        JsonNode cash = account.user().path("cash_reward");
        String email = ex.body().path("paypal_email").asText("");
        if (!cash.isObject()) {
            ex.error(404, "No cash rewards.");
            return;
        }
        int current = cash.path("cash_reward_current").asInt(0);
        boolean earning = !cash.path("cash_reward_earnings").isBoolean() || cash.path("cash_reward_earnings").asBoolean();
        if (!EMAIL.matcher(email).matches()) {
            ex.error(400, "Enter a valid PayPal e-mail address.");
        } else if (current <= 0 || (earning && current < cash.path("claim_minimum_amount").asInt(0))) {
            ex.error(400, "The balance is below the minimum payout.");
        } else {
            ObjectNode request = ex.backend().json().createObjectNode();
            request.put("amount", current);
            request.put("created_at", ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            request.put("status", "requested");
            request.put("paypal_email", email);
            requests.computeIfAbsent(account.email(), k -> new ArrayList<>()).add(0, request);
            ObjectNode changed = ex.backend().json().createObjectNode();
            changed.set("cash_reward", ((ObjectNode) cash.deepCopy()).put("cash_reward_current", 0));
            account.update(changed);
            ex.json(201, request);
        }
    }
}
