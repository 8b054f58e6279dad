package com.zenvilor.mvp.presenter;

import android.os.Bundle;

/**
 * The state a presenter keeps in its screen's saved instance state.
 */
public class PresenterBundle {
    private final Bundle bundle;

    public PresenterBundle() {
        this(new Bundle());
    }

    public PresenterBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
