// Part of the stand-in for the app's REST backend (test scope): research dialogs ("LABs"), studies and their terms.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DialogsApiService (and the happiness assessment's dialog state): runs the dialogs of
 * backend/assessments.json "dialogs" step by step. A dialog is a list of steps (an intro, questions,
 * an end); starting one opens a conversation, each answer is checked against its step (an option of
 * the step, a number within min and max, an e-mail, a date ...) and recorded, and the next step is
 * the following one or the one the answer's "next" names ("next_step" jumps unconditionally); an
 * intro answered "decline" ends the dialog. Undo steps back one answer; each answer must carry the
 * conversation's current turn number. Reaching the end completes the conversation: the study of
 * the dialog leaves the user's list ("studies" per e-mail), and a dialog with "scoring":
 * "happiness" is scored into the user's happiness results. Dismissing a dialog takes its study off
 * the list unless it is mandatory. Study terms: joining sets the user's "stu_assign", declining
 * records the time.
 */
public class DialogEndpoints implements Endpoints {

    /** One run of a dialog by one user. */
    static final class Conversation {
        final String id = UUID.randomUUID().toString();
        int accountId;
        final String dialogName;
        final String mode;
        final String trackId;
        final List<Integer> path = new ArrayList<>();
        final Map<String, String> answers = new LinkedHashMap<>();
        boolean completed;
        String command;

        Conversation(int accountId, String dialogName, String mode, String trackId) {
            this.accountId = accountId;
            this.dialogName = dialogName;
            this.mode = mode;
            this.trackId = trackId;
        }

        int turn() {
            return path.size();
        }
    }

    /** The conversations, each user's pending studies and happiness results. */
    static final class State {
        final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
        final Map<Integer, List<JsonNode>> studies = new ConcurrentHashMap<>();
        final Map<Integer, List<ObjectNode>> happinessResults = new ConcurrentHashMap<>();
    }

    static State state(Exchange ex) {
        return ex.backend().state(State.class, State::new);
    }

    /** The answers (step id to input) of a completed run of the dialog by the account, or null. */
    public static Map<String, String> answers(Backend backend, String email, String dialogName) {
        int accountId = backend.accounts().find(email).id();
        Map<String, String> last = null;
        for (Conversation conversation : backend.state(State.class, State::new).conversations.values()) {
            if (conversation.accountId == accountId && conversation.dialogName.equals(dialogName) && conversation.completed) {
                last = new LinkedHashMap<>(conversation.answers);
            }
        }
        return last;
    }

    /**
     * A visitor's conversation (the onboarding assessment, taken before there is an account) becomes
     * the account's whose sign-in sends its id, as the app's sign-up and log-in do.
     */
    static void claim(Backend backend, String conversationId, int accountId) {
        Conversation conversation = conversationId == null ? null
                : backend.state(State.class, State::new).conversations.get(conversationId);
        if (conversation != null && conversation.accountId == 0) conversation.accountId = accountId;
    }

    @Override
    public void register(Backend backend) {
        String v1 = "/api/assessment/v1/";
        backend.route("GET", v1 + "dialogs/", this::list);
        backend.route("GET", v1 + "dialogs/completion-modal/", ex -> ex.ok(data(ex).path("completion_modal")));
        backend.route("POST", v1 + "dialogs/start-by-status/", this::startByStatus);
        backend.route("POST", v1 + "dialogs/command/", this::command);
        // A visitor takes the onboarding assessment before signing up: these two need no session.
        backend.openRoute("POST", v1 + "dialogs/{name}/start/", this::start);
        backend.openRoute("POST", v1 + "dialogs/{name}/answer/", this::answer);
        backend.route("POST", v1 + "compass/answer/", this::answer);
        backend.route("POST", v1 + "dialogs/{name}/command/", this::command);
        backend.route("POST", v1 + "dialogs/{name}/dismiss/", this::dismiss);
        backend.route("GET", v1 + "dialogs/{name}/check-available-by-lgf/", this::available);
        backend.route("GET", v1 + "studies/", ex -> ex.ok(studies(ex)));
        backend.route("GET", v1 + "labs/terms/", ex -> ex.ok(data(ex).path("terms")));
        backend.route("POST", v1 + "labs/assign/", this::assign);
        backend.route("POST", v1 + "labs/decline/", this::decline);
    }

    static JsonNode data(Exchange ex) throws IOException {
        return ex.backend().data("assessments");
    }

    static JsonNode dialog(Exchange ex, String name) throws IOException {
        JsonNode dialog = data(ex).path("dialogs").get(name);
        return dialog == null || dialog.isNull() ? null : dialog;
    }

    /** The user's pending studies, made from the data file on the first call. */
    static List<JsonNode> studies(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        List<JsonNode> list = state(ex).studies.get(account.id());
        if (list == null) {
            list = new ArrayList<>();
            for (JsonNode study : data(ex).path("studies").path(account.email())) list.add(study);
            state(ex).studies.put(account.id(), list);
        }
        return list;
    }

    private void list(Exchange ex) throws IOException {
        ArrayNode list = ex.backend().json().createArrayNode();
        Iterator<Map.Entry<String, JsonNode>> dialogs = data(ex).path("dialogs").fields();
        while (dialogs.hasNext()) {
            Map.Entry<String, JsonNode> entry = dialogs.next();
            ObjectNode info = list.addObject();
            info.put("name", entry.getKey());
            for (String key : new String[]{"dialog_id", "title", "description", "created_by", "created_at", "updated_at"}) {
                info.set(key, entry.getValue().path(key));
            }
        }
        ex.ok(list);
    }

    /** The user's account id; 0 for a visitor (no session). */
    private static int accountId(Exchange ex) {
        return ex.session() == null ? 0 : ex.session().account().id();
    }

    private void start(Exchange ex) throws IOException {
        String name = ex.param("name");
        JsonNode body = ex.body();
        open(ex, name, body.path("mode").asText(""), body.hasNonNull("track_id") ? body.get("track_id").asText() : null);
    }

    private void startByStatus(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        String name = data(ex).path("status_dialogs").path(body.path("activity_status_id").asText())
                .asText(ActivityEndpoints.dialogOf(ex, body.path("activity_status_id").asInt()));
        open(ex, name, body.path("mode").asText(""), null);
    }

    private void open(Exchange ex, String name, String mode, String trackId) throws IOException {
        JsonNode dialog = dialog(ex, name);
        if (dialog == null) {
            ex.error(404, "No dialog " + name + ".");
            return;
        }
        Conversation conversation = new Conversation(accountId(ex), name, mode, trackId);
        conversation.path.add(0);
        state(ex).conversations.put(conversation.id, conversation);
        ex.ok(step(ex, conversation, dialog));
    }

    private Conversation conversation(Exchange ex, String id) throws IOException {
        Conversation conversation = id == null ? null : state(ex).conversations.get(id);
        if (conversation == null || conversation.accountId != accountId(ex)) {
            ex.error(404, "No such conversation.");
            return null;
        }
        return conversation;
    }

    private void answer(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        Conversation conversation = conversation(ex, body.path("conversation_id").asText(null));
        if (conversation == null) return;
        JsonNode dialog = dialog(ex, conversation.dialogName);
        if (conversation.completed) {
            ex.error(400, "The dialog is complete.");
            return;
        }
        if (body.path("turn_number").asInt() != conversation.turn()) {
            ex.error(409, "The answer is for turn " + body.path("turn_number").asInt() + ", the dialog is at turn " + conversation.turn() + ".");
            return;
        }
        JsonNode steps = dialog.path("steps");
        int index = conversation.path.get(conversation.path.size() - 1);
        JsonNode current = steps.get(index);
        String input = body.path("input").asText("");
        String invalid = check(current, input);
        if (invalid != null) {
            ex.error(400, invalid);
            return;
        }
        conversation.answers.put(current.path("id").asText(), input);
        int next = next(steps, index, current, input);
        conversation.path.add(next);
        if (steps.get(next).path("type").asText().equals("end")) {
            complete(ex, conversation, dialog);
        }
        ex.ok(step(ex, conversation, dialog));
    }

    /** The step after this one: the answer's branch, the step's jump, the end on a decline, or the next in line. */
    private static int next(JsonNode steps, int index, JsonNode current, String input) {
        String target = null;
        if (current.path("next").has(input)) {
            target = current.path("next").get(input).asText();
        } else if (current.has("next_step")) {
            target = current.get("next_step").asText();
        } else if (input.equals("decline") && current.path("type").asText().equals("intro")) {
            target = "end";
        }
        if (target != null) {
            for (int i = 0; i < steps.size(); i++) {
                if (steps.get(i).path("id").asText().equals(target)) return i;
            }
        }
        return Math.min(index + 1, steps.size() - 1);
    }

    /** Why the input does not answer the step, or null when it does. */
    static String check(JsonNode step, String input) {
        String type = step.path("type").asText();
        double min = step.path("min").asDouble(0);
        double max = step.path("max").asDouble(0);
        switch (type) {
            case "intro":
            case "interim":
                return null;
            case "single":
            case "single_obj":
                return option(step, input) == null ? "Choose one of the answers." : null;
            case "multi":
            case "multi_obj": {
                String[] parts = input.split(input.contains(", ") ? ", " : ",");
                for (String part : parts) {
                    if (option(step, part.trim()) == null) return "Choose among the answers.";
                }
                if (parts.length < Math.max(1, min) || (max > 0 && parts.length > max)) return "Choose from " + (int) Math.max(1, min) + " to " + (int) max + " answers.";
                return null;
            }
            case "integer":
            case "float":
                try {
                    double value = type.equals("integer") ? Long.parseLong(input) : Double.parseDouble(input);
                    return max > min && (value < min || value > max) ? "Enter a number from " + min + " to " + max + "." : null;
                } catch (NumberFormatException e) {
                    return "Enter a number.";
                }
            case "email":
                return input.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? null : "Enter an e-mail address.";
            case "phone":
                return input.replaceAll("[\\s()+-]", "").matches("\\d{7,15}") ? null : "Enter a phone number.";
            case "date":
            case "date_of_birth":
                try {
                    LocalDate.parse(input, DateTimeFormatter.ofPattern("MM/dd/yyyy"));
                    return null;
                } catch (DateTimeParseException e) {
                    return "Enter a date (MM/dd/yyyy).";
                }
            case "time":
            case "time_duration":
                try {
                    LocalTime.parse(input, DateTimeFormatter.ofPattern("HH:mm"));
                    return null;
                } catch (DateTimeParseException e) {
                    return "Enter a time (HH:mm).";
                }
            default:
                return input.trim().isEmpty() && !step.path("blank_enabled").asBoolean(false) ? "Enter an answer." : null;
        }
    }

    /** The option the input names (by id or by its text), or null. */
    static JsonNode option(JsonNode step, String input) {
        for (JsonNode option : step.path("options")) {
            if (option.isObject() ? input.equals(option.path("id").asText(null)) || input.equals(option.path("answer").asText())
                    : input.equals(option.asText())) {
                return option;
            }
        }
        return null;
    }

    /** The conversation's current step as the app reads a Dialog. */
    private ObjectNode step(Exchange ex, Conversation conversation, JsonNode dialog) {
        JsonNode steps = dialog.path("steps");
        int index = conversation.path.get(conversation.path.size() - 1);
        JsonNode step = steps.get(index);
        String type = step.path("type").asText();
        ObjectNode data = ex.backend().json().createObjectNode();
        data.put("end", type.equals("end"));
        data.put("complete", conversation.completed);
        data.put("save", false);
        data.put("delete", false);
        data.put("min", 0);
        data.put("max", 0);
        data.put("blank_enabled", false);
        data.putNull("text");
        data.putNull("guidance");
        data.putNull("options");
        data.putNull("media");
        data.putNull("resources");
        data.put("alphanum", false);
        data.putNull("button_text");
        data.putNull("decline_button_text");
        data.put("undo_available", conversation.path.size() > 1 && !type.equals("end"));
        data.putNull("placeholder");
        data.put("store_answer_in_post", false);
        data.putNull("store_title_in_post");
        data.putNull("store_text_in_post");
        data.put("delay", 0);
        data.putNull("hours_min");
        data.putNull("hours_max");
        data.putNull("minutes_interval");
        data.putNull("default_time");
        step.fields().forEachRemaining(field -> {
            if (!field.getKey().equals("id") && !field.getKey().equals("next") && !field.getKey().equals("next_step")
                    && !field.getKey().equals("scale")) {
                data.set(field.getKey(), field.getValue());
            }
        });
        String previous = conversation.answers.get(step.path("id").asText());
        if (previous == null) data.putNull("redo_client_input"); else data.put("redo_client_input", previous);
        int questions = 0;
        int current = 0;
        for (int i = 0; i < steps.size(); i++) {
            String t = steps.get(i).path("type").asText();
            if (!t.equals("intro") && !t.equals("interim") && !t.equals("end")) {
                questions++;
                if (i <= index) current = questions;
            }
        }
        ObjectNode progress = data.putObject("progress_bar");
        progress.putObject("overall").put("current", current).put("total", questions);
        progress.putObject("bullet").put("current", 0).put("total", 0);

        ObjectNode out = ex.backend().json().createObjectNode();
        out.put("dialog_id", dialog.path("dialog_id").asText());
        out.put("conversation_id", conversation.id);
        out.set("title", dialog.path("title"));
        out.put("turn_number", conversation.turn());
        out.set("assessment_type", dialog.path("assessment_type"));
        out.set("data", data);
        return out;
    }

    private void complete(Exchange ex, Conversation conversation, JsonNode dialog) throws IOException {
        conversation.completed = true;
        if (ex.session() == null) return;
        studies(ex).removeIf(study -> study.path("dialog_name").asText().equals(conversation.dialogName));
        if (dialog.path("scoring").asText().equals("happiness")) {
            ObjectNode result = happiness(ex, dialog, conversation.answers);
            state(ex).happinessResults.computeIfAbsent(conversation.accountId, k -> new ArrayList<>()).add(0, result);
            ObjectNode change = ex.backend().json().createObjectNode();
            change.put("last_happiness_assessment_completed_at", result.path("created_at").asText());
            change.putNull("happiness_assessment_postponed_at");
            ex.session().account().update(change);
        }
    }

    /**
     * The happiness score of the answers (option ids "1" to "5"): positive emotion and life
     * satisfaction each 0 to 100, the score their mean, described by its band.
     */
    static ObjectNode happiness(Exchange ex, JsonNode dialog, Map<String, String> answers) throws IOException {
        int[] positive = new int[2];
        int[] satisfaction = new int[2];
        for (JsonNode step : dialog.path("steps")) {
            String answer = answers.get(step.path("id").asText());
            if (answer == null || !step.has("scale")) continue;
            JsonNode option = option(step, answer);
            int value = option.isObject() ? option.path("id").asInt() : option.asInt();
            int[] sum = step.path("scale").asText().equals("positive") ? positive : satisfaction;
            sum[0] += value;
            sum[1]++;
        }
        JsonNode config = data(ex).path("happiness");
        int positiveScore = AssessmentEndpoints.scale(positive[0], positive[1]);
        int satisfactionScore = AssessmentEndpoints.scale(satisfaction[0], satisfaction[1]);
        int score = Math.round((positiveScore + satisfactionScore) / 2f);
        ObjectNode result = ex.backend().json().createObjectNode();
        result.put("type", "happiness");
        result.put("score", score);
        result.put("positive_score", positiveScore);
        result.put("satisfaction_score", satisfactionScore);
        result.put("created_at", AssessmentEndpoints.now());
        result.put("description", AssessmentEndpoints.band(config.path("bands"), config.path("band_limits"), score));
        result.put("blurb", config.path("blurb").asText());
        result.putNull("suicide");
        return result;
    }

    /** Undo answers with the step before; save and discard end the conversation. */
    private void command(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        Conversation conversation = conversation(ex, body.path("conversation_id").asText(null));
        if (conversation == null) return;
        String command = body.path("command").asText();
        if (command.equals("undo")) {
            if (conversation.completed || conversation.path.size() < 2) {
                ex.error(400, "Nothing to undo.");
                return;
            }
            conversation.path.remove(conversation.path.size() - 1);
            ex.ok(step(ex, conversation, dialog(ex, conversation.dialogName)));
        } else if (command.equals("save") || command.equals("discard")) {
            conversation.command = command;
            ex.ok(null);
        } else {
            ex.error(400, "Unknown command " + command + ".");
        }
    }

    /** The user leaves the dialog for now: its study stays only when it is mandatory. */
    private void dismiss(Exchange ex) throws IOException {
        String name = ex.param("name");
        studies(ex).removeIf(study -> (study.path("dialog_id").asText().equals(name) || study.path("dialog_name").asText().equals(name))
                && !study.path("mandatory").asBoolean(false));
        ex.ok(null);
    }

    private void available(Exchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("available", dialog(ex, ex.param("name")) != null);
        ex.ok(answer);
    }

    private void assign(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("stu_assign", true);
        account.update(change);
        JsonNode study = data(ex).path("study");
        ObjectNode assigned = ex.backend().json().createObjectNode();
        assigned.set("study_event_name", study.path("study_event_name"));
        assigned.set("study_id", study.path("study_id"));
        assigned.set("partner_space_id", account.user().path("partner_space_id"));
        assigned.set("user", account.user());
        ex.ok(assigned);
    }

    private void decline(Exchange ex) throws IOException {
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("stu_assign", false);
        change.put("labs_declined_at", AssessmentEndpoints.now());
        ex.session().account().update(change);
        ex.ok(null);
    }
}
