// Part of the stand-in for the app's REST backend (test scope): sign-in, session, users, partners.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the network stack and the core models call: the e-mail sign-in (which sets the session
 * cookie) and sign-out, the account lookup before it, the users, the partner spaces of
 * backend/partners.json and the environment (its locales) of backend/environment.json.
 * <p>
 * Files (images, media) of the content are served from backend/static/: content names them as
 * "https://static.app.example/static/FILE", which the app's data client (images, downloads,
 * media) sends to the environment's static host, this server.
 */
public class CoreEndpoints implements Endpoints {

    @Override
    public void register(Backend backend) {
        backend.openRoute("POST", "/api/exists_accounts", this::existsAccount);
        backend.openRoute("POST", "/email-ios-login-endpoint/", this::emailLogin);
        backend.openRoute("POST", "/api/public/auth/signout/", this::signOut);
        backend.openRoute("GET", "/api/partners/{source_id}", this::partnerSpace);
        backend.openRoute("GET", "/api/environment/", this::environment);
        backend.openRoute("GET", "/static/{file*}", this::staticFile);

        backend.route("GET", "/api/users/{id}", this::getUser);
        backend.route("PUT", "/api/users/info", this::putUserInfo);
        backend.route("PUT", "/api/users/reminder", this::putReminder);
        backend.openRoute("PUT", "/api/users/wcag_settings", this::putWcagSettings);
        backend.route("POST", "/api/users/sync_time_zone", this::syncTimeZone);
        backend.route("PUT", "/api/users/{id}", this::putUser);
        backend.route("GET", "/api/users/{id}/scores", this::getScores);
    }

    /** Keeps the device's offset from UTC (minutes) on the signed-in user, as "utc_offset". */
    private void syncTimeZone(Exchange ex) throws IOException {
        JsonNode offset = ex.body().path("utc_offset");
        if (!offset.isInt()) {
            ex.error(400, "utc_offset is required.");
            return;
        }
        ObjectNode change = ex.backend().json().createObjectNode();
        change.set("utc_offset", offset);
        ex.session().account().update(change);
        ex.noContent();
    }

    /**
     * The account of the credentials in the body; answers 404 (no account with this e-mail and
     * password, which the app reads as a wrong e-mail or password) or 403 (a disabled account) otherwise.
     */
    private static Accounts.Account checkCredentials(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        Accounts.Account account = ex.backend().accounts().find(body.path("email").asText(null));
        if (account == null || !account.passwordMatches(body.path("password").asText(""))) {
            ex.error(404, "No account with this e-mail address and password.");
            return null;
        }
        if (account.disabled()) {
            ex.error(403, "This account has been disabled. Please contact support.");
            return null;
        }
        return account;
    }

    /** Where the account lives: this server, and the account's partner space. */
    private void existsAccount(Exchange ex) throws IOException {
        Accounts.Account account = checkCredentials(ex);
        if (account == null) return;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("server", "127.0.0.1");
        info.put("partner_space_name", account.user().path("partner_space_name").asText(""));
        ex.ok(info);
    }

    private void emailLogin(Exchange ex) throws IOException {
        Accounts.Account account = checkCredentials(ex);
        if (account == null) return;
        DialogEndpoints.claim(ex.backend(), ex.body().path("conversation_id").asText(null), account.id());
        Accounts.Session session = ex.backend().accounts().signIn(account);
        ex.setCookie(Accounts.SESSION_COOKIE, session.token(), Accounts.SESSION_SECONDS);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", account.user());
        ex.ok(answer);
    }

    private void signOut(Exchange ex) throws IOException {
        ex.backend().accounts().signOut(ex.cookie(Accounts.SESSION_COOKIE));
        ex.setCookie(Accounts.SESSION_COOKIE, "", 0);
        ex.noContent();
    }

    private void partnerSpace(Exchange ex) throws IOException {
        JsonNode space = ex.backend().data("partners").path(ex.param("source_id"));
        if (space.isMissingNode()) {
            Map<String, Object> unknown = new LinkedHashMap<>();
            unknown.put("found", false);
            ex.ok(unknown);
        } else {
            ex.ok(space);
        }
    }

    /** The environment, its asset hosts being this server (the app's data client asks it for them). */
    private void environment(Exchange ex) throws IOException {
        String text = ex.backend().json().writeValueAsString(ex.backend().data("environment"));
        ex.ok(ex.backend().json().readTree(text.replace("https://static.app.example/", ex.backend().url() + "/")));
    }

    /** A file of backend/static/ (the images and media the content names), by its path; others go on to the parts. */
    private void staticFile(Exchange ex) throws IOException {
        String file = ex.param("file");
        try (java.io.InputStream in = file.contains("..") ? null
                : Backend.class.getClassLoader().getResourceAsStream("backend/static/" + file)) {
            if (in == null) {
                ex.pass();
                return;
            }
            String type = file.endsWith(".png") ? "image/png" : file.endsWith(".jpg") ? "image/jpeg"
                    : file.endsWith(".json") ? "application/json" : file.endsWith(".mp3") ? "audio/mpeg"
                    : "application/octet-stream";
            ex.send(200, type, in.readAllBytes());
        }
    }

    private void getUser(Exchange ex) throws IOException {
        Accounts.Account account = ex.backend().accounts().byId(ex.intParam("id"));
        if (account == null) {
            ex.error(404, "Not found.");
        } else {
            ex.ok(account.user());
        }
    }

    /** Saves the signed-in user (nobody else's). */
    private void putUser(Exchange ex) throws IOException {
        Accounts.Account account = ex.session().account();
        if (account.id() != ex.intParam("id")) {
            ex.error(403, "You may only change your own profile.");
            return;
        }
        JsonNode body = ex.body();
        if (body.hasNonNull("email") && !body.get("email").asText().equalsIgnoreCase(account.email())) {
            Accounts.Account other = ex.backend().accounts().find(body.get("email").asText());
            if (other != null) {
                // The field's error comes in place of the user, as the app reads it (its mapping fails).
                Map<String, Object> errors = new LinkedHashMap<>();
                errors.put("email", java.util.List.of("A user with this e-mail address already exists."));
                ex.ok(errors);
                return;
            }
        }
        if (body.hasNonNull("password")) {
            if (body.get("password").asText().length() < 8) {
                ex.error(400, "The password needs at least 8 characters.");
                return;
            }
            account.setPassword(body.get("password").asText());
        }
        if (body.hasNonNull("email")) account.setEmail(body.get("email").asText().trim());
        // The password goes to the account only; the accessibility settings have a call of their own.
        if (body.isObject()) ((ObjectNode) body).remove(java.util.List.of("password", "wcag_settings"));
        account.update(body);
        ex.ok(account.user());
    }

    private void putUserInfo(Exchange ex) throws IOException {
        ex.session().account().update(ex.body());
        ex.ok(null);
    }

    /**
     * The accessibility settings ("wcag_settings") the greeting and the settings save. A visitor's
     * greeting saves them before there is an account: nothing to keep them on, they are taken.
     */
    private void putWcagSettings(Exchange ex) throws IOException {
        if (ex.session() == null) {
            ex.ok(ex.body());
            return;
        }
        ObjectNode fields = ex.backend().json().createObjectNode();
        fields.set("wcag_settings", ex.body());
        ex.session().account().update(fields);
        ex.ok(ex.body());
    }

    private void putReminder(Exchange ex) throws IOException {
        ex.session().account().update(ex.body());
        ex.ok(null);
    }

    private void getScores(Exchange ex) throws IOException {
        Accounts.Account account = ex.backend().accounts().byId(ex.intParam("id"));
        if (account == null) {
            ex.error(404, "Not found.");
            return;
        }
        JsonNode scores = ex.backend().data("scores").path(String.valueOf(account.id()));
        ex.ok(scores.isMissingNode() ? ex.backend().data("scores").path("default") : scores);
    }
}
