// Part of the stand-in for the app's REST backend (test scope): settings, the paywall's receipt and the info pages.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvilor.stub.play.PlayBilling;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings' own calls (accessibility settings, the profile photo, Facebook connect and
 * disconnect, an admin acting as another user), the paywall's receipt, the info pages (the FAQ and the help resources
 * page of backend/settings.json), and the counts the app sends when the help resources page or the
 * emergency help is used, which anyone (a test) can read back with {@link #tracked}. The user
 * itself, its password and e-mail and its reminders are saved by CoreEndpoints.
 */
public class SettingsEndpoints implements Endpoints {

    /** What the settings part's routes keep: the tracking events, in order. */
    public static final class State {
        final List<String> tracked = Collections.synchronizedList(new ArrayList<>());
        final Map<Integer, byte[]> avatars = new ConcurrentHashMap<>();
    }

    @Override
    public void register(Backend backend) {
        backend.route("PUT", "/api/users/wcag_settings", this::wcagSettings);
        backend.route("POST", "/api/users/avatar/", this::uploadAvatar);
        backend.openRoute("GET", "/api/users/{id}/avatar.jpg", this::avatar);
        backend.route("POST", "/api/users/impersonate/mobile", this::impersonate);
        backend.route("GET", "/api/public/auth/connect/facebook/", ex -> facebook(ex, true));
        backend.route("POST", "/api/public/auth/disconnect/facebook/", ex -> facebook(ex, false));
        backend.route("POST", "/api/billing/purchase_subscription_android", this::purchaseSubscription);
        backend.route("GET", "/api/faq/", ex -> ex.ok(ex.backend().data("settings").path("faq")));
        backend.route("GET", "/api/resources_page/", this::resourcesPage);
        backend.route("POST", "/api/resources_page/track/", ex -> track(ex, "resources:" + ex.query("source")));
        backend.route("POST", "/api/track_panic_button/", this::trackPanicButton);
    }

    /** The photo last uploaded for the user of the id, or null. */
    public static byte[] avatar(Backend backend, int userId) {
        return backend.state(State.class, State::new).avatars.get(userId);
    }

    private void wcagSettings(Exchange ex) throws IOException {
        ObjectNode change = ex.backend().json().createObjectNode();
        change.set("wcag_settings", ex.body());
        ex.session().account().update(change);
        ex.ok(ex.body());
    }

    /** Keeps the JPEG of the multipart body's part and points the user's photo at it. */
    private void uploadAvatar(Exchange ex) throws IOException {
        String type = ex.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            ex.error(400, "A photo is needed.");
            return;
        }
        byte[] body = ex.bodyBytes();
        byte[] photo = part(body, ("--" + type.substring(at + 9)).getBytes(StandardCharsets.ISO_8859_1));
        if (photo == null || photo.length == 0) {
            ex.error(400, "A photo is needed.");
            return;
        }
        Accounts.Account account = ex.session().account();
        ex.backend().state(State.class, State::new).avatars.put(account.id(), photo);
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("avatar_url_large", ex.backend().url() + "/api/users/" + account.id() + "/avatar.jpg");
        account.update(change);
        ex.ok(Collections.emptyMap());
    }

    /** The content of the first part of a multipart body. */
    private static byte[] part(byte[] body, byte[] boundary) {
        int start = indexOf(body, boundary, 0);
        if (start < 0) return null;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) return null;
        int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        return end < 0 ? null : Arrays.copyOfRange(body, headersEnd + 4, end);
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private void avatar(Exchange ex) throws IOException {
        byte[] photo = avatar(ex.backend(), ex.intParam("id"));
        if (photo == null) ex.error(404, "Not found.");
        else ex.send(200, "image/jpeg", photo);
    }

    /**
     * The receipt of a Play purchase: its token must be one Play's stand-in issued for the product
     * (and not taken before); then the user is a premium member.
     */
    private void purchaseSubscription(Exchange ex) throws IOException {
        JsonNode receipt = ex.body();
        String product = PlayBilling.redeem(receipt.path("purchase_token").asText(null));
        if (product == null || !product.equals(receipt.path("product_id").asText())
                || !"com.zenvilor.happifyinc".equals(receipt.path("package_name").asText())) {
            ex.error(400, "The purchase could not be verified.");
            return;
        }
        ObjectNode change = ex.backend().json().createObjectNode();
        change.put("member_status", "premium");
        ex.session().account().update(change);
        ex.ok(Collections.emptyMap());
    }

    /** Only an admin may act as another user; the session is that user's from then on. */
    private void impersonate(Exchange ex) throws IOException {
        Accounts.Session session = ex.session();
        boolean admin = false;
        for (JsonNode role : session.account().user().path("roles")) admin |= role.asText().equals("admin");
        if (!admin) {
            ex.error(403, "You do not have permission to perform this action.");
            return;
        }
        Accounts.Account target = ex.backend().accounts().byId(ex.body().path("user_id").asInt(-1));
        if (target == null) {
            ex.error(404, "Not found.");
            return;
        }
        ex.backend().accounts().impersonate(session, target);
        ex.ok(Collections.emptyMap());
    }

    /** Adds or removes the Facebook sign-in of the user's flows. */
    private void facebook(Exchange ex, boolean connect) throws IOException {
        Accounts.Account account = ex.session().account();
        ArrayNode flows = ex.backend().json().createArrayNode();
        for (JsonNode flow : account.user().path("flow")) {
            if (!flow.asText().equals("facebook")) flows.add(flow);
        }
        if (connect) {
            if (ex.query("oauth_access_token") == null) {
                ex.error(400, "A Facebook token is needed.");
                return;
            }
            flows.add("facebook");
        }
        ObjectNode change = ex.backend().json().createObjectNode();
        change.set("flow", flows);
        account.update(change);
        ex.noContent();
    }

    /** The tracking events so far, e.g. "resources:profile" or "panic:call:navigation". */
    public static List<String> tracked(Backend backend) {
        State state = backend.state(State.class, State::new);
        synchronized (state.tracked) {
            return new ArrayList<>(state.tracked);
        }
    }

    private static void track(Exchange ex, String event) throws IOException {
        ex.backend().state(State.class, State::new).tracked.add(event);
        ex.ok(Collections.emptyMap());
    }

    /** The resources page of the user's partner space; none for a user without one. */
    private void resourcesPage(Exchange ex) throws IOException {
        String partner = ex.session().account().user().path("partner_space_name").asText("");
        JsonNode page = ex.backend().data("settings").path("resources_pages").path(partner);
        ObjectNode answer = ex.backend().json().createObjectNode();
        if (page.isTextual()) answer.set("resources", page);
        else answer.putNull("resources");
        ex.ok(answer);
    }

    private void trackPanicButton(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        String cta = body.path("cta").asText("");
        if (!cta.equals("call") && !cta.equals("chat")) {
            ex.error(400, "cta must be call or chat.");
            return;
        }
        track(ex, "panic:" + cta + ":" + body.path("source").asText(""));
    }
}
