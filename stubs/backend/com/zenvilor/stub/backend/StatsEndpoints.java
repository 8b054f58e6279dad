// Part of the stand-in for the app's REST backend (test scope): a user's stats.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stats of a user (the signed-in one, or another for a coach): the happiness trend by week
 * (the happiness assessments the user took here, newest wins within a week, plus earlier scores
 * of backend/stats.json; a week without one repeats the last score, marked as a copy), the HCP
 * scores, the activities by week with medals and level-ups, and the skills compared with
 * everyone else's. Weeks run Monday to Sunday, the last one being this week.
 */
public class StatsEndpoints implements Endpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d", Locale.US);

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/users/{id}/stats/happiness/", this::happiness);
        backend.route("GET", "/api/users/{id}/stats/hcp/", this::hcp);
        backend.route("GET", "/api/users/{id}/stats/activities/", this::activities);
        backend.route("GET", "/api/users/{id}/stats/compare/", this::compare);
    }

    private static JsonNode data(Exchange ex) throws IOException {
        return ex.backend().data("stats");
    }

    private static Accounts.Account account(Exchange ex) throws IOException {
        Accounts.Account account = ex.backend().accounts().byId(ex.intParam("id"));
        if (account == null) {
            ex.error(404, "Not found.");
        }
        return account;
    }

    private static LocalDate weekStart(int weeksAgo) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        return today.minusDays(today.getDayOfWeek().getValue() - 1L).minusWeeks(weeksAgo);
    }

    private static ObjectNode week(Exchange ex, int weeksAgo, int count) {
        ObjectNode node = ex.backend().json().createObjectNode();
        node.put("date", DAY.format(weekStart(weeksAgo)));
        node.put("week", "Week " + (count - weeksAgo));
        return node;
    }

    private void happiness(Exchange ex) throws IOException {
        Accounts.Account account = account(ex);
        if (account == null) return;
        int count = data(ex).path("weeks").asInt(6);
        ObjectNode[] byWeek = new ObjectNode[count];
        for (JsonNode old : data(ex).path("history").path(account.email())) {
            int ago = old.path("weeks_ago").asInt();
            if (ago < count) byWeek[ago] = (ObjectNode) old;
        }
        // The assessments taken here, newest first: the newest of a week wins.
        List<ObjectNode> taken = new ArrayList<>(AssessmentEndpoints.happinessList(ex, account.id()));
        for (int i = taken.size() - 1; i >= 0; i--) {
            ObjectNode result = taken.get(i);
            LocalDate day = ZonedDateTime.parse(result.path("created_at").asText()).toLocalDate();
            int ago = (int) -Math.floorDiv(ChronoUnit.DAYS.between(weekStart(0), day), 7L);
            if (ago >= 0 && ago < count) byWeek[ago] = result;
        }
        ArrayNode answer = ex.backend().json().createArrayNode();
        JsonNode last = null;
        for (int ago = count - 1; ago >= 0; ago--) {
            ObjectNode entry = week(ex, ago, count);
            JsonNode score = byWeek[ago];
            boolean copy = score == null;
            if (copy) score = last;
            entry.put("happiness", score == null ? 0 : score.path("score").asDouble());
            entry.put("emotion", score == null ? 0 : score.path("positive_score").asDouble());
            entry.put("satisfaction", score == null ? 0 : score.path("satisfaction_score").asDouble());
            entry.put("copy", copy);
            entry.put("description", score == null ? null : score.path("description").asText(null));
            entry.put("blurb", score == null ? null : score.path("blurb").asText(null));
            entry.put("type", "HAPPINESS");
            answer.add(entry);
            if (!copy) last = score;
        }
        ex.ok(answer);
    }

    private void hcp(Exchange ex) throws IOException {
        if (account(ex) == null) return;
        JsonNode hcp = data(ex).path("hcp");
        int count = data(ex).path("weeks").asInt(6);
        ObjectNode answer = ex.backend().json().createObjectNode();
        ArrayNode list = answer.putArray("data");
        for (JsonNode score : hcp.path("scores")) {
            ObjectNode entry = list.addObject();
            entry.set("week", week(ex, score.path("weeks_ago").asInt(), count));
            entry.set("depression", score.path("depression"));
            entry.set("anxiety", score.path("anxiety"));
        }
        answer.set("modal", hcp.path("modal"));
        answer.set("question_modal", hcp.path("question_modal"));
        ex.ok(answer);
    }

    private static String daysAgo(int days) {
        return ZonedDateTime.now(ZoneOffset.UTC).minusDays(days).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private void activities(Exchange ex) throws IOException {
        Accounts.Account account = account(ex);
        if (account == null) return;
        int count = data(ex).path("weeks").asInt(6);
        JsonNode[] byWeek = new JsonNode[count];
        for (JsonNode week : data(ex).path("activities").path(account.email())) {
            int ago = week.path("weeks_ago").asInt();
            if (ago < count) byWeek[ago] = week;
        }
        JsonNode user = account.user();
        ArrayNode answer = ex.backend().json().createArrayNode();
        for (int ago = count - 1; ago >= 0; ago--) {
            ObjectNode entry = week(ex, ago, count);
            ArrayNode activities = entry.putArray("activities");
            ArrayNode levelUps = entry.putArray("level_ups");
            JsonNode week = byWeek[ago];
            if (week != null) {
                for (JsonNode done : week.path("activities")) {
                    ObjectNode activity = done.deepCopy();
                    activity.remove("days_ago");
                    activity.put("date", daysAgo(done.path("days_ago").asInt()));
                    ObjectNode who = activity.putObject("user");
                    who.put("name", user.path("display_name").asText());
                    who.put("avatar", user.path("avatar").asText(null));
                    who.put("coach", false);
                    who.put("expert", false);
                    activities.add(activity);
                }
                JsonNode medals = week.path("medals");
                if (medals.isObject()) {
                    ObjectNode out = entry.putObject("medals");
                    medals.fields().forEachRemaining(medal -> {
                        ObjectNode m = medal.getValue().deepCopy();
                        m.put("date", LocalDate.now(ZoneOffset.UTC).minusDays(m.path("days_ago").asInt()).toString());
                        m.remove("days_ago");
                        out.set(medal.getKey(), m);
                    });
                }
                for (JsonNode levelUp : week.path("level_ups")) {
                    ObjectNode skill = levelUps.addObject();
                    skill.set("type", levelUp.path("type"));
                    ArrayNode levels = skill.putArray("data");
                    for (JsonNode level : levelUp.path("data")) {
                        levels.addObject().put("level", level.path("level").asInt())
                                .put("date", LocalDate.now(ZoneOffset.UTC).minusDays(level.path("days_ago").asInt()).toString());
                    }
                }
            }
            answer.add(entry);
        }
        ex.ok(answer);
    }

    private void compare(Exchange ex) throws IOException {
        Accounts.Account account = account(ex);
        if (account == null) return;
        JsonNode data = data(ex);
        JsonNode scores = data.path("compare").path(account.email());
        if (scores.isMissingNode()) scores = data.path("compare_default");
        ObjectNode answer = ex.backend().json().createObjectNode();
        answer.set("skills", data.path("skills"));
        answer.set("texts", data.path("skill_texts"));
        answer.set("person", scores.path("person"));
        answer.set("others", scores.path("others"));
        ex.ok(answer);
    }
}
