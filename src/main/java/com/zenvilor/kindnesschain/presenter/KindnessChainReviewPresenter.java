/*
 * Contract for the review step's presenter; adds nothing beyond the base Presenter.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainReviewView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainReviewPresenter extends Presenter<KindnessChainReviewView> {
}
