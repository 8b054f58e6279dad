// Part of the stand-in for the app's REST backend (test scope): tracks, their parts (challenges) and each user's progress.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * TrackApiService and TrackAssessmentApiService: the catalogue of backend/tracks.json (life
 * domains and conditions, creators, disciplines, tracks of four parts each), search with its
 * autocomplete and each user's search history, and the user's challenge statuses: starting a
 * part, extending, completing or abandoning it. The latest started part that was not abandoned is
 * the user's current track (api/tracks/current, which home shows). The recommended tracks are
 * those that "recommended_by_answer" names for the answers of the user's onboarding assessment
 * (the dialog of "assessment_dialog"); a user who has not taken it has the tracks flagged
 * "is_recommended".
 * <p>
 * A guest can't start a part of a premium track (403), as the real backend refuses it.
 */
public class TrackEndpoints implements Endpoints {

    /** Days a part runs; extending adds as many again. */
    static final int PART_DAYS = 7;
    static final int PARTS_PER_TRACK = 4;

    /** One started part of a track, for one user. */
    static final class ChallengeStatus {
        final int id;
        final int accountId;
        final JsonNode track;
        final JsonNode challenge;
        final int playAttempt;
        final List<ObjectNode> activities = new ArrayList<>();
        String status = "ACTIVE";
        boolean extended;
        int extensionCount;
        int daysToGo = PART_DAYS;

        ChallengeStatus(int id, int accountId, JsonNode track, JsonNode challenge, int playAttempt) {
            this.id = id;
            this.accountId = accountId;
            this.track = track;
            this.challenge = challenge;
            this.playAttempt = playAttempt;
        }

        int completedActivities() {
            int count = 0;
            for (ObjectNode activity : activities) {
                if (activity.path("is_complete").asBoolean()) count++;
            }
            return count;
        }

        boolean goldWorthy() {
            return completedActivities() >= challenge.path("num_activities_for_gold").asInt();
        }

        boolean silverWorthy() {
            return completedActivities() >= challenge.path("num_activities_for_silver").asInt();
        }
    }

    /** Every user's challenge statuses (oldest first) and search history. */
    public static final class Progress {
        private int nextStatusId = 5001;
        private int nextActivityStatusId = 90001;
        final List<ChallengeStatus> statuses = new ArrayList<>();
        final Map<Integer, List<String>> searchHistory = new LinkedHashMap<>();

        synchronized ChallengeStatus find(int accountId, int statusId) {
            for (ChallengeStatus status : statuses) {
                if (status.id == statusId && status.accountId == accountId) return status;
            }
            return null;
        }

        /** The user's latest status of that part, or null. */
        synchronized ChallengeStatus latest(int accountId, String challengeId) {
            ChallengeStatus found = null;
            for (ChallengeStatus status : statuses) {
                if (status.accountId == accountId && status.challenge.path("id").asText().equals(challengeId)) {
                    found = status;
                }
            }
            return found;
        }

        /** The latest part the user started, unless it was abandoned. */
        synchronized ChallengeStatus current(int accountId) {
            ChallengeStatus found = null;
            for (ChallengeStatus status : statuses) {
                if (status.accountId == accountId) found = status;
            }
            return found == null || found.status.equals("ABANDONED") ? null : found;
        }

        /**
         * Marks an activity of the user's parts done (the activity status id the challenge
         * lists); false when the user has no such activity status.
         */
        public synchronized boolean completeActivity(int accountId, int activityStatusId) {
            for (ChallengeStatus status : statuses) {
                if (status.accountId != accountId) continue;
                for (ObjectNode activity : status.activities) {
                    if (activity.path("id").asInt() == activityStatusId) {
                        activity.put("is_complete", true);
                        activity.put("is_doing", false);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/v2/tracks/", this::allTracks);
        backend.route("GET", "/api/v2/tracks/featured/", ex -> tracksFlagged(ex, "featured"));
        backend.route("GET", "/api/v2/tracks/limited-explore/", ex -> tracksFlagged(ex, "limited_explore"));
        backend.route("GET", "/api/v2/tracks/recommended/", this::recommended);
        backend.route("GET", "/api/v2/tracks/life-domains/", this::categories);
        backend.route("GET", "/api/v2/tracks/life-domains/{id}/life-conditions/", this::subcategories);
        backend.route("GET", "/api/v2/tracks/life-domains/{id}/life-conditions/tracks/", this::subcategoriesWithTracks);
        backend.route("GET", "/api/v2/tracks/life-domains/{id}/tracks/", this::tracksInCategory);
        backend.route("GET", "/api/v2/tracks/life-conditions/{id}/tracks/", this::tracksInSubcategory);
        backend.route("GET", "/api/v2/tracks/creators", this::creators);
        backend.route("GET", "/api/v2/tracks/creators/{id}", this::creator);
        backend.route("GET", "/api/v2/tracks/search", this::search);
        backend.route("GET", "/api/v2/tracks/search/autocomplete", this::autocomplete);

        // Before api/tracks/{id}: the first route that matches answers.
        backend.route("GET", "/api/tracks/current", this::currentTrack);
        backend.route("GET", "/api/tracks/next_challenge/", this::nextChallenge);
        backend.route("GET", "/api/tracks/{id}", this::trackDetail);

        backend.route("POST", "/api/challenge_statuses", this::startChallenge);
        backend.route("GET", "/api/challenge_statuses/{id}", this::challengeStatus);
        backend.route("POST", "/api/challenge_statuses/{id}/complete/", ex -> finish(ex, "COMPLETED"));
        backend.route("POST", "/api/challenge_statuses/{id}/abandon/", ex -> finish(ex, "ABANDONED"));
        backend.route("POST", "/api/challenge_statuses/{id}/extend/", this::extend);

        // The greeting asks for it before sign-up too.
        backend.openRoute("GET", "/api/onboarding_assessment_dialog", this::assessmentDialog);
    }

    // ---- catalogue

    private static JsonNode catalogue(Exchange ex) throws IOException {
        return ex.backend().data("tracks");
    }

    private static Progress progress(Exchange ex) {
        return ex.backend().state(Progress.class, Progress::new);
    }

    private static int accountId(Exchange ex) {
        return ex.session().account().id();
    }

    private static boolean guest(Exchange ex) {
        return "guest".equals(ex.session().account().user().path("member_status").asText("guest"));
    }

    /** The track of an id or a slug, or null. */
    private static JsonNode track(Exchange ex, String idOrSlug) throws IOException {
        for (JsonNode track : catalogue(ex).path("tracks")) {
            if (track.path("id").asText().equals(idOrSlug) || track.path("slug").asText().equals(idOrSlug)) {
                return track;
            }
        }
        return null;
    }

    /** The value of a key, a JSON null when the key is absent. */
    private static JsonNode v(JsonNode node, String key) {
        JsonNode value = node.get(key);
        return value == null ? NullNode.getInstance() : value;
    }

    private static JsonNode byId(JsonNode list, String id) {
        for (JsonNode item : list) {
            if (item.path("id").asText().equals(id)) return item;
        }
        return null;
    }

    private static List<JsonNode> tracksWhere(Exchange ex, java.util.function.Predicate<JsonNode> test) throws IOException {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode track : catalogue(ex).path("tracks")) {
            if (test.test(track)) found.add(track);
        }
        return found;
    }

    private static boolean inCondition(JsonNode track, String conditionId) {
        for (JsonNode id : track.path("life_conditions")) {
            if (id.asText().equals(conditionId)) return true;
        }
        return false;
    }

    private static boolean inDomain(JsonNode domain, JsonNode track) {
        for (JsonNode condition : domain.path("life_conditions")) {
            if (inCondition(track, condition.path("id").asText())) return true;
        }
        return false;
    }

    /** The part of a track with that sequence number, or null. */
    private static JsonNode challenge(JsonNode track, int part) {
        for (JsonNode challenge : track.path("challenges")) {
            if (challenge.path("sequence_number").asInt() == part) return challenge;
        }
        return null;
    }

    private static JsonNode trackOfChallenge(Exchange ex, String challengeId) throws IOException {
        for (JsonNode track : catalogue(ex).path("tracks")) {
            for (JsonNode challenge : track.path("challenges")) {
                if (challenge.path("id").asText().equals(challengeId)) return track;
            }
        }
        return null;
    }

    // ---- JSON as the app reads it (TrackData, TrackDetail, ChallengeStatus ...)

    private static ObjectNode creatorJson(ObjectMapper json, JsonNode creator) {
        ObjectNode node = json.createObjectNode();
        node.put("id", creator.path("id").asInt());
        node.put("name", creator.path("name").asText());
        node.set("title", v(creator, "title"));
        node.set("short_bio", v(creator, "short_bio"));
        node.set("avatar_filename", v(creator, "avatar_filename"));
        return node;
    }

    private static JsonNode creatorOf(Exchange ex, JsonNode track) throws IOException {
        return byId(catalogue(ex).path("creators"), track.path("creator_id").asText());
    }

    /** A part (ChallengeDetail) with the user's latest status of it. */
    private static ObjectNode challengeJson(Exchange ex, JsonNode challenge) {
        ObjectNode node = ex.backend().json().createObjectNode();
        for (String key : new String[]{"id", "name", "detail_text", "reward_credits", "sequence_number",
                "num_total_activities", "num_activities_for_gold", "num_activities_for_silver", "dialog"}) {
            node.set(key, v(challenge, key));
        }
        ChallengeStatus status = progress(ex).latest(accountId(ex), challenge.path("id").asText());
        if (status == null) {
            node.putNull("challenge_status");
        } else {
            ObjectNode statusNode = node.putObject("challenge_status");
            statusNode.put("id", status.id);
            statusNode.put("status", status.status);
            statusNode.put("play_attempt", status.playAttempt);
        }
        return node;
    }

    private static ArrayNode challengesJson(Exchange ex, JsonNode track) {
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode challenge : track.path("challenges")) {
            list.add(challengeJson(ex, challenge));
        }
        return list;
    }

    /** Whether the user's latest play of the track completed its last part. */
    private static boolean trackComplete(Exchange ex, JsonNode track) {
        JsonNode last = challenge(track, PARTS_PER_TRACK);
        ChallengeStatus status = last == null ? null : progress(ex).latest(accountId(ex), last.path("id").asText());
        return status != null && status.status.equals("COMPLETED");
    }

    /** A track as the lists show it (TrackData). */
    private static ObjectNode trackData(Exchange ex, JsonNode track) throws IOException {
        ObjectMapper json = ex.backend().json();
        ObjectNode node = json.createObjectNode();
        node.put("id", track.path("id").asInt());
        node.put("name", track.path("name").asText());
        node.put("is_complete", trackComplete(ex, track));
        node.put("is_premium", track.path("is_premium").asBoolean());
        node.put("is_recommended", track.path("is_recommended").asBoolean());
        node.put("is_digital_coach", track.path("is_digital_coach").asBoolean());
        node.set("promo_item_1", v(track, "promo_item_1"));
        node.set("promo_item_2", v(track, "promo_item_2"));
        node.set("promo_item_3", v(track, "promo_item_3"));
        node.set("image_filename_large", v(track, "image_large"));
        node.set("image_filename_medium", v(track, "image_medium"));
        node.put("participating_users_counter", track.path("participants").asInt());
        JsonNode creator = creatorOf(ex, track);
        node.set("creator", creator == null ? null : creatorJson(json, creator));
        node.set("challenges", challengesJson(ex, track));
        return node;
    }

    private static ArrayNode trackList(Exchange ex, List<JsonNode> tracks) throws IOException {
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode track : tracks) list.add(trackData(ex, track));
        return list;
    }

    private static ArrayNode disciplines(Exchange ex, JsonNode ids) throws IOException {
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode id : ids) {
            JsonNode discipline = byId(catalogue(ex).path("disciplines"), id.asText());
            if (discipline != null) list.add(discipline);
        }
        return list;
    }

    /** A track's page (TrackDetail). */
    private static ObjectNode trackDetail(Exchange ex, JsonNode track) throws IOException {
        ObjectMapper json = ex.backend().json();
        ObjectNode node = json.createObjectNode();
        node.put("id", track.path("id").asInt());
        node.put("name", track.path("name").asText());
        node.set("short_title", v(track, "short_title"));
        node.set("description_html", v(track, "description_html"));
        node.put("is_complete", trackComplete(ex, track));
        node.put("is_premium", track.path("is_premium").asBoolean());
        node.put("is_recommended", track.path("is_recommended").asBoolean());
        node.set("image_url", v(track, "image_medium"));
        node.set("image_url_large", v(track, "image_large"));
        node.set("small_square_image", v(track, "image_medium"));
        node.put("num_completed", track.path("participants").asInt());
        node.set("promo_item_1", v(track, "promo_item_1"));
        node.set("promo_item_2", v(track, "promo_item_2"));
        node.set("promo_item_3", v(track, "promo_item_3"));
        JsonNode creator = creatorOf(ex, track);
        node.set("creator_name", creator == null ? null : v(creator, "name"));
        node.set("creator_title", creator == null ? null : v(creator, "title"));
        node.set("creator_biography", creator == null ? null : v(creator, "biography"));
        node.set("creator_short_bio", creator == null ? null : v(creator, "short_bio"));
        node.set("creator_avatar_filename", creator == null ? null : v(creator, "avatar_filename"));
        node.set("dialog", v(track, "dialog"));
        if (track.path("audio_sample").isTextual()) {
            node.putObject("audio_samples").set("mp3", track.get("audio_sample"));
        } else {
            node.putNull("audio_samples");
        }
        node.set("challenges", challengesJson(ex, track));
        node.set("primary_disciplines", disciplines(ex, track.path("primary_disciplines")));
        node.set("secondary_disciplines", disciplines(ex, track.path("secondary_disciplines")));
        node.set("tertiary_disciplines", disciplines(ex, track.path("tertiary_disciplines")));
        node.put("is_digital_coach", track.path("is_digital_coach").asBoolean());
        return node;
    }

    /** The app's ChallengeStatus of a started part, with its activities. */
    private static ObjectNode statusJson(Exchange ex, ChallengeStatus status) {
        ObjectMapper json = ex.backend().json();
        ObjectNode node = json.createObjectNode();
        int completed = status.completedActivities();
        JsonNode challenge = status.challenge;
        node.put("id", status.id);
        node.put("completed_activity_count", completed);
        node.put("days_to_go", status.daysToGo);
        node.put("is_abandoned", status.status.equals("ABANDONED"));
        node.put("is_active", status.status.equals("ACTIVE"));
        node.put("is_completed", status.status.equals("COMPLETED"));
        node.put("is_expired", status.status.equals("EXPIRED"));
        node.put("is_extended", status.extended);
        node.put("is_gold_achivable", status.status.equals("ACTIVE")
                || completed >= challenge.path("num_activities_for_gold").asInt());
        node.put("is_gold_worthy", status.goldWorthy());
        node.put("is_silver_worthy", status.silverWorthy());
        node.put("num_extended", status.extensionCount);
        node.put("status", status.status);
        ObjectNode bar = node.putObject("progress_bar");
        bar.put("silver_medal_point", challenge.path("num_activities_for_silver").asInt());
        bar.put("gold_medal_point", challenge.path("num_activities_for_gold").asInt());
        int total = Math.max(1, challenge.path("num_total_activities").asInt());
        bar.put("completed_progress", completed * 100 / total);
        bar.put("completed_activities_count", completed);
        bar.put("days_left", status.daysToGo);
        bar.put("progress_text", completed + " of " + total + " activities done");
        node.set("challenge", challengeJson(ex, challenge));
        JsonNode next = challenge(status.track, challenge.path("sequence_number").asInt() + 1);
        node.set("next_challenge", next == null ? null : challengeJson(ex, next));
        ArrayNode activities = node.putArray("challenge_activities");
        for (ObjectNode activity : status.activities) {
            activities.addObject().set("activity_status", ActivityEndpoints.withTips(ex, activity));
        }
        return node;
    }

    /** An activity status of a started part, for an activity of the catalogue. */
    static ObjectNode activityStatus(ObjectMapper json, int id, int challengeStatusId, JsonNode activity, boolean premium) {
        ObjectNode node = json.createObjectNode();
        node.put("id", id);
        node.put("template_id", activity.path("template_id").asText("ESSAY"));
        node.put("type", activity.path("type").asText("ACTIVITY"));
        ObjectNode detail = node.putObject("activity");
        detail.put("id", activity.path("id").asText());
        detail.put("skill_id", activity.path("skill_id").asText("OT"));
        detail.put("name", activity.path("name").asText());
        detail.put("display_name", activity.path("name").asText());
        detail.set("display_description", v(activity, "description"));
        detail.put("game_type", activity.path("game_type").asText("UPLIFT"));
        detail.put("template_id", activity.path("template_id").asText("ESSAY"));
        detail.put("instruction_template_id", activity.path("template_id").asText("ESSAY"));
        detail.put("experience_points", activity.path("experience_points").asInt(10));
        detail.put("hide_benefit_bullets", false);
        node.put("is_premium", premium);
        node.put("is_doing", false);
        node.put("is_complete", false);
        node.put("is_pledged", false);
        // The activity's tips (its steps), as the catalogue gives them.
        node.set("tips", activity.path("tips").isArray() ? activity.get("tips").deepCopy() : json.createArrayNode());
        node.put("challenge_status_id", challengeStatusId);
        node.put("is_available_as_challenge_activity", true);
        node.put("swapping_challenge_activity_allowed", false);
        return node;
    }

    // ---- routes

    private void allTracks(Exchange ex) throws IOException {
        ex.ok(trackList(ex, tracksWhere(ex, t -> true)));
    }

    private void tracksFlagged(Exchange ex, String flag) throws IOException {
        ex.ok(trackList(ex, tracksWhere(ex, t -> t.path(flag).asBoolean())));
    }

    private void recommended(Exchange ex) throws IOException {
        Map<String, String> answers = DialogEndpoints.answers(ex.backend(), ex.session().account().email(),
                catalogue(ex).path("assessment_dialog").path("id").asText());
        if (answers == null) {
            tracksFlagged(ex, "is_recommended");
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String answer : answers.values()) {
            for (JsonNode id : catalogue(ex).path("recommended_by_answer").path(answer)) ids.add(id.asText());
        }
        ex.ok(trackList(ex, tracksWhere(ex, t -> ids.contains(t.path("id").asText()))));
    }

    private void categories(Exchange ex) throws IOException {
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode domain : catalogue(ex).path("life_domains")) {
            ObjectNode node = list.addObject();
            node.put("id", domain.path("id").asText());
            node.put("name", domain.path("name").asText());
            // no_dups: a track of several conditions of the domain counts once.
            node.put("count", tracksWhere(ex, t -> inDomain(domain, t)).size());
        }
        ex.ok(list);
    }

    private JsonNode domain(Exchange ex) throws IOException {
        JsonNode domain = byId(catalogue(ex).path("life_domains"), ex.param("id"));
        if (domain == null) ex.error(404, "No such life domain.");
        return domain;
    }

    private void subcategories(Exchange ex) throws IOException {
        JsonNode domain = domain(ex);
        if (domain == null) return;
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode condition : domain.path("life_conditions")) {
            ObjectNode node = list.addObject();
            node.put("id", condition.path("id").asText());
            node.put("name", condition.path("name").asText());
            node.put("count", tracksWhere(ex, t -> inCondition(t, condition.path("id").asText())).size());
        }
        ex.ok(list);
    }

    private void subcategoriesWithTracks(Exchange ex) throws IOException {
        JsonNode domain = domain(ex);
        if (domain == null) return;
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode condition : domain.path("life_conditions")) {
            ObjectNode node = list.addObject();
            node.put("id", condition.path("id").asText());
            node.put("name", condition.path("name").asText());
            node.set("tracks", trackList(ex, tracksWhere(ex, t -> inCondition(t, condition.path("id").asText()))));
        }
        ex.ok(list);
    }

    private void tracksInCategory(Exchange ex) throws IOException {
        JsonNode domain = domain(ex);
        if (domain == null) return;
        ex.ok(trackList(ex, tracksWhere(ex, t -> inDomain(domain, t))));
    }

    private void tracksInSubcategory(Exchange ex) throws IOException {
        String conditionId = ex.param("id");
        ex.ok(trackList(ex, tracksWhere(ex, t -> inCondition(t, conditionId))));
    }

    private void creators(Exchange ex) throws IOException {
        ArrayNode list = ex.backend().json().createArrayNode();
        for (JsonNode creator : catalogue(ex).path("creators")) {
            list.add(creatorJson(ex.backend().json(), creator));
        }
        ex.ok(list);
    }

    private void creator(Exchange ex) throws IOException {
        JsonNode creator = byId(catalogue(ex).path("creators"), ex.param("id"));
        if (creator == null) {
            ex.error(404, "No such creator.");
            return;
        }
        ObjectNode node = creatorJson(ex.backend().json(), creator);
        node.set("tracks", trackList(ex, tracksWhere(ex, t -> t.path("creator_id").asText().equals(creator.path("id").asText()))));
        ex.ok(node);
    }

    private static boolean contains(JsonNode node, String needle) {
        return node.isTextual() && node.asText().toLowerCase(Locale.ROOT).contains(needle);
    }

    /** Tracks whose name, short title, promises or creator name hold the query; creators whose name or title does. */
    private void search(Exchange ex) throws IOException {
        String query = ex.query("query") == null ? "" : ex.query("query").trim();
        String needle = query.toLowerCase(Locale.ROOT);
        String domainId = ex.query("life_domain");
        String conditionId = ex.query("life_condition");
        JsonNode domain = domainId == null ? null : byId(catalogue(ex).path("life_domains"), domainId);
        List<JsonNode> tracks = new ArrayList<>();
        ArrayNode creators = ex.backend().json().createArrayNode();
        if (!needle.isEmpty()) {
            Progress progress = progress(ex);
            synchronized (progress) {
                List<String> history = progress.searchHistory.computeIfAbsent(accountId(ex), id -> new ArrayList<>());
                history.removeIf(entry -> entry.equalsIgnoreCase(query));
                history.add(0, query);
                while (history.size() > 5) history.remove(history.size() - 1);
            }
            for (JsonNode track : catalogue(ex).path("tracks")) {
                if (domainId != null && (domain == null || !inDomain(domain, track))) continue;
                if (conditionId != null && !inCondition(track, conditionId)) continue;
                JsonNode creator = creatorOf(ex, track);
                if (contains(track.path("name"), needle) || contains(track.path("short_title"), needle)
                        || contains(track.path("promo_item_1"), needle) || contains(track.path("promo_item_2"), needle)
                        || contains(track.path("promo_item_3"), needle)
                        || (creator != null && contains(creator.path("name"), needle))) {
                    tracks.add(track);
                }
            }
            for (JsonNode creator : catalogue(ex).path("creators")) {
                if (contains(creator.path("name"), needle) || contains(creator.path("title"), needle)) {
                    creators.add(creatorJson(ex.backend().json(), creator));
                }
            }
        }
        ObjectNode result = ex.backend().json().createObjectNode();
        result.set("tracks", trackList(ex, tracks));
        result.set("creators", creators);
        ex.ok(result);
    }

    /** The first track and creator whose name starts with the query, and the user's earlier searches holding it. */
    private void autocomplete(Exchange ex) throws IOException {
        String needle = ex.query("query") == null ? "" : ex.query("query").trim().toLowerCase(Locale.ROOT);
        ObjectMapper json = ex.backend().json();
        ObjectNode result = json.createObjectNode();
        result.putNull("track");
        result.putNull("creator");
        ArrayNode history = result.putArray("history");
        if (!needle.isEmpty()) {
            for (JsonNode track : catalogue(ex).path("tracks")) {
                if (track.path("name").asText().toLowerCase(Locale.ROOT).startsWith(needle)) {
                    ObjectNode entry = result.putObject("track");
                    entry.put("id", track.path("id").asInt());
                    entry.put("name", track.path("name").asText());
                    break;
                }
            }
            for (JsonNode creator : catalogue(ex).path("creators")) {
                if (creator.path("name").asText().toLowerCase(Locale.ROOT).startsWith(needle)) {
                    ObjectNode entry = result.putObject("creator");
                    entry.put("id", creator.path("id").asInt());
                    entry.put("name", creator.path("name").asText());
                    break;
                }
            }
            Progress progress = progress(ex);
            synchronized (progress) {
                for (String entry : progress.searchHistory.getOrDefault(accountId(ex), new ArrayList<>())) {
                    if (entry.toLowerCase(Locale.ROOT).contains(needle)) history.addObject().put("entry", entry);
                }
            }
        }
        ex.ok(result);
    }

    private void trackDetail(Exchange ex) throws IOException {
        JsonNode track = track(ex, ex.param("id"));
        if (track == null) {
            ex.error(404, "No such track.");
            return;
        }
        ex.ok(trackDetail(ex, track));
    }

    private void currentTrack(Exchange ex) throws IOException {
        ChallengeStatus current = progress(ex).current(accountId(ex));
        ObjectNode result = ex.backend().json().createObjectNode();
        if (current == null) {
            result.putNull("current_track");
            result.putNull("current_challenge_status");
        } else {
            result.set("current_track", trackDetail(ex, current.track));
            result.set("current_challenge_status", statusJson(ex, current));
        }
        ex.ok(result);
    }

    private void nextChallenge(Exchange ex) throws IOException {
        JsonNode track = ex.query("track_id") == null ? null : track(ex, ex.query("track_id"));
        JsonNode challenge = null;
        try {
            challenge = track == null ? null : challenge(track, Integer.parseInt(ex.query("sequence_number")));
        } catch (NumberFormatException e) {
            // no such part
        }
        if (challenge == null) {
            ex.error(404, "No such track part.");
            return;
        }
        ex.ok(challengeJson(ex, challenge));
    }

    private void startChallenge(Exchange ex) throws IOException {
        String challengeId = ex.body().path("challenge_id").asText("");
        JsonNode track = trackOfChallenge(ex, challengeId);
        if (track == null) {
            ex.error(404, "No such track part.");
            return;
        }
        if (track.path("is_premium").asBoolean() && guest(ex)) {
            ex.error(403, "This track needs a premium membership.");
            return;
        }
        JsonNode challenge = null;
        for (JsonNode part : track.path("challenges")) {
            if (part.path("id").asText().equals(challengeId)) challenge = part;
        }
        int accountId = accountId(ex);
        Progress progress = progress(ex);
        ChallengeStatus status;
        synchronized (progress) {
            // The part in progress gives way to the new one.
            ChallengeStatus current = progress.current(accountId);
            if (current != null && current.status.equals("ACTIVE")) current.status = "ABANDONED";
            ChallengeStatus earlier = progress.latest(accountId, challengeId);
            status = new ChallengeStatus(progress.nextStatusId++, accountId, track, challenge,
                    earlier == null ? 1 : earlier.playAttempt + 1);
            for (JsonNode activityId : challenge.path("activities")) {
                JsonNode activity = byId(catalogue(ex).path("activities"), activityId.asText());
                if (activity == null) continue;
                status.activities.add(activityStatus(ex.backend().json(), progress.nextActivityStatusId++, status.id,
                        activity, track.path("is_premium").asBoolean()));
                ObjectNode added = status.activities.get(status.activities.size() - 1);
                HomeEndpoints.offerSwaps(ex.backend().json(), added, activity, catalogue(ex).path("activities"),
                        track.path("is_premium").asBoolean());
            }
            progress.statuses.add(status);
        }
        Accounts.Account account = ex.session().account();
        ObjectNode fields = ex.backend().json().createObjectNode();
        fields.put("current_track_id", track.path("id").asInt());
        fields.put("track_part", challenge.path("sequence_number").asInt());
        fields.put("track_name", track.path("name").asText());
        fields.put("challenges_count", account.user().path("challenges_count").asInt() + 1);
        account.update(fields);
        ex.json(201, statusJson(ex, status));
    }

    private ChallengeStatus status(Exchange ex) throws IOException {
        ChallengeStatus status = null;
        try {
            status = progress(ex).find(accountId(ex), Integer.parseInt(ex.param("id")));
        } catch (NumberFormatException e) {
            // no such status
        }
        if (status == null) ex.error(404, "No such challenge status.");
        return status;
    }

    private void challengeStatus(Exchange ex) throws IOException {
        ChallengeStatus status = status(ex);
        if (status != null) ex.ok(statusJson(ex, status));
    }

    /** Completes or abandons a part; only a part in progress can be, a finished one answers 400. */
    private void finish(Exchange ex, String how) throws IOException {
        ChallengeStatus status = status(ex);
        if (status == null) return;
        Progress progress = progress(ex);
        synchronized (progress) {
            if (!status.status.equals("ACTIVE") && !status.status.equals(how)) {
                ex.error(400, "This part is already " + status.status.toLowerCase(Locale.ROOT) + ".");
                return;
            }
            status.status = how;
        }
        ex.ok(statusJson(ex, status));
    }

    private void extend(Exchange ex) throws IOException {
        ChallengeStatus status = status(ex);
        if (status == null) return;
        Progress progress = progress(ex);
        synchronized (progress) {
            if (!status.status.equals("ACTIVE")) {
                ex.error(400, "Only a part in progress can be extended.");
                return;
            }
            status.extended = true;
            status.extensionCount++;
            status.daysToGo += PART_DAYS;
        }
        ex.ok(statusJson(ex, status));
    }

    /** The track-matching assessment (a research dialog of the dialog screens). */
    private void assessmentDialog(Exchange ex) throws IOException {
        ex.ok(catalogue(ex).path("assessment_dialog"));
    }
}
