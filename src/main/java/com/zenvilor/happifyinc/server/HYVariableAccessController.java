package com.zenvilor.happifyinc.server;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.zenvilor.model.general.Score;
import com.zenvilor.model.general.User;

import io.reactivex.rxjava3.core.Observable;

/**
 * What the legacy screens share: the signed-in user (kept in step with the app's UserModel), its
 * id, and the last scores fetched.
 */
public final class HYVariableAccessController {

    /** One shared value: read it, replace it, or follow its changes. */
    public static final class VariableAccess<T> {
        private volatile T t;
        private final BehaviorRelay<T> changes = BehaviorRelay.create();

        public T getT() {
            return t;
        }

        public void setT(T t) {
            this.t = t;
            if (t != null) {
                changes.accept(t);
            }
        }

        /** The value now (once there is one), then each new value. */
        public Observable<T> change() {
            return changes.hide();
        }
    }

    private static final HYVariableAccessController INSTANCE = new HYVariableAccessController();

    public final VariableAccess<User> userAccessable = new VariableAccess<>();
    private final VariableAccess<Integer> userIdAccessable = new VariableAccess<>();
    private final VariableAccess<Score> scoreAccessable = new VariableAccess<>();

    private HYVariableAccessController() {
    }

    public static HYVariableAccessController getInstance() {
        return INSTANCE;
    }

    public VariableAccess<User> AccessUser() {
        return userAccessable;
    }

    public VariableAccess<Integer> AccessUserID() {
        return userIdAccessable;
    }

    public VariableAccess<Score> AccessScore() {
        return scoreAccessable;
    }
}
