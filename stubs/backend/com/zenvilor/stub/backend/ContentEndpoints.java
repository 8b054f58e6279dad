// Part of the stand-in for the app's REST backend (test scope): the wellbeing content - the
// kindness chain and the guided meditations (their activity statuses, the chain's cards, templates
// and totals, the meditations' audio) and the daily news (articles, topics, newsletter sign-ups).
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The activities of backend/content.json (the kindness chain and the guided meditations). Each
 * account gets its own status of each on first use, under the activity's template status id; the
 * first completion earns its points. Cards sent to the kindness chain are kept (one chain): the
 * sender's name and a valid recipient e-mail are required. Ids and names this part does not know
 * are passed on.
 */
public class ContentEndpoints implements Endpoints {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** What the content keeps while the stand-in runs. */
    static final class State {
        /** account id -> status id -> status. */
        final Map<Integer, Map<Integer, ObjectNode>> statuses = new HashMap<>();
        /** The cards sent, in order. */
        final List<JsonNode> cards = new ArrayList<>();
        /** E-mail addresses signed up for the daily news letter. */
        final java.util.Set<String> newsletter = new java.util.LinkedHashSet<>();
    }

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/api/activities/{name}/activity_status", this::statusByName);
        backend.route("GET", "/api/v3/activity_status/{id}/", this::statusById);
        backend.route("POST", "/api/v3/activity_status/{id}/", this::postStatus);
        backend.route("GET", "/api/activities/{activity_id}/check-available-by-lgf/", this::available);
        backend.route("GET", "/api/kindness_chain/templates", this::templates);
        backend.route("POST", "/api/kindness_chain/compliments", this::sendCard);
        backend.route("GET", "/api/kindness_chain/stats", this::stats);
        backend.route("GET", "/api/happifiers/topics", this::topics);
        backend.route("POST", "/api/happifiers/newsletter_subscribe", this::subscribe);
        backend.route("GET", "/api/happifiers", this::articles);
        backend.route("GET", "/api/happifiers/{news_id}", this::article);
        backend.openRoute("GET", "/static/cms/cms_uploads/{file*}", this::cardImage);
        backend.openRoute("GET", "/media/audio/{file}", this::audio);
    }

    /** The cards of the chain so far (for tests). */
    public static List<JsonNode> cards(Backend backend) {
        State state = backend.state(State.class, State::new);
        synchronized (state) {
            return new ArrayList<>(state.cards);
        }
    }

    private static JsonNode data(Exchange ex) throws IOException {
        return ex.backend().data("content");
    }

    /** The caller's status of the activity whose template has this status id, or null. */
    private static ObjectNode status(Exchange ex, int id) throws IOException {
        State state = ex.backend().state(State.class, State::new);
        int account = ex.session().account().id();
        synchronized (state) {
            Map<Integer, ObjectNode> mine = state.statuses.computeIfAbsent(account, k -> new HashMap<>());
            ObjectNode status = mine.get(id);
            if (status == null) {
                for (JsonNode template : data(ex).path("activities")) {
                    if (template.path("id").asInt() == id) {
                        String text = ex.backend().json().writeValueAsString(template)
                                .replace("{backend}", ex.backend().url());
                        status = (ObjectNode) ex.backend().json().readTree(text);
                        mine.put(id, status);
                        break;
                    }
                }
            }
            return status;
        }
    }

    private void statusByName(Exchange ex) throws IOException {
        for (JsonNode template : data(ex).path("activities")) {
            if (template.path("activity").path("id").asText().equals(ex.param("name"))) {
                ex.ok(status(ex, template.path("id").asInt()));
                return;
            }
        }
        ex.pass();
    }

    private void statusById(Exchange ex) throws IOException {
        ObjectNode status = status(ex, ex.intParam("id"));
        if (status == null) {
            ex.pass();
        } else {
            ex.ok(status);
        }
    }

    /** Saves the status the app sends as the activities' are (a written post is kept with theirs). */
    private void postStatus(Exchange ex) throws IOException {
        ObjectNode status = status(ex, ex.intParam("id"));
        if (status == null) {
            ex.pass();
            return;
        }
        JsonNode body = ex.body();
        if (!body.isObject()) {
            ex.error(400, "A status is required.");
            return;
        }
        ActivityEndpoints.save(ex, status, body);
    }

    /** Whether the activity may be done now: not when content.json lists it as unavailable. */
    private void available(Exchange ex) throws IOException {
        String id = ex.param("activity_id");
        boolean known = false;
        for (JsonNode template : data(ex).path("activities")) {
            if (template.path("activity").path("id").asText().equals(id)) known = true;
        }
        if (!known) {
            ex.pass();
            return;
        }
        boolean available = true;
        for (JsonNode unavailable : data(ex).path("unavailable")) {
            if (unavailable.asText().equals(id)) available = false;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("available", available);
        ex.ok(answer);
    }

    private void templates(Exchange ex) throws IOException {
        JsonNode chain = data(ex).path("kindness_chain");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("version", chain.path("version").asText());
        answer.put("templates", chain.path("templates"));
        ex.ok(answer);
    }

    /** A card joins the chain; it needs the sender's name and the recipient's e-mail address. */
    private void sendCard(Exchange ex) throws IOException {
        JsonNode card = ex.body();
        String sender = card.path("from_name").asText("").trim();
        String recipient = card.path("to_email").asText("").trim();
        if (sender.isEmpty()) {
            ex.error(400, "The sender's name is required.");
            return;
        }
        if (!EMAIL.matcher(recipient).matches()) {
            ex.error(400, "A valid e-mail address is required.");
            return;
        }
        if (!card.path("no_message").asBoolean(false) && card.path("text").asText("").trim().isEmpty()) {
            ex.error(400, "The card's message is empty.");
            return;
        }
        State state = ex.backend().state(State.class, State::new);
        int id;
        synchronized (state) {
            ObjectNode kept = card.deepCopy();
            kept.put("account_id", ex.session().account().id());
            state.cards.add(kept);
            id = state.cards.size();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("chain_id", 1);
        answer.put("compliment_id", id);
        ex.ok(answer);
    }

    /** The chain's totals: its start plus each card's miles and person reached. */
    private void stats(Exchange ex) throws IOException {
        JsonNode chain = data(ex).path("kindness_chain");
        int cards = cards(ex.backend()).size();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("kindness_miles", chain.path("start").path("kindness_miles").asInt() + cards * chain.path("miles_per_card").asInt());
        answer.put("happified", chain.path("start").path("happified").asInt() + cards);
        ex.ok(answer);
    }

    /** The addresses signed up for the daily news letter (for tests). */
    public static List<String> newsletter(Backend backend) {
        State state = backend.state(State.class, State::new);
        synchronized (state) {
            return new ArrayList<>(state.newsletter);
        }
    }

    private static List<JsonNode> news(Exchange ex) throws IOException {
        List<JsonNode> all = new ArrayList<>();
        for (JsonNode article : data(ex).path("daily_news").path("articles")) {
            String text = ex.backend().json().writeValueAsString(article).replace("{backend}", ex.backend().url());
            all.add(ex.backend().json().readTree(text));
        }
        return all;
    }

    private void topics(Exchange ex) throws IOException {
        ex.ok(data(ex).path("daily_news").path("categories"));
    }

    /**
     * The articles: with "id" and "type", the others of that type (related news); else a page
     * ("page" from 1, "page_size") of the articles of the listed types, newest first, of one topic
     * when "category" names its id or slug.
     */
    private void articles(Exchange ex) throws IOException {
        List<JsonNode> all = news(ex);
        List<JsonNode> found = new ArrayList<>();
        String related = ex.query("id");
        if (related != null) {
            for (JsonNode article : all) {
                if (article.path("happifier_type").asText().equals(ex.query("type"))
                        && !article.path("id").asText().equals(related)) {
                    found.add(article);
                }
            }
            ex.ok(found);
            return;
        }
        String types = ex.query("type");
        String category = ex.query("category");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonNode article = all.get(i);
            if (types != null && !java.util.Arrays.asList(types.split(",")).contains(article.path("happifier_type").asText())) {
                continue;
            }
            if (category != null && !inCategory(article, category)) {
                continue;
            }
            found.add(article);
        }
        int size = ex.query("page_size") == null ? 10 : Integer.parseInt(ex.query("page_size"));
        int page = ex.query("page") == null ? 1 : Integer.parseInt(ex.query("page"));
        // Home's news card asks for page 0 (the latest one): pages before the first are the first.
        int from = Math.min(found.size(), Math.max(0, page - 1) * size);
        ex.ok(found.subList(from, Math.min(found.size(), from + size)));
    }

    private static boolean inCategory(JsonNode article, String category) {
        for (JsonNode tag : article.path("tags")) {
            if (tag.get(0).asText().equals(category) || tag.get(2).asText().equals(category)) {
                return true;
            }
        }
        return false;
    }

    /** One article, by its id or its slug. */
    private void article(Exchange ex) throws IOException {
        String id = ex.param("news_id");
        for (JsonNode article : news(ex)) {
            if (article.path("id").asText().equals(id) || article.path("human_url").asText().equals(id)) {
                ex.ok(article);
                return;
            }
        }
        ex.error(404, "Not found.");
    }

    /** Signs an address up for the news letter; the address is required. */
    private void subscribe(Exchange ex) throws IOException {
        String email = ex.body().path("email").asText("").trim();
        if (!EMAIL.matcher(email).matches()) {
            ex.error(400, "A valid e-mail address is required.");
            return;
        }
        State state = ex.backend().state(State.class, State::new);
        synchronized (state) {
            state.newsletter.add(email);
        }
        ex.ok(new LinkedHashMap<String, Object>());
    }

    /** A card's picture: a plain solid picture, blue for a design's front, yellow for its back. */
    private void cardImage(Exchange ex) throws IOException {
        String file = ex.param("file");
        if (!file.endsWith(".png")) {
            ex.error(404, "Not found.");
            return;
        }
        BufferedImage picture = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        Color color = file.contains("backgrounds") ? new Color(0xFFF59D) : new Color(0x90CAF9);
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                picture.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        ex.send(200, "image/png", out.toByteArray());
    }

    /** A meditation's audio: one second of silence (8 kHz, 8-bit mono WAV). */
    private void audio(Exchange ex) throws IOException {
        if (!ex.param("file").endsWith(".wav")) {
            ex.error(404, "Not found.");
            return;
        }
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) 0x80);
        }
        ex.send(200, "audio/wav", wav.array());
    }
}
