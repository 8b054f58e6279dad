// Part of the stand-in for the app's REST backend (test scope): the work, happiness and strengths assessments.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HappinessAssessmentApiService: whether the happiness assessment is due and the dialog that runs
 * it (backend/assessments.json "happiness", the dialog "happiness" of DialogEndpoints, which scores
 * it), the user's scored results (or another user's, for the stats), postponing it, and the same
 * questions answered at once. WorkAssessmentApiService: the questions of backend/assessments.json "work", the answers scored
 * into the four scales (each 0 to 100 from the answers' values 1 to 5, described by its band), the
 * user's last scores, and leaving the assessment (dismiss, postpone), which turns the user's
 * "work_assessment_launch" off. StrengthAssessmentApiService: the questions of
 * backend/assessments.json "strengths", each scoring one strength; the answers (one value 1 to 5 a
 * question, in their order) score each strength as the mean of its questions, and the five best
 * become the user's "strengths", best first (the result chart shows five); a guest sees the first "shown_to_guests" of them, the others
 * locked ("cs_locked", shown as "???", no description); the full report and the image to share.
 */
public class AssessmentEndpoints implements Endpoints {

    /** What each user has taken: the last work scores, the strengths scored best first. */
    static final class State {
        final Map<Integer, ObjectNode> workResults = new ConcurrentHashMap<>();
        final Map<Integer, List<ObjectNode>> strengths = new ConcurrentHashMap<>();
    }

    static State state(Exchange ex) {
        return ex.backend().state(State.class, State::new);
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/work_assessment/questions/", this::workQuestions);
        backend.route("POST", "/api/work_assessment/answers/", this::workAnswers);
        backend.route("GET", "/api/work_assessment/results/", this::workResults);
        backend.route("POST", "/api/work_assessment/dismiss/", ex -> leaveWork(ex, "work_assessment_dismissed_at"));
        backend.route("POST", "/api/work_assessment/postpone/", ex -> leaveWork(ex, "work_assessment_postponed_at"));
        backend.route("GET", "/api/happiness_assessment/", ex -> ex.ok(happinessState(ex, false)));
        backend.route("GET", "/api/happiness_assessment/hcp/", ex -> ex.ok(happinessState(ex, true)));
        backend.route("GET", "/api/happiness_assessment/results/", this::happinessResults);
        backend.route("GET", "/api/happiness_assessment/hcp_results/", ex -> ex.ok(ex.backend().json().createArrayNode()));
        backend.route("POST", "/api/happiness_assessment/postpone/", this::postponeHappiness);
        backend.route("GET", "/api/happiness_assessment/questions/", this::happinessQuestions);
        backend.route("POST", "/api/happiness_assessment/answers/", this::happinessAnswers);
        backend.route("GET", "/api/strengths/questions/", this::strengthQuestions);
        backend.route("POST", "/api/strengths/answers/", this::strengthAnswers);
        backend.route("GET", "/api/strengths/report/", this::strengthReport);
        backend.route("GET", "/api/strengths/image/", this::strengthImage);
    }

    static JsonNode data(Exchange ex) throws IOException {
        return ex.backend().data("assessments");
    }

    static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** Score 0 to 100 of answer values 1 to 5. */
    static int scale(int sum, int count) {
        return count == 0 ? 0 : Math.round((sum - count) * 100f / (4f * count));
    }

    /** The text of the score's band: below the first limit, below the second, or above. */
    static String band(JsonNode bands, JsonNode limits, int score) {
        int index = 0;
        while (index < limits.size() && score >= limits.get(index).asInt()) index++;
        return bands.get(Math.min(index, bands.size() - 1)).asText();
    }

    private void workQuestions(Exchange ex) throws IOException {
        ArrayNode questions = ex.backend().json().createArrayNode();
        for (JsonNode question : data(ex).path("work").path("questions")) {
            ObjectNode copy = question.deepCopy();
            copy.remove("scale");
            questions.add(copy);
        }
        ex.ok(questions);
    }

    /** Every question needs one of its own answers; the scores replace the user's last ones. */
    private void workAnswers(Exchange ex) throws IOException {
        JsonNode work = data(ex).path("work");
        JsonNode answers = ex.body().path("answers");
        Map<String, int[]> sums = new LinkedHashMap<>();
        work.path("scales").fieldNames().forEachRemaining(name -> sums.put(name, new int[2]));
        for (JsonNode question : work.path("questions")) {
            JsonNode answerId = answers.get(question.path("id").asText());
            JsonNode chosen = null;
            if (answerId != null) {
                for (JsonNode answer : question.path("answers")) {
                    if (answer.path("id").asInt() == answerId.asInt()) chosen = answer;
                }
            }
            if (chosen == null) {
                ex.error(400, "Question " + question.path("id").asInt() + " needs one of its answers.");
                return;
            }
            int[] sum = sums.get(question.path("scale").asText());
            sum[0] += chosen.path("value").asInt();
            sum[1]++;
        }
        ObjectNode result = ex.backend().json().createObjectNode();
        for (Map.Entry<String, int[]> entry : sums.entrySet()) {
            JsonNode definition = work.path("scales").path(entry.getKey());
            int score = scale(entry.getValue()[0], entry.getValue()[1]);
            ObjectNode scored = result.putObject(entry.getKey());
            scored.put("name", definition.path("name").asText());
            scored.put("score", score);
            scored.put("description", band(definition.path("bands"), work.path("band_limits"), score));
        }
        Accounts.Account account = ex.session().account();
        state(ex).workResults.put(account.id(), result);
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("work_assessment_launch", false);
        account.update(change);
        ex.ok(result);
    }

    private void workResults(Exchange ex) throws IOException {
        ObjectNode result = state(ex).workResults.get(ex.session().account().id());
        if (result == null) {
            ex.error(404, "No work assessment taken yet.");
            return;
        }
        ex.ok(result);
    }

    private void leaveWork(Exchange ex, String when) throws IOException {
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("work_assessment_launch", false);
        change.put(when, now());
        ex.session().account().update(change);
        ex.ok(null);
    }


    /** The user's scored happiness assessments, the latest first. */
    static List<ObjectNode> happinessList(Exchange ex, int accountId) {
        return DialogEndpoints.state(ex).happinessResults.computeIfAbsent(accountId, k -> new ArrayList<>());
    }

    /**
     * Whether the happiness assessment is due (none taken in the last "days_between" days, none
     * postponed in the last day), the dialog that runs it and the past scores. The clinical form
     * has no scores here.
     */
    private ObjectNode happinessState(Exchange ex, boolean hcp) throws IOException {
        JsonNode config = data(ex).path("happiness");
        JsonNode user = ex.session().account().user();
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        boolean due = !user.hasNonNull("last_happiness_assessment_completed_at")
                || ZonedDateTime.parse(user.get("last_happiness_assessment_completed_at").asText())
                .plusDays(config.path("days_between").asInt(14)).isBefore(now);
        if (user.hasNonNull("happiness_assessment_postponed_at")
                && ZonedDateTime.parse(user.get("happiness_assessment_postponed_at").asText()).plusDays(1).isAfter(now)) {
            due = false;
        }
        ObjectNode state = ex.backend().json().createObjectNode();
        ArrayNode results = state.putArray("result");
        if (!hcp) happinessList(ex, ex.session().account().id()).forEach(results::add);
        state.putObject("dialog").put("dialog_id", "happiness");
        state.put("is_time_to_run", due);
        state.set("start_text_button", config.path("start_text_button"));
        return state;
    }

    /** The user's results, or another user's (user_id) for the stats screens. */
    private void happinessResults(Exchange ex) throws IOException {
        String userId = ex.query("user_id");
        int id = userId == null ? ex.session().account().id() : Integer.parseInt(userId);
        ArrayNode results = ex.backend().json().createArrayNode();
        happinessList(ex, id).forEach(results::add);
        ex.ok(results);
    }

    private void postponeHappiness(Exchange ex) throws IOException {
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("happiness_assessment_postponed_at", now());
        ex.session().account().update(change);
        ex.ok(null);
    }

    /** The questions of the happiness dialog as one group, answered by value (option ids "1" to "5"). */
    private void happinessQuestions(Exchange ex) throws IOException {
        ObjectNode assessment = ex.backend().json().createObjectNode();
        ArrayNode group = assessment.putArray("questions").addArray();
        int id = 1;
        for (JsonNode step : data(ex).path("dialogs").path("happiness").path("steps")) {
            if (step.path("type").asText().equals("intro")) {
                assessment.putObject("intro").put("text", step.path("text").asText());
            } else if (step.has("scale")) {
                ObjectNode question = group.addObject();
                question.put("id", id++);
                question.put("question", step.path("text").asText());
                ArrayNode answers = question.putArray("answers");
                for (JsonNode option : step.path("options")) {
                    answers.addObject().put("value", option.path("id").asInt()).put("answer", option.path("answer").asText());
                }
            }
        }
        ex.ok(assessment);
    }

    /** Answers to the happiness questions by number, scored as the dialog's answers are. */
    private void happinessAnswers(Exchange ex) throws IOException {
        JsonNode dialog = data(ex).path("dialogs").path("happiness");
        JsonNode answers = ex.body().path("answers");
        Map<String, String> byStep = new LinkedHashMap<>();
        int id = 1;
        for (JsonNode step : dialog.path("steps")) {
            if (!step.has("scale")) continue;
            JsonNode answer = answers.get(String.valueOf(id++));
            if (answer == null || DialogEndpoints.option(step, answer.asText()) == null) {
                ex.error(400, "Every question needs one of its answers.");
                return;
            }
            byStep.put(step.path("id").asText(), answer.asText());
        }
        ObjectNode result = DialogEndpoints.happiness(ex, dialog, byStep);
        happinessList(ex, ex.session().account().id()).add(0, result);
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("last_happiness_assessment_completed_at", result.path("created_at").asText());
        ex.session().account().update(change);
        ex.ok(result);
    }

    private void strengthQuestions(Exchange ex) throws IOException {
        ArrayNode groups = ex.backend().json().createArrayNode();
        for (JsonNode group : data(ex).path("strengths").path("questions")) {
            ArrayNode copy = groups.addArray();
            for (JsonNode question : group) {
                ObjectNode shown = question.deepCopy();
                shown.remove("strength");
                copy.add(shown);
            }
        }
        ex.ok(groups);
    }

    /** One value of a question's answers for each question, in their order. */
    private void strengthAnswers(Exchange ex) throws IOException {
        JsonNode strengths = data(ex).path("strengths");
        JsonNode values = ex.body().path("answers");
        Map<String, int[]> sums = new LinkedHashMap<>();
        int index = 0;
        for (JsonNode group : strengths.path("questions")) {
            for (JsonNode question : group) {
                JsonNode value = values.get(index++);
                boolean known = false;
                for (JsonNode answer : question.path("answers")) {
                    known |= value != null && answer.path("value").asInt() == value.asInt();
                }
                if (!known) {
                    ex.error(400, "Question " + question.path("id").asInt() + " needs one of its answers.");
                    return;
                }
                int[] sum = sums.computeIfAbsent(question.path("strength").asText(), k -> new int[2]);
                sum[0] += value.asInt();
                sum[1]++;
            }
        }
        if (values.size() != index) {
            ex.error(400, "Expected " + index + " answers.");
            return;
        }
        List<ObjectNode> scored = new ArrayList<>();
        for (JsonNode strength : strengths.path("strengths")) {
            int[] sum = sums.get(strength.path("name").asText());
            if (sum == null) continue;
            ObjectNode copy = strength.deepCopy();
            copy.put("score", Math.round(sum[0] * 10f / sum[1]) / 10f);
            scored.add(copy);
        }
        scored.sort((a, b) -> Double.compare(b.path("score").asDouble(), a.path("score").asDouble()));
        Accounts.Account account = ex.session().account();
        state(ex).strengths.put(account.id(), scored);
        boolean guest = "guest".equals(account.user().path("member_status").asText());
        int shown = strengths.path("shown_to_guests").asInt();
        ArrayNode visible = ex.backend().json().createArrayNode();
        for (int i = 0; i < Math.min(5, scored.size()); i++) {
            ObjectNode strength = scored.get(i).deepCopy();
            if (guest && i >= shown) {
                strength.put("name", "cs_locked");
                strength.put("strength", "???");
                strength.putNull("description");
            }
            visible.add(strength);
        }
        ObjectNode change = ex.backend().json().createObjectNode();
        change.set("strengths", visible);
        account.update(change);
        ex.ok(ex.backend().json().createObjectNode().put("status", "ok"));
    }

    /** The user's strengths with their descriptions, best first, as HTML. */
    private void strengthReport(Exchange ex) throws IOException {
        List<ObjectNode> scored = state(ex).strengths.get(ex.session().account().id());
        if (scored == null) {
            ex.error(404, "No strengths assessment taken yet.");
            return;
        }
        StringBuilder html = new StringBuilder("<html><body><h1>Your character strengths</h1><ol>");
        for (ObjectNode strength : scored) {
            html.append("<li><h2>").append(strength.path("strength").asText()).append(" (")
                    .append(strength.path("score").asDouble()).append(")</h2><p>")
                    .append(strength.path("description").asText()).append("</p></li>");
        }
        ex.send(200, "text/html; charset=utf-8", html.append("</ol></body></html>").toString().getBytes("UTF-8"));
    }

    private void strengthImage(Exchange ex) throws IOException {
        String image = data(ex).path("strengths").path("image").asText();
        ex.ok(ex.backend().json().createObjectNode().put("filename", image.replace("https://static.app.example/", ex.backend().url() + "/")));
    }
}
