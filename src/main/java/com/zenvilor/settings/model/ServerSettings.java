/*
 * Defines the serializable settings record: one abstract accessor per property, plus a builder
 * contract for making instances. Callers get an empty builder from builder() or a filled one from
 * toBuilder() on an existing instance, set properties, then call build(). The concrete builder
 * that builder() returns decides which properties may be null and which must be set.
 */
package com.zenvilor.settings.model;

import com.zenvilor.user.model.Flow;

import java.io.Serializable;
import java.util.List;

public abstract class ServerSettings implements Serializable {

    public abstract String avatar();

    public abstract String city();

    public abstract String email();

    public abstract boolean admin();

    public abstract boolean biometricAvailable();

    public abstract boolean biometricState();

    public abstract boolean coach();

    public abstract boolean editor();

    public abstract boolean expert();

    public abstract boolean guest();

    public abstract boolean hasPassword();

    public abstract boolean hidePassword();

    public abstract boolean hideSocial();

    public abstract boolean hasPartnerSpace();

    public abstract String locale();

    public abstract List<String> availableLocales();

    public abstract String username();

    public abstract String whatMakesMeHappy();

    public abstract boolean highContrast();

    public abstract boolean animationsMode();

    public abstract boolean accessibilityMode();

    public abstract boolean communityDisabled();

    public abstract boolean autoFollowAllowed();

    public abstract boolean autoFollowDisabled();

    public abstract boolean communityCanReadPosts();

    public abstract boolean followerApprovalRequired();

    public abstract List<Flow> flows();

    /**
     * Returns a fresh builder with every property unset. build() on it fails until every flag and
     * the locale, availableLocales, username and flows properties are supplied.
     */
    public static Builder builder() {
        return new AutoValue_ServerSettings.Builder();
    }

    /**
     * Gives a builder seeded with this instance's values; setting properties on it leaves this
     * instance unchanged, and build() produces a new object.
     */
    public abstract Builder toBuilder();

    /**
     * Each setter returns the builder, so a whole settings object can be written as one chained
     * expression.
     */
    public abstract static class Builder {

        public abstract Builder avatar(String avatar);

        public abstract Builder city(String city);

        public abstract Builder email(String email);

        public abstract Builder admin(boolean admin);

        public abstract Builder biometricAvailable(boolean biometricAvailable);

        public abstract Builder biometricState(boolean biometricState);

        public abstract Builder coach(boolean coach);

        public abstract Builder editor(boolean editor);

        public abstract Builder expert(boolean expert);

        public abstract Builder guest(boolean guest);

        public abstract Builder hasPassword(boolean hasPassword);

        public abstract Builder hidePassword(boolean hidePassword);

        public abstract Builder hideSocial(boolean hideSocial);

        public abstract Builder hasPartnerSpace(boolean hasPartnerSpace);

        public abstract Builder locale(String locale);

        public abstract Builder availableLocales(List<String> availableLocales);

        public abstract Builder username(String username);

        public abstract Builder whatMakesMeHappy(String whatMakesMeHappy);

        public abstract Builder highContrast(boolean highContrast);

        public abstract Builder animationsMode(boolean animationsMode);

        public abstract Builder accessibilityMode(boolean accessibilityMode);

        public abstract Builder communityDisabled(boolean communityDisabled);

        public abstract Builder autoFollowAllowed(boolean autoFollowAllowed);

        public abstract Builder autoFollowDisabled(boolean autoFollowDisabled);

        public abstract Builder communityCanReadPosts(boolean communityCanReadPosts);

        public abstract Builder followerApprovalRequired(boolean followerApprovalRequired);

        public abstract Builder flows(List<Flow> flows);

        /**
         * The concrete builder throws IllegalStateException naming every unset required property
         * rather than returning a partial object.
         */
        public abstract ServerSettings build();
    }
}
