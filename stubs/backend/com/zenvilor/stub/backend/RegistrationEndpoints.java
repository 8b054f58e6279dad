// Part of the stand-in for the app's REST backend (test scope): sign-up, partner eligibility, triage.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * What onboarding calls: the e-mail sign-up (a taken e-mail, a weak password or a taken username
 * are refused as the real backend refuses them), the pre-sign-up parameters and the cross sign-up
 * token, the sign-up that finishes a partner single sign-on (sso/signup, cigna-signup), the e-mail
 * an invite went to, partner eligibility (member ids, health plan members, employee ids) decided
 * from backend/registration.json, and triage (the evaluation by
 * the user's partner space, the search criteria and the specialists' pages).
 * <p>
 * A single sign-on that found no account leaves a pending sign-up: {@link #pendingSso} records the
 * person the identity provider vouched for and sets the "sso_signup" cookie that sso/signup reads.
 */
public class RegistrationEndpoints implements Endpoints {
    public static final String SSO_SIGNUP_COOKIE = "sso_signup";
    /** Set by an eligible member id check: the partner space source id the e-mail sign-up joins. */
    static final String PARTNER_SIGNUP_COOKIE = "partner_signup";

    /** Same rules as the app's sign-up forms (ValidationUtil). */
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9 _]{2,}$");
    private static final String PASSWORD_SPECIALS = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    /** Sign-ups that a single sign-on left pending, by their cookie. */
    public static final class SsoSignups {
        final Map<String, JsonNode> pending = new ConcurrentHashMap<>();
    }

    @Override
    public void register(Backend backend) {
        backend.openRoute("POST", "/email-register/", this::emailRegister);
        backend.openRoute("POST", "/pre-signup/", this::preSignup);
        backend.openRoute("GET", "/cross-signup/", ex -> ex.noContent());
        backend.openRoute("POST", "/sso/signup/", this::ssoSignup);
        backend.openRoute("POST", "/cigna-signup/", this::ssoSignup);
        backend.openRoute("POST", "/api/onboarding/email-by-invite/", this::emailByInvite);
        backend.openRoute("POST", "/api/partners/{source_id}", this::checkEligibility);
        backend.openRoute("POST", "/eligible-user-save/", this::saveEligibleUser);

        backend.route("GET", "/api/triage/evaluation/", this::evaluation);
        backend.route("GET", "/api/triage/search-criteria/", ex -> ex.ok(data(ex).path("search_criteria")));
        backend.route("POST", "/api/triage/offline-specialist/", this::offlineSpecialist);
        backend.route("GET", "/api/triage/online-specialist/", this::onlineSpecialist);
    }

    /**
     * Records a sign-up that a single sign-on left pending (the person the identity provider
     * vouched for, {"sub": ..., "email": ...}, and the partner space source id) and sets the
     * cookie that sso/signup and cigna-signup read.
     */
    public static void pendingSso(Exchange ex, JsonNode ssoUser, String partnerSourceId) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        ObjectNode pending = ssoUser.deepCopy();
        if (partnerSourceId != null) pending.put("srid", partnerSourceId);
        ex.backend().state(SsoSignups.class, SsoSignups::new).pending.put(token, pending);
        ex.setCookie(SSO_SIGNUP_COOKIE, token, 3600);
    }

    private static JsonNode data(Exchange ex) throws IOException {
        return ex.backend().data("registration");
    }

    private static boolean strongPassword(String password) {
        boolean digit = false, upper = false, lower = false, special = false;
        for (char c : password.toCharArray()) {
            digit |= Character.isDigit(c);
            upper |= Character.isUpperCase(c);
            lower |= Character.isLowerCase(c);
            special |= PASSWORD_SPECIALS.indexOf(c) >= 0;
        }
        return password.length() >= 8 && digit && upper && lower && special;
    }

    private static boolean usernameTaken(Exchange ex, String username) {
        for (Accounts.Account account : ex.backend().accounts().all()) {
            if (account.user().path("username").asText("").equalsIgnoreCase(username.trim())) return true;
        }
        return false;
    }

    /** The partner space name of a source id, from backend/partners.json; null for none. */
    private static String partnerName(Exchange ex, String sourceId) throws IOException {
        if (sourceId == null || sourceId.isEmpty()) return null;
        JsonNode space = ex.backend().data("partners").path(sourceId);
        return space.isMissingNode() ? null : space.path("partner_space_name").asText(null);
    }

    /** A new account's user, from the template of backend/registration.json. */
    private static ObjectNode newUser(Exchange ex, String username, String partnerName) throws IOException {
        ObjectNode user = data(ex).path("new_user").deepCopy();
        user.put("username", username);
        user.put("display_name", username);
        user.put("first_name", "");
        user.put("last_name", "");
        user.put("created_at", java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).toString());
        if (partnerName != null) user.put("partner_space_name", partnerName);
        return user;
    }

    private static Map<String, Object> registrationAnswer(Accounts.Account account) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", account.user());
        answer.put("is_labs_flow", false);
        answer.put("is_auto_enroll", false);
        return answer;
    }

    /**
     * A new account by e-mail. A taken e-mail answers 409 with the account's sign-in flows and
     * whether it may join the partner space it signs up for (a cross sign-up); a weak password or a
     * bad or taken username answer 400 with the reason. Without a partner source id of its own it
     * joins the partner space whose member id this visitor had checked eligible.
     */
    private void emailRegister(Exchange ex) throws IOException {
        JsonNode body = ex.body();
        String email = body.path("email").asText("").trim();
        String password = body.path("password").asText("");
        String username = body.path("username").asText("");
        String srid = body.path("srid").asText(null);
        if (srid == null) srid = ex.cookie(PARTNER_SIGNUP_COOKIE);
        if (email.isEmpty() || !email.contains("@")) {
            ex.error(400, "Enter a valid e-mail address.");
            return;
        }
        Accounts.Account existing = ex.backend().accounts().find(email);
        if (existing != null) {
            // An account of another partner space (or of none, when this sign-up is a partner's)
            // may be joined to the space this sign-up is for: a cross sign-up.
            String partner = partnerName(ex, srid);
            String accountPartner = existing.user().path("partner_space_name").asText(null);
            Map<String, Object> conflict = new LinkedHashMap<>();
            conflict.put("detail", "An account with this e-mail exists.");
            conflict.put("message", "An account with this e-mail exists.");
            conflict.put("kopa_user", !java.util.Objects.equals(partner, accountPartner));
            List<String> flows = new ArrayList<>();
            existing.user().path("flow").forEach(f -> flows.add("email".equals(f.asText()) ? "password" : f.asText()));
            conflict.put("flows", flows);
            ex.json(409, conflict);
            return;
        }
        if (!strongPassword(password)) {
            ex.error(400, "The password needs 8 or more characters with upper and lower case letters, a digit and a symbol.");
            return;
        }
        if (!USERNAME.matcher(username).matches()) {
            ex.error(400, "The username may hold letters, digits, spaces and underscores only.");
            return;
        }
        if (usernameTaken(ex, username)) {
            ex.error(400, "This username is taken.");
            return;
        }
        Accounts.Account account = ex.backend().accounts().add(email, password, newUser(ex, username, partnerName(ex, srid)));
        if (account == null) {
            ex.error(409, "An account with this e-mail exists.");
            return;
        }
        ex.ok(registrationAnswer(account));
    }

    /** Where a sign-up of this install belongs: here (no URL), and whether its partner space is one for teens. */
    private void preSignup(Exchange ex) throws IOException {
        String pid = ex.body().path("pid").asText(null);
        boolean teens = false;
        for (JsonNode space : data(ex).path("teen_partner_spaces")) {
            teens |= space.asText().equals(pid);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", null);
        answer.put("token", null);
        answer.put("teens", teens);
        ex.ok(answer);
    }

    /** Finishes the sign-up a single sign-on left pending: the account is made and signed in. */
    private void ssoSignup(Exchange ex) throws IOException {
        String token = ex.cookie(SSO_SIGNUP_COOKIE);
        JsonNode pending = token == null ? null : ex.backend().state(SsoSignups.class, SsoSignups::new).pending.get(token);
        if (pending == null) {
            ex.error(400, "There is no single sign-on to finish.");
            return;
        }
        JsonNode body = ex.body();
        String username = body.path("username").asText("");
        String email = body.path("email").asText(pending.path("email").asText(""));
        if (email.isEmpty()) {
            // A partner whose members sign up by username only: an address of the provider's subject.
            email = pending.path("sub").asText() + "@sso.app.example";
        }
        if (!USERNAME.matcher(username).matches() || usernameTaken(ex, username)) {
            ex.error(400, "This username is taken or not valid.");
            return;
        }
        ObjectNode user = newUser(ex, username, partnerName(ex, pending.path("srid").asText(null)));
        user.put("show_additional_info_modal", false);
        user.putArray("flow").add("sso");
        // No password: the account signs in through its partner only.
        Accounts.Account account = ex.backend().accounts().add(email, java.util.UUID.randomUUID().toString(), user);
        if (account == null) {
            ex.error(409, "An account with this e-mail exists.");
            return;
        }
        ex.backend().state(SsoSignups.class, SsoSignups::new).pending.remove(token);
        Accounts.Session session = ex.backend().accounts().signIn(account);
        ex.setCookie(Accounts.SESSION_COOKIE, session.token(), Accounts.SESSION_SECONDS);
        ex.ok(registrationAnswer(account));
    }

    private void emailByInvite(Exchange ex) throws IOException {
        JsonNode email = data(ex).path("invites").path(ex.body().path("invite").asText(""));
        if (email.isMissingNode()) {
            ex.error(404, "No such invite.");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("email", email.asText());
        ex.ok(answer);
    }

    /**
     * Whether a partner's member is eligible: a member id (or a mailed claim number) of the
     * partner's list, or, for a health plan, the member's name, zip code and birth date. An
     * eligible one is remembered (a cookie) for the sign-up that follows.
     */
    private void checkEligibility(Exchange ex) throws IOException {
        JsonNode request = ex.body();
        JsonNode found = null;
        for (JsonNode member : data(ex).path("members").path(ex.param("source_id"))) {
            boolean matches = member.has("member_id")
                    ? member.path("member_id").asText().equalsIgnoreCase(request.path("user_id").asText("").trim())
                    : same(member, request, "first_name") && same(member, request, "last_name")
                    && same(member, request, "zip_code") && same(member, request, "date_of_birth");
            if (matches) {
                found = member;
                break;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("eligible", found != null && found.path("eligible").asBoolean(true));
        answer.put("used_member_id", found != null && found.path("used").asBoolean(false));
        if (found != null && found.path("eligible").asBoolean(true) && !found.path("used").asBoolean(false)) {
            // The sign-up that follows belongs to this partner space.
            ex.setCookie(PARTNER_SIGNUP_COOKIE, ex.param("source_id"), 3600);
        }
        ex.ok(answer);
    }

    private static boolean same(JsonNode member, JsonNode request, String field) {
        return member.path(field).asText("").equalsIgnoreCase(request.path(field).asText("").trim());
    }

    /**
     * Saves what an eligible employee tells: an employee id of the partners' lists. An unknown or
     * ineligible one answers 403 with the reason the sign-up form reads, one used by an account
     * already 409.
     */
    private void saveEligibleUser(Exchange ex) throws IOException {
        String employeeId = ex.body().path("employee_id").asText("").trim();
        for (JsonNode employee : data(ex).path("employees")) {
            if (!employee.path("employee_id").asText().equalsIgnoreCase(employeeId)) continue;
            if (employee.path("used").asBoolean(false)) {
                ex.error(409, "eligible_user already registered");
            } else if (!employee.path("eligible").asBoolean(true)) {
                ex.error(403, "eligible_user is ineligible");
            } else {
                ex.ok(null);
            }
            return;
        }
        ex.error(403, "eligible_user not found");
    }

    /** The triage of the signed-in user: by the user's partner space, else the default (self-guided care only). */
    private void evaluation(Exchange ex) throws IOException {
        String partner = ex.session().account().user().path("partner_space_name").asText("");
        JsonNode triage = data(ex).path("triage");
        ex.ok(triage.has(partner) ? triage.get(partner) : triage.path("default"));
    }

    private void offlineSpecialist(Exchange ex) throws IOException {
        JsonNode request = ex.body();
        if (request.path("location").asText("").trim().isEmpty()) {
            ex.error(400, "Enter a place to search.");
            return;
        }
        String url = data(ex).path("specialists").path("offline").asText()
                + "?location=" + java.net.URLEncoder.encode(request.path("location").asText(), "UTF-8")
                + "&distance=" + java.net.URLEncoder.encode(request.path("distance").asText(""), "UTF-8")
                + "&speciality=" + java.net.URLEncoder.encode(request.path("speciality").asText(""), "UTF-8")
                + "&insurance=" + java.net.URLEncoder.encode(request.path("insurance").asText(""), "UTF-8");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", url);
        ex.ok(answer);
    }

    private void onlineSpecialist(Exchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", data(ex).path("specialists").path("online").asText());
        ex.ok(answer);
    }
}
