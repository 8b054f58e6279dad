// Part of the stand-in for the app's REST backend (test scope): the work, happiness and strengths assessments.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WorkAssessmentApiService: the questions of backend/assessments.json "work", the answers scored
 * into the four scales (each 0 to 100 from the answers' values 1 to 5, described by its band), the
 * user's last scores, and leaving the assessment (dismiss, postpone), which turns the user's
 * "work_assessment_launch" off.
 */
public class AssessmentEndpoints implements Endpoints {

    /** What each user has taken: the last work scores. */
    static final class State {
        final Map<Integer, ObjectNode> workResults = new ConcurrentHashMap<>();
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

}
