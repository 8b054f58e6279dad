// Part of the stand-in for the app's REST backend (test scope): the games' activity statuses and
// the static assets host (data packages, scene previews, Serenity Scene's media).
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The games of backend/games.json: each game activity's status per account (made from the
 * game's template on first use, then kept as the app saves it: progress, completion and the
 * game's saved state with its high scores), the points a completion earns, and on the static
 * assets host the app reaches through its environment: the games' data packages (zips made from
 * the package descriptions, images drawn as plain solid pictures), the scene previews and Serenity
 * Scene's media (tiny placeholders).
 */
public class GameEndpoints implements Endpoints {

    /** The accounts' game statuses: account id, then status id. */
    static final class Statuses {
        final Map<Integer, Map<Integer, ObjectNode>> byAccount = new HashMap<>();
        final Map<String, byte[]> packages = new HashMap<>();
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/activities/game_activity_statuses", this::gameStatuses);
        backend.route("GET", "/api/activities/{name}/activity_status", this::statusByName);
        backend.route("GET", "/api/v3/activity_status/{id}/", this::statusById);
        backend.route("POST", "/api/v3/activity_status/{id}/", this::postStatus);
        backend.route("GET", "/api/activities/{activity_id}/check-available-by-lgf/", this::activityAvailable);

        backend.openRoute("GET", "/android_bundles/{file}", this::bundle);
        backend.openRoute("GET", "/img/hog/{scene}/{file}", this::scenePreview);
        backend.openRoute("GET", "/static/media/serenity/{file*}", this::serenityMedia);
    }

    private static JsonNode games(Exchange ex) throws IOException {
        return ex.backend().data("games");
    }

    /** The account's status of the game whose template has this id, or null. */
    private static ObjectNode status(Exchange ex, int id) throws IOException {
        Statuses statuses = ex.backend().state(Statuses.class, Statuses::new);
        int account = ex.session().account().id();
        synchronized (statuses) {
            Map<Integer, ObjectNode> mine = statuses.byAccount.computeIfAbsent(account, k -> new HashMap<>());
            ObjectNode status = mine.get(id);
            if (status == null) {
                for (JsonNode template : games(ex).path("activities")) {
                    if (template.path("id").asInt() == id) {
                        status = template.deepCopy();
                        mine.put(id, status);
                        break;
                    }
                }
            }
            return status;
        }
    }

    /** A copy of the account's status of that id as it is kept now (null before the account used it), for tests. */
    public static ObjectNode statusOf(Backend backend, int accountId, int statusId) {
        Statuses statuses = backend.state(Statuses.class, Statuses::new);
        synchronized (statuses) {
            ObjectNode status = statuses.byAccount.getOrDefault(accountId, new HashMap<>()).get(statusId);
            return status == null ? null : status.deepCopy();
        }
    }

    /** Sets the game state of the account's status of that id as the app would have saved it, for tests. */
    public static void putGameState(Backend backend, int accountId, int statusId, String gameState) throws IOException {
        Statuses statuses = backend.state(Statuses.class, Statuses::new);
        synchronized (statuses) {
            Map<Integer, ObjectNode> mine = statuses.byAccount.computeIfAbsent(accountId, k -> new HashMap<>());
            for (JsonNode template : backend.data("games").path("activities")) {
                if (template.path("id").asInt() == statusId) {
                    mine.computeIfAbsent(statusId, k -> template.deepCopy()).put("game_state", gameState);
                }
            }
        }
    }

    private void gameStatuses(Exchange ex) throws IOException {
        List<Map<String, Object>> games = new ArrayList<>();
        List<JsonNode> templates = new ArrayList<>();
        games(ex).path("activities").forEach(templates::add);
        // The guided meditation (content's activity of that game type) is played from the same list.
        for (JsonNode template : ex.backend().data("content").path("activities")) {
            if (template.path("activity").path("game_type").asText().equals("MEDITATION")) templates.add(template);
        }
        for (JsonNode template : templates) {
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("id", template.path("activity").path("id").asText());
            game.put("activity_status_id", template.path("id").asInt());
            game.put("game_type", template.path("activity").path("game_type").asText());
            games.add(game);
        }
        ex.ok(games);
    }

    private void statusByName(Exchange ex) throws IOException {
        for (JsonNode template : games(ex).path("activities")) {
            if (template.path("activity").path("id").asText().equals(ex.param("name"))) {
                ex.ok(status(ex, template.path("id").asInt()));
                return;
            }
        }
        ex.error(404, "No such activity.");
    }

    private void statusById(Exchange ex) throws IOException {
        ObjectNode status = status(ex, ex.intParam("id"));
        if (status == null) {
            ex.error(404, "Not found.");
        } else {
            ex.ok(status);
        }
    }

    /**
     * Saves what the app sends of the status (progress, completion, the game's state); the first
     * completion earns the activity's points in its skill. Answers with the scores before and
     * after.
     */
    private void postStatus(Exchange ex) throws IOException {
        ObjectNode status = status(ex, ex.intParam("id"));
        if (status == null) {
            ex.error(404, "Not found.");
            return;
        }
        JsonNode body = ex.body();
        if (!body.isObject()) {
            ex.error(400, "A status is required.");
            return;
        }
        boolean wasComplete;
        int points;
        synchronized (status) {
            wasComplete = status.path("is_complete").asBoolean(false);
            for (String field : new String[]{"is_doing", "is_complete", "game_state", "hog_scene_state", "permission", "selected_tip_id"}) {
                if (body.has(field)) {
                    status.set(field, body.get(field));
                }
            }
            points = status.path("activity").path("experience_points").asInt(0);
        }
        boolean completedNow = !wasComplete && status.path("is_complete").asBoolean(false);
        Accounts.Account account = ex.session().account();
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

    /** A skill's level (one per 100 points) and the progress to the next, in percent. */
    private static Map<String, Object> scores(int points) {
        Map<String, Object> scores = new LinkedHashMap<>();
        scores.put("level", points / 100 + 1);
        scores.put("progress", points % 100);
        return scores;
    }

    private void activityAvailable(Exchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("available", true);
        ex.ok(answer);
    }

    // ---- the static assets host

    /**
     * A data package, "{module}_{version}.zip", of the version games.json names; a request with
     * "Range: bytes=N-" gets the rest from byte N (206). HEAD answers the size only.
     */
    private void bundle(Exchange ex) throws IOException {
        String file = ex.param("file");
        int sep = file.lastIndexOf('_');
        if (sep < 0 || !file.endsWith(".zip")) {
            ex.error(404, "Not found.");
            return;
        }
        String module = file.substring(0, sep);
        String version = file.substring(sep + 1, file.length() - 4);
        JsonNode description = games(ex).path("packages").path(module);
        if (description.isMissingNode() || !description.path("version").asText().equals(version)) {
            ex.error(404, "No such package.");
            return;
        }
        byte[] zip = zip(ex, module, description);
        int from = 0;
        String range = ex.header("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            from = Integer.parseInt(range.substring(6, range.length() - 1));
        }
        if (from > zip.length) {
            ex.error(416, "Range not satisfiable.");
            return;
        }
        byte[] part = java.util.Arrays.copyOfRange(zip, from, zip.length);
        if ("HEAD".equals(ex.method())) {
            ex.setHeader("Content-Length", String.valueOf(zip.length));
            ex.send(200, "application/zip", null);
        } else {
            ex.send(from == 0 ? 200 : 206, "application/zip", part);
        }
    }

    /** A Serenity Scene file games.json names (a scene's video or sound, a goal's guide): the placeholder of its kind. */
    private void serenityMedia(Exchange ex) throws IOException {
        String file = ex.param("file");
        for (JsonNode named : games(ex).path("serenity_media")) {
            if (named.asText().equals(file)) {
                String kind = file.substring(file.lastIndexOf('.'));
                try (java.io.InputStream in = Backend.class.getClassLoader()
                        .getResourceAsStream("backend/static/media/serenity/placeholder" + kind)) {
                    ex.send(200, kind.equals(".mp4") ? "video/mp4" : "audio/mpeg", in.readAllBytes());
                }
                return;
            }
        }
        ex.error(404, "Not found.");
    }

    private static byte[] zip(Exchange ex, String module, JsonNode description) throws IOException {
        Statuses statuses = ex.backend().state(Statuses.class, Statuses::new);
        synchronized (statuses) {
            byte[] zip = statuses.packages.get(module);
            if (zip == null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream out = new ZipOutputStream(bytes)) {
                    java.util.Set<String> folders = new java.util.HashSet<>();
                    for (JsonNode entry : description.path("files")) {
                        String path = entry.path("path").asText();
                        // Each folder comes as its own entry before its files, as zip tools write them.
                        for (int slash = path.indexOf('/'); slash > 0; slash = path.indexOf('/', slash + 1)) {
                            String folder = path.substring(0, slash + 1);
                            if (folders.add(folder)) {
                                out.putNextEntry(new ZipEntry(folder));
                                out.closeEntry();
                            }
                        }
                        out.putNextEntry(new ZipEntry(path));
                        out.write(content(ex, entry));
                        out.closeEntry();
                    }
                }
                zip = bytes.toByteArray();
                statuses.packages.put(module, zip);
            }
            return zip;
        }
    }

    /**
     * A file of a package: "image" [width, height, "#rrggbb"] is a picture of one colour (PNG, or
     * JPEG for a .jpg path), "json" is written as it stands, "text" is the text.
     */
    private static byte[] content(Exchange ex, JsonNode entry) throws IOException {
        if (entry.has("image")) {
            JsonNode image = entry.get("image");
            String path = entry.path("path").asText();
            boolean jpeg = path.endsWith(".jpg");
            BufferedImage picture = new BufferedImage(image.get(0).asInt(), image.get(1).asInt(),
                    jpeg ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(Color.decode(image.get(2).asText()));
            g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, jpeg ? "jpg" : "png", out);
            return out.toByteArray();
        }
        if (entry.has("json")) {
            return ex.backend().json().writeValueAsBytes(entry.get("json"));
        }
        return entry.path("text").asText().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The preview picture of a Savor Quest scene: a plain picture in the scene's colour, 150x112, the
     * size of the map's placeholder that it replaces (the app sets it on the download's thread, where
     * a picture of another size asks for a layout that the window refuses).
     */
    private void scenePreview(Exchange ex) throws IOException {
        for (JsonNode file : games(ex).path("packages").path("hog").path("files")) {
            if (file.path("path").asText().equals("hog/" + ex.param("scene") + "/scene.png")) {
                ObjectNode preview = file.deepCopy();
                preview.put("path", ex.param("file"));
                preview.putArray("image").add(150).add(112).add(file.path("image").get(2).asText());
                ex.send(200, "image/png", content(ex, preview));
                return;
            }
        }
        ex.error(404, "Not found.");
    }
}
