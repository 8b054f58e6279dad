// Part of the stand-in for the app's REST backend (test scope): the activities (reporter posts,
// polls, quizzes), their statuses, likes, reports, images, tips and the free-play package.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The activities of backend/activities.json. Each account gets its own status of an activity on
 * first use, under a status id of its own; a status asked for by its activity's template id is the
 * caller's status of that activity. Completed statuses are posts the other accounts can open by
 * their status id, like, unlike and report. Polls are tallied across accounts (the first answer of
 * each account counts). Ids this part does not know are passed on (the games serve theirs).
 */
public class ActivityEndpoints implements Endpoints {

    /** Everything the activities keep while the stand-in runs. */
    static final class State {
        /** status id -> status (every account's). */
        final Map<Integer, ObjectNode> statuses = new HashMap<>();
        /** status id -> owner account id. */
        final Map<Integer, Integer> owners = new HashMap<>();
        /** "account:template" -> status id. */
        final Map<String, Integer> byTemplate = new HashMap<>();
        /** poll template id -> answer id -> votes. */
        final Map<Integer, Map<String, Integer>> votes = new HashMap<>();
        /** account id -> favourite tip ids. */
        final Map<Integer, Set<String>> favorites = new HashMap<>();
        final List<ObjectNode> reports = new ArrayList<>();
        final Map<Integer, byte[]> images = new HashMap<>();
        int nextStatusId = 800000;
        int nextImageId = 1001;
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/v3/activity_status/{id}/", this::statusById);
        backend.route("POST", "/api/v3/activity_status/{id}/", this::postStatus);
        backend.route("GET", "/api/activities/{activity_id}/check-available-by-lgf/", this::available);
        backend.route("GET", "/api/v3/activity_statuses/instant_play", this::instantPlay);
        backend.route("POST", "/api/activity_statuses/{id}/like", ex -> like(ex, true));
        backend.route("POST", "/api/activity_statuses/{id}/unlike", ex -> like(ex, false));
        backend.route("POST", "/api/activity_statuses/{id}/comments", this::comment);
        backend.route("POST", "/api/report_abuse/", this::reportAbuse);
        backend.route("POST", "/api/images", this::uploadImage);
        backend.openRoute("GET", "/media/images/{file}", this::image);
        backend.route("GET", "/api/tips/{tip_id}/transcript", this::transcript);
        backend.route("GET", "/api/images/zenvilor/albums/1", ex -> ex.ok(data(ex).path("gallery")));
        backend.route("POST", "/api/favorites/tips", ex -> favorite(ex, true));
        backend.route("DELETE", "/api/favorites/tips", ex -> favorite(ex, false));
        backend.route("GET", "/api/favorites/activities/{activity_id}/tips", this::favorites);
    }

    /** How many reports the stand-in has taken (for tests). */
    public static int reports(Backend backend) {
        State state = backend.state(State.class, State::new);
        synchronized (state) {
            return state.reports.size();
        }
    }

    static State state(Exchange ex) {
        return ex.backend().state(State.class, State::new);
    }

    private static JsonNode data(Exchange ex) throws IOException {
        return ex.backend().data("activities");
    }

    private static JsonNode template(Exchange ex, int templateId) throws IOException {
        for (JsonNode template : data(ex).path("activities")) {
            if (template.path("id").asInt() == templateId) return template;
        }
        return null;
    }

    private static int templateOf(ObjectNode status) {
        return status.path("template").asInt();
    }

    /** The caller's status of a template, made on first use. */
    private static ObjectNode mine(Exchange ex, JsonNode template) {
        State state = state(ex);
        int account = ex.session().account().id();
        int templateId = template.path("id").asInt();
        synchronized (state) {
            Integer id = state.byTemplate.get(account + ":" + templateId);
            if (id != null) return state.statuses.get(id);
            ObjectNode status = template.deepCopy();
            int statusId = state.nextStatusId++;
            status.put("id", statusId);
            status.put("template", templateId);
            state.statuses.put(statusId, status);
            state.owners.put(statusId, account);
            state.byTemplate.put(account + ":" + templateId, statusId);
            return status;
        }
    }

    /** The status an id names (a status id, or the caller's status of a template id), or null. */
    private static ObjectNode find(Exchange ex, int id) throws IOException {
        State state = state(ex);
        synchronized (state) {
            ObjectNode status = state.statuses.get(id);
            if (status != null) return status;
        }
        JsonNode template = template(ex, id);
        return template == null ? fromTrack(ex, id) : mine(ex, template);
    }

    /**
     * A track part's activity status with the tips and picture of the template activities.json
     * names for its activity (the part lists it without them; the reporter opens on them).
     */
    static ObjectNode withTips(Exchange ex, ObjectNode trackActivity) {
        ObjectNode status = trackActivity.deepCopy();
        try {
            JsonNode template = template(ex, data(ex).path("track_activities").path(status.path("activity").path("id").asText()).asInt());
            if (template != null && status.path("tips").size() == 0) status.set("tips", template.path("tips"));
            if (template != null && !status.has("image")) status.set("image", template.path("image"));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return status;
    }

    /**
     * The caller's activity status of a started track part (TrackEndpoints lists it on the part),
     * kept here from its first use under the part's status id; null when the caller has none.
     */
    private static ObjectNode fromTrack(Exchange ex, int id) throws IOException {
        // The games' and the content's own statuses share these ids: theirs come first.
        for (String file : new String[]{"games", "content"}) {
            for (JsonNode other : ex.backend().data(file).path("activities")) {
                if (other.path("id").asInt() == id) return null;
            }
        }
        int account = ex.session().account().id();
        TrackEndpoints.Progress progress = ex.backend().state(TrackEndpoints.Progress.class, TrackEndpoints.Progress::new);
        ObjectNode found = null;
        synchronized (progress) {
            for (TrackEndpoints.ChallengeStatus part : progress.statuses) {
                if (part.accountId != account) continue;
                for (ObjectNode activity : part.activities) {
                    if (activity.path("id").asInt() == id) found = activity;
                }
            }
        }
        if (found == null) return null;
        ObjectNode status = withTips(ex, found);
        State state = state(ex);
        synchronized (state) {
            state.statuses.put(id, status);
            state.owners.put(id, account);
            return status;
        }
    }

    /** The dialog a tip of the caller's status names (the compass chat it opens), or "". */
    static String dialogOf(Exchange ex, int statusId) throws IOException {
        ObjectNode status = find(ex, statusId);
        if (status != null) {
            for (JsonNode tip : status.path("tips")) {
                if (!tip.path("dialog").path("id").asText("").isEmpty()) return tip.path("dialog").path("id").asText();
            }
        }
        return "";
    }

    /** The status with the poll's current tally. */
    private static JsonNode view(Exchange ex, ObjectNode status) {
        State state = state(ex);
        synchronized (state) {
            ObjectNode copy = status.deepCopy();
            JsonNode poll = copy.path("poll_status").path("poll");
            if (poll.isObject()) {
                Map<String, Integer> votes = votes(ex, state, templateOf(status));
                ObjectNode totals = ((ObjectNode) poll).putObject("vote_totals");
                votes.forEach(totals::put);
            }
            copy.remove("template");
            return copy;
        }
    }

    private static Map<String, Integer> votes(Exchange ex, State state, int templateId) {
        return state.votes.computeIfAbsent(templateId, k -> {
            Map<String, Integer> votes = new LinkedHashMap<>();
            try {
                JsonNode template = template(ex, templateId);
                template.path("poll_status").path("poll").path("vote_totals")
                        .fields().forEachRemaining(e -> votes.put(e.getKey(), e.getValue().asInt()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return votes;
        });
    }

    private void statusById(Exchange ex) throws IOException {
        ObjectNode status = find(ex, ex.intParam("id"));
        if (status == null) {
            ex.pass();
        } else {
            ex.ok(view(ex, status));
        }
    }

    /**
     * Saves what the app sends of its own status. The first completion stamps the post (date,
     * author), counts the poll answer and earns the activity's points. A reporter post completed
     * with neither text nor a picture is refused.
     */
    private void postStatus(Exchange ex) throws IOException {
        ObjectNode status = find(ex, ex.intParam("id"));
        if (status == null) {
            ex.pass();
            return;
        }
        State state = state(ex);
        Accounts.Account account = ex.session().account();
        JsonNode body = ex.body();
        if (!body.isObject()) {
            ex.error(400, "A status is required.");
            return;
        }
        synchronized (state) {
            if (state.owners.get(status.path("id").asInt()) != account.id()) {
                ex.error(403, "You can't change this post.");
                return;
            }
        }
        boolean completing = body.path("is_complete").asBoolean(false);
        if (completing && "ACTIVITY".equalsIgnoreCase(status.path("type").asText()) && empty(body)) {
            ex.error(400, "Write something or add a photo before you post.");
            return;
        }
        save(ex, status, body);
    }

    /**
     * Keeps what the app sends of a status (this part's or the content's) and answers with the
     * scores. The first completion stamps the post (date, author), counts the poll answer, earns
     * the activity's points and, for a content.json activity's written post, keeps the post among
     * these, under a status id of its own.
     */
    static void save(Exchange ex, ObjectNode status, JsonNode body) throws IOException {
        State state = state(ex);
        Accounts.Account account = ex.session().account();
        boolean completedNow;
        synchronized (state) {
            boolean wasComplete = status.path("is_complete").asBoolean(false);
            for (String field : new String[]{"is_doing", "is_complete", "is_pledged", "permission", "selected_tip_id",
                    "short_text_1", "short_text_2", "short_text_3", "long_text", "person_picker_1", "image_id",
                    "happy_face", "summary", "saved_post_data"}) {
                if (body.has(field)) status.set(field, body.get(field));
            }
            if (body.path("image_id").isTextual() || body.path("image_id").isNumber()) {
                String url = ex.backend().url() + "/media/images/" + body.path("image_id").asText() + ".png";
                ObjectNode image = status.putObject("image");
                image.putObject("medium").put("url", url);
                image.putObject("large").put("url", url);
                // A picture of the gallery (its ids are below the uploads') keeps the gallery's addresses.
                for (JsonNode picture : data(ex).path("gallery")) {
                    if (picture.path("id").asText().equals(body.path("image_id").asText())) {
                        image.set("medium", picture.path("medium"));
                        image.set("large", picture.path("large"));
                    }
                }
            }
            JsonNode poll = body.path("poll_status");
            if (poll.isObject() && status.path("poll_status").isObject()) {
                ObjectNode mine = (ObjectNode) status.path("poll_status");
                if (poll.has("chosen_answer")) mine.set("chosen_answer", poll.get("chosen_answer"));
                if (poll.has("poll_completion")) mine.set("poll_completion", poll.get("poll_completion"));
            }
            JsonNode quiz = body.path("quiz_status");
            if (quiz.isObject() && status.path("quiz_status").isObject()) {
                ObjectNode mine = (ObjectNode) status.path("quiz_status");
                if (quiz.has("quiz_completion")) mine.set("quiz_completion", quiz.get("quiz_completion"));
                if (quiz.has("correct_count")) mine.set("correct_count", quiz.get("correct_count"));
            }
            completedNow = !wasComplete && status.path("is_complete").asBoolean(false);
            if (completedNow) {
                // A track part's activity is done on the part too.
                TrackEndpoints.Progress progress = ex.backend().state(TrackEndpoints.Progress.class, TrackEndpoints.Progress::new);
                progress.completeActivity(account.id(), status.path("id").asInt());
            }
            if (completedNow) {
                status.put("completed_at", ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                ObjectNode user = account.user();
                ObjectNode creator = status.putObject("creator_user");
                creator.put("id", account.id());
                creator.put("username", user.path("username").asText());
                creator.set("member_status", user.path("member_status"));
                creator.put("avatar_url_large", user.path("avatar_url_large").asText(""));
                creator.put("is_coach", false);
                creator.put("is_expert", false);
                JsonNode answer = status.path("poll_status").path("poll_completion").path("answer_id");
                if (!answer.isMissingNode() && !answer.isNull()) {
                    votes(ex, state, templateOf(status)).merge(answer.asText(), 1, Integer::sum);
                }
            }
            if (completedNow && state.statuses.get(status.path("id").asInt()) != status && !empty(body)) {
                state.statuses.put(state.nextStatusId, status.deepCopy().put("id", state.nextStatusId));
                state.owners.put(state.nextStatusId++, account.id());
            }
        }
        int points = status.path("activity").path("experience_points").asInt(0);
        int before = account.user().path("lifetime_points").asInt(0);
        int after = completedNow ? before + points : before;
        if (completedNow) {
            ObjectNode update = ex.backend().json().createObjectNode();
            update.put("lifetime_points", after);
            update.put("activities_count", account.user().path("activities_count").asInt(0) + 1);
            account.update(update);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("show_level_up_modal", false);
        answer.put("show_mandatory_modal", false);
        answer.put("cash_reward_earned", false);
        answer.put("old_scores", scores(before));
        answer.put("current_scores", scores(after));
        ex.ok(answer);
    }

    private static boolean empty(JsonNode body) {
        for (String field : new String[]{"long_text", "short_text_1", "short_text_2", "short_text_3", "image_id"}) {
            JsonNode value = body.path(field);
            if (!value.isMissingNode() && !value.isNull() && !value.asText().trim().isEmpty()) return false;
        }
        // A compass chat posts the answers it kept.
        return body.path("saved_post_data").size() == 0;
    }

    private static Map<String, Object> scores(int points) {
        Map<String, Object> scores = new LinkedHashMap<>();
        scores.put("level", points / 100 + 1);
        scores.put("progress", points % 100);
        return scores;
    }

    /** Whether the activity can be done now; the activities listed as unavailable can't. */
    private void available(Exchange ex) throws IOException {
        String activityId = ex.param("activity_id");
        boolean known = false;
        for (JsonNode template : data(ex).path("activities")) {
            if (template.path("activity").path("id").asText().equals(activityId)) known = true;
        }
        if (!known) {
            ex.pass();
            return;
        }
        boolean available = true;
        for (JsonNode id : data(ex).path("unavailable")) {
            if (id.asText().equals(activityId)) available = false;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("available", available);
        ex.ok(answer);
    }

    /** The free-play package: the caller's status of each of its activities, or of one activity. */
    private void instantPlay(Exchange ex) throws IOException {
        String activityId = ex.query("activity_id");
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode templateId : data(ex).path("instant_play")) {
            JsonNode template = template(ex, templateId.asInt());
            if (activityId != null && !template.path("activity").path("id").asText().equals(activityId)) continue;
            JsonNode status = view(ex, mine(ex, template));
            if (activityId != null) {
                ex.ok(status);
                return;
            }
            list.add(status);
        }
        if (activityId != null) {
            ex.error(404, "No such activity.");
        } else {
            ex.ok(list);
        }
    }

    private void like(Exchange ex, boolean like) throws IOException {
        State state = state(ex);
        int account = ex.session().account().id();
        synchronized (state) {
            ObjectNode status = state.statuses.get(ex.intParam("id"));
            if (status == null || !status.path("is_complete").asBoolean(false)) {
                ex.error(404, "No such post.");
                return;
            }
            ArrayNode likes = status.path("liked_by_users").isArray()
                    ? (ArrayNode) status.get("liked_by_users") : status.putArray("liked_by_users");
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).path("id").asInt() == account) likes.remove(i);
            }
            if (like) likes.addObject().put("id", account);
        }
        ex.ok(new LinkedHashMap<>());
    }

    /** A comment on a post, by the caller; a blank one is refused. */
    private void comment(Exchange ex) throws IOException {
        String text = ex.body().path("text").asText("").trim();
        if (text.isEmpty()) {
            ex.error(400, "A comment can't be empty.");
            return;
        }
        Accounts.Account account = ex.session().account();
        ObjectNode user = account.user();
        State state = state(ex);
        synchronized (state) {
            ObjectNode status = state.statuses.get(ex.intParam("id"));
            if (status == null || !status.path("is_complete").asBoolean(false)) {
                ex.error(404, "No such post.");
                return;
            }
            ArrayNode comments = status.path("comments").isArray()
                    ? (ArrayNode) status.get("comments") : status.putArray("comments");
            ObjectNode comment = comments.addObject();
            comment.put("text", text);
            comment.put("creator_user", user.path("username").asText());
            comment.put("creator_user_id", account.id());
            comment.put("creator_user_is_coach", false);
            comment.put("creator_user_is_expert", false);
            comment.put("creator_user_avatar_medium", user.path("avatar_url_medium").asText(""));
            comment.put("creator_user_avatar_tiny", user.path("avatar_url_tiny").asText(""));
            comment.set("creator_user_member_status", user.path("member_status"));
        }
        ex.ok(new LinkedHashMap<>());
    }

    private void reportAbuse(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        if (!body.path("abuse_type").isTextual() || !body.has("about_item_id")) {
            ex.error(400, "What is reported is required.");
            return;
        }
        ObjectNode report = body.deepCopy();
        report.put("reporter_user_id", ex.session().account().id());
        State state = state(ex);
        synchronized (state) {
            state.reports.add(report);
        }
        ex.ok(new LinkedHashMap<>());
    }

    /** A picture sent as multipart form data (its first part); answered with where it is served. */
    private void uploadImage(Exchange ex) throws IOException {
        byte[] file = firstPart(ex);
        if (file == null || file.length == 0) {
            ex.error(400, "A file is required.");
            return;
        }
        State state = state(ex);
        int id;
        synchronized (state) {
            id = state.nextImageId++;
            state.images.put(id, file);
        }
        String url = ex.backend().url() + "/media/images/" + id + ".png";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", String.valueOf(id));
        answer.put("url", url);
        answer.put("medium", url);
        ex.ok(answer);
    }

    private static byte[] firstPart(Exchange ex) {
        String type = ex.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        byte[] body = ex.bodyBytes();
        int start = indexOf(body, "\r\n\r\n".getBytes(), indexOf(body, boundary.getBytes(), 0));
        if (start < 0) return null;
        start += 4;
        int end = indexOf(body, ("\r\n" + boundary).getBytes(), start);
        if (end < 0) return null;
        byte[] part = new byte[end - start];
        System.arraycopy(body, start, part, 0, part.length);
        return part;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void image(Exchange ex) throws IOException {
        String file = ex.param("file");
        byte[] bytes;
        State state = state(ex);
        synchronized (state) {
            bytes = state.images.get(Integer.parseInt(file.replace(".png", "")));
        }
        if (bytes == null) {
            ex.error(404, "Not found.");
        } else {
            ex.send(200, "image/png", bytes);
        }
    }

    private void transcript(Exchange ex) throws IOException {
        JsonNode transcript = data(ex).path("transcripts").path(ex.param("tip_id"));
        if (transcript.isMissingNode()) {
            ex.error(404, "No transcript.");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("transcript", transcript.asText());
        ex.ok(answer);
    }

    private void favorite(Exchange ex, boolean add) throws IOException {
        String tipId = ex.body().path("tip_id").asText(null);
        if (tipId == null) {
            ex.error(400, "A tip is required.");
            return;
        }
        State state = state(ex);
        synchronized (state) {
            Set<String> mine = state.favorites.computeIfAbsent(ex.session().account().id(), k -> new HashSet<>());
            if (add) mine.add(tipId); else mine.remove(tipId);
        }
        ex.ok(new LinkedHashMap<>());
    }

    /** The caller's favourite tips of an activity. */
    private void favorites(Exchange ex) throws IOException {
        String activityId = ex.param("activity_id");
        Set<String> mine;
        State state = state(ex);
        synchronized (state) {
            mine = new HashSet<>(state.favorites.getOrDefault(ex.session().account().id(), new HashSet<>()));
        }
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode template : data(ex).path("activities")) {
            if (!template.path("activity").path("id").asText().equals(activityId)) continue;
            for (JsonNode tip : template.path("tips")) {
                if (mine.contains(tip.path("id").asText())) list.add(tip);
            }
        }
        ex.ok(list);
    }
}
