// Part of the stand-in for the app's REST backend (test scope): accounts, users and sessions.
package com.zenvilor.stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The accounts of backend/accounts.json (each an email, a password and the user's JSON, perhaps a
 * "not_eligible" blocking modal or "disabled": true) and the sessions signed in to them. A session
 * is what the app carries: the "sessionid" cookie the sign-in answer sets.
 */
public final class Accounts {
    public static final String SESSION_COOKIE = "sessionid";
    /** Two weeks, as long as the backend keeps a session. */
    public static final int SESSION_SECONDS = 14 * 24 * 3600;

    /** One account; its user JSON changes as the app saves it. */
    public static final class Account {
        private String email;
        private String password;
        private final ObjectNode user;
        private final ObjectNode notEligible;
        private final boolean disabled;

        Account(String email, String password, ObjectNode user, ObjectNode notEligible, boolean disabled) {
            this.email = email;
            this.password = password;
            this.user = user;
            // The server answers every user with the study flag ("stu_assign"), false until a study is joined.
            if (!user.has("stu_assign")) {
                user.put("stu_assign", false);
            }
            this.notEligible = notEligible;
            this.disabled = disabled;
        }

        public synchronized String email() {
            return email;
        }

        public synchronized boolean passwordMatches(String candidate) {
            return password.equals(candidate);
        }

        /** A new password (the settings' password change). */
        public synchronized void setPassword(String password) {
            this.password = password;
        }

        /** A new e-mail address for signing in; the user's "email" follows it. */
        public synchronized void setEmail(String email) {
            this.email = email;
            user.put("email", email);
        }

        public synchronized int id() {
            return user.get("id").asInt();
        }

        /** A copy of the user as the backend sends it now (with its current time). */
        public synchronized ObjectNode user() {
            ObjectNode copy = user.deepCopy();
            copy.put("current_utc", ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            return copy;
        }

        /** Takes the given fields into the user; the id and the email stay. */
        public synchronized void update(JsonNode fields) {
            if (fields == null || !fields.isObject()) return;
            fields.fields().forEachRemaining(field -> {
                if (!field.getKey().equals("id") && !field.getKey().equals("email") && !field.getKey().equals("current_utc")) {
                    user.set(field.getKey(), field.getValue());
                }
            });
        }

        /** Whether the backend has disabled the account ("disabled": true): it may not sign in. */
        public boolean disabled() {
            return disabled;
        }

        /** The blocking modal the backend answers with for this account, or null when eligible. */
        public ObjectNode notEligible() {
            return notEligible;
        }
    }

    /** A signed-in session. */
    public static final class Session {
        private final String token;
        private final Account account;

        Session(String token, Account account) {
            this.token = token;
            this.account = account;
        }

        public String token() {
            return token;
        }

        public Account account() {
            return account;
        }
    }

    private final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(JsonNode data) {
        for (JsonNode node : data.path("accounts")) {
            accounts.add(new Account(node.get("email").asText(), node.get("password").asText(),
                    (ObjectNode) node.get("user").deepCopy(),
                    node.has("not_eligible") ? (ObjectNode) node.get("not_eligible") : null,
                    node.path("disabled").asBoolean(false)));
        }
    }

    /**
     * A new account (a sign-up): the next free id is given to the user. Null when the e-mail has
     * an account already.
     */
    public synchronized Account add(String email, String password, ObjectNode user) {
        if (find(email) != null) {
            return null;
        }
        int id = 1;
        for (Account account : accounts) {
            id = Math.max(id, account.id() + 1);
        }
        user.put("id", id);
        user.put("email", email);
        Account account = new Account(email, password, user, null, false);
        accounts.add(account);
        return account;
    }

    public List<Account> all() {
        return Collections.unmodifiableList(accounts);
    }

    /** The account of the email (case does not matter), or null. */
    public Account find(String email) {
        for (Account account : accounts) {
            if (account.email().equalsIgnoreCase(email == null ? "" : email.trim())) {
                return account;
            }
        }
        return null;
    }

    public Account byId(int id) {
        for (Account account : accounts) {
            if (account.id() == id) {
                return account;
            }
        }
        return null;
    }

    public Session signIn(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session session = new Session(token.toString(), account);
        sessions.put(session.token(), session);
        return session;
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The session acts as the other account from now on (an admin's impersonation). */
    public Session impersonate(Session session, Account account) {
        Session as = new Session(session.token(), account);
        sessions.put(as.token(), as);
        return as;
    }

    public void signOut(String token) {
        if (token != null) sessions.remove(token);
    }
}
