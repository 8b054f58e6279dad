/*
 * Empty view contract for the compliment step; only MvpView's members apply.
 */
package com.zenvilor.kindnesschain.view;

import com.zenvilor.mvp.view.MvpView;

public interface KindnessChainComplimentView extends MvpView {
}
