/*
 * Empty view contract for the design step; only MvpView's members apply.
 */
package com.zenvilor.kindnesschain.view;

import com.zenvilor.mvp.view.MvpView;

public interface KindnessChainDesignView extends MvpView {
}
