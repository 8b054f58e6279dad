// Part of the stand-in for the app's REST backend (test scope): community and social (feed, forums, follows, blocks, notifications, invites).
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
import java.util.UUID;

/**
 * The community: the posts feed (the community posts of backend/community.json, kept with the
 * activities' statuses so likes and comments work on them), the encouragement a user accepts
 * before seeing it, the forums with their discussions and comments, follows (a user who approves
 * followers gets a request, answered with accept or decline), blocks, the notifications these
 * make, and invites. {@link #invites}, {@link #notifications} and {@link #blocked} let a test read
 * what was recorded.
 */
public class CommunityEndpoints implements Endpoints {

    /** What the community part's routes keep. */
    public static final class State {
        final List<ObjectNode> invites = new ArrayList<>();
        final List<ObjectNode> notifications = new ArrayList<>();
        final Set<Integer> encouraged = new HashSet<>();
        /** blocker id -> blocked ids, in order. */
        final Map<Integer, List<Integer>> blocks = new HashMap<>();
        final Map<String, ObjectNode> forums = new LinkedHashMap<>();
        final Set<String> followedForums = new HashSet<>();
        final List<ObjectNode> discussions = new ArrayList<>();
        final List<ObjectNode> comments = new ArrayList<>();
        final Set<String> discussionLikes = new HashSet<>();
        final List<Integer> posts = new ArrayList<>();
        boolean seeded;
        int nextId = 950000;
    }

    private static final int PAGE_SIZE = 20;

    @Override
    public void register(Backend backend) {
        // The data's posts are there from the start: a post's link works before the community was opened.
        state(backend);
        backend.route("POST", "/api/users/{id}/invites/", this::invite);

        backend.route("GET", "/api/community/posts/", this::posts);
        backend.route("GET", "/api/community/encouragement/", ex -> encouragement(ex, false));
        backend.route("POST", "/api/community/encouragement/accept/", ex -> encouragement(ex, true));
        backend.route("GET", "/api/v3/users/{id}/activity_statuses/", this::userPosts);

        backend.route("POST", "/api/follows/", this::follow);
        backend.route("POST", "/api/follows/unfollow/", this::unfollow);
        backend.route("POST", "/api/follows/requests/{follower_id}/accept/", ex -> answerRequest(ex, true));
        backend.route("POST", "/api/follows/requests/{follower_id}/decline/", ex -> answerRequest(ex, false));
        backend.route("GET", "/api/users/{id}/followers", ex -> followList(ex, "active_follower_ids"));
        backend.route("GET", "/api/users/{id}/following", ex -> followList(ex, "active_following_ids"));

        backend.route("GET", "/api/v2/user/blocking/get-my/", this::blocklist);
        backend.route("POST", "/api/v2/user/blocking/create-my/", ex -> block(ex, true));
        backend.route("POST", "/api/v2/user/blocking/delete-my/", ex -> block(ex, false));

        backend.route("GET", "/api/notifications/", this::notificationList);
        backend.route("POST", "/api/notifications/viewed/", ex -> markNotifications(ex, "viewed_at"));
        backend.route("POST", "/api/notifications/dismiss/", ex -> markNotifications(ex, "dismissed_at"));

        backend.route("GET", "/api/forums/", this::forums);
        backend.route("GET", "/api/forums/{forum_id}/", ex -> forum(ex, null));
        backend.route("POST", "/api/forums/{forum_id}/follow/", ex -> forum(ex, true));
        backend.route("POST", "/api/forums/{forum_id}/unfollow/", ex -> forum(ex, false));
        backend.route("GET", "/api/forums/{forum_id}/discussions/", this::discussions);
        backend.route("POST", "/api/forums/{forum_id}/discussions/", this::startDiscussion);
        backend.route("DELETE", "/api/forums/discussion/{discussion_id}/", this::deleteDiscussion);
        backend.route("POST", "/api/forums/discussion/{discussion_id}/like/", ex -> likeDiscussion(ex, true));
        backend.route("POST", "/api/forums/discussion/{discussion_id}/unlike/", ex -> likeDiscussion(ex, false));
        backend.route("GET", "/api/forums/discussion/{discussion_id}/comments/", this::comments);
        backend.route("POST", "/api/forums/discussion/{discussion_id}/comment/", this::addComment);
        backend.route("DELETE", "/api/forums/comment/{comment_id}/", this::deleteComment);
    }

    // What a test reads back

    /** The invites sent so far: from, email, sender_id and key of each. */
    public static List<ObjectNode> invites(Backend backend) {
        State state = state(backend);
        synchronized (state) {
            return new ArrayList<>(state.invites);
        }
    }

    /** The notifications of a user, newest first, the dismissed ones included. */
    public static List<ObjectNode> notifications(Backend backend, int userId) {
        State state = state(backend);
        List<ObjectNode> found = new ArrayList<>();
        synchronized (state) {
            for (ObjectNode n : state.notifications) {
                if (n.path("user_id").asInt() == userId) found.add(0, n.deepCopy());
            }
        }
        return found;
    }

    /** The users a user has blocked. */
    public static List<Integer> blocked(Backend backend, int userId) {
        State state = state(backend);
        synchronized (state) {
            return new ArrayList<>(state.blocks.getOrDefault(userId, new ArrayList<>()));
        }
    }

    // State

    private static State state(Backend backend) {
        State state = backend.state(State.class, State::new);
        synchronized (state) {
            if (!state.seeded) {
                state.seeded = true;
                seed(backend, state);
            }
        }
        return state;
    }

    private static String daysAgo(int days) {
        return ZonedDateTime.now().minusDays(days).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The data file's posts go to the activities' statuses; forums, discussions and notifications stay here. */
    private static void seed(Backend backend, State state) {
        JsonNode data;
        try {
            data = backend.data("community");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ActivityEndpoints.State activities = backend.state(ActivityEndpoints.State.class, ActivityEndpoints.State::new);
        synchronized (activities) {
            for (JsonNode node : data.path("posts")) {
                ObjectNode post = node.deepCopy();
                post.put("completed_at", daysAgo(post.path("completed_at_days_ago").asInt()));
                post.remove("completed_at_days_ago");
                activities.statuses.put(post.get("id").asInt(), post);
                activities.owners.put(post.get("id").asInt(), post.path("creator_user").path("id").asInt());
                state.posts.add(post.get("id").asInt());
            }
        }
        for (JsonNode node : data.path("forums")) {
            state.forums.put(node.get("id").asText(), (ObjectNode) node.deepCopy());
        }
        for (JsonNode node : data.path("discussions")) {
            ObjectNode d = node.deepCopy();
            d.put("created_at", daysAgo(d.path("days_ago").asInt()));
            d.remove("days_ago");
            state.discussions.add(d);
        }
        for (JsonNode node : data.path("comments")) {
            state.comments.add((ObjectNode) node.deepCopy());
        }
        for (JsonNode node : data.path("notifications")) {
            ObjectNode n = node.deepCopy();
            n.put("created_at", daysAgo(n.path("days_ago").asInt()));
            n.remove("days_ago");
            state.notifications.add(0, n);
        }
    }

    private static Accounts.Account account(Exchange ex, int id) {
        return ex.backend().accounts().byId(id);
    }

    private static boolean blockedBetween(State state, int a, int b) {
        return state.blocks.getOrDefault(a, List.of()).contains(b) || state.blocks.getOrDefault(b, List.of()).contains(a);
    }

    /** A notification for user about something other did. */
    private static void notify(Exchange ex, State state, int userId, String type, String text, int otherId) {
        Accounts.Account other = account(ex, otherId);
        ObjectNode n = ex.backend().json().createObjectNode();
        n.put("id", state.nextId++);
        n.put("user_id", userId);
        n.put("alert_type", type);
        n.put("text", text);
        n.put("description", other.user().path("username").asText() + " " + text);
        n.put("about_user_id", otherId);
        n.put("created_at", daysAgo(0));
        state.notifications.add(n);
    }

    // Invites

    /** An invite from the signed-in user (nobody else) to an e-mail address. */
    private void invite(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        if (account.id() != ex.intParam("id")) {
            ex.error(403, "You may only send your own invites.");
            return;
        }
        JsonNode body = ex.body();
        String email = body.path("email").asText("");
        String from = body.path("from").asText("");
        if (!email.contains("@") || from.trim().isEmpty()) {
            ex.error(400, "An invite needs a sender and an e-mail address.");
            return;
        }
        ObjectNode invite = ex.backend().json().createObjectNode();
        invite.put("from", from);
        invite.put("email", email);
        invite.put("sender_id", account.id());
        invite.put("key", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        State state = state(ex.backend());
        synchronized (state) {
            state.invites.add(invite);
        }
        ex.ok(Map.of("key", invite.get("key").asText()));
    }

    // Feed

    private void encouragement(Exchange ex, boolean accept) throws IOException {
        State state = state(ex.backend());
        int me = ex.session().account().id();
        boolean needed = ex.backend().data("community").path("encouragement_needed").asBoolean(false);
        synchronized (state) {
            if (accept) state.encouraged.add(me);
            ex.ok(Map.of("need_show", needed && !state.encouraged.contains(me)));
        }
    }

    /**
     * A page of the feed: featured posts, the posts of those the user follows, or those of the
     * user's track group; never a blocked user's, newest first.
     */
    private void posts(Exchange ex) throws IOException {
        String filter = ex.query("filter") == null ? "featured" : ex.query("filter");
        int page = Math.max(1, parseInt(ex.query("page"), 1));
        ObjectNode me = ex.session().account().user();
        Set<Integer> following = ids(me.path("active_following_ids"));
        State state = state(ex.backend());
        List<JsonNode> found = new ArrayList<>();
        synchronized (state) {
            for (JsonNode post : allPosts(ex)) {
                int creator = post.path("creator_user").path("id").asInt();
                if (blockedBetween(state, me.path("id").asInt(), creator)) continue;
                boolean take = filter.equals("following") ? following.contains(creator)
                        : filter.equals("track_group") ? post.path("track_group").asBoolean(false) && !me.path("current_track_id").isNull()
                        && !me.path("current_track_id").isMissingNode()
                        : post.path("featured").asBoolean(false);
                if (take) found.add(post);
            }
        }
        found.sort((a, b) -> b.path("completed_at").asText("").compareTo(a.path("completed_at").asText("")));
        ex.ok(page(found, page, PAGE_SIZE));
    }

    /** The community's posts and every completed post of the activities, as they stand now. */
    private static List<JsonNode> allPosts(Exchange ex) {
        ActivityEndpoints.State activities = ex.backend().state(ActivityEndpoints.State.class, ActivityEndpoints.State::new);
        List<JsonNode> all = new ArrayList<>();
        synchronized (activities) {
            for (ObjectNode status : activities.statuses.values()) {
                if (status.path("is_complete").asBoolean(false) && status.path("creator_user").isObject()) {
                    ObjectNode copy = status.deepCopy();
                    copy.remove("template");
                    all.add(copy);
                }
            }
        }
        return all;
    }

    /** A user's posts (on their profile), newest first. */
    private void userPosts(Exchange ex) throws IOException {
        int userId = ex.intParam("id");
        if (account(ex, userId) == null) {
            ex.error(404, "Not found.");
            return;
        }
        String skill = ex.query("skill_id");
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode post : allPosts(ex)) {
            if (post.path("creator_user").path("id").asInt() != userId) continue;
            if (skill != null && !skill.isEmpty() && !skill.equals(post.path("activity").path("skill_id").asText())) continue;
            found.add(post);
        }
        found.sort((a, b) -> b.path("completed_at").asText("").compareTo(a.path("completed_at").asText("")));
        ex.ok(page(found, Math.max(1, parseInt(ex.query("page"), 1)), parseInt(ex.query("page_size"), PAGE_SIZE)));
    }

    // Follows

    private static Set<Integer> ids(JsonNode array) {
        Set<Integer> ids = new java.util.LinkedHashSet<>();
        for (JsonNode id : array) ids.add(id.asInt());
        return ids;
    }

    /** Puts or takes an id in one of a user's follow lists, keeping its count. */
    private static void setIn(Exchange ex, Accounts.Account account, String list, int id, boolean in) {
        Set<Integer> ids = ids(account.user().path(list));
        if (in) ids.add(id); else ids.remove(id);
        ObjectNode fields = ex.backend().json().createObjectNode();
        ArrayNode array = fields.putArray(list);
        ids.forEach(array::add);
        if (list.startsWith("active_")) fields.put("num_" + list, ids.size());
        account.update(fields);
    }

    private static ObjectNode followAnswer(Exchange ex, int follower, int followed, String status) {
        ObjectNode answer = ex.backend().json().createObjectNode();
        answer.put("id", follower * 100000 + followed);
        answer.put("status", status);
        answer.put("follower_id", follower);
        answer.put("followed_id", followed);
        return answer;
    }

    /** The signed-in user follows another; one who approves followers first gets a request. */
    private void follow(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        Accounts.Account me = ex.session().account();
        int follower = body.path("follower_id").asInt();
        int followed = body.path("followed_id").asInt();
        if (follower != me.id()) {
            ex.error(403, "You may only follow as yourself.");
            return;
        }
        Accounts.Account other = account(ex, followed);
        if (other == null || followed == follower) {
            ex.error(404, "No such user.");
            return;
        }
        State state = state(ex.backend());
        synchronized (state) {
            if (blockedBetween(state, follower, followed)) {
                ex.error(403, "You can't follow this user.");
                return;
            }
            if (ids(me.user().path("active_following_ids")).contains(followed)) {
                ex.ok(followAnswer(ex, follower, followed, "ACTIVE"));
                return;
            }
            if (other.user().path("follower_approval_required").asBoolean(false)) {
                setIn(ex, me, "pending_following_ids", followed, true);
                setIn(ex, other, "pending_follower_ids", follower, true);
                notify(ex, state, followed, "follow_request", "would like to follow you", follower);
                ex.ok(followAnswer(ex, follower, followed, "PENDING"));
            } else {
                setIn(ex, me, "active_following_ids", followed, true);
                setIn(ex, other, "active_follower_ids", follower, true);
                notify(ex, state, followed, "follow", "started following you", follower);
                ex.ok(followAnswer(ex, follower, followed, "ACTIVE"));
            }
        }
    }

    private static void dropFollow(Exchange ex, Accounts.Account follower, Accounts.Account followed) {
        setIn(ex, follower, "active_following_ids", followed.id(), false);
        setIn(ex, follower, "pending_following_ids", followed.id(), false);
        setIn(ex, followed, "active_follower_ids", follower.id(), false);
        setIn(ex, followed, "pending_follower_ids", follower.id(), false);
    }

    /** The signed-in user stops following (or takes back a request). */
    private void unfollow(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        Accounts.Account me = ex.session().account();
        if (body.path("follower_id").asInt() != me.id()) {
            ex.error(403, "You may only unfollow as yourself.");
            return;
        }
        Accounts.Account other = account(ex, body.path("followed_id").asInt());
        if (other == null) {
            ex.error(404, "No such user.");
            return;
        }
        synchronized (state(ex.backend())) {
            dropFollow(ex, me, other);
        }
        ex.ok(followAnswer(ex, me.id(), other.id(), "DELETED"));
    }

    /** The signed-in user accepts or declines the pending request of follower_id. */
    private void answerRequest(Exchange ex, boolean accept) throws IOException {
        Accounts.Account me = ex.session().account();
        Accounts.Account follower = account(ex, ex.intParam("follower_id"));
        State state = state(ex.backend());
        synchronized (state) {
            if (follower == null || !ids(me.user().path("pending_follower_ids")).contains(follower.id())) {
                ex.error(404, "There is no such follow request.");
                return;
            }
            dropFollow(ex, follower, me);
            if (accept) {
                setIn(ex, follower, "active_following_ids", me.id(), true);
                setIn(ex, me, "active_follower_ids", follower.id(), true);
                notify(ex, state, follower.id(), "follow_accepted", "accepted your follow request", me.id());
            }
        }
        ex.ok(followAnswer(ex, follower.id(), me.id(), accept ? "ACTIVE" : "DELETED"));
    }

    private void followList(Exchange ex, String list) throws IOException {
        Accounts.Account account = account(ex, ex.intParam("id"));
        if (account == null) {
            ex.error(404, "Not found.");
            return;
        }
        List<JsonNode> users = new ArrayList<>();
        for (int id : ids(account.user().path(list))) {
            Accounts.Account user = account(ex, id);
            if (user != null) users.add(user.user());
        }
        ex.ok(page(users, Math.max(1, parseInt(ex.query("page"), 1)), parseInt(ex.query("page_size"), PAGE_SIZE)));
    }

    // Blocks

    private void blocklist(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        List<Object> answer = new ArrayList<>();
        State state = state(ex.backend());
        synchronized (state) {
            for (int id : state.blocks.getOrDefault(me, List.of())) {
                ObjectNode user = account(ex, id).user();
                Map<String, Object> blockedUser = new LinkedHashMap<>();
                blockedUser.put("display_name", user.path("username").asText());
                blockedUser.put("avatar_url_large", user.path("avatar_url_large").asText(""));
                Map<String, Object> block = new LinkedHashMap<>();
                block.put("id", me * 100000 + id);
                block.put("blocked_id", id);
                block.put("blocked_user", blockedUser);
                answer.add(block);
            }
        }
        ex.ok(answer);
    }

    /** Blocking ends the follows both ways; blocking twice or unblocking one not blocked is refused. */
    private void block(Exchange ex, boolean block) throws IOException {
        Accounts.Account me = ex.session().account();
        Accounts.Account other = account(ex, ex.body().path("blocked_id").asInt());
        if (other == null || other.id() == me.id()) {
            ex.error(404, "No such user.");
            return;
        }
        State state = state(ex.backend());
        synchronized (state) {
            List<Integer> blocked = state.blocks.computeIfAbsent(me.id(), k -> new ArrayList<>());
            if (block == blocked.contains(other.id())) {
                ex.error(409, block ? "You have already blocked this user." : "This user is not blocked.");
                return;
            }
            if (block) {
                blocked.add(other.id());
                dropFollow(ex, me, other);
                dropFollow(ex, other, me);
            } else {
                blocked.remove(Integer.valueOf(other.id()));
            }
        }
        ex.noContent();
    }

    // Notifications

    private void notificationList(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        State state = state(ex.backend());
        List<JsonNode> found = new ArrayList<>();
        synchronized (state) {
            for (ObjectNode n : state.notifications) {
                if (n.path("user_id").asInt() != me || n.has("dismissed_at")) continue;
                ObjectNode copy = n.deepCopy();
                Accounts.Account about = account(ex, n.path("about_user_id").asInt());
                if (about != null) {
                    ObjectNode user = about.user();
                    ObjectNode aboutUser = copy.putObject("about_user");
                    aboutUser.put("id", about.id());
                    aboutUser.put("username", user.path("username").asText());
                    aboutUser.put("is_coach", false);
                    aboutUser.put("is_expert", false);
                    aboutUser.put("avatar_url_large", user.path("avatar_url_large").asText(""));
                    aboutUser.set("member_status", user.path("member_status"));
                }
                copy.remove("about_user_id");
                found.add(0, copy);
            }
        }
        ex.ok(page(found, Math.max(1, parseInt(ex.query("page"), 1)), parseInt(ex.query("page_size"), PAGE_SIZE)));
    }

    private void markNotifications(Exchange ex, String field) throws IOException {
        int me = ex.session().account().id();
        Set<Integer> ids = ids(ex.body().path("ids"));
        State state = state(ex.backend());
        synchronized (state) {
            for (ObjectNode n : state.notifications) {
                if (n.path("user_id").asInt() == me && ids.contains(n.path("id").asInt()) && !n.has(field)) {
                    n.put(field, daysAgo(0));
                }
            }
        }
        ex.noContent();
    }

    // Forums

    private ObjectNode forumView(State state, ObjectNode forum, int me) {
        ObjectNode view = forum.deepCopy();
        String id = forum.get("id").asText();
        int count = 0;
        for (ObjectNode d : state.discussions) if (d.path("forum_id").asText().equals(id)) count++;
        view.put("num_discussions", count);
        view.put("followed_by_me", state.followedForums.contains(me + ":" + id));
        return view;
    }

    private void forums(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        State state = state(ex.backend());
        List<Object> answer = new ArrayList<>();
        synchronized (state) {
            for (ObjectNode forum : state.forums.values()) answer.add(forumView(state, forum, me));
        }
        ex.ok(answer);
    }

    /** A forum; follow true or false follows or stops following it first. */
    private void forum(Exchange ex, Boolean follow) throws IOException {
        int me = ex.session().account().id();
        State state = state(ex.backend());
        synchronized (state) {
            ObjectNode forum = state.forums.get(ex.param("forum_id"));
            if (forum == null) {
                ex.error(404, "No such forum.");
                return;
            }
            String key = me + ":" + ex.param("forum_id");
            if (Boolean.TRUE.equals(follow)) state.followedForums.add(key);
            if (Boolean.FALSE.equals(follow)) state.followedForums.remove(key);
            ex.ok(forumView(state, forum, me));
        }
    }

    private ObjectNode discussionView(Exchange ex, State state, ObjectNode d, int me) {
        ObjectNode view = ex.backend().json().createObjectNode();
        int id = d.get("id").asInt();
        int likes = 0;
        for (String like : state.discussionLikes) if (like.endsWith(":" + id)) likes++;
        int comments = 0;
        for (ObjectNode c : state.comments) if (c.path("discussion_id").asInt() == id) comments++;
        Accounts.Account creator = account(ex, d.path("creator_user_id").asInt());
        ObjectNode user = creator.user();
        view.put("id", id);
        view.put("text", d.path("text").asText());
        view.put("created_at", d.path("created_at").asText());
        view.put("num_likes", likes);
        view.put("num_comments", comments);
        view.put("liked_by_me", state.discussionLikes.contains(me + ":" + id));
        view.put("creator_user", user.path("username").asText());
        view.put("creator_user_id", String.valueOf(creator.id()));
        view.put("creator_user_is_coach", false);
        view.put("creator_user_is_expert", false);
        view.set("creator_user_member_status", user.path("member_status"));
        view.put("creator_user_avatar_medium", user.path("avatar_url_medium").asText(""));
        return view;
    }

    /** A page of a forum's discussions (mine=true: the user's own), newest first; none of a blocked user. */
    private void discussions(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        boolean mine = "true".equals(ex.query("mine"));
        State state = state(ex.backend());
        List<JsonNode> found = new ArrayList<>();
        synchronized (state) {
            if (!state.forums.containsKey(ex.param("forum_id"))) {
                ex.error(404, "No such forum.");
                return;
            }
            for (ObjectNode d : state.discussions) {
                int creator = d.path("creator_user_id").asInt();
                if (!d.path("forum_id").asText().equals(ex.param("forum_id"))) continue;
                if (mine ? creator != me : blockedBetween(state, me, creator)) continue;
                found.add(discussionView(ex, state, d, me));
            }
        }
        found.sort((a, b) -> b.path("created_at").asText().compareTo(a.path("created_at").asText()));
        ex.ok(page(found, Math.max(1, parseInt(ex.query("page"), 1)), PAGE_SIZE));
    }

    private void startDiscussion(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        String text = ex.body().path("text").asText("").trim();
        if (text.isEmpty()) {
            ex.error(400, "A discussion can't be empty.");
            return;
        }
        State state = state(ex.backend());
        synchronized (state) {
            if (!state.forums.containsKey(ex.param("forum_id"))) {
                ex.error(404, "No such forum.");
                return;
            }
            ObjectNode d = ex.backend().json().createObjectNode();
            d.put("id", state.nextId++);
            d.put("forum_id", ex.param("forum_id"));
            d.put("text", text);
            d.put("creator_user_id", me);
            d.put("created_at", daysAgo(0));
            state.discussions.add(d);
            ex.ok(discussionView(ex, state, d, me));
        }
    }

    private static ObjectNode findDiscussion(State state, int id) {
        for (ObjectNode d : state.discussions) if (d.get("id").asInt() == id) return d;
        return null;
    }

    /** Only the one who started a discussion deletes it (with its comments). */
    private void deleteDiscussion(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        State state = state(ex.backend());
        synchronized (state) {
            ObjectNode d = findDiscussion(state, ex.intParam("discussion_id"));
            if (d == null) {
                ex.error(404, "No such discussion.");
                return;
            }
            if (d.path("creator_user_id").asInt() != me) {
                ex.error(403, "You may only delete your own discussions.");
                return;
            }
            state.discussions.remove(d);
            state.comments.removeIf(c -> c.path("discussion_id").asInt() == d.get("id").asInt());
        }
        ex.ok(new LinkedHashMap<>());
    }

    private void likeDiscussion(Exchange ex, boolean like) throws IOException {
        int me = ex.session().account().id();
        State state = state(ex.backend());
        synchronized (state) {
            if (findDiscussion(state, ex.intParam("discussion_id")) == null) {
                ex.error(404, "No such discussion.");
                return;
            }
            String key = me + ":" + ex.intParam("discussion_id");
            if (like) state.discussionLikes.add(key); else state.discussionLikes.remove(key);
        }
        ex.ok(new LinkedHashMap<>());
    }

    private void comments(Exchange ex) throws IOException {
        State state = state(ex.backend());
        List<Object> answer = new ArrayList<>();
        synchronized (state) {
            if (findDiscussion(state, ex.intParam("discussion_id")) == null) {
                ex.error(404, "No such discussion.");
                return;
            }
            for (ObjectNode c : state.comments) {
                if (c.path("discussion_id").asInt() != ex.intParam("discussion_id")) continue;
                Accounts.Account creator = account(ex, c.path("creator_user_id").asInt());
                ObjectNode view = c.deepCopy();
                view.put("creator_user", creator.user().path("username").asText());
                view.put("creator_user_id", String.valueOf(creator.id()));
                answer.add(view);
            }
        }
        ex.ok(answer);
    }

    /** A comment on a discussion (parent_id: the comment it answers); an empty one is refused. */
    private void addComment(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        JsonNode body = ex.body();
        String text = body.path("text").asText("").trim();
        if (text.isEmpty()) {
            ex.error(400, "A comment can't be empty.");
            return;
        }
        State state = state(ex.backend());
        synchronized (state) {
            ObjectNode d = findDiscussion(state, ex.intParam("discussion_id"));
            if (d == null) {
                ex.error(404, "No such discussion.");
                return;
            }
            ObjectNode c = ex.backend().json().createObjectNode();
            c.put("id", state.nextId++);
            c.put("discussion_id", d.get("id").asInt());
            c.put("text", text);
            c.put("creator_user_id", me);
            if (body.has("parent_id")) c.put("parent_id", body.path("parent_id").asInt());
            state.comments.add(c);
            if (d.path("creator_user_id").asInt() != me) {
                notify(ex, state, d.path("creator_user_id").asInt(), "comment", "commented on your discussion", me);
            }
            ex.ok(c);
        }
    }

    private void deleteComment(Exchange ex) throws IOException {
        int me = ex.session().account().id();
        State state = state(ex.backend());
        synchronized (state) {
            for (ObjectNode c : state.comments) {
                if (c.get("id").asInt() != ex.intParam("comment_id")) continue;
                if (c.path("creator_user_id").asInt() != me) {
                    ex.error(403, "You may only delete your own comments.");
                    return;
                }
                state.comments.remove(c);
                ex.ok(new LinkedHashMap<>());
                return;
            }
        }
        ex.error(404, "No such comment.");
    }

    // Helpers

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
