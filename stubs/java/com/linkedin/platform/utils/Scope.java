// Stand-in for the LinkedIn Mobile SDK's Scope (the SDK is not served): the permissions a sign-in asks for.
package com.linkedin.platform.utils;

import java.util.Arrays;
import java.util.List;

public class Scope {
    public static final LIPermission W_SHARE = new LIPermission("w_share");

    private final List<LIPermission> permissions;

    private Scope(LIPermission... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static Scope build(LIPermission... permissions) {
        return new Scope(permissions);
    }

    public static class LIPermission {
        private final String name;

        LIPermission(String name) {
            this.name = name;
        }
    }
}
