/*
 * Presenter contract for the message step, which asks for the card templates.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainMessageView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainMessagePresenter extends Presenter<KindnessChainMessageView> {
    void downloadTemplates();
}
