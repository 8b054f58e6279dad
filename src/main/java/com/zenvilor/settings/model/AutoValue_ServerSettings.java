/*
 * Holds the concrete implementation of ServerSettings together with its builder. Settings are
 * filled in through Builder setters, starting either from scratch via ServerSettings.builder() or
 * from an existing instance via toBuilder(). build() then checks that every required property was
 * set and passes all of them to the private constructor. The resulting object keeps each value in
 * a final field and answers the abstract accessors by returning those fields. equals, hashCode and
 * toString walk the same 27 properties in the same order, so a property added here must also be
 * added to each of them and to the builder.
 */
package com.zenvilor.settings.model;

import com.zenvilor.user.model.Flow;

import java.util.List;

final class AutoValue_ServerSettings extends ServerSettings {

    /**
     * Nullable: the avatar, city and email setters accept null and build() does not check them.
     * The same holds for whatMakesMeHappy, so equals, hashCode and toString must treat these four
     * as possibly null.
     */
    private final String avatar;
    private final String city;
    private final String email;
    /**
     * Primitive here but boxed in Builder, so that an unset flag can be told apart from false;
     * every flag has been checked non-null and unboxed before the constructor runs.
     */
    private final boolean admin;
    private final boolean biometricAvailable;
    private final boolean biometricState;
    private final boolean coach;
    private final boolean editor;
    private final boolean expert;
    private final boolean guest;
    private final boolean hasPassword;
    private final boolean hidePassword;
    private final boolean hideSocial;
    private final boolean hasPartnerSpace;
    /**
     * Never null once built: the locale setter throws on null and build() rejects an unset locale.
     * The same two checks cover availableLocales, username and flows, which is why equals and
     * hashCode use these four without a null guard.
     */
    private final String locale;
    /**
     * Stored as the reference the builder was given, not copied, so the contents belong to whoever
     * created that list.
     */
    private final List<String> availableLocales;
    private final String username;
    private final String whatMakesMeHappy;
    private final boolean highContrast;
    private final boolean animationsMode;
    private final boolean accessibilityMode;
    private final boolean communityDisabled;
    private final boolean autoFollowAllowed;
    private final boolean autoFollowDisabled;
    private final boolean communityCanReadPosts;
    private final boolean followerApprovalRequired;
    private final List<Flow> flows;

    /**
     * Private, so instances come only from Builder.build(), which enforces the non-null rules
     * above before calling it. Arguments arrive in field declaration order, and the boolean
     * parameters receive values unboxed from the builder's Boolean fields.
     */
    private AutoValue_ServerSettings(
            String avatar,
            String city,
            String email,
            boolean admin,
            boolean biometricAvailable,
            boolean biometricState,
            boolean coach,
            boolean editor,
            boolean expert,
            boolean guest,
            boolean hasPassword,
            boolean hidePassword,
            boolean hideSocial,
            boolean hasPartnerSpace,
            String locale,
            List<String> availableLocales,
            String username,
            String whatMakesMeHappy,
            boolean highContrast,
            boolean animationsMode,
            boolean accessibilityMode,
            boolean communityDisabled,
            boolean autoFollowAllowed,
            boolean autoFollowDisabled,
            boolean communityCanReadPosts,
            boolean followerApprovalRequired,
            List<Flow> flows) {
        this.avatar = avatar;
        this.city = city;
        this.email = email;
        this.admin = admin;
        this.biometricAvailable = biometricAvailable;
        this.biometricState = biometricState;
        this.coach = coach;
        this.editor = editor;
        this.expert = expert;
        this.guest = guest;
        this.hasPassword = hasPassword;
        this.hidePassword = hidePassword;
        this.hideSocial = hideSocial;
        this.hasPartnerSpace = hasPartnerSpace;
        this.locale = locale;
        this.availableLocales = availableLocales;
        this.username = username;
        this.whatMakesMeHappy = whatMakesMeHappy;
        this.highContrast = highContrast;
        this.animationsMode = animationsMode;
        this.accessibilityMode = accessibilityMode;
        this.communityDisabled = communityDisabled;
        this.autoFollowAllowed = autoFollowAllowed;
        this.autoFollowDisabled = autoFollowDisabled;
        this.communityCanReadPosts = communityCanReadPosts;
        this.followerApprovalRequired = followerApprovalRequired;
        this.flows = flows;
    }

    /**
     * Each accessor returns its stored field directly, with no copying or defaulting; the four
     * nullable strings may come back as null.
     */
    @Override
    public String avatar() {
        return avatar;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public boolean admin() {
        return admin;
    }

    @Override
    public boolean biometricAvailable() {
        return biometricAvailable;
    }

    @Override
    public boolean biometricState() {
        return biometricState;
    }

    @Override
    public boolean coach() {
        return coach;
    }

    @Override
    public boolean editor() {
        return editor;
    }

    @Override
    public boolean expert() {
        return expert;
    }

    @Override
    public boolean guest() {
        return guest;
    }

    @Override
    public boolean hasPassword() {
        return hasPassword;
    }

    @Override
    public boolean hidePassword() {
        return hidePassword;
    }

    @Override
    public boolean hideSocial() {
        return hideSocial;
    }

    @Override
    public boolean hasPartnerSpace() {
        return hasPartnerSpace;
    }

    @Override
    public String locale() {
        return locale;
    }

    /**
     * Returns the stored list object itself, the same one the builder received.
     */
    @Override
    public List<String> availableLocales() {
        return availableLocales;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    public String whatMakesMeHappy() {
        return whatMakesMeHappy;
    }

    @Override
    public boolean highContrast() {
        return highContrast;
    }

    @Override
    public boolean animationsMode() {
        return animationsMode;
    }

    @Override
    public boolean accessibilityMode() {
        return accessibilityMode;
    }

    @Override
    public boolean communityDisabled() {
        return communityDisabled;
    }

    @Override
    public boolean autoFollowAllowed() {
        return autoFollowAllowed;
    }

    @Override
    public boolean autoFollowDisabled() {
        return autoFollowDisabled;
    }

    @Override
    public boolean communityCanReadPosts() {
        return communityCanReadPosts;
    }

    @Override
    public boolean followerApprovalRequired() {
        return followerApprovalRequired;
    }

    @Override
    public List<Flow> flows() {
        return flows;
    }

    /**
     * Names every property in declaration order. Null strings print as "null" through string
     * concatenation, and the two lists print through their own toString.
     */
    @Override
    public String toString() {
        return "ServerSettings{"
                + "avatar=" + avatar + ", "
                + "city=" + city + ", "
                + "email=" + email + ", "
                + "admin=" + admin + ", "
                + "biometricAvailable=" + biometricAvailable + ", "
                + "biometricState=" + biometricState + ", "
                + "coach=" + coach + ", "
                + "editor=" + editor + ", "
                + "expert=" + expert + ", "
                + "guest=" + guest + ", "
                + "hasPassword=" + hasPassword + ", "
                + "hidePassword=" + hidePassword + ", "
                + "hideSocial=" + hideSocial + ", "
                + "hasPartnerSpace=" + hasPartnerSpace + ", "
                + "locale=" + locale + ", "
                + "availableLocales=" + availableLocales + ", "
                + "username=" + username + ", "
                + "whatMakesMeHappy=" + whatMakesMeHappy + ", "
                + "highContrast=" + highContrast + ", "
                + "animationsMode=" + animationsMode + ", "
                + "accessibilityMode=" + accessibilityMode + ", "
                + "communityDisabled=" + communityDisabled + ", "
                + "autoFollowAllowed=" + autoFollowAllowed + ", "
                + "autoFollowDisabled=" + autoFollowDisabled + ", "
                + "communityCanReadPosts=" + communityCanReadPosts + ", "
                + "followerApprovalRequired=" + followerApprovalRequired + ", "
                + "flows=" + flows
                + "}";
    }

    /**
     * Accepts any ServerSettings, not only this class, and reads the other side through its
     * accessors; the && chain stops at the first property that differs.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same object is equal to itself without walking any field.
        if (o == this) {
            return true;
        }
        // Any argument that is not a ServerSettings, including null, fails instanceof and falls
        // through to false.
        if (o instanceof ServerSettings) {
            ServerSettings that = (ServerSettings) o;
            // Nullable strings use the ternary form, so two nulls count as equal and equals is
            // never called on null. Example: avatar null on both sides gives true for that term,
            // while null here and "a" there gives false. locale, availableLocales, username and
            // flows call equals directly because build() forbids null for them.
            return ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && (this.admin == that.admin())
                    && (this.biometricAvailable == that.biometricAvailable())
                    && (this.biometricState == that.biometricState())
                    && (this.coach == that.coach())
                    && (this.editor == that.editor())
                    && (this.expert == that.expert())
                    && (this.guest == that.guest())
                    && (this.hasPassword == that.hasPassword())
                    && (this.hidePassword == that.hidePassword())
                    && (this.hideSocial == that.hideSocial())
                    && (this.hasPartnerSpace == that.hasPartnerSpace())
                    && (this.locale.equals(that.locale()))
                    && (this.availableLocales.equals(that.availableLocales()))
                    && (this.username.equals(that.username()))
                    && ((this.whatMakesMeHappy == null) ? (that.whatMakesMeHappy() == null) : this.whatMakesMeHappy.equals(that.whatMakesMeHappy()))
                    && (this.highContrast == that.highContrast())
                    && (this.animationsMode == that.animationsMode())
                    && (this.accessibilityMode == that.accessibilityMode())
                    && (this.communityDisabled == that.communityDisabled())
                    && (this.autoFollowAllowed == that.autoFollowAllowed())
                    && (this.autoFollowDisabled == that.autoFollowDisabled())
                    && (this.communityCanReadPosts == that.communityCanReadPosts())
                    && (this.followerApprovalRequired == that.followerApprovalRequired())
                    && (this.flows.equals(that.flows()));
        }
        return false;
    }

    /**
     * Folds in the same fields, in the same order, as equals, so equal objects hash alike. Before
     * each field, h is multiplied by 1000003, and then the field's hash is XORed in. The
     * arithmetic is plain int and wraps on overflow, which changes the bits but not that
     * consistency.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null nullable field contributes 0. Example with avatar null: h goes 1, then 1 *
        // 1000003 = 1000003, then 1000003 ^ 0 = 1000003. The next multiply, 1000003 * 1000003,
        // already exceeds int range and wraps.
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        // A boolean contributes 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses. 1000003 is odd, so every multiply and XOR step can be undone, and two settings
        // that differ only in one flag get different hashes.
        h ^= admin ? 1231 : 1237;
        h *= 1000003;
        h ^= biometricAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= biometricState ? 1231 : 1237;
        h *= 1000003;
        h ^= coach ? 1231 : 1237;
        h *= 1000003;
        h ^= editor ? 1231 : 1237;
        h *= 1000003;
        h ^= expert ? 1231 : 1237;
        h *= 1000003;
        h ^= guest ? 1231 : 1237;
        h *= 1000003;
        h ^= hasPassword ? 1231 : 1237;
        h *= 1000003;
        h ^= hidePassword ? 1231 : 1237;
        h *= 1000003;
        h ^= hideSocial ? 1231 : 1237;
        h *= 1000003;
        h ^= hasPartnerSpace ? 1231 : 1237;
        h *= 1000003;
        // No null guard is needed, because the builder checks keep these four non-null.
        // List.hashCode depends on element order and on each element's hashCode.
        h ^= locale.hashCode();
        h *= 1000003;
        h ^= availableLocales.hashCode();
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= (whatMakesMeHappy == null) ? 0 : whatMakesMeHappy.hashCode();
        h *= 1000003;
        h ^= highContrast ? 1231 : 1237;
        h *= 1000003;
        h ^= animationsMode ? 1231 : 1237;
        h *= 1000003;
        h ^= accessibilityMode ? 1231 : 1237;
        h *= 1000003;
        h ^= communityDisabled ? 1231 : 1237;
        h *= 1000003;
        h ^= autoFollowAllowed ? 1231 : 1237;
        h *= 1000003;
        h ^= autoFollowDisabled ? 1231 : 1237;
        h *= 1000003;
        h ^= communityCanReadPosts ? 1231 : 1237;
        h *= 1000003;
        h ^= followerApprovalRequired ? 1231 : 1237;
        h *= 1000003;
        h ^= flows.hashCode();
        return h;
    }

    /**
     * Starts a builder already filled from this instance, so every required property is set and
     * build() succeeds unless a later setter call throws on null.
     */
    @Override
    public ServerSettings.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable collector that returns itself from each setter so calls chain, e.g.
     * builder().username("u").locale("en") and so on, ending in build().
     */
    static final class Builder extends ServerSettings.Builder {
        private String avatar;
        private String city;
        private String email;
        /**
         * Boxed so that null means "not set yet"; build() reports each unset flag as missing
         * instead of defaulting it to false.
         */
        private Boolean admin;
        private Boolean biometricAvailable;
        private Boolean biometricState;
        private Boolean coach;
        private Boolean editor;
        private Boolean expert;
        private Boolean guest;
        private Boolean hasPassword;
        private Boolean hidePassword;
        private Boolean hideSocial;
        private Boolean hasPartnerSpace;
        private String locale;
        private List<String> availableLocales;
        private String username;
        private String whatMakesMeHappy;
        private Boolean highContrast;
        private Boolean animationsMode;
        private Boolean accessibilityMode;
        private Boolean communityDisabled;
        private Boolean autoFollowAllowed;
        private Boolean autoFollowDisabled;
        private Boolean communityCanReadPosts;
        private Boolean followerApprovalRequired;
        private List<Flow> flows;

        /**
         * Empty builder handed out by ServerSettings.builder(); all properties start unset (null).
         */
        Builder() {
        }

        /**
         * Copies every property from source, boxing the booleans, so the new builder has no
         * missing property. The two lists are taken as the references source returns.
         */
        private Builder(ServerSettings source) {
            this.avatar = source.avatar();
            this.city = source.city();
            this.email = source.email();
            this.admin = source.admin();
            this.biometricAvailable = source.biometricAvailable();
            this.biometricState = source.biometricState();
            this.coach = source.coach();
            this.editor = source.editor();
            this.expert = source.expert();
            this.guest = source.guest();
            this.hasPassword = source.hasPassword();
            this.hidePassword = source.hidePassword();
            this.hideSocial = source.hideSocial();
            this.hasPartnerSpace = source.hasPartnerSpace();
            this.locale = source.locale();
            this.availableLocales = source.availableLocales();
            this.username = source.username();
            this.whatMakesMeHappy = source.whatMakesMeHappy();
            this.highContrast = source.highContrast();
            this.animationsMode = source.animationsMode();
            this.accessibilityMode = source.accessibilityMode();
            this.communityDisabled = source.communityDisabled();
            this.autoFollowAllowed = source.autoFollowAllowed();
            this.autoFollowDisabled = source.autoFollowDisabled();
            this.communityCanReadPosts = source.communityCanReadPosts();
            this.followerApprovalRequired = source.followerApprovalRequired();
            this.flows = source.flows();
        }

        /**
         * Setters for the optional strings and the flags store whatever they get, null included
         * for the strings. Calling a setter twice keeps the last value.
         */
        @Override
        public ServerSettings.Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        @Override
        public ServerSettings.Builder city(String city) {
            this.city = city;
            return this;
        }

        @Override
        public ServerSettings.Builder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        public ServerSettings.Builder admin(boolean admin) {
            this.admin = admin;
            return this;
        }

        @Override
        public ServerSettings.Builder biometricAvailable(boolean biometricAvailable) {
            this.biometricAvailable = biometricAvailable;
            return this;
        }

        @Override
        public ServerSettings.Builder biometricState(boolean biometricState) {
            this.biometricState = biometricState;
            return this;
        }

        @Override
        public ServerSettings.Builder coach(boolean coach) {
            this.coach = coach;
            return this;
        }

        @Override
        public ServerSettings.Builder editor(boolean editor) {
            this.editor = editor;
            return this;
        }

        @Override
        public ServerSettings.Builder expert(boolean expert) {
            this.expert = expert;
            return this;
        }

        @Override
        public ServerSettings.Builder guest(boolean guest) {
            this.guest = guest;
            return this;
        }

        @Override
        public ServerSettings.Builder hasPassword(boolean hasPassword) {
            this.hasPassword = hasPassword;
            return this;
        }

        @Override
        public ServerSettings.Builder hidePassword(boolean hidePassword) {
            this.hidePassword = hidePassword;
            return this;
        }

        @Override
        public ServerSettings.Builder hideSocial(boolean hideSocial) {
            this.hideSocial = hideSocial;
            return this;
        }

        @Override
        public ServerSettings.Builder hasPartnerSpace(boolean hasPartnerSpace) {
            this.hasPartnerSpace = hasPartnerSpace;
            return this;
        }

        /**
         * Rejects null at once with NullPointerException rather than leaving it to build(), so the
         * error points at the call that passed null; availableLocales, username and flows follow
         * the same rule.
         */
        @Override
        public ServerSettings.Builder locale(String locale) {
            if (locale == null) {
                throw new NullPointerException("Null locale");
            }
            this.locale = locale;
            return this;
        }

        @Override
        public ServerSettings.Builder availableLocales(List<String> availableLocales) {
            if (availableLocales == null) {
                throw new NullPointerException("Null availableLocales");
            }
            this.availableLocales = availableLocales;
            return this;
        }

        @Override
        public ServerSettings.Builder username(String username) {
            if (username == null) {
                throw new NullPointerException("Null username");
            }
            this.username = username;
            return this;
        }

        /**
         * Optional, unlike username: null is stored and build() does not check it.
         */
        @Override
        public ServerSettings.Builder whatMakesMeHappy(String whatMakesMeHappy) {
            this.whatMakesMeHappy = whatMakesMeHappy;
            return this;
        }

        @Override
        public ServerSettings.Builder highContrast(boolean highContrast) {
            this.highContrast = highContrast;
            return this;
        }

        @Override
        public ServerSettings.Builder animationsMode(boolean animationsMode) {
            this.animationsMode = animationsMode;
            return this;
        }

        @Override
        public ServerSettings.Builder accessibilityMode(boolean accessibilityMode) {
            this.accessibilityMode = accessibilityMode;
            return this;
        }

        @Override
        public ServerSettings.Builder communityDisabled(boolean communityDisabled) {
            this.communityDisabled = communityDisabled;
            return this;
        }

        @Override
        public ServerSettings.Builder autoFollowAllowed(boolean autoFollowAllowed) {
            this.autoFollowAllowed = autoFollowAllowed;
            return this;
        }

        @Override
        public ServerSettings.Builder autoFollowDisabled(boolean autoFollowDisabled) {
            this.autoFollowDisabled = autoFollowDisabled;
            return this;
        }

        @Override
        public ServerSettings.Builder communityCanReadPosts(boolean communityCanReadPosts) {
            this.communityCanReadPosts = communityCanReadPosts;
            return this;
        }

        @Override
        public ServerSettings.Builder followerApprovalRequired(boolean followerApprovalRequired) {
            this.followerApprovalRequired = followerApprovalRequired;
            return this;
        }

        /**
         * An empty list passes this check and build(), and counts as set; only null is refused.
         */
        @Override
        public ServerSettings.Builder flows(List<Flow> flows) {
            if (flows == null) {
                throw new NullPointerException("Null flows");
            }
            this.flows = flows;
            return this;
        }

        /**
         * Checks every required property before constructing, so the private constructor never
         * receives null where an unboxed flag or a non-null value is expected.
         */
        @Override
        public ServerSettings build() {
            // Collects a space-prefixed name for each unset required property, in declaration
            // order; avatar, city, email and whatMakesMeHappy are optional and have no check.
            String missing = "";
            if (this.admin == null) {
                missing += " admin";
            }
            if (this.biometricAvailable == null) {
                missing += " biometricAvailable";
            }
            if (this.biometricState == null) {
                missing += " biometricState";
            }
            if (this.coach == null) {
                missing += " coach";
            }
            if (this.editor == null) {
                missing += " editor";
            }
            if (this.expert == null) {
                missing += " expert";
            }
            if (this.guest == null) {
                missing += " guest";
            }
            if (this.hasPassword == null) {
                missing += " hasPassword";
            }
            if (this.hidePassword == null) {
                missing += " hidePassword";
            }
            if (this.hideSocial == null) {
                missing += " hideSocial";
            }
            if (this.hasPartnerSpace == null) {
                missing += " hasPartnerSpace";
            }
            // Because their setters throw on null, locale, availableLocales, username and flows
            // can be null here only if their setters were never called.
            if (this.locale == null) {
                missing += " locale";
            }
            if (this.availableLocales == null) {
                missing += " availableLocales";
            }
            if (this.username == null) {
                missing += " username";
            }
            if (this.highContrast == null) {
                missing += " highContrast";
            }
            if (this.animationsMode == null) {
                missing += " animationsMode";
            }
            if (this.accessibilityMode == null) {
                missing += " accessibilityMode";
            }
            if (this.communityDisabled == null) {
                missing += " communityDisabled";
            }
            if (this.autoFollowAllowed == null) {
                missing += " autoFollowAllowed";
            }
            if (this.autoFollowDisabled == null) {
                missing += " autoFollowDisabled";
            }
            if (this.communityCanReadPosts == null) {
                missing += " communityCanReadPosts";
            }
            if (this.followerApprovalRequired == null) {
                missing += " followerApprovalRequired";
            }
            if (this.flows == null) {
                missing += " flows";
            }
            // Reports every missing property in one exception, not just the first. Example: a
            // builder with only username set fails with a message starting "Missing required
            // properties: admin biometricAvailable".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order exactly. The Boolean fields unbox
            // here, which is why the null checks above must run first.
            return new AutoValue_ServerSettings(
                    this.avatar,
                    this.city,
                    this.email,
                    this.admin,
                    this.biometricAvailable,
                    this.biometricState,
                    this.coach,
                    this.editor,
                    this.expert,
                    this.guest,
                    this.hasPassword,
                    this.hidePassword,
                    this.hideSocial,
                    this.hasPartnerSpace,
                    this.locale,
                    this.availableLocales,
                    this.username,
                    this.whatMakesMeHappy,
                    this.highContrast,
                    this.animationsMode,
                    this.accessibilityMode,
                    this.communityDisabled,
                    this.autoFollowAllowed,
                    this.autoFollowDisabled,
                    this.communityCanReadPosts,
                    this.followerApprovalRequired,
                    this.flows);
        }
    }

}
